/*
 * Callback that delivers a result made of two strings, first and second.
 */
package app.listener;

public interface PairResultListener {
    void onPairResult(String first, String second);
}
