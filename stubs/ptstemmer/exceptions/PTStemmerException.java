/*
 * Stand-in for PTStemmer's ptstemmer.exceptions.PTStemmerException: the
 * PTStemmer release used here (com.github.fracpete:ptstemmer 2008.6.27) has no
 * exceptions package, yet the filters and their callers declare this checked
 * exception.
 */
package ptstemmer.exceptions;

public class PTStemmerException extends Exception {
}
