/*
 * Builds an Ant WsdlToDotnet.Schema. apply copies file and url only when they are not null, always
 * writes makeURL, and returns the same element. get does this on a new Schema, and any exception
 * is wrapped in a RuntimeException.
 */
package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.WsdlToDotnet;
import org.evdarix.elegant.ElegantBuilder;

public class WsdlToDotnetSchemaTypeBuilder {

	private ElegantBuilder builder;
	
	public WsdlToDotnetSchemaTypeBuilder(ElegantBuilder builder) {
		this.builder = builder;
	}
	
	public Project getProject() {
		return builder.getProject();
	}

	private File file;
	public WsdlToDotnetSchemaTypeBuilder file(File value) {
		this.file = value;
		return this;
	}

	private String url;
	public WsdlToDotnetSchemaTypeBuilder url(String value) {
		this.url = value;
		return this;
	}

	/**
	 * Defaults to false and is written on every apply.
	 */
	private boolean makeURL;
	public WsdlToDotnetSchemaTypeBuilder makeURL(boolean value) {
		this.makeURL = value;
		return this;
	}

	/**
	 * Resolves the string against the project's base directory with resolveFile before storing it
	 * as a File.
	 */
	public WsdlToDotnetSchemaTypeBuilder file(String value) {
		return file(getProject().resolveFile(value));
	}

	public WsdlToDotnet.Schema apply(WsdlToDotnet.Schema element) {
		try {
			if (file != null)
				element.setFile(file);
			if (url != null)
				element.setUrl(url);
			element.setMakeURL(makeURL);
			return element;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public WsdlToDotnet.Schema get() {
		WsdlToDotnet.Schema element = new WsdlToDotnet.Schema();
		return apply(element);
	}

}
