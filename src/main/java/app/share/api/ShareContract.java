/*
 * Common lifecycle of a share target: attachView before share, and onDestroy when the host goes
 * away.
 */
package app.share.api;

import com.norvetra.worker.lib.share.data.ShareImage;
import com.norvetra.worker.lib.share.data.ShareInfo;

public interface ShareContract {
    void attachView(ShareView shareView);

    void onDestroy();

    void share(ShareInfo shareInfo, ShareImage shareImage);
}
