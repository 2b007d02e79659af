/*
 * Wraps one Ant email task in a fluent builder whose setters write straight into the task and
 * return the same builder. Simple values such as host, port, credentials, subject and address
 * lists are passed through as they are. Addresses, messages and filesets come as finished objects
 * from type builders through get(), while attachments and headers are children the task creates
 * and the type builders fill through apply(). The single string overload for the message file
 * resolves against the builder's project before calling the File setter.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.email.EmailTask;
import org.evdarix.elegant.type.EmailAddressTypeBuilder;
import org.evdarix.elegant.type.EmailTaskEncodingTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.HeaderTypeBuilder;
import org.evdarix.elegant.type.MessageTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Conforms to TaskTaskBuilder, so callers can execute it or reach the task in the same way as
 * other wrapped tasks.
 */
public class EmailTaskTaskBuilder implements TaskTaskBuilder {
	private ElegantBuilder fBuilder;
	/**
	 * Email task being configured; every method below changes this one instance in place.
	 */
	private EmailTask fElement;

	public EmailTaskTaskBuilder(ElegantBuilder pBuilder, EmailTask pElement) { 
		fBuilder = pBuilder;
		fElement = pElement; 
	}

	public EmailTask get() { return fElement; }

	/**
	 * Sends through the task's own execute using whatever settings were chained before; failures
	 * come back as the task's exceptions.
	 */
	public void execute() { fElement.execute(); }

	/**
	 * Gives the owning builder's project, which is the one messageFile(String) resolves against,
	 * even after project(...) has been set on the task.
	 */
	public Project getProject() { return fBuilder.getProject(); }

	/**
	 * The encoding is an enumerated value taken from its type builder, not a free string.
	 */
	public EmailTaskTaskBuilder encoding(EmailTaskEncodingTypeBuilder pBuilder) { fElement.setEncoding(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder message(String pValue) { fElement.setMessage(pValue); return this; }

	public EmailTaskTaskBuilder from(String pValue) { fElement.setFrom(pValue); return this; }

	public EmailTaskTaskBuilder failOnError(boolean pValue) { fElement.setFailOnError(pValue); return this; }

	public EmailTaskTaskBuilder addFileset(FileSetTypeBuilder pBuilder) { fElement.addFileset(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder password(String pValue) { fElement.setPassword(pValue); return this; }

	public EmailTaskTaskBuilder files(String pValue) { fElement.setFiles(pValue); return this; }

	public EmailTaskTaskBuilder user(String pValue) { fElement.setUser(pValue); return this; }

	public EmailTaskTaskBuilder charset(String pValue) { fElement.setCharset(pValue); return this; }

	public EmailTaskTaskBuilder sSL(boolean pValue) { fElement.setSSL(pValue); return this; }

	/**
	 * The port is passed on as given, with no range check in this builder.
	 */
	public EmailTaskTaskBuilder mailport(int pValue) { fElement.setMailport(pValue); return this; }

	public EmailTaskTaskBuilder mailhost(String pValue) { fElement.setMailhost(pValue); return this; }

	public EmailTaskTaskBuilder subject(String pValue) { fElement.setSubject(pValue); return this; }

	public EmailTaskTaskBuilder messageFile(File pValue) { fElement.setMessageFile(pValue); return this; }

	public EmailTaskTaskBuilder messageMimeType(String pValue) { fElement.setMessageMimeType(pValue); return this; }

	/**
	 * Declares BuildException because the task's addMessage can reject the message, and that
	 * exception goes straight to the caller.
	 */
	public EmailTaskTaskBuilder addMessage(MessageTypeBuilder pBuilder) throws BuildException { fElement.addMessage(pBuilder.get()); return this; }

	/**
	 * The add methods for addresses each append one structured address, while the string forms
	 * such as replyTo and toList pass the raw text to the task.
	 */
	public EmailTaskTaskBuilder addFrom(EmailAddressTypeBuilder pBuilder) { fElement.addFrom(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder addReplyTo(EmailAddressTypeBuilder pBuilder) { fElement.addReplyTo(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder replyTo(String pValue) { fElement.setReplyTo(pValue); return this; }

	public EmailTaskTaskBuilder addTo(EmailAddressTypeBuilder pBuilder) { fElement.addTo(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder toList(String pValue) { fElement.setToList(pValue); return this; }

	public EmailTaskTaskBuilder addCc(EmailAddressTypeBuilder pBuilder) { fElement.addCc(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder ccList(String pValue) { fElement.setCcList(pValue); return this; }

	public EmailTaskTaskBuilder addBcc(EmailAddressTypeBuilder pBuilder) { fElement.addBcc(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder bccList(String pValue) { fElement.setBccList(pValue); return this; }

	/**
	 * Attachments go into a Path that the task creates, and the builder fills it instead of
	 * replacing it.
	 */
	public EmailTaskTaskBuilder addAttachments(PathTypeBuilder pBuilder) { pBuilder.apply(fElement.createAttachments()); return this; }

	/**
	 * Each call makes a new header element inside the task before the builder sets its fields.
	 */
	public EmailTaskTaskBuilder addHeader(HeaderTypeBuilder pBuilder) { pBuilder.apply(fElement.createHeader()); return this; }

	public EmailTaskTaskBuilder includefilenames(boolean pValue) { fElement.setIncludefilenames(pValue); return this; }

	public EmailTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) { fElement.setOwningTarget(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder taskName(String pValue) { fElement.setTaskName(pValue); return this; }

	public EmailTaskTaskBuilder taskType(String pValue) { fElement.setTaskType(pValue); return this; }

	public EmailTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) { fElement.setRuntimeConfigurableWrapper(pValue); return this; }

	public EmailTaskTaskBuilder description(String pValue) { fElement.setDescription(pValue); return this; }

	/**
	 * Changes only the task's project; path resolution in this builder still uses the owning
	 * builder's project.
	 */
	public EmailTaskTaskBuilder project(ProjectTypeBuilder pBuilder) { fElement.setProject(pBuilder.get()); return this; }

	public EmailTaskTaskBuilder location(Location pValue) { fElement.setLocation(pValue); return this; }

	/**
	 * A relative name is resolved against the project base directory, for example base /work with
	 * "msg.txt" gives /work/msg.txt, and an absolute one is used as it is.
	 */
	public EmailTaskTaskBuilder messageFile(String pValue) { return messageFile(getProject().resolveFile(pValue)); }

}
