/*
 * Collects settings for an Ant XMLCatalog through chained calls and replays them onto a catalog
 * when apply or get runs. Single-valued settings (classpath, references, description, project,
 * location) keep only the last value given, while the add methods append to lists that are
 * replayed in insertion order. Nested builders are only stored here, and each one's get or apply
 * runs during apply, so their objects are created at that moment. get builds a fresh catalog bound
 * to the project of the shared ElegantBuilder, and apply can instead fill a catalog the caller
 * supplies.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.XMLCatalog;
import org.evdarix.elegant.ElegantBuilder;

public class XMLCatalogTypeBuilder {
	private ElegantBuilder fBuilder;
	public XMLCatalogTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}					
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	private PathTypeBuilder fClasspath0;
	public XMLCatalogTypeBuilder classpath(PathTypeBuilder pBuilder) {
		fClasspath0 = pBuilder;
		return this;
	}
	
	/**
	 * Each entry gets its own classpath element created by the catalog, unlike fClasspath0, which
	 * replaces the whole classpath with one built path.
	 */
	private List<PathTypeBuilder> fClasspath1 = new ArrayList<PathTypeBuilder>();
	public XMLCatalogTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
		fClasspath1.add(pBuilder);
		return this;
	}
	
	private ReferenceTypeBuilder fClasspathRef2;
	public XMLCatalogTypeBuilder classpathRef(ReferenceTypeBuilder pBuilder) {
		fClasspathRef2 = pBuilder;
		return this;
	}
	
	private ReferenceTypeBuilder fRefid3;
	public XMLCatalogTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
		fRefid3 = pBuilder;
		return this;
	}
	
	private List<XMLCatalogTypeBuilder> fXMLCatalog4 = new ArrayList<XMLCatalogTypeBuilder>();
	public XMLCatalogTypeBuilder addXMLCatalog(XMLCatalogTypeBuilder pBuilder) {
		fXMLCatalog4.add(pBuilder);
		return this;
	}
	
	private List<ResourceLocationTypeBuilder> fDTD5 = new ArrayList<ResourceLocationTypeBuilder>();
	public XMLCatalogTypeBuilder addDTD(ResourceLocationTypeBuilder pBuilder) throws BuildException {
		fDTD5.add(pBuilder);
		return this;
	}
	
	private List<PathTypeBuilder> fCatalogPath6 = new ArrayList<PathTypeBuilder>();
	public XMLCatalogTypeBuilder addCatalogPath(PathTypeBuilder pBuilder) {
		fCatalogPath6.add(pBuilder);
		return this;
	}
	
	private ReferenceTypeBuilder fCatalogPathRef7;
	public XMLCatalogTypeBuilder catalogPathRef(ReferenceTypeBuilder pBuilder) {
		fCatalogPathRef7 = pBuilder;
		return this;
	}
	
	private List<ResourceLocationTypeBuilder> fEntity8 = new ArrayList<ResourceLocationTypeBuilder>();
	public XMLCatalogTypeBuilder addEntity(ResourceLocationTypeBuilder pBuilder) throws BuildException {
		fEntity8.add(pBuilder);
		return this;
	}
	
	private String fDescription9;
	public XMLCatalogTypeBuilder description(String pValue) {
		fDescription9 = pValue;
		return this;
	}
	
	private ProjectTypeBuilder fProject10;
	public XMLCatalogTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject10 = pBuilder;
		return this;
	}
	
	private Location fLocation11;
	public XMLCatalogTypeBuilder location(Location pValue) {
		fLocation11 = pValue;
		return this;
	}
	
	/**
	 * Unset fields are skipped, so the catalog keeps whatever it already had for them. Steps run
	 * in field order, and calling apply twice on one catalog repeats every list entry. Any
	 * exception, checked or not, comes back wrapped in a RuntimeException.
	 */
	public XMLCatalog apply(XMLCatalog pElement)  {
		try {
			if (fClasspath0 != null) {
				pElement.setClasspath(fClasspath0.get());
			}
			for (PathTypeBuilder builder : fClasspath1) {
				builder.apply(pElement.createClasspath());
			}
			if (fClasspathRef2 != null) {
				pElement.setClasspathRef(fClasspathRef2.get());
			}
			if (fRefid3 != null) {
				pElement.setRefid(fRefid3.get());
			}
			for (XMLCatalogTypeBuilder builder : fXMLCatalog4) {
				pElement.addConfiguredXMLCatalog(builder.get());
			}
			for (ResourceLocationTypeBuilder builder : fDTD5) {
				pElement.addDTD(builder.get());
			}
			for (PathTypeBuilder builder : fCatalogPath6) {
				builder.apply(pElement.createCatalogPath());
			}
			if (fCatalogPathRef7 != null) {
				pElement.setCatalogPathRef(fCatalogPathRef7.get());
			}
			for (ResourceLocationTypeBuilder builder : fEntity8) {
				pElement.addEntity(builder.get());
			}
			if (fDescription9 != null) {
				pElement.setDescription(fDescription9);
			}
			// Runs after the nested elements have been added, and overrides the project that get
			// assigned before it called apply.
			if (fProject10 != null) {
				pElement.setProject(fProject10.get());
			}
			if (fLocation11 != null) {
				pElement.setLocation(fLocation11);
			}
			return pElement;
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public XMLCatalog get() {
		XMLCatalog element = new XMLCatalog();
		// The catalog is bound to the shared builder's project first; a project set through
		// project() replaces it at the end of apply.
		element.setProject(getProject());
		return apply(element);
		
	}
	
	
	
	
}
