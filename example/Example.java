import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipFile;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Echo;
import org.apache.tools.ant.taskdefs.Mkdir;
import org.apache.tools.ant.taskdefs.Zip;
import org.evdarix.elegant.EchoTaskBuilder;
import org.evdarix.elegant.ElegantBuilder;
import org.evdarix.elegant.MkdirTaskBuilder;
import org.evdarix.elegant.ZipTaskBuilder;

/**
 * A caller of the library: makes a folder, writes two files into it and zips it, all through the
 * builders, then prints the zip's entry names. Usage: java Example.java [base directory]
 */
public class Example {

    public static void main(String[] pArgs) throws Exception {
        File base = pArgs.length > 0 ? new File(pArgs[0]) : Files.createTempDirectory("elegant").toFile();
        base.mkdirs();
        Project project = new Project();
        project.init();
        project.setBaseDir(base);
        ElegantBuilder eb = new ElegantBuilder(project);

        new MkdirTaskBuilder(eb, (Mkdir) project.createTask("mkdir")).dir("docs").execute();
        new EchoTaskBuilder(eb, (Echo) project.createTask("echo")).file("docs/hello.txt").message("Hello").execute();
        new EchoTaskBuilder(eb, (Echo) project.createTask("echo")).file("docs/world.txt").message("World").execute();
        new ZipTaskBuilder(eb, (Zip) project.createTask("zip")).basedir("docs").destFile("docs.zip").execute();

        try (ZipFile zip = new ZipFile(new File(base, "docs.zip"))) {
            for (Object entry : Collections.list(zip.entries())) {
                System.out.println(entry);
            }
        }
    }
}
