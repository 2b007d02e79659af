package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * The task builder class for the corresponding {@link org.apache.tools.ant.taskdefs.optional.net.FTP task}
 * @see org.apache.tools.ant.taskdefs.optional.net.FTP
 */
public class FTPTaskBuilder implements TaskTaskBuilder<org.apache.tools.ant.taskdefs.optional.net.FTP>
{

	/**
	 * The {@link org.evdarix.elegant.ElegantBuilder ElegantBuilder} using this task builder
	 */
	private ElegantBuilder fBuilder;

	/**
	 * The {@link org.apache.tools.ant.taskdefs.optional.net.FTP element} built by this builder 
	 */
	private org.apache.tools.ant.taskdefs.optional.net.FTP fElement;
	
	/**
	 * Constructs a new builder
	 * @param pBuilder
	 * @param pElement
	 */
	public FTPTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.optional.net.FTP pElement) { fBuilder = pBuilder; fElement = pElement; }
	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.apache.tools.ant.taskdefs.optional.net.FTP get() { return fElement; }
	/**
	 * {@inheritDoc}
	 */
	public void execute() { fElement.execute(); }
	/**
	 * {@inheritDoc}
	 */
	public Project getProject() { return fBuilder.getProject(); }
		
	/**
	 * Add a fileset for the transfer operation
	 * @param pBuilder
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder addFileset(org.evdarix.elegant.type.FileSetTypeBuilder pBuilder) { fElement.addFileset(pBuilder.get()); return this; }
	
	/**
	 * Sets the verbose.
	 * @param pVerbose true to generate more output;
	 *      	   default is false.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder verbose(boolean pVerbose) { fElement.setVerbose(pVerbose); return this; }

	/**
	 * Sets the preserveLastModified attribute
	 * If set to true, the last modified time of files
	 * is set to the remote host time.
	 * @param pPreserveLastModified the boolean value
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder preserveLastModified(boolean pPreserveLastModified) { fElement.setPreserveLastModified(pPreserveLastModified); return this; }
	
	/**
	 * Sets the depends.
	 * @param pDepends true to transfer only new or changed files
	 * default is false.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder depends(boolean pDepends) { fElement.setDepends(pDepends); return this; }

	/**
	 * Sets the password for this FTP account.
	 * @param pPassword the password for this FTP account.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder password(java.lang.String pPassword) { fElement.setPassword(pPassword); return this; }

	/**
	 * Sets the userid for this FTP account.
	 * @param pUserid the userid for this FTP account.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder userid(java.lang.String pUserid) { fElement.setUserid(pUserid); return this; }

	/**
	 * Sets the port used by the remote server.
	 * @param pPort the port number of the remote server.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder port(int pPort) { fElement.setPort(pPort); return this; }

	/**
	 * Sets the symbol separating file names on the remote system.
	 * @param pSeparator the file separator used on the FTP server.
	 *        Defaults to a slash.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder separator(java.lang.String pSeparator) { fElement.setSeparator(pSeparator); return this; }

	/**
	 * Sets the name of the remote server.
	 * @param pServer the domain name of the ftp server. eg
	 *        ftp.apache.org.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder server(java.lang.String pServer) { fElement.setServer(pServer); return this; }

	/**
	 * the action can be put, get, del, list, chmod or mkdir
	 * @param pActionDescriptor the descriptor as a string
	 * @throws org.apache.tools.ant.BuildException on error
	 * @return this
         * @see org.apache.tools.ant.taskdefs.optional.net.FTP#action
	 */
	public org.evdarix.elegant.FTPTaskBuilder action(java.lang.String pActionDescriptor) throws BuildException { fElement.setAction(pActionDescriptor); return this; }

        /**
	 * the action can be put, get, del, list, chmod or mkdir
	 * @param pBuilder the descriptor as a builder
	 * @throws org.apache.tools.ant.BuildException on error
	 * @return this
         * @see org.apache.tools.ant.taskdefs.optional.net.FTP#action
	 */
	public org.evdarix.elegant.FTPTaskBuilder action(org.evdarix.elegant.type.FTPActionTypeBuilder pBuilder) throws BuildException { fElement.setAction(pBuilder.get()); return this; }

	/**
	 * Sets the initial directory on the remote server.
	 * @param pRemoteDir the initial directory on the FTP server.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder remotedir(java.lang.String pRemoteDir) { fElement.setRemotedir(pRemoteDir); return this; }

	/**
	 * Sets the account info required by some FTP servers.
	 * @param pAccount the account name for the FTP account.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder account(java.lang.String pAccount) { fElement.setAccount(pAccount); return this; }

	/**
	 * Sets the binary value
	 * @param pBinary <code>true</code> indicates binary mode, a
	 *               false value means text mode.
	 *               The default is binary transfer.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder binary(boolean pBinary) { fElement.setBinary(pBinary); return this; }

	/**
	 * Sets the passive value.
	 * @param pPassive <code>true</code> means use passive mode.
	 *                 A false value means use active mode.
	 *        		       The default is passive mode.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder passive(boolean pPassive) { fElement.setPassive(pPassive); return this; }

	/**
	 * Sets the 'newer only' value when getting files.
	 * @param pNewer <code>true</code> indicates only get newer files,
	 *               <code>false</code> indicates get all files.
	 *               Defaults to <code>false</code>.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder newer(boolean pNewer) { fElement.setNewer(pNewer); return this; }

	/**
	 * Sets the time difference between remote and local
	 * @param pTimeDiffMillis the time diff between timestamps on ftp accounts and the local
	 *        machines. This is only used when newer is set to true.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder timeDiffMillis(long pTimeDiffMillis) { fElement.setTimeDiffMillis(pTimeDiffMillis); return this; }
	
	/**
	 * Set the time difference automatically
	 * @param pTimeDiffAuto
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder timeDiffAuto(boolean pTimeDiffAuto) { fElement.setTimeDiffAuto(pTimeDiffAuto); return this; }

	
	/**
	 * Sets the action to perform in terms of unix permissions [get].
	 * @param pChmod an octal string.  This will be interpreted as an octal number, i.e., "644" -
	 *               read/write for group world and owner.  As on the unix 'chmod' command, you can express this more
	 *               simply as "a=rw,g=r", or symbolically as "a+rw", keeping in mind that 'a' signifies 'all' and
	 *               'g' signifies group, etc.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder chmod(java.lang.String pChmod) { fElement.setChmod(pChmod); return this; }

	/**
	 * Sets the umask value [put/mkdir].
	 * @param pUmask an octal string.  This will be interpreted as an octal number, i.e., "644" -
	 *               read/write for group world and owner.  As on the unix 'umask' command, you can express this more
	 *               simply as "a=rw,g=r", or symbolically as "a+rw", keeping in mind that 'a' signifies 'all' and
	 *               'g' signifies group, etc.  Note that not all systems support this facility - you must be sure
	 *               to check your ftp servers return value when calling a umask to determine whether the ftpd supports
	 *               this feature.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder umask(java.lang.String pUmask) { fElement.setUmask(pUmask); return this; }

	/**
	 * Sets the listing value [get].
	 * @param pFileList the fully qualified name of the file in which directory listings
	 *        will be placed.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder listing(java.io.File pFileList) { fElement.setListing(pFileList); return this; }

	/**
	 * Sets the skipFailedTransfers attribute.
	 * @param pSkipFailedTransfers <code>true</code> if this option is enabled
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder skipFailedTransfers(boolean pSkipFailedTransfers) { fElement.setSkipFailedTransfers(pSkipFailedTransfers); return this; }

	/**
	 * ignoreNoncriticalErrors - suppresses the "User cancelled the task"
	 * message.
	 * @param pIgnoreNoncriticalErrors if <code>true</code> indicates that all non-critical errors
	 * should be suppressed.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder ignoreNoncriticalErrors(boolean pIgnoreNoncriticalErrors) { fElement.setIgnoreNoncriticalErrors(pIgnoreNoncriticalErrors); return this; }

	/**
	 * Configures the systemTypeKey
	 * First, the system type value is set. Then the specific configuration values are set
	 * for the key that is in use.
	 * @param pBuilder
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder systemTypeKey(org.evdarix.elegant.type.FTPFTPSystemTypeTypeBuilder pBuilder) { fElement.setSystemTypeKey(pBuilder.get()); return this; }

	/**
	 * Sets serverDefaultDateFormatConfig value to configure this builder to
	 * parse default date formats.
	 * @param pFormat the format
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder defaultDateFormatConfig(java.lang.String pFormat) { fElement.setDefaultDateFormatConfig(pFormat); return this; }

	/**
	 * Sets serverRecentDateFormatConfig value to configure this builder to
	 * parse recent date formats.
	 * @param pFormat the format
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder recentDateFormatConfig(java.lang.String pFormat) { fElement.setRecentDateFormatConfig(pFormat); return this; }

	/**
	 * Sets serverLanguageCodeConfig to configure this builder to
	 * parse date formats using a specific language / country configuration.
	 * This  must be set to a language value that is supported by
	 * {@link java.util.Locale}.
	 * @param pBuilder
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder serverLanguageCodeConfig(org.evdarix.elegant.type.FTPLanguageCodeTypeBuilder pBuilder) { fElement.setServerLanguageCodeConfig(pBuilder.get()); return this; }

	/**
	 * Sets serverTimeZoneConfig to configure this builder to
	 * parse date formats using a specific time zone to match the ftp server
	 * configuration.
	 * This must be set using a time zone value that exists in
	 * {@link java.util.SimpleTimeZone}.
	 * @param pServerTimeZoneConfig the time zone id used by the remote ftp server
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder serverTimeZoneConfig(java.lang.String pServerTimeZoneConfig) { fElement.setServerTimeZoneConfig(pServerTimeZoneConfig); return this; }

        /**
	 * Sets the shortMonthNamesConfig attribute to configure this builder for
	 * parsing dates using shortMonthNames.
	 * This builder uses this short month names configuration to parse
	 * dates using abbreviated forms of month names such as Dec for December, Jan
	 * for January, etc. You specify a shortMonthNamesConfig that
	 * consists of all short month names.
	 * @param pShortMonthNamesConfig the format
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder shortMonthNamesConfig(java.lang.String pShortMonthNamesConfig) { fElement.setShortMonthNamesConfig(pShortMonthNamesConfig); return this; }

	/**
	 * Retries allowed when transfering file
	 * @param pRetries the number of retries on failed transfers
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder retriesAllowed(java.lang.String pRetries) { fElement.setRetriesAllowed(pRetries); return this; }

	/**
	 * Sets the granularity of timestamps resolution to be in whole seconds or in
	 * milliseconds.
	 * If "seconds" is chosen then sets the timestamps granularity to be
	 * root milliseconds, otherwise (specified "milliseconds") does nothing.
	 * @param pTimestampGranularity the new timestamp granularity
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder timestampGranularity(org.evdarix.elegant.type.FTPGranularityTypeBuilder pTimestampGranularity) { fElement.setTimestampGranularity(pTimestampGranularity.get()); return this; }

	/**
	 * executes a "SITE" command
	 * This command is FTP-server dependent.
	 * @param pCommand the Site command to be executed after connecting
	 *                 to the remote host, but before doing any other operation
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder siteCommand(java.lang.String pCommand) { fElement.setSiteCommand(pCommand); return this; }

	/**
	 * executes a "SITE" command
	 * This command is FTP-server dependent.
	 * @param pCommand the Site command to be executed before connecting
	 *                 to the remote host, just after logging-in.
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder initialSiteCommand(java.lang.String pCommand) { fElement.setInitialSiteCommand(pCommand); return this; }

	/**
	 * Sets the task's runtime configurable wrapper
	 * @param pWrapper
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pWrapper) { fElement.setRuntimeConfigurableWrapper(pWrapper); return this; }
	
	/**
	 * Sets the task's type
	 * @param pTaskType
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder taskType(java.lang.String pTaskType) { fElement.setTaskType(pTaskType); return this; }
	
	/**
	 * Sets the task's name
	 * @param pTaskName
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder taskName(java.lang.String pTaskName) { fElement.setTaskName(pTaskName); return this; }
	
	/**
	 * Sets the task's owning target
	 * @param pOwningTarget
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder owningTarget(org.evdarix.elegant.type.TargetTypeBuilder pOwningTarget) { fElement.setOwningTarget(pOwningTarget.get()); return this; }
	
	/**
	 * Sets the task's project
	 * @param pProject
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pProject) { fElement.setProject(pProject.get()); return this; }
	
	/**
	 * Sets the task's description
	 * @param pDescription
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder description(java.lang.String pDescription) { fElement.setDescription(pDescription); return this; }
	
	/**
	 * Sets the task's location
	 * @param pLocation
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder location(org.apache.tools.ant.Location pLocation) { fElement.setLocation(pLocation); return this; }
	
	/**
	 * Sets the listing
	 * @see #listing(java.io.File)
	 * @param pFile the filename of the file to which directory listings  will be placed 
	 * @return this
	 */
	public org.evdarix.elegant.FTPTaskBuilder listing(java.lang.String pFile) { return listing(getProject().resolveFile(pFile)); }
	
}
