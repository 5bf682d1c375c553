/*
 * Two no-argument callbacks, onConfirm and onHide, for implementers to handle.
 */
package f.e.a.c.a.callback;

public interface SubmitListener {
    void onConfirm();

    void onHide();
}
