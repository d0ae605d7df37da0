package org.dortatro.vocabulary.iR.info;

import java.util.Map;

import cern.colt.matrix.DoubleMatrix1D;
import cern.colt.matrix.DoubleMatrix2D;

/**
 * The vector space model of a project: a term-document matrix, with a row
 * per term and a column per entity, each cell holding the occurrences of
 * the term in the entity.
 */
public class RetrievedInfo {
	protected DoubleMatrix2D termDocumentMatrix;

	/**
	 * Maps each entity identifier to its column in the term-document matrix
	 */
	protected Map<String, Integer> allDocumentIdsMap;

	public RetrievedInfo(DoubleMatrix2D termDocumentMatrix,
			Map<String, Integer> allDocumentIdsMap) {
		this.termDocumentMatrix = termDocumentMatrix;
		this.allDocumentIdsMap = allDocumentIdsMap;
	}

	public DoubleMatrix2D getTermDocumentMatrix() {
		return termDocumentMatrix;
	}

	public Map<String, Integer> getAllDocumentIdsMap() {
		return allDocumentIdsMap;
	}

	/**
	 * Returns the similarity of two entity vectors: the cosine of the angle
	 * between them.
	 * 
	 * @param vector1
	 * @param vector2
	 * @return
	 */
	public double getDistance(DoubleMatrix1D vector1, DoubleMatrix1D vector2) {
		return vector1.zDotProduct(vector2)
				/ Math.sqrt(vector1.zDotProduct(vector1)
						* vector2.zDotProduct(vector2));
	}

}
