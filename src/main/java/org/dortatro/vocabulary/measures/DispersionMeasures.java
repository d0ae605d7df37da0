/*
 * Computes two per-term dispersion measures from a term-document matrix and its LSI-reduced
 * counterpart, then, for each document, counts the occurrences of terms above both thresholds. The
 * constructor reads the thresholds and fetches both matrices from the LSIInfo. It then builds
 * entropy, then context coverage, then the per-document count, in that order, because the count
 * reads the two term vectors. main loads a VXL file and turns each entity's filtered identifiers
 * into term frequencies. It then builds the LSI info through IR, runs the measures and prints the
 * three vectors.
 */
package org.dortatro.vocabulary.measures;

import cern.colt.function.DoubleFunction;
import cern.colt.matrix.DoubleMatrix1D;
import cern.colt.matrix.DoubleMatrix2D;
import cern.colt.matrix.impl.SparseDoubleMatrix1D;
import cern.jet.math.Functions;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.dortatro.vocabulary.filter.IdentifierFilter;
import org.dortatro.vocabulary.iR.IR;
import org.dortatro.vocabulary.iR.info.LSIInfo;
import org.dortatro.vocabulary.iR.info.RetrievedInfo;
import org.dortatro.vocabulary.vxl.VXLReader;
import org.dortatro.vocabulary.vxl.iterator.VXLIterator;
import org.dortatro.vocabulary.vxl.iterator.javamodel.ContainerEntity;

import ptstemmer.exceptions.PTStemmerException;

public class DispersionMeasures {
    private LSIInfo info;
    private DoubleMatrix2D termDocumentMatrix;
    private DoubleMatrix2D lsiTermDocumentMatrix;

    /**
     * Both thresholds stay 0.0 unless the properties set them, and a term must be strictly above
     * both to be counted.
     */
    private double thresholdHE;
    private double thresholdHCC;

    private DoubleMatrix1D entropyMatrix;
    private DoubleMatrix1D contextCoverageMatrix;
    private DoubleMatrix1D numHEHCCMatrix;

    public static final String THRESHOLD_HE = "thresholdHE";
    public static final String THRESHOLD_HCC = "thresholdHCC";

    public DispersionMeasures(LSIInfo info, Properties props) {
        this.info = info;

        // Must run before buildMeasureMatrices, since buildNumHEHCCMatrix reads the thresholds.
        this.validateProperties(props);

        this.termDocumentMatrix = this.info.getTermDocumentMatrix();
        this.lsiTermDocumentMatrix = this.info.getLsiTermDocumentMatrix();

        this.buildMeasureMatrices();
    }

    /**
     * Builds the Entropy Vector, Context Coverage Vector and the Number of High Entropy and High Context Coverage Terms for each Entity Vector
     */
    private void buildMeasureMatrices() {
        System.out.println("Building Term Entropy Matrix");
        this.buildEntropyMatrix();

        System.out.println("Building Term Context Coverage Matrix");
        this.buildContextCoverageMatrix(this.info);

        System.out.println("Building Entity HEHCC Matrix");
        this.buildNumHEHCCMatrix();
    }

    /**
     * Calculates the Entropy Vector using the Term-Document matrix
     */
    private void buildEntropyMatrix() {
        double[] termsEntropy = new double[this.termDocumentMatrix.rows()];

        // Zero maps to 0 because Math.log10(0) is -Infinity and 0 times -Infinity would give NaN
        // in the sum.
        DoubleFunction entropyFunction = new DoubleFunction() {
            @Override
            public double apply(double value) {
                return value == 0 ? 0 : value * Math.log10(Math.abs(value));
            }
        };

        for (int i = 0; i < this.termDocumentMatrix.rows(); i++) {
            // The copy is needed because assign mutates in place, and viewRow is a view backed by
            // the shared term-document matrix.
            DoubleMatrix1D termOccurrence = this.termDocumentMatrix.viewRow(i).copy();
            // Normalises the row into a distribution over documents; for example, row [2, 2, 0]
            // sums to 4 and becomes [0.5, 0.5, 0].
            double termOccFactor = 1.0 / termOccurrence.zSum();

            termOccurrence.assign(Functions.mult(termOccFactor));
            termOccurrence.assign(entropyFunction);
            // Each p*log10(p) is at most 0 for p in (0,1], so the negation gives a non-negative
            // entropy; for [0.5, 0.5, 0] it is log10 2, about 0.301.
            termsEntropy[i] = -termOccurrence.zSum();
        }

        this.entropyMatrix = new SparseDoubleMatrix1D(termsEntropy);
    }

    /**
     * Calculates the Context Coverage Vector using the Term-Document matrix and the LSI reduced Term-Document matrix
     */
    private void buildContextCoverageMatrix(RetrievedInfo info) {
        // The info parameter shadows the field; getDistance is called on the parameter.
        double[] termsCC = new double[this.termDocumentMatrix.rows()];

        for (int i = 0; i < this.termDocumentMatrix.rows(); i++) {
            DoubleMatrix1D termOccurrence = this.termDocumentMatrix.viewRow(i);
            // Collects the column indices of the documents where this term has a positive count.
            List<Integer> occurredEntities = new LinkedList<Integer>();

            for (int j = 0; j < this.termDocumentMatrix.columns(); j++) {
                if (termOccurrence.get(j) > 0) {
                    occurredEntities.add(j);
                }
            }

            double termCC = 0;
            int numPairs = 0;

            // Terms found in zero or one document have no pairs and get coverage 0.
            if (occurredEntities.size() > 1) {
                for (int j = 0; j < occurredEntities.size() - 1; j++) {
                    int entityIndex1 = occurredEntities.get(j);
                    DoubleMatrix1D entityVector1 = this.lsiTermDocumentMatrix.viewColumn(entityIndex1);

                    for (int k = j + 1; k < occurredEntities.size(); k++) {
                        int entityIndex2 = occurredEntities.get(k);
                        DoubleMatrix1D entityVector2 = this.lsiTermDocumentMatrix.viewColumn(entityIndex2);

                        // Each unordered pair of those documents' LSI columns is compared once,
                        // and the getDistance value is summed as a similarity.
                        double similarity = info.getDistance(entityVector1, entityVector2);
                        termCC += similarity;
                        numPairs++;
                    }
                }
            }
            // Coverage is 1 minus the mean pairwise similarity; for three documents with
            // similarities 0.9, 0.7 and 0.8, the mean is 0.8 and the coverage 0.2.
            termsCC[i] = (numPairs == 0) ? 0 : (1 - termCC / numPairs);
        }

        this.contextCoverageMatrix = new SparseDoubleMatrix1D(termsCC);
    }

    /**
     * Calculates the Number of High Entropy and High Context Coverage Terms for each Entity Vector
     */
    private void buildNumHEHCCMatrix() {
        // One slot per column, that is, per document.
        double[] entitiesHEHCC = new double[this.termDocumentMatrix.columns()];

        for (int i = 0; i < this.termDocumentMatrix.columns(); i++) {
            DoubleMatrix1D entityVector = this.termDocumentMatrix.viewColumn(i);
            double entityHEHCC = 0;

            // entityVector.size() equals the row count, so j indexes terms and lines up with the
            // entropy and coverage vectors.
            for (int j = 0; j < entityVector.size(); j++) {
                double termEntropy = this.entropyMatrix.get(j);
                double termCC = this.contextCoverageMatrix.get(j);

                if (termEntropy > this.thresholdHE && termCC > this.thresholdHCC) {
                    // Adds the term's count in this document rather than 1, so a qualifying term
                    // occurring 3 times adds 3.
                    entityHEHCC += entityVector.get(j);
                }
            }
            entitiesHEHCC[i] = entityHEHCC;
        }

        this.numHEHCCMatrix = new SparseDoubleMatrix1D(entitiesHEHCC);
    }

    /**
     * The getters return the internal vectors themselves, so a caller that changes them changes
     * this object's results.
     */
    public DoubleMatrix1D getEntropyMatrix() {
        return entropyMatrix;
    }

    public DoubleMatrix1D getContextCoverageMatrix() {
        return contextCoverageMatrix;
    }

    public DoubleMatrix1D getNumHEHCCMatrix() {
        return numHEHCCMatrix;
    }

    /**
     * A key is parsed only when present, and a non-numeric value throws NumberFormatException out
     * of the constructor.
     */
    private void validateProperties(Properties props) {
        if (props.containsKey(THRESHOLD_HE)) {
            String thresholdHEProp = props.getProperty(THRESHOLD_HE);
            this.thresholdHE = Double.parseDouble(thresholdHEProp);
        }

        if (props.containsKey(THRESHOLD_HCC)) {
            String thresholdHCCProp = props.getProperty(THRESHOLD_HCC);
            this.thresholdHCC = Double.parseDouble(thresholdHCCProp);
        }
    }

    public static void main(String[] args) throws Exception {
        String LINESEPARATOR = System.getProperty("line.separator");
        String ERROR_MESSAGE = "USAGE: [.vxl file name] [property file name]" + LINESEPARATOR;

        // Fewer than two arguments aborts with the usage text as the exception message.
        if (args.length < 2) {
            throw new IllegalArgumentException(ERROR_MESSAGE);
        }

        String vxlFileName = args[0];
        String propertyFileName = args[1];

        Properties props = createProperties(propertyFileName);

        System.out.println("Reading VXL File");
        VXLReader vxlReader = new VXLReader(props);
        vxlReader.load(vxlFileName);

        LSIInfo info = generateLSIInfo(vxlReader, propertyFileName, props);

        DispersionMeasures measures = new DispersionMeasures(info, props);
        System.out.println("Printing Results");
        printResults(measures, info);
        System.out.println();
        System.out.println("All measures were calculated.");

    }

    private static LSIInfo generateLSIInfo(VXLReader vxlReader, String propertyFileName, Properties props) throws PTStemmerException {
        System.out.println("Filtering Terms");
        // The filter gets its own Properties, read again from the same file, not the props
        // instance.
        IdentifierFilter identifierFilter = new IdentifierFilter(createProperties(propertyFileName));
        Map<String, Map<String, Integer>> termsByEntity = new HashMap<String, Map<String, Integer>>();
        VXLIterator entityIterator = vxlReader.iterator();
        while (entityIterator.hasNext()) {
            ContainerEntity entity = entityIterator.next();
            Map<String, Integer> identifiers = entity.getIdentifiers();
            Map<String, Integer> entityTerms = new HashMap<String, Integer>();
            // Each identifier is filtered on its own, and every term it yields receives that
            // identifier's full frequency.
            for (String identifier : identifiers.keySet()) {
                int frequency = identifiers.get(identifier);
                String[] identifierArray = { identifier };
                for (String t : identifierFilter.filterIdentifiers(identifierArray)) {
                    // Terms produced by several identifiers accumulate; for example, frequencies 2
                    // and 3 yielding the same term give 5.
                    if (entityTerms.containsKey(t)) {
                        entityTerms.put(t, entityTerms.get(t) + frequency);
                    } else {
                        entityTerms.put(t, frequency);
                    }
                }
            }
            // Keyed by entity identifier, so a repeated identifier replaces the earlier entity's
            // term map.
            termsByEntity.put(entity.getEntityIdentifier(), entityTerms);
        }

        System.out.println("Creating Term Frequencies Map");
        IR ir = new IR(termsByEntity, props);

        System.out.println("Creating Term-Document Matrix");
        // The LSIInfo wraps the IR result and supplies both matrices the constructor reads.
        return new LSIInfo(ir.calculate(), props);
    }

    private static void printResults(DispersionMeasures measures, LSIInfo info) {
        System.out.println();
        System.out.println("---------        ENTITY MAP       ---------");
        // Positions in the entropy and coverage vectors are term rows, while positions in the
        // HEHCC vector are document columns.
        System.out.println(info.getAllDocumentIdsMap().toString());
        System.out.println("---------      ENTROPY VECTOR     ---------");
        System.out.println(measures.getEntropyMatrix().toString());
        System.out.println("--------- CONTEXT COVERAGE VECTOR ---------");
        System.out.println(measures.getContextCoverageMatrix().toString());
        System.out.println("---------       HEEHCC VECTOR     ---------");
        System.out.println(measures.getNumHEHCCMatrix().toString());
    }

    private static Properties createProperties(String propertyFileName) {
        final Properties props = new Properties();

        // try-with-resources closes the stream on both paths, and any IOException, including a
        // missing file, is rethrown unchecked.
        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(propertyFileName))) {
            props.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return props;
    }
}
