/*
 * Collects the parts of an Ant Path, such as path strings, file entries, nested paths, file sets
 * and a reference, and writes them onto a Path when apply runs. Most parts are child builders kept
 * in lists and turned into real objects only at that point. get() starts from a new Path bound to
 * the ElegantBuilder's project.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Path;
import org.evdarix.elegant.ElegantBuilder;

public class PathTypeBuilder {
  private ElegantBuilder fBuilder;
  public PathTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  /**
   * Paths in fAdd are each built on their own through get() and then added. The builders in fPaths
   * instead configure the child Path that the element itself creates during apply.
   */
  private java.util.List<PathTypeBuilder> fAdd = new java.util.ArrayList<PathTypeBuilder>();
  public PathTypeBuilder add(PathTypeBuilder pBuilder) throws BuildException {
    fAdd.add(pBuilder);
    return this;
  }
  private String fPath;
  public PathTypeBuilder path(String pValue) {
    fPath = pValue;
    return this;
  }
  private ReferenceTypeBuilder fRefid;
  public PathTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
    fRefid = pBuilder;
    return this;
  }
  private java.util.List<PathTypeBuilder> fPaths = new java.util.ArrayList<PathTypeBuilder>();
  public PathTypeBuilder addPath(PathTypeBuilder pBuilder) throws BuildException {
    fPaths.add(pBuilder);
    return this;
  }
  /**
   * A file entry added to the path. It is distinct from fLocation, which is the element's
   * Location. The location overloads taking a File and a Location set these two different fields.
   */
  private java.io.File fLocationFile;
  public PathTypeBuilder location(java.io.File pValue) {
    fLocationFile = pValue;
    return this;
  }
  private java.util.List<FileSetTypeBuilder> fFileset = new java.util.ArrayList<FileSetTypeBuilder>();
  public PathTypeBuilder addFileset(FileSetTypeBuilder pBuilder) throws BuildException {
    fFileset.add(pBuilder);
    return this;
  }
  private java.util.List<FileListTypeBuilder> fFilelist = new java.util.ArrayList<FileListTypeBuilder>();
  public PathTypeBuilder addFilelist(FileListTypeBuilder pBuilder) throws BuildException {
    fFilelist.add(pBuilder);
    return this;
  }
  private java.util.List<DirSetTypeBuilder> fDirset = new java.util.ArrayList<DirSetTypeBuilder>();
  public PathTypeBuilder addDirset(DirSetTypeBuilder pBuilder) throws BuildException {
    fDirset.add(pBuilder);
    return this;
  }
  private java.util.List<PathTypeBuilder> fExisting = new java.util.ArrayList<PathTypeBuilder>();
  public PathTypeBuilder addExisting(PathTypeBuilder pBuilder) {
    fExisting.add(pBuilder);
    return this;
  }
  private java.util.List<PathTypeBuilder> fExtdirs = new java.util.ArrayList<PathTypeBuilder>();
  public PathTypeBuilder addExtdirs(PathTypeBuilder pBuilder) {
    fExtdirs.add(pBuilder);
    return this;
  }
  private String fDescription;
  public PathTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }
  private ProjectTypeBuilder fProject;
  public PathTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }
  private Location fLocation;
  public PathTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }
  /**
   * The string is resolved right away against the current project. A relative name like lib with
   * base directory /work becomes the file /work/lib, and later project changes do not affect it.
   */
  public PathTypeBuilder location(String pValue) throws BuildException {
    return location(getProject().resolveFile(pValue));
  }
  /**
   * Contents are added in fixed groups: added paths, the path string, the file location, refid,
   * nested paths, filesets, filelists, dirsets, existing entries, then extdirs.
   */
  public Path apply(Path pElement) {
    try {
      // A Path handed in without a project gets this builder's project before any content is
      // added. A Path that already has one keeps it unless fProject is set.
      if (pElement.getProject() == null) {
        pElement.setProject(getProject());
      }
      for (PathTypeBuilder builder : fAdd) {
        pElement.add(builder.get());
      } 
      if (fPath != null) {
        pElement.setPath(fPath);
      }
      if (fLocationFile != null) {
        pElement.setLocation(fLocationFile);
      }
      if (fRefid != null) {
        pElement.setRefid(fRefid.get());
      }
      for (PathTypeBuilder builder : fPaths) {
        // The nested builder's apply fills the created child in place. If the child has no
        // project, that builder supplies its own.
        builder.apply(pElement.createPath());
      } 
      for (FileSetTypeBuilder builder : fFileset) {
        pElement.addFileset(builder.get());
      } 
      for (FileListTypeBuilder builder : fFilelist) {
        pElement.addFilelist(builder.get());
      } 
      for (DirSetTypeBuilder builder : fDirset) {
        pElement.addDirset(builder.get());
      } 
      for (PathTypeBuilder builder : fExisting) {
        pElement.addExisting(builder.get());
      } 
      for (PathTypeBuilder builder : fExtdirs) {
        pElement.addExtdirs(builder.get());
      } 
      if (fDescription != null) {
        pElement.setDescription(fDescription);
      }
      // This is set after all contents, so it replaces the project that was used while they were
      // added.
      if (fProject != null) {
        pElement.setProject(fProject.get());
      }
      if (fLocation != null) {
        pElement.setLocation(fLocation);
      }
      return pElement;
    } catch (Exception ex) {
      // Failures from setters or child builders are rethrown wrapped in a RuntimeException, and
      // any earlier additions stay on the element.
      throw new RuntimeException(ex);
    }
  }
  public Path get() {
    return apply(new Path(getProject()));
  }
}
