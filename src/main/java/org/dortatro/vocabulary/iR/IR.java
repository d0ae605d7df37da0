package org.dortatro.vocabulary.iR;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

import cern.colt.matrix.DoubleMatrix2D;
import cern.colt.matrix.impl.DenseDoubleMatrix2D;

import org.dortatro.vocabulary.iR.info.RetrievedInfo;

/**
 * Builds the term-document matrix of a project from the terms found in each
 * of its entities.
 */
public class IR {
	private Map<String, Map<String, Integer>> termsByEntity;

	/**
	 * @param termsByEntity
	 *            for each entity identifier, its terms and their occurrences
	 * @param props
	 *            the properties of the measures
	 */
	public IR(Map<String, Map<String, Integer>> termsByEntity, Properties props) {
		this.termsByEntity = new TreeMap<String, Map<String, Integer>>(
				termsByEntity);
	}

	/**
	 * Returns the term-document matrix, terms and entities in alphabetical
	 * order.
	 * 
	 * @return
	 */
	public RetrievedInfo calculate() {
		Map<String, Integer> termRows = new LinkedHashMap<String, Integer>();
		Map<String, Integer> entityColumns = new LinkedHashMap<String, Integer>();
		TreeSet<String> terms = new TreeSet<String>();
		for (String entity : termsByEntity.keySet()) {
			entityColumns.put(entity, entityColumns.size());
			terms.addAll(termsByEntity.get(entity).keySet());
		}
		for (String term : terms) {
			termRows.put(term, termRows.size());
		}

		DoubleMatrix2D matrix = new DenseDoubleMatrix2D(termRows.size(),
				entityColumns.size());
		for (String entity : termsByEntity.keySet()) {
			Map<String, Integer> entityTerms = termsByEntity.get(entity);
			for (String term : entityTerms.keySet()) {
				matrix.set(termRows.get(term), entityColumns.get(entity),
						entityTerms.get(term));
			}
		}
		return new RetrievedInfo(matrix, entityColumns);
	}

}
