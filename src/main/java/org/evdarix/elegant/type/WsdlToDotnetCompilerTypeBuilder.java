/*
 * Builds an Ant WsdlToDotnet.Compiler value. apply first runs every builder added through
 * addDefaultCompiler against the same element, in the order added, and then sets this builder's
 * own value if there is one. get does the same on a fresh element.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.WsdlToDotnet;
import org.evdarix.elegant.ElegantBuilder;

public class WsdlToDotnetCompilerTypeBuilder {

	private ElegantBuilder builder;
	
	public WsdlToDotnetCompilerTypeBuilder(ElegantBuilder builder) {
		this.builder = builder;
	}
	
	public Project getProject() {
		return builder.getProject();
	}

	private List<WsdlToDotnetCompilerTypeBuilder> defaultCompilers = new ArrayList<WsdlToDotnetCompilerTypeBuilder>();
	public WsdlToDotnetCompilerTypeBuilder addDefaultCompiler(WsdlToDotnetCompilerTypeBuilder builder) {
		this.defaultCompilers.add(builder);
		return this;
	}

	private String value;
	public WsdlToDotnetCompilerTypeBuilder value(String value) {
		this.value = value;
		return this;
	}

	/**
	 * Because the value is set last, it wins. For example, if a default sets "A" and value is "B",
	 * the result is "B"; with value null, the last default's value stays.
	 */
	public WsdlToDotnet.Compiler apply(WsdlToDotnet.Compiler element) {
		try {
			for (WsdlToDotnetCompilerTypeBuilder builder : defaultCompilers)
				builder.apply(element);
			if (value != null)
				element.setValue(value);
			return element;
		} catch (final Exception e) {
			// Any exception from setValue or from a nested apply comes back wrapped in a
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public WsdlToDotnet.Compiler get() {
		WsdlToDotnet.Compiler element = new WsdlToDotnet.Compiler();
		return apply(element);
	}

}
