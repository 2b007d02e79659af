/*
 * Drives Ant's .NET tasks (csc, ilasm, ildasm, vbc, importtypelib, wsdltodotnet) with command-line
 * tools found on the path. Executables that can really be run go through the mono helper and are
 * judged by what they print. For vbc, ildasm and tlbimp the test instead reads log files found
 * after the run to see which options the task passed. Each test writes its own sources below the
 * base directory first.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.evdarix.elegant.type.DotnetDefineTypeBuilder;
import org.evdarix.elegant.type.DotnetResourceTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 20: the .NET tasks with Debian's Mono (mcs, ilasm, wsdl, mono) and the stand-ins vbc, ildasm, tlbimp. */
class DotnetTest extends JobTestSupport {

    /** Runs an exe with mono and returns what it prints. */
    private String mono(String pExe) throws Exception {
        // Merging stderr puts a failing program's message into the assertion text.
        Process p = new ProcessBuilder("mono", base.resolve(pExe).toString()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall the child process.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);
        // trim drops the line break that WriteLine adds.
        return out.trim();
    }

    @Test
    void csharpCompilesTwoClassesWithDefineAndResource() throws Exception {
        // The #if GREET block only compiles when the task passes the GREET define; without it Main
        // prints nothing. The text comes from the manifest resource named "Msg".
        write("cs/Main.cs", "using System.IO;\nclass MainApp { static void Main() {\n"
                + "  var r = new StreamReader(typeof(MainApp).Assembly.GetManifestResourceStream(\"Msg\"));\n"
                + "#if GREET\n  System.Console.WriteLine(Greeter.Greet(r.ReadToEnd().Trim()));\n#endif\n} }\n");
        write("cs/Greeter.cs", "class Greeter { public static string Greet(string w) { return \"Hello \" + w; } }\n");
        write("msg.txt", "resource\n");
        Files.createDirectories(base.resolve("bin"));
        // srcDir brings in both .cs files so MainApp can call Greeter; "resource\n" trimmed and
        // prefixed gives "Hello resource", which needs the define, the resource name and both
        // sources at once.
        new CSharpTaskBuilder(eb, task("csc")).executable("mcs").targetType("exe").srcDir("cs")
                .destFile("bin/hello.exe").addDefine(new DotnetDefineTypeBuilder(eb).name("GREET"))
                .addResource(new DotnetResourceTypeBuilder(eb).file("msg.txt").name("Msg")).execute();
        assertEquals("Hello resource", mono("bin/hello.exe"));
    }

    @Test
    void csharpSourceErrorFails() throws Exception {
        write("bad/Bad.cs", "class Bad { void M() { undefined(); } }\n");
        // The call to undefined() has no declaration, so the compiler reports an error, which the
        // task must turn into a BuildException; here the task runs its default executable.
        assertThrows(BuildException.class, () -> new CSharpTaskBuilder(eb, task("csc")).targetType("library")
                .srcDir("bad").destFile("bad.dll").execute());
    }

    @Test
    void ilasmAssemblesAndIldasmDisassembles() throws Exception {
        // A minimal IL program whose entry point prints "assembled".
        write("il/hello.il", ".assembly extern mscorlib {}\n.assembly hello {}\n.method static void Main() {\n"
                + "  .entrypoint\n  ldstr \"assembled\"\n  call void [mscorlib]System.Console::WriteLine(string)\n  ret\n}\n");
        new IlasmTaskBuilder(eb, task("ilasm")).srcDir("il").targetType("exe").outputFile("hello.exe").execute();
        assertEquals("assembled", mono("hello.exe"));

        // header and linenumbers show up as /header and /linenum in the logged command line.
        new IldasmTaskBuilder(eb, task("ildasm")).srcFile("hello.exe").destFile("dis.il").header(true)
                .linenumbers(true).execute();
        assertTrue(read("dis.il").contains("ldstr"), read("dis.il"));
        // \S+ covers the absolute path in front of dis.il, and the trailing .* the remaining
        // arguments.
        assertTrue(read("ildasm.log").matches("ildasm /text /out=\\S+dis.il /nobar /linenum /header .*\n"),
                read("ildasm.log"));
    }

    @Test
    void visualBasicCompileHandsOptionsToVbc() throws Exception {
        write("vb/App.vb", "Module App\n  Sub Main()\n  End Sub\nEnd Module\n");
        new VisualBasicCompileTaskBuilder(eb, task("vbc")).srcDir("vb").targetType("exe").destFile("vb/app.exe")
                .rootNamespace("Demo").optionStrict(true).imports("System").execute();
        String log = read("vb/vbc.log");
        assertTrue(log.contains("/target:exe") && log.contains("/optionstrict+") && log.contains("/imports:System")
                && log.contains("/rootnamespace:Demo"), log);
        // The output file is expected to hold the absolute source path and a newline, which shows
        // the task handed over the resolved path.
        assertEquals(base.resolve("vb/App.vb") + "\n", read("vb/app.exe"));
    }

    @Test
    void importTypelibHandsOptionsToTlbimp() throws Exception {
        write("lib.tlb", "MSFT");
        new ImportTypelibTaskBuilder(eb, task("importtypelib")).srcFile("lib.tlb").destFile("interop.dll")
                .namespace("Interop").useSysArray(true).unsafe(true).execute();
        // This time the whole command line is compared, so the order matters: source, /nologo,
        // /out, /namespace, then /sysarray for useSysArray and /unsafe.
        assertEquals("tlbimp " + base.resolve("lib.tlb") + " /nologo /out:" + base.resolve("interop.dll")
                + " /namespace:Interop /sysarray /unsafe\n", read("tlbimp.log"));
        assertTrue(read("interop.dll").contains("namespace Interop"));
    }

    @Test
    void wsdlToDotnetWritesCSharpProxy() throws Exception {
        // One rpc operation, SayHello, which takes a string part "name" and returns a string
        // "greeting".
        write("hello.wsdl", "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
                + " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:tns='urn:hello' targetNamespace='urn:hello'>"
                + "<message name='In'><part name='name' type='xsd:string'/></message>"
                + "<message name='Out'><part name='greeting' type='xsd:string'/></message>"
                + "<portType name='HelloPort'><operation name='SayHello'><input message='tns:In'/><output message='tns:Out'/>"
                + "</operation></portType><binding name='HelloBinding' type='tns:HelloPort'>"
                + "<soap:binding style='rpc' transport='http://schemas.xmlsoap.org/soap/http'/><operation name='SayHello'>"
                + "<soap:operation soapAction='urn:hello#SayHello'/><input><soap:body use='literal' namespace='urn:hello'/></input>"
                + "<output><soap:body use='literal' namespace='urn:hello'/></output></operation></binding>"
                + "<service name='HelloService'><port name='P' binding='tns:HelloBinding'>"
                + "<soap:address location='http://localhost/hello'/></port></service></definitions>");
        new WsdlToDotnetTaskBuilder(eb, task("wsdltodotnet")).srcFile("hello.wsdl").destFile("Proxy.cs")
                .language("CS").namespace("Greet").execute();
        String cs = read("Proxy.cs");
        // The generated method signature comes from the WSDL message parts.
        assertTrue(cs.contains("namespace Greet") && cs.contains("public string SayHello(string name)"), cs);
    }
}
