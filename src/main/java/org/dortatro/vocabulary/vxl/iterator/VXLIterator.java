package org.dortatro.vocabulary.vxl.iterator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.dortatro.vocabulary.vxl.iterator.javamodel.ContainerEntity;
import org.dortatro.vocabulary.vxl.iterator.javamodel.JavaProject;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Pkg;
import org.dortatro.vocabulary.vxl.iterator.util.EntityFilter;
import org.dortatro.vocabulary.vxl.iterator.util.VXLReaderPropertyKeys;

/**
 * Subclasses fill entitiesToAdd from packageIterator. hasNext assumes the list is never left empty
 * while packages remain.
 */
public abstract class VXLIterator implements Iterator<ContainerEntity> {
	/**
	 * Java project complete model instance
	 */
	protected JavaProject javaProject;

	// List of identifiers that can be returned
	protected EntityFilter entityFilter;

	/**
	 * An iterator object obtained in the package list of java project
	 */
	protected Iterator<Pkg> packageIterator;

	/**
	 * A list of entities that must be traversed to find out the names
	 * declared in them.
	 * 
	 * Entities are removed from this list as they are returned, and new ones
	 * are added from the next packages only when the list runs empty.
	 */
	protected List<Object> entitiesToAdd;

	/**
	 * Field initializers have already run, so the flags read here replace their false defaults
	 * before the filter is configured.
	 */
	public VXLIterator(final Properties props) {
		validateProperties(props);
		entityFilter = new EntityFilter();
		entityFilter.setProperties(includeClass, includeInterface,
				includeSuperclass, includeEnum, includeAttribute,
				includeMethod, includeParameter, includeLocalVar,
				includeMthInv, includeLiterals, includeComments, includeJavadoc);
	}

	/**
	 * Creates a new instance of VXLIterator, you must provide this
	 * properties:
	 * 
	 * containerType = { PACKAGE, CLASS, METHOD }
	 * 
	 * includeClass = { true, false }
	 * includeInterface = { true, false }
	 * includeSuperclass = { true, false }
	 * includeEnum = { true, false }
	 * includeAttribute = { true, false }
	 * includeMethod = { true, false }
	 * includeParameter = { true, false }
	 * includeLocalVar = { true, false }
	 * includeMthInv = { true, false }
	 * includeLiterals = { true, false }
	 * includeComment = { true, false }
	 * includeJavadoc = { true, false }
	 * 
	 * @param props
	 * @exception java.lang.IllegalArgumentException
	 * @return
	 */
	public static final VXLIterator createNewIterator(final Properties props) {
		// Values are matched case-insensitively. A missing key and an unrecognised value both end
		// in the same IllegalArgumentException.
		if (props.containsKey("containerType")) {
			final String containerTypeProp = props.getProperty("containerType");

			if (containerTypeProp
					.equalsIgnoreCase(VXLReaderPropertyKeys.ContainerType.PACKAGE
							.toString())) {
				return new VXLPackagesIterator(props);
			} else if (containerTypeProp
					.equalsIgnoreCase(VXLReaderPropertyKeys.ContainerType.CLASS
							.toString())) {
				return new VXLClassesIterator(props);
			}else if (containerTypeProp
					.equalsIgnoreCase(VXLReaderPropertyKeys.ContainerType.METHOD
							.toString())) {
				return new VXLMethodsIterator(props);
			}
		}

		throw new IllegalArgumentException("Container Type is not specified");
	}

	/**
	 * Receive a JavaProject object previous loaded, prepare the iterator
	 * to allow access to your elements.
	 * 
	 * @param newJavaProject
	 */
	public void setJavaProject(final JavaProject newJavaProject) {
		// Resets both the package iterator and the pending list, so anything still queued from an
		// earlier project is dropped. A null project throws NullPointerException here.
		javaProject = newJavaProject;
		packageIterator = javaProject.getPkg().iterator();
		entitiesToAdd = new LinkedList<Object>();
	}

	/**
	 * Returns true if there are packages left to traverse or entities
	 * waiting to be returned.
	 * 
	 * @return <tt>true</tt> if the iterator has more elements.
	 */
	@Override
	public boolean hasNext() {
		// This returns true while packages remain, even when the list is empty.
		if (!packageIterator.hasNext() && entitiesToAdd.size() <= 0)
			return false;
		else
			return true;
	}

	@Override
	public void remove() {
	}

	/**
	 * Flags that indicate what kind of entity will be returned by the
	 * VXLIterator
	 */
	protected boolean includeClass = false;
	protected boolean includeInterface = false;
	protected boolean includeSuperclass = false;
	protected boolean includeEnum = false;
	protected boolean includeAttribute = false;
	protected boolean includeMethod = false;
	protected boolean includeParameter = false;
	protected boolean includeLocalVar = false;
	protected boolean includeMthInv = false;
	protected boolean includeLiterals = false;
	protected boolean includeComments = false;
	protected boolean includeJavadoc = false;

	/**
	 * Check if some property exists, if yes, verifies if the property asks
	 * it to be included or if it must be excluded.
	 * 
	 * @param props
	 * @param key
	 * @return
	 */
	private boolean checkProperties(final Properties props, final String key) {
		// Only "true", in any case, enables a flag. For example, "TRUE" gives true, while "yes",
		// "1" or an absent key give false.
		return (props.containsKey(key)) ? props.getProperty(key)
				.equalsIgnoreCase(Boolean.TRUE.toString()) : false;
	}

	/**
	 * Reads the inclusion flags from the given properties
	 * 
	 * @param props
	 */
	private void validateProperties(final Properties props) {
		includeClass = checkProperties(props,
				"includeClass");
		includeInterface = checkProperties(props,
				"includeInterface");
		includeSuperclass = checkProperties(props,
				"includeSuperclass");
		includeEnum = checkProperties(props, "includeEnum");
		includeAttribute = checkProperties(props,
				"includeAttribute");
		includeMethod = checkProperties(props,
				"includeMethod");
		includeParameter = checkProperties(props,
				"includeParameter");
		includeLocalVar = checkProperties(props,
				"includeLocalVar");
		includeMthInv = checkProperties(props,
				"includeMthInv");
		includeLiterals = checkProperties(props,
				"includeLiterals");
		// The property key is the singular "includeComment", even though the field name is plural.
		includeComments = checkProperties(props,
				"includeComment");
		includeJavadoc = checkProperties(props,
				"includeJavadoc");
	}

}
