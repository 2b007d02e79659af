/*
 * Wraps one Ant JspC task and exposes its settings as chained calls. Each configuration method
 * forwards a value to the matching setter or adder on the wrapped task and returns the same
 * wrapper, so a call sequence reads like the attributes and nested elements of the build-file
 * element. Nothing is compiled until execute() is called. The ElegantBuilder supplies the project
 * that the String path overloads at the end use to resolve file names. get() exposes the task
 * itself for callers that need the raw object.
 */
package org.evdarix.elegant;

public class JspCTaskBuilder
    implements org.evdarix.elegant.TaskTaskBuilder
{
    
    /**
     * Read by getProject(), and through it by every String-to-File overload; it is not handed to
     * the wrapped task.
     */
    private org.evdarix.elegant.ElegantBuilder fBuilder;
    /**
     * The object that all calls configure; it is set once in the constructor and never replaced,
     * so changes made through get() and through this wrapper land on the same task.
     */
    private org.apache.tools.ant.taskdefs.optional.jsp.JspC fElement; 
        
    /**
     * Neither argument is checked here; a null element fails on the first forwarding call, and a
     * null builder fails only when getProject() is reached.
     */
    public JspCTaskBuilder( org.evdarix.elegant.ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.optional.jsp.JspC pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public org.apache.tools.ant.taskdefs.optional.jsp.JspC get(  )
    {
        return fElement;
    }
    
    /**
     * Runs the task with whatever settings have been applied so far; any exception from the task
     * propagates unchanged.
     */
    public void execute(  )
    {
        fElement.execute(  );
    }
    
    /**
     * Returns the builder's project, not the task's own; after project(...) points the task
     * elsewhere the two can differ, and path resolution below still follows this one.
     */
    public org.apache.tools.ant.Project getProject(  )
    {
        return fBuilder.getProject(  );
    }
    
    public JspCTaskBuilder verbose( int pValue )
    {
        fElement.setVerbose( pValue );
        return this;
    }
    
    /**
     * Hands over the path object the PathTypeBuilder has already built, as opposed to
     * addClasspath, which fills one that the task creates.
     */
    public JspCTaskBuilder classpath( org.evdarix.elegant.type.PathTypeBuilder pBuilder )
    {
        fElement.setClasspath( pBuilder.get(  ) );
        return this;
    }
    
    /**
     * Asks the task for a classpath element via createClasspath and lets the builder apply its
     * entries to it, so the settings end up in an object obtained from the task rather than in the
     * builder's own path.
     */
    public JspCTaskBuilder addClasspath( org.evdarix.elegant.type.PathTypeBuilder pBuilder )
    {
        pBuilder.apply( fElement.createClasspath(  ) );
        return this;
    }
    
    public JspCTaskBuilder classpathRef( org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
    {
        fElement.setClasspathRef( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder srcDir( org.evdarix.elegant.type.PathTypeBuilder pBuilder )
    {
        fElement.setSrcDir( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder failonerror( boolean pValue )
    {
        fElement.setFailonerror( pValue );
        return this;
    }
    
    public JspCTaskBuilder destdir( java.io.File pValue )
    {
        fElement.setDestdir( pValue );
        return this;
    }
    
    public JspCTaskBuilder _package( String pValue )
    {
        fElement.setPackage( pValue );
        return this;
    }
    
    public JspCTaskBuilder ieplugin( String pValue )
    {
        fElement.setIeplugin( pValue );
        return this;
    }
    
    public JspCTaskBuilder mapped( boolean pValue )
    {
        fElement.setMapped( pValue );
        return this;
    }
    
    public JspCTaskBuilder uribase( java.io.File pValue )
    {
        fElement.setUribase( pValue );
        return this;
    }
    
    public JspCTaskBuilder uriroot( java.io.File pValue )
    {
        fElement.setUriroot( pValue );
        return this;
    }
    
    public JspCTaskBuilder compilerclasspath( org.evdarix.elegant.type.PathTypeBuilder pBuilder )
    {
        fElement.setCompilerclasspath( pBuilder.get(  ) );
        return this;
    }
    
    /**
     * Same create-then-apply pattern as addClasspath, here for the compiler classpath.
     */
    public JspCTaskBuilder addCompilerclasspath( org.evdarix.elegant.type.PathTypeBuilder pBuilder )
    {
        pBuilder.apply( fElement.createCompilerclasspath(  ) );
        return this;
    }
    
    public JspCTaskBuilder webxml( java.io.File pValue )
    {
        fElement.setWebxml( pValue );
        return this;
    }
    
    public JspCTaskBuilder webinc( java.io.File pValue )
    {
        fElement.setWebinc( pValue );
        return this;
    }
    
    /**
     * The BuildException declared by the task's addWebApp passes straight through, so the wrapper
     * returns this only when the task accepts the web app.
     */
    public JspCTaskBuilder addWebApp( org.evdarix.elegant.type.JspCWebAppParameterTypeBuilder pBuilder )
        throws org.apache.tools.ant.BuildException
    {
        fElement.addWebApp( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder compiler( String pValue )
    {
        fElement.setCompiler( pValue );
        return this;
    }
    
    /**
     * Sets the project on the task itself; this does not change what getProject() returns, since
     * that value comes from fBuilder.
     */
    public JspCTaskBuilder project( org.evdarix.elegant.type.ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get(  ) );
        return this;
    }
    
    /**
     * Each selector adder from here to addModified hands a selector object built by its own
     * builder to the matching adder on the task, one call per selector.
     */
    public JspCTaskBuilder addDate( org.evdarix.elegant.type.DateSelectorTypeBuilder pBuilder )
    {
        fElement.addDate( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder includes( String pValue )
    {
        fElement.setIncludes( pValue );
        return this;
    }
    
    /**
     * Pattern sets use create-then-apply: the task creates the pattern set and the builder fills
     * it in.
     */
    public JspCTaskBuilder addPatternSet( org.evdarix.elegant.type.PatternSetTypeBuilder pBuilder )
    {
        pBuilder.apply( fElement.createPatternSet(  ) );
        return this;
    }
    
    public JspCTaskBuilder excludes( String pValue )
    {
        fElement.setExcludes( pValue );
        return this;
    }
    
    public JspCTaskBuilder includesfile( java.io.File pValue )
    {
        fElement.setIncludesfile( pValue );
        return this;
    }
    
    public JspCTaskBuilder excludesfile( java.io.File pValue )
    {
        fElement.setExcludesfile( pValue );
        return this;
    }
    
    public JspCTaskBuilder defaultexcludes( boolean pValue )
    {
        fElement.setDefaultexcludes( pValue );
        return this;
    }
    
    public JspCTaskBuilder caseSensitive( boolean pValue )
    {
        fElement.setCaseSensitive( pValue );
        return this;
    }
    
    public JspCTaskBuilder followSymlinks( boolean pValue )
    {
        fElement.setFollowSymlinks( pValue );
        return this;
    }
    
    public JspCTaskBuilder addSelector( org.evdarix.elegant.type.SelectSelectorTypeBuilder pBuilder )
    {
        fElement.addSelector( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addAnd( org.evdarix.elegant.type.AndSelectorTypeBuilder pBuilder )
    {
        fElement.addAnd( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addOr( org.evdarix.elegant.type.OrSelectorTypeBuilder pBuilder )
    {
        fElement.addOr( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addNot( org.evdarix.elegant.type.NotSelectorTypeBuilder pBuilder )
    {
        fElement.addNot( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addNone( org.evdarix.elegant.type.NoneSelectorTypeBuilder pBuilder )
    {
        fElement.addNone( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addMajority( org.evdarix.elegant.type.MajoritySelectorTypeBuilder pBuilder )
    {
        fElement.addMajority( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addSize( org.evdarix.elegant.type.SizeSelectorTypeBuilder pBuilder )
    {
        fElement.addSize( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addDifferent( org.evdarix.elegant.type.DifferentSelectorTypeBuilder pBuilder )
    {
        fElement.addDifferent( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addFilename( org.evdarix.elegant.type.FilenameSelectorTypeBuilder pBuilder )
    {
        fElement.addFilename( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addType( org.evdarix.elegant.type.TypeSelectorTypeBuilder pBuilder )
    {
        fElement.addType( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addCustom( org.evdarix.elegant.type.ExtendSelectorTypeBuilder pBuilder )
    {
        fElement.addCustom( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addContains( org.evdarix.elegant.type.ContainsSelectorTypeBuilder pBuilder )
    {
        fElement.addContains( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addPresent( org.evdarix.elegant.type.PresentSelectorTypeBuilder pBuilder )
    {
        fElement.addPresent( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addDepth( org.evdarix.elegant.type.DepthSelectorTypeBuilder pBuilder )
    {
        fElement.addDepth( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addDepend( org.evdarix.elegant.type.DependSelectorTypeBuilder pBuilder )
    {
        fElement.addDepend( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addContainsRegexp( org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder pBuilder )
    {
        fElement.addContainsRegexp( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder addModified( org.evdarix.elegant.type.ModifiedSelectorTypeBuilder pBuilder )
    {
        fElement.addModified( pBuilder.get(  ) );
        return this;
    }
    
    /**
     * The remaining setters forward general task metadata, such as owning target, names,
     * description and location, unchanged.
     */
    public JspCTaskBuilder owningTarget( org.evdarix.elegant.type.TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get(  ) );
        return this;
    }
    
    public JspCTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }
    
    public JspCTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }
    
    public JspCTaskBuilder runtimeConfigurableWrapper( org.apache.tools.ant.RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    public JspCTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }
    
    public JspCTaskBuilder location( org.apache.tools.ant.Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }
    
    /**
     * Resolves pValue through the builder's project and then delegates to the File overload. A
     * relative name becomes a File under that project's base directory, and an absolute name is
     * kept as it is. For a project based at /work, "build/jsp" becomes /work/build/jsp.
     */
    public JspCTaskBuilder destdir( String pValue )
    {
        return destdir( getProject(  ).resolveFile( pValue ) );
    }
    
    /**
     * Uses the same resolution as destdir(String), so every String overload here depends on
     * fBuilder having a project before it is called.
     */
    public JspCTaskBuilder uribase( String pValue )
    {
        return uribase( getProject(  ).resolveFile( pValue ) );
    }
    
    public JspCTaskBuilder uriroot( String pValue )
    {
        return uriroot( getProject(  ).resolveFile( pValue ) );
    }
    
    public JspCTaskBuilder webxml( String pValue )
    {
        return webxml( getProject(  ).resolveFile( pValue ) );
    }
    
    public JspCTaskBuilder webinc( String pValue )
    {
        return webinc( getProject(  ).resolveFile( pValue ) );
    }
    
    /**
     * The include and exclude file overloads resolve names the same way; the wrapper itself does
     * no existence check on the resolved file.
     */
    public JspCTaskBuilder includesfile( String pValue )
    {
        return includesfile( getProject(  ).resolveFile( pValue ) );
    }
    
    public JspCTaskBuilder excludesfile( String pValue )
    {
        return excludesfile( getProject(  ).resolveFile( pValue ) );
    }

}
