/*
 * Collects settings for an Ant RedirectorElement and writes them onto an element in a single
 * apply() pass. Single values are written only when non-null, and the mapper and filter-chain
 * lists are replayed in insertion order. Nested builders for refid, mappers and project are asked
 * for new objects on each pass. get() creates the element, attaches the builder's project and then
 * runs apply. The String overloads of error, input and output first turn a path into a File
 * against that project.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.RedirectorElement;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder for RedirectorElement. Object fields are left out when null. The boolean fields
 * have no unset state and are always written unless a refid is set.
 */
public class RedirectorElementTypeBuilder {

	/**
	 * Supplies the project that get() attaches and that the String file overloads resolve paths
	 * against.
	 */
	private ElegantBuilder fBuilder;
	public RedirectorElementTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private File fError0;
	public RedirectorElementTypeBuilder error(File pValue) {
		fError0 = pValue;
		return this;
	}
	private File fInput1;
	public RedirectorElementTypeBuilder input(File pValue) {
		fInput1 = pValue;
		return this;
	}
	/**
	 * Kept as a builder rather than a Reference; its get() runs only inside apply, so each apply
	 * writes a newly built Reference.
	 */
	private ReferenceTypeBuilder fRefid2;
	public RedirectorElementTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
		fRefid2 = pBuilder;
		return this;
	}
	private String fErrorProperty3;
	public RedirectorElementTypeBuilder errorProperty(String pValue) {
		fErrorProperty3 = pValue;
		return this;
	}
	private File fOutput4;
	public RedirectorElementTypeBuilder output(File pValue) {
		fOutput4 = pValue;
		return this;
	}
	/**
	 * Boolean wrapper, so null can mean never set: append(false) is stored as FALSE and written,
	 * while a flag never set leaves the element's own default.
	 */
	private Boolean fAppend5;
	public RedirectorElementTypeBuilder append(boolean pValue) {
		fAppend5 = pValue;
		return this;
	}
	private String fOutputEncoding6;
	public RedirectorElementTypeBuilder outputEncoding(String pValue) {
		fOutputEncoding6 = pValue;
		return this;
	}
	private String fInputString7;
	public RedirectorElementTypeBuilder inputString(String pValue) {
		fInputString7 = pValue;
		return this;
	}
	private Boolean fLogInputString8;
	public RedirectorElementTypeBuilder logInputString(boolean pValue) {
		fLogInputString8 = pValue;
		return this;
	}
	/**
	 * Mapper lists keep the order of addition and allow duplicates; each entry is built and added
	 * once per apply, in that order.
	 */
	private List<MapperTypeBuilder> fInputMapper9 = new ArrayList<MapperTypeBuilder>();
	public RedirectorElementTypeBuilder addInputMapper(MapperTypeBuilder pBuilder) {
		fInputMapper9.add(pBuilder);
		return this;
	}
	private List<MapperTypeBuilder> fOutputMapper10 = new ArrayList<MapperTypeBuilder>();
	public RedirectorElementTypeBuilder addOutputMapper(MapperTypeBuilder pBuilder) {
		fOutputMapper10.add(pBuilder);
		return this;
	}
	private List<MapperTypeBuilder> fErrorMapper11 = new ArrayList<MapperTypeBuilder>();
	public RedirectorElementTypeBuilder addErrorMapper(MapperTypeBuilder pBuilder) {
		fErrorMapper11.add(pBuilder);
		return this;
	}
	private String fErrorEncoding12;
	public RedirectorElementTypeBuilder errorEncoding(String pValue) {
		fErrorEncoding12 = pValue;
		return this;
	}
	private String fInputEncoding13;
	public RedirectorElementTypeBuilder inputEncoding(String pValue) {
		fInputEncoding13 = pValue;
		return this;
	}
	private Boolean fLogError14;
	public RedirectorElementTypeBuilder logError(boolean pValue) {
		fLogError14 = pValue;
		return this;
	}
	private String fOutputProperty15;
	public RedirectorElementTypeBuilder outputProperty(String pValue) {
		fOutputProperty15 = pValue;
		return this;
	}
	private Boolean fAlwaysLog16;
	public RedirectorElementTypeBuilder alwaysLog(boolean pValue) {
		fAlwaysLog16 = pValue;
		return this;
	}
	private Boolean fCreateEmptyFiles17;
	public RedirectorElementTypeBuilder createEmptyFiles(boolean pValue) {
		fCreateEmptyFiles17 = pValue;
		return this;
	}
	/**
	 * Unlike the mapper lists, these builders do not build their own objects; each entry fills a
	 * chain that the element hands out during apply.
	 */
	private List<FilterChainTypeBuilder> fInputFilterChain18 = new ArrayList<FilterChainTypeBuilder>();
	public RedirectorElementTypeBuilder addInputFilterChain(FilterChainTypeBuilder pBuilder) {
		fInputFilterChain18.add(pBuilder);
		return this;
	}
	private List<FilterChainTypeBuilder> fOutputFilterChain19 = new ArrayList<FilterChainTypeBuilder>();
	public RedirectorElementTypeBuilder addOutputFilterChain(FilterChainTypeBuilder pBuilder) {
		fOutputFilterChain19.add(pBuilder);
		return this;
	}
	private List<FilterChainTypeBuilder> fErrorFilterChain20 = new ArrayList<FilterChainTypeBuilder>();
	public RedirectorElementTypeBuilder addErrorFilterChain(FilterChainTypeBuilder pBuilder) {
		fErrorFilterChain20.add(pBuilder);
		return this;
	}
	private String fDescription21;
	public RedirectorElementTypeBuilder description(String pValue) {
		fDescription21 = pValue;
		return this;
	}
	private ProjectTypeBuilder fProject22;
	public RedirectorElementTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject22 = pBuilder;
		return this;
	}
	private Location fLocation23;
	public RedirectorElementTypeBuilder location(Location pValue) {
		fLocation23 = pValue;
		return this;
	}
	/**
	 * Resolved through Project.resolveFile when this overload is called, so a relative path is
	 * taken against the project's base directory at that moment, not when apply runs.
	 */
	public RedirectorElementTypeBuilder error(String pValue) {
		return error(getProject().resolveFile(pValue));
	}
	public RedirectorElementTypeBuilder input(String pValue) {
		return input(getProject().resolveFile(pValue));
	}
	public RedirectorElementTypeBuilder output(String pValue) {
		return output(getProject().resolveFile(pValue));
	}
	/**
	 * Copies each set value onto pElement in field order and returns that same object. A failure
	 * in any setter or nested builder is wrapped in RuntimeException, and setters that already ran
	 * stay applied on pElement.
	 */
	public RedirectorElement apply(RedirectorElement pElement) {
        try {
        	if (fError0!=null){
                pElement.setError(fError0);
            }
        	if (fInput1!=null){
                pElement.setInput(fInput1);
            }
        	if (fRefid2!=null){
                // fRefid2.get() builds a new Reference tied to that builder's project each time
                // this runs.
                pElement.setRefid(fRefid2.get());
            }
        	if (fErrorProperty3!=null){
                pElement.setErrorProperty(fErrorProperty3);
            }
        	if (fOutput4!=null){
                pElement.setOutput(fOutput4);
            }
        	// Written only when set, like logInputString, logError, alwaysLog and createEmptyFiles.
        	if (fAppend5!=null){
        	    pElement.setAppend(fAppend5);
            }
        	if (fOutputEncoding6!=null){
                pElement.setOutputEncoding(fOutputEncoding6);
            }
        	if (fInputString7!=null){
                pElement.setInputString(fInputString7);
            }
        	if (fLogInputString8!=null){
        	    pElement.setLogInputString(fLogInputString8);
            }
        	for(MapperTypeBuilder builder : fInputMapper9) {
        		// Mappers are built complete by get() and then handed over as configured elements.
        		pElement.addConfiguredInputMapper(builder.get());
        	}
        	for(MapperTypeBuilder builder : fOutputMapper10) {
        		pElement.addConfiguredOutputMapper(builder.get());
        	}
        	for(MapperTypeBuilder builder : fErrorMapper11) {
        		pElement.addConfiguredErrorMapper(builder.get());
        	}
        	if (fErrorEncoding12!=null){
                pElement.setErrorEncoding(fErrorEncoding12);
            }
        	if (fInputEncoding13!=null){
                pElement.setInputEncoding(fInputEncoding13);
            }
        	if (fLogError14!=null){
        	    pElement.setLogError(fLogError14);
            }
        	if (fOutputProperty15!=null){
                pElement.setOutputProperty(fOutputProperty15);
            }
        	if (fAlwaysLog16!=null){
        	    pElement.setAlwaysLog(fAlwaysLog16);
            }
        	if (fCreateEmptyFiles17!=null){
        	    pElement.setCreateEmptyFiles(fCreateEmptyFiles17);
            }
        	for(FilterChainTypeBuilder builder : fInputFilterChain18) {
        		// createInputFilterChain returns a chain object that the builder fills in place
        		// through apply; two added builders give two chains.
        		builder.apply(pElement.createInputFilterChain());
        	}
        	for(FilterChainTypeBuilder builder : fOutputFilterChain19) {
        		builder.apply(pElement.createOutputFilterChain());
        	}
        	for(FilterChainTypeBuilder builder : fErrorFilterChain20) {
        		builder.apply(pElement.createErrorFilterChain());
        	}
        	if (fDescription21!=null){
                pElement.setDescription(fDescription21);
            }
        	if (fProject22!=null){
                // Runs after every other setter and nested element, so it replaces the project
                // that get() attached, on this element only.
                pElement.setProject(fProject22.get());
            }
        	if (fLocation23!=null){
                pElement.setLocation(fLocation23);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	/**
	 * The project is attached before apply, so setters and nested creates already see it unless a
	 * project() builder replaces it at the end.
	 */
	public RedirectorElement get() {
        RedirectorElement element = new RedirectorElement();
        element.setProject(this.getProject());
        return apply(element);
    }

}
