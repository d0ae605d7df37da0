package org.dortatro.vocabulary.iR.info;

import java.util.Properties;

import cern.colt.matrix.DoubleMatrix2D;
import cern.colt.matrix.linalg.Algebra;
import cern.colt.matrix.linalg.SingularValueDecomposition;

/**
 * Latent Semantic Indexing of a term-document matrix: its truncated singular
 * value decomposition, keeping k dimensions, where each entity is still a
 * column.
 */
public class LSIInfo extends RetrievedInfo {
	/**
	 * Property that holds k, the number of dimensions kept
	 */
	public static final String LSI_RANK = "lsiRank";

	private static final int DEFAULT_LSI_RANK = 100;

	private DoubleMatrix2D lsiTermDocumentMatrix;

	public LSIInfo(RetrievedInfo info, Properties props) {
		super(info.getTermDocumentMatrix(), info.getAllDocumentIdsMap());

		int rank = Integer.parseInt(props.getProperty(LSI_RANK,
				String.valueOf(DEFAULT_LSI_RANK)));
		rank = Math.min(rank, Math.min(termDocumentMatrix.rows(),
				termDocumentMatrix.columns()));

		/*
		 * The decomposition needs at least as many rows as columns: with
		 * fewer terms than entities the transposed matrix is decomposed
		 */
		boolean transposed = termDocumentMatrix.rows() < termDocumentMatrix
				.columns();
		SingularValueDecomposition svd = new SingularValueDecomposition(
				transposed ? termDocumentMatrix.viewDice() : termDocumentMatrix);
		DoubleMatrix2D u = svd.getU();
		DoubleMatrix2D v = svd.getV();

		DoubleMatrix2D reduced = Algebra.DEFAULT.mult(Algebra.DEFAULT.mult(
				u.viewPart(0, 0, u.rows(), rank),
				svd.getS().viewPart(0, 0, rank, rank)), v.viewPart(0, 0,
				v.rows(), rank).viewDice());
		lsiTermDocumentMatrix = transposed ? reduced.viewDice() : reduced;
	}

	public DoubleMatrix2D getLsiTermDocumentMatrix() {
		return lsiTermDocumentMatrix;
	}

}
