/*
 * Single no-argument callback, onClickMore, with nothing passed to implementers.
 */
package f.e.a.c.a.callback;

public interface MoreClickListener {
    void onClickMore();
}
