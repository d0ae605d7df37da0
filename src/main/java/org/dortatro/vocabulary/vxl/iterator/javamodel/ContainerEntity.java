package org.dortatro.vocabulary.vxl.iterator.javamodel;

import java.util.Map;

import org.dortatro.vocabulary.vxl.iterator.util.VXLReaderPropertyKeys.ContainerType;

/**
 * An entity of the java project (package, class or method) together with the
 * identifiers found in it and how many times each one occurs.
 */
public class ContainerEntity {
	private String entityIdentifier;

	private Map<String, Integer> identifiers;

	private Object entity;

	private ContainerType type;

	public ContainerEntity(final String entityIdentifier,
			final Map<String, Integer> identifiers, final Object entity,
			final ContainerType type) {
		this.entityIdentifier = entityIdentifier;
		this.identifiers = identifiers;
		this.entity = entity;
		this.type = type;
	}

	public String getEntityIdentifier() {
		return entityIdentifier;
	}

	public Map<String, Integer> getIdentifiers() {
		return identifiers;
	}

	public Object getEntity() {
		return entity;
	}

}
