/*
 * Stand-in for PTStemmer's ptstemmer.exceptions.PTStemmerException: the
 * PTStemmer served from Maven Central (com.github.fracpete:ptstemmer) has no
 * exceptions package, yet the filters and their callers declare this checked
 * exception.
 */
package ptstemmer.exceptions;

public class PTStemmerException extends Exception {
}
