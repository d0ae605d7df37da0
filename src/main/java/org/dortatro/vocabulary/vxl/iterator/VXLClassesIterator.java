package org.dortatro.vocabulary.vxl.iterator;

import java.util.Iterator;
import java.util.Properties;

import org.dortatro.vocabulary.vxl.iterator.javamodel.Class;
import org.dortatro.vocabulary.vxl.iterator.javamodel.ContainerEntity;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Enum;
import org.dortatro.vocabulary.vxl.iterator.javamodel.JavaProject;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Pkg;
import org.dortatro.vocabulary.vxl.iterator.util.IdentifierExtractor;

/**
 * Yields one container per class, including nested classes at any depth, and one per enum declared
 * directly in a package or sub-package. Enums declared inside classes are not queued on their own.
 */
public class VXLClassesIterator extends VXLIterator {
	public VXLClassesIterator(final Properties props) {
		super(props);
	}

	/**
	 * Receive a JavaProject object previous loaded, prepare the iterator
	 * to allow access to your elements.
	 * 
	 * @param javaProject
	 */
	@Override
	public void setJavaProject(final JavaProject javaProject) {
		super.setJavaProject(javaProject);

		/*
		 * Find the first class declaration to put in the entitiesToAdd stack
		 */
		while ((entitiesToAdd.isEmpty()) && (packageIterator.hasNext())) {
			Pkg aPackage = packageIterator.next();
			addContainingClasses(aPackage);
			addContainingEnum(aPackage);
		}
	}

	/**
	 * Returns the next ContainerEntity, needs the JavaProject object to
	 * be already loaded.
	 * 
	 * @return
	 */
	@Override
	public ContainerEntity next() {
		/*
		 * The scheme of this method is remove the first class declaration from
		 * entityToAdd stack, extract the identifiers and find the next class
		 * declaration to fill in this stack
		 */
		Object result = entitiesToAdd.remove(0);

		/*
		 * Find the next class declaration to fill in this stack
		 */
		while ((entitiesToAdd.size() == 0) && packageIterator.hasNext()) {
			Pkg newPackage = packageIterator.next();
			addContainingClasses(newPackage);
			addContainingEnum(newPackage);
		}

		// Only Class and Enum objects are queued, so anything that is not a Class is an Enum.
		if (result instanceof Class) {
			final Class filteredClass = entityFilter.filterClass(
					(Class) result, false);

			return IdentifierExtractor.generateContainer(filteredClass);
		} else {
			final Enum filteredEnum = entityFilter
					.filterEnum((Enum) result);

			return IdentifierExtractor.generateContainer(filteredEnum);
		}
	}

	/**
	 * Add in the entitiesToAdd stack all the containing enum in current
	 * package and its sub-packages.
	 * 
	 * @param aPackage
	 */
	private void addContainingEnum(Pkg aPackage) {
		/*
		 * Adds all enum on current Package
		 */
		for (Enum eEnum : aPackage.getEnum()) {
			addContainingEnum(eEnum);
		}

		/*
		 * Searchs recursively the sub-packages for enum declarations
		 */
		for (final Pkg subPackage : aPackage.getPkg()) {
			// One top-level package queues every enum of its whole sub-package tree at once.
			addContainingEnum(subPackage);
		}
	}

	/**
	 * Add the given enum in the entitiesToAdd stack.
	 * 
	 * @param eEnum
	 */
	private void addContainingEnum(Enum eEnum) {
		entitiesToAdd.add(eEnum);
	}

	/**
	 * Add in the entitiesToAdd stack all the containing classes in current
	 * package and its sub-packages.
	 * 
	 * @param aPackage
	 */
	private void addContainingClasses(Pkg aPackage) {
		/*
		 * Adds all classes on current Package
		 */
		for (final Class aClass : aPackage.getClazz()) {
			addContainingClasses(aClass);
		}

		/*
		 * Searchs recursively the sub-packages for class declarations
		 */
		for (final Pkg subPackage : aPackage.getPkg()) {
			// The classes of all sub-packages are queued before any enum of the top-level package.
			addContainingClasses(subPackage);
		}
	}

	/**
	 * Add in the entitiesToAdd stack the given class and, recursively, all
	 * its inner classes.
	 * 
	 * @param aClass
	 */
	private void addContainingClasses(Class aClass) {
		// The outer class is queued before its inner classes, so the order is pre-order.
		entitiesToAdd.add(aClass);

		final Iterator<Class> iterator = aClass.getClazz().iterator();
		while (iterator.hasNext())
			addContainingClasses(iterator.next());
	}

}
