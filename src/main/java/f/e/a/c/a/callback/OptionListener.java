/*
 * Callback that receives an int position and a String together.
 */
package f.e.a.c.a.callback;

public interface OptionListener {
    void onOptionChosen(int position, String data);
}
