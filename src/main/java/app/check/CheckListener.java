/*
 * Callback pair for a string being checked or unchecked, with a flag.
 */
package app.check;

public interface CheckListener {
    void onChecked(String str, boolean flag);

    void onUnchecked(String str, boolean flag);
}
