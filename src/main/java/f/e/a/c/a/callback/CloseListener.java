/*
 * Single no-argument callback, onClose, that implementers run when notified.
 */
package f.e.a.c.a.callback;

public interface CloseListener {
    void onClose();
}
