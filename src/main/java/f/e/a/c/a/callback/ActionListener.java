/*
 * Two callbacks, onAccept and onDismiss, for an accept-or-dismiss choice.
 */
package f.e.a.c.a.callback;

public interface ActionListener {
    void onAccept();

    void onDismiss();
}
