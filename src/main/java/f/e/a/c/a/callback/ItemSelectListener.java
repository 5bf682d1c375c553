/*
 * Callback that receives an int index and a String result together.
 */
package f.e.a.c.a.callback;

public interface ItemSelectListener {
    void onItemSelected(int which, String result);
}
