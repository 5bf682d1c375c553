package app.module;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norvetra.worker.lib.common.data.ProgressInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LatestVersionData;
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm;
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;
import app.cache.tools.ApkInstaller;
import app.device.util.FactoryProvider;
import app.listener.DownloadListener;
import app.viewmodel.UpdateViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** App update: the version check finds a newer version, its APK is downloaded from the stand-in and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadModuleTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateViewModel update = new ViewModelProvider(host, FactoryProvider.INSTANCE.createFavoriteFactory(host)).get(UpdateViewModel.class);
        update.fetchLatestVersion(new LatestVersionParm());
        waitFor("the version check", () -> update.getLatestVersionResult().getValue() != null);
        LatestVersionData latest = ((HttpResult.Success<LatestVersionReq>) update.getLatestVersionResult().getValue()).getValue().getData();
        assertEquals(200, latest.getVersionCode());

        ProgressInfo[] downloaded = {null};
        DownloadModule.Companion.getInstance().checkLatestVersion(host, latest, new DownloadListener() {
            @Override public void onDownloadComplete(ProgressInfo info) {
                downloaded[0] = info;
                ApkInstaller.instance.installApk(host, new File(info.getFilePath()));
            }

            @Override public void onDownloadProgress(ProgressInfo info) { }

            @Override public void onError(String message) { fail(message); }
        });
        waitFor("the download", () -> downloaded[0] != null);
        assertEquals("stand-in APK bytes", new String(Files.readAllBytes(new File(downloaded[0].getFilePath()).toPath()), StandardCharsets.UTF_8));

        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.norvetra.worker.clan.provider", install.getData().getAuthority());
        assertNotEquals(0, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        fail("timed out waiting for " + what);
    }
}
