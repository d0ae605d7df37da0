package org.dortatro.vocabulary.vxl.iterator;

import java.util.Properties;

import org.dortatro.vocabulary.vxl.iterator.javamodel.Class;
import org.dortatro.vocabulary.vxl.iterator.javamodel.ContainerEntity;
import org.dortatro.vocabulary.vxl.iterator.javamodel.JavaProject;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Pkg;
import org.dortatro.vocabulary.vxl.iterator.util.IdentifierExtractor;

public class VXLMethodsIterator extends VXLIterator {


	public VXLMethodsIterator(final Properties props) {
		super(props);
	}

	/**
	 * Receive a JavaProject object previous loaded, prepare the iterator
	 * to allow access to your elements.
	 * @param javaProject
	 */
	@Override
	public void setJavaProject(final JavaProject javaProject) {
		super.setJavaProject(javaProject);

		// Find the first method declaration to put in the entitiesToAdd stack
		while ((entitiesToAdd.isEmpty()) && (packageIterator.hasNext())) {
			Pkg aPackage = packageIterator.next();
			addContainingMethods(aPackage);
		}
	}

	/**
	 * Returns the next ContainerEntity, needs the JavaProject object
	 * to be already loaded.
	 *
	 * @return
	 */
	@Override
	public ContainerEntity next() {
		/*
		 * The scheme of this method is remove the first method declaration
		 * from entityToAdd stack, extract the identifiers and find the
		 * next method declaration to fill in this stack
		 */
		Object result = entitiesToAdd.remove(0);

		// Find the next method declaration to fill in this stack
		while((entitiesToAdd.size() == 0) && packageIterator.hasNext()) {
			Pkg newPackage = packageIterator.next();
			addContainingMethods(newPackage);
		}
		final Mth filteredMethod = entityFilter.filterMethod((Mth) result);

		return IdentifierExtractor.generateContainer(filteredMethod);
	}

	/**
	 * Add in the entitiesToAdd stack all the containing methods in
	 * current package and its sub-packages.
	 * @param aPackage
	 */
	private void addContainingMethods(Pkg aPackage) {
		// Adds all methods on current Package
		for(final Class aClass: aPackage.getClazz())
			addContainingMethods(aClass);

		/*
		 * Searchs recursively the sub-packages for method declarations
		 */
		for(final Pkg subPackage: aPackage.getPkg())
			addContainingMethods(subPackage);
	}

	/**
	 * Add in the entitiesToAdd stack all the containing methods in current
	 * class and its inner classes.
	 * @param aClass
	 */
	private void addContainingMethods(Class aClass) {
		// Adds all methods on current Class
		for(final Mth aMethod: aClass.getMth())
			entitiesToAdd.add(aMethod);

		// Adds all inner class' methods
		for(final Class innerClass: aClass.getClazz())
			addContainingMethods(innerClass);
	}

}
