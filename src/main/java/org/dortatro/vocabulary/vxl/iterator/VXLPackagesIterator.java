package org.dortatro.vocabulary.vxl.iterator;

import java.util.Properties;

import org.dortatro.vocabulary.vxl.iterator.javamodel.ContainerEntity;
import org.dortatro.vocabulary.vxl.iterator.javamodel.JavaProject;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Pkg;
import org.dortatro.vocabulary.vxl.iterator.util.IdentifierExtractor;

public class VXLPackagesIterator extends VXLIterator {

	public VXLPackagesIterator(final Properties props) {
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

		// Start with the first top level package and its sub-packages
		if (packageIterator.hasNext())
			addPackageAndSubPackages(packageIterator.next());
	}

	/**
	 * Returns the next ContainerEntity, needs the JavaProject object
	 * to be already loaded.
	 *
	 * @return
	 */
	public ContainerEntity next() {
		/*
		 * The scheme of this method is remove the first package declaration
		 * from entityToAdd stack, extract the identifiers and find the
		 * next package declaration to fill in this stack
		 */
		Object result = entitiesToAdd.remove(0);
		// Find the next Package to fill in this stack
		if(entitiesToAdd.size() == 0 && packageIterator.hasNext()) {
			Pkg newPackage = packageIterator.next();
			addPackageAndSubPackages(newPackage);
		}

		final Pkg filteredPackage = entityFilter.filterPackage((Pkg) result);

		return IdentifierExtractor.generateContainer(filteredPackage);
	}

	/**
	 * Add in the entitiesToAdd stack all the sub-packages (including the
	 * pkg passed in the parameter) of the current package.
	 * @param pkg
	 */
	private void addPackageAndSubPackages(Pkg pkg) {
		entitiesToAdd.add(pkg);

		// searches recursively the sub-packages for other sub-packages
		for(final Pkg subPackage: pkg.getPkg())
			addPackageAndSubPackages(subPackage);
	}

}
