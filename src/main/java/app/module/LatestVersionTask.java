/*
 * Downloads an update off the main thread. doInBackground checks the version, streams the APK into
 * the app folder and publishes percentages. onProgressUpdate and onPostExecute forward these to
 * the listener on the main thread. The error field carries the failure reason from the background
 * step to onPostExecute, which reports it when the result is null.
 */
package app.module;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.cache.tools.StorageUtils;
import app.device.util.AppUtils;
import app.listener.DownloadListener;
import com.norvetra.worker.lib.common.data.ProgressInfo;
import com.norvetra.worker.lib.coremodel.data.bean.LatestVersionData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK of a version newer than the installed one (LatestVersionData.downloadUrl) into
 * the app's folder. Progress and then the finished file's path reach the listener on the main
 * thread; a version that is not newer, or a failed download, ends in onError.
 */
public final class LatestVersionTask extends AsyncTask<LatestVersionData, ProgressInfo, ProgressInfo> {
    private final Context context;
    private final DownloadListener listener;
    private String error;

    public LatestVersionTask(Context context, DownloadListener listener) {
        // Keeping the application context means the running task holds no activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected ProgressInfo doInBackground(LatestVersionData... versions) {
        LatestVersionData data = versions.length > 0 ? versions[0] : null;
        if (data == null || TextUtils.isEmpty(data.getDownloadUrl())) {
            error = "没有可下载的版本";
            return null;
        }
        // A version code equal to or below the installed one is refused; for example, 12 against
        // an installed 12 ends in the already-latest message.
        if (data.getVersionCode() <= AppUtils.INSTANCE.getVersionCode(context)) {
            error = "已是最新版本";
            return null;
        }
        File file = new File(StorageUtils.instance.getAppDir(), "app-" + data.getVersionName() + ".apk");
        ProgressInfo info = new ProgressInfo();
        info.setFilePath(file.getAbsolutePath());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(data.getDownloadUrl()).openConnection();
            // Any status other than 200 becomes an IOException, so it takes the same cleanup path
            // as a failed read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("下载失败：HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Without a content length no progress is published. Otherwise the percent
                    // uses long arithmetic: 4096 of 16384 bytes gives 25.
                    if (total > 0) {
                        info.setProgress((int) (done * 100 / total));
                        publishProgress(info);
                    }
                }
            }
            info.setProgress(100);
            return info;
        } catch (IOException e) {
            // The partial file is removed so an incomplete APK is not left in the app folder.
            file.delete();
            error = e.getMessage();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(ProgressInfo... values) {
        listener.onDownloadProgress(values[0]);
    }

    @Override
    protected void onPostExecute(ProgressInfo info) {
        // A null result always means failure, since each path that returns null first sets error.
        if (info == null) {
            listener.onError(error);
        } else {
            listener.onDownloadComplete(info);
        }
    }
}
