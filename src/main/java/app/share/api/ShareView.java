/*
 * Host-side callbacks for share results, each tagged with the share type, plus the activity to
 * launch from.
 */
package app.share.api;

import androidx.appcompat.app.AppCompatActivity;

public interface ShareView {
    AppCompatActivity getActivity();

    void onShareCancel(int i, String str);

    void onShareFailed(int i, String str);

    void onShareSuccess(int i);
}
