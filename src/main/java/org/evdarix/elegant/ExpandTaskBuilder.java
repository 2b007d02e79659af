package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * The task builder class for the corresponding {@link org.apache.tools.ant.taskdefs.Expand task}
 * @see org.apache.tools.ant.taskdefs.Expand
 */
public class ExpandTaskBuilder implements TaskTaskBuilder<org.apache.tools.ant.taskdefs.Expand>
{

	/**
	 * The {@link org.evdarix.elegant.ElegantBuilder ElegantBuilder} using this task builder
	 */
	private ElegantBuilder fBuilder;

	/**
	 * The {@link org.apache.tools.ant.taskdefs.Expand element} built by this builder 
	 */
	private org.apache.tools.ant.taskdefs.Expand fElement;
	
	/**
	 * Constructs a new builder
	 * @param pBuilder
	 * @param pElement
	 */
	public ExpandTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.Expand pElement) { fBuilder = pBuilder; fElement = pElement; }
	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.apache.tools.ant.taskdefs.Expand get() { return fElement; }
	/**
	 * {@inheritDoc}
	 */
	public void execute() { fElement.execute(); }
	/**
	 * {@inheritDoc}
	 */
	public Project getProject() { return fBuilder.getProject(); }
		
	/**
	 * Sets the encoding to assume for the filenames to be extracted.
	 * @param pEncoding the encoding for the zip entries.
	 * @return this
	 */
	public ExpandTaskBuilder encoding(java.lang.String pEncoding) { fElement.setEncoding(pEncoding); return this; }
	
	/**
	 * add a fileset
	 * Add a fileset. Should be a fileset of files that
	 * exist or it will make ant stop with an error when trying to unzip the file.
         * @param pFileset a fileset specifying a collection of zip files.
	 * @return this
	 */
	public ExpandTaskBuilder addFileset(org.evdarix.elegant.type.FileSetTypeBuilder pFileset) { fElement.addFileset(pFileset.get()); return this; }
			
	/**
	 * Configures the mapper of the task.
         * @throws org.apache.tools.ant.BuildException if more than one mapper is defined
	 * @param pBuilder
	 * @return this
	 */
	public ExpandTaskBuilder addMapper(org.evdarix.elegant.type.MapperTypeBuilder pBuilder) throws BuildException { pBuilder.apply(fElement.createMapper()); return this; }
	
	/**
	 * Sets the src.
	 * @param pSrc the zipfile.
	 * @return this
	 */
	public ExpandTaskBuilder src(java.io.File pSrc) { fElement.setSrc(pSrc); return this; }
	
	/**
	 * Sets the dest.
	 * @param pDest the directory where to store the extracted files.
	 * @return this
	 */
	public ExpandTaskBuilder dest(java.io.File pDest) { fElement.setDest(pDest); return this; }
	
	/**
	 * Sets the overwrite.
	 * @param pOverwrite Should existing files be overwritten?
	 * @return this
	 */
	public ExpandTaskBuilder overwrite(boolean pOverwrite) { fElement.setOverwrite(pOverwrite); return this; }
		
	/**
	 * add a name entry on the include list.
	 * Patterns may be separated by a comma or a space.
	 * @param pPatternSet pattern element
	 * @return this
	 */
	public ExpandTaskBuilder addPatternset(org.evdarix.elegant.type.PatternSetTypeBuilder pPatternSet) { fElement.addPatternset(pPatternSet.get()); return this; }			
			
	/**
	 * Sets the task's owning target
	 * @param pOwningTarget
	 * @return this
	 */
	public org.evdarix.elegant.ExpandTaskBuilder owningTarget(org.evdarix.elegant.type.TargetTypeBuilder pOwningTarget) { fElement.setOwningTarget(pOwningTarget.get()); return this; }
	
	/**
	 * Sets the task's name
	 * @param pTaskName
	 * @return this
	 */
	public org.evdarix.elegant.ExpandTaskBuilder taskName(java.lang.String pTaskName) { fElement.setTaskName(pTaskName); return this; }
	
	/**
	 * Sets the task's type
	 * @param pTaskType
	 * @return this
	 */
	public org.evdarix.elegant.ExpandTaskBuilder taskType(java.lang.String pTaskType) { fElement.setTaskType(pTaskType); return this; }
	
	/**
	 * Sets the task's runtime configurable wrapper
	 * @param pWrapper
	 * @return this
	 */
	public org.evdarix.elegant.ExpandTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pWrapper) { fElement.setRuntimeConfigurableWrapper(pWrapper); return this; }
	
	/**
	 * Sets the task's description
	 * @param pDescription
	 * @return this
	 */
	public org.evdarix.elegant.ExpandTaskBuilder description(java.lang.String pDescription) { fElement.setDescription(pDescription); return this; }
	
	/**
	 * Sets the target's project
	 * @param pProject
	 * @return this
	 */
	public org.evdarix.elegant.ExpandTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pProject) { fElement.setProject(pProject.get()); return this; }

	/**
	 * Sets the target's location
	 * @param pLocation
	 * @return this
	 */
	public org.evdarix.elegant.ExpandTaskBuilder location(org.apache.tools.ant.Location pLocation) { fElement.setLocation(pLocation); return this; }

	//string overloads
	
	/**
	 * Sets the src
	 * @see #src(java.io.File)
	 * @see java.io.File
	 * @param pSrc a filename corresponding to the zipfile.
	 * @return this
	 */
	public ExpandTaskBuilder src(java.lang.String pSrc) { return src(getProject().resolveFile(pSrc)); } 
	
	/**
	 * Sets the dest
	 * @see #dest(java.io.File)
	 * @see java.io.File
	 * @param pDest a filename corresponding to the directory where to store the extracted files.
	 * @return this
	 */
	public ExpandTaskBuilder dest(java.lang.String pDest) { return dest(getProject().resolveFile(pDest)); } 
	
}
