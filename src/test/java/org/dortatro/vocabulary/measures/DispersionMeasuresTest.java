/*
 * Checks DispersionMeasures against numbers worked by hand on matrices that IR and LSIInfo build:
 * entropy, context coverage and their counts for two entities. It also covers the transposed
 * decomposition taken when terms are fewer than entities, and the command-line program's output
 * and usage error.
 */
package org.dortatro.vocabulary.measures;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.dortatro.vocabulary.iR.IR;
import org.dortatro.vocabulary.iR.info.LSIInfo;
import org.junit.Test;

import cern.colt.matrix.linalg.Algebra;

public class DispersionMeasuresTest {
	private static final double DELTA = 1e-9;

	/**
	 * Rows alpha, beta, shared; columns first = (1, 0, 2), second = (0, 3, 2)
	 */
	@Test
	public void testHandWorkedMeasures() {
		Map<String, Map<String, Integer>> termsByEntity = new HashMap<String, Map<String, Integer>>();
		termsByEntity.put("second", terms("beta", 3, "shared", 2));
		// IR copies the map into a TreeMap, so "first" takes column 0 whatever the insertion
		// order, as the map assertion checks.
		termsByEntity.put("first", terms("alpha", 1, "shared", 2));
		Properties props = new Properties();
		props.setProperty(DispersionMeasures.THRESHOLD_HE, "0.1");
		props.setProperty(DispersionMeasures.THRESHOLD_HCC, "0.1");

		// Three terms and two entities cap the rank at 2, the full rank, so LSI here leaves the
		// matrix unchanged.
		LSIInfo info = new LSIInfo(new IR(termsByEntity, props).calculate(), props);
		DispersionMeasures measures = new DispersionMeasures(info, props);

		assertEquals("{first=0, second=1}", info.getAllDocumentIdsMap().toString());
		// Alpha and beta each sit in one entity, giving 0; shared is split 2 and 2, so its base-10
		// entropy is -2 × 0.5 × log10 0.5 = log10 2.
		assertArrayEquals(new double[] { 0, 0, Math.log10(2) },
				measures.getEntropyMatrix().toArray(), DELTA);
		// Only shared spans both entities; the cosine of (1, 0, 2) and (0, 3, 2) is 4 / (√5 × √13)
		// = 4 / √65.
		assertArrayEquals(new double[] { 0, 0, 1 - 4 / Math.sqrt(65) },
				measures.getContextCoverageMatrix().toArray(), DELTA);
		assertArrayEquals(new double[] { 2, 2 },
				measures.getNumHEHCCMatrix().toArray(), DELTA);
	}

	/**
	 * Rows a, b; columns e1 = (1, 0), e2 = (1, 1), e3 = (0, 2)
	 */
	@Test
	public void testFewerTermsThanEntities() {
		Map<String, Map<String, Integer>> termsByEntity = new HashMap<String, Map<String, Integer>>();
		termsByEntity.put("e1", terms("a", 1));
		termsByEntity.put("e2", terms("a", 1, "b", 1));
		termsByEntity.put("e3", terms("b", 2));
		Properties props = new Properties();
		// Five is cut to min(2, 3) = 2, and with 2 terms against 3 entities LSIInfo decomposes the
		// transpose.
		props.setProperty(LSIInfo.LSI_RANK, "5");

		LSIInfo info = new LSIInfo(new IR(termsByEntity, props).calculate(), props);
		DispersionMeasures measures = new DispersionMeasures(info, props);
		// Term a spans e1 and e2, cosine 1 / √2; term b spans e2 and e3, cosine 2 / (√2 × 2),
		// again 1 / √2.
		assertArrayEquals(new double[] { 1 - 1 / Math.sqrt(2), 1 - 1 / Math.sqrt(2) },
				measures.getContextCoverageMatrix().toArray(), DELTA);

		props.setProperty(LSIInfo.LSI_RANK, "1");
		// The getters pass on the original counts, not the reduced matrix, and viewDice hands rank
		// a 3 by 2 view, as the decomposition needs at least as many rows as columns.
		info = new LSIInfo(info, props);
		assertEquals(1, Algebra.DEFAULT.rank(info.getLsiTermDocumentMatrix().viewDice()));
	}

	@Test
	public void testProgramMeasuresTheExampleOrAsksForItsArguments() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			DispersionMeasures.main(new String[] { "files/example.vxl", "files/example.properties" });
		} finally {
			System.setOut(out);
		}
		assertTrue(buffer.toString().contains("org.example.bank.Transfer=3"));
		assertTrue(buffer.toString().contains("All measures were calculated."));

		IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
				() -> DispersionMeasures.main(new String[] { "files/example.vxl" }));
		assertTrue(error.getMessage().startsWith("USAGE"));
	}

	private Map<String, Integer> terms(Object... termsAndCounts) {
		Map<String, Integer> terms = new HashMap<String, Integer>();
		for (int i = 0; i < termsAndCounts.length; i += 2) {
			terms.put((String) termsAndCounts[i], (Integer) termsAndCounts[i + 1]);
		}
		return terms;
	}

}
