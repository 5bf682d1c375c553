/*
 * Single callback that receives a chosen date as a String.
 */
package f.e.a.c.a.callback;

public interface DateSelectListener {
    void onDateSelected(String date);
}
