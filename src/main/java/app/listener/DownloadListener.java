/*
 * Callback for a download: progress updates, completion (both with a ProgressInfo), and errors as
 * text.
 */
package app.listener;

import com.norvetra.worker.lib.common.data.ProgressInfo;

public interface DownloadListener {
    void onDownloadComplete(ProgressInfo progressInfo);

    void onDownloadProgress(ProgressInfo progressInfo);

    void onError(String message);
}
