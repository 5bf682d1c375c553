/*
 * Callback that receives a changed amount as a number and its text.
 */
package app.listener;

public interface AmountChangeListener {
    void onAmountChanged(double amount, String text);
}
