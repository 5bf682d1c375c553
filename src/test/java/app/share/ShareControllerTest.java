/*
 * Drives ShareController end to end for two channels against apps registered with Robolectric's
 * package manager. Each test installs a package the SDK accepts, starts a share on a Page that
 * records outcomes, reads back the intent the SDK launched, and then feeds in a reply. The WeChat
 * reply is posted on LiveBus under id 4102 and delivered by draining the main looper; the QQ reply
 * goes in through controller.onActivityResult with the request code the SDK used. The channel
 * number passed to start is the type the page's callbacks report back.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.share.data.ShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.livebus.LiveBus;
import app.share.api.ShareView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a page: the SDK's send gets its title, text and link; the answer comes back to the page. */
@RunWith(RobolectricTestRunner.class)
public class ShareControllerTest {

    /** The page that shares: records the outcomes. */
    private static final class Page implements ShareView {
        /**
         * Each Page owns a started AppCompatActivity that the share is started from; its shadow
         * records the intent the QQ share starts for a result.
         */
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<String> outcomes = new ArrayList<>();

        @Override public AppCompatActivity getActivity() { return activity; }
        /**
         * Outcomes are kept as plain strings such as "success 2", so a test compares the whole
         * list and a stray cancel or failure shows up in the mismatch.
         */
        @Override public void onShareCancel(int type, String message) { outcomes.add("cancel " + type); }
        @Override public void onShareFailed(int type, String message) { outcomes.add("failed " + type + " " + message); }
        @Override public void onShareSuccess(int type) { outcomes.add("success " + type); }
    }

    private static ShareInfo info() {
        ShareInfo info = new ShareInfo();
        info.setTitle("蓝领工会");
        info.setSummary("一起来接单");
        info.setUrl("http://apistub.local/share");
        return info;
    }

    /**
     * Only registers the package with Robolectric's package manager so the SDKs' installed-app
     * checks pass; no such app ever runs.
     */
    private static void install(PackageInfo pkg) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
    }

    @Test public void weChatShareReachesTheSdkSendAndItsAnswerComesBackOnTheBus() throws Exception {
        // WeChat as the SDK checks it: its signature and the open-SDK level it declares.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // The signature is read by reflection from the SDK's own private constant, so the
        // installed package matches what the SDK checks against without the value being copied
        // into the test.
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new Bundle();
        // The SDK reads this metadata key from the installed app; the test sets it to a fixed
        // value instead of leaving it absent.
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        install(wx);

        Page page = new Page();
        ShareController controller = new ShareController();
        controller.setShareInfo(info());
        controller.setShareChannel(page);
        // Channel 2 is expected to mean a WeChat chat share: the request's scene is asserted as
        // WXSceneSession below.
        controller.start(page.activity, 2);

        // This send is looked up on the application's shadow, not the page activity's, which is
        // where the test expects the SDK's started activity to be recorded.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing sent to WeChat", sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // Rebuilds the request from the intent extras with the SDK's Req(Bundle) constructor, so
        // the fields are read back through the SDK's own format rather than by raw extra names.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals("蓝领工会", req.message.title);
        assertEquals("一起来接单", req.message.description);
        assertEquals("http://apistub.local/share", ((com.tencent.mm.opensdk.modelmsg.WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        // errCode 0 is the success code; the response carries the request's transaction, as a
        // reply to that request would.
        resp.transaction = req.transaction;
        LiveBus.postValueById(4102, resp);
        // Bus delivery needs the main looper to run, so it is drained before the outcomes are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success 2"), page.outcomes);
    }

    @Test public void qqShareReachesTheSdkSendAndItsResultComesBack() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = Tencent.QQ_PACKAGE;
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = Tencent.QQ_PACKAGE;
        install(qq);

        Page page = new Page();
        ShareController controller = new ShareController();
        controller.setShareInfo(info());
        controller.setShareChannel(page);
        // Channel 0 is the QQ share; it is started for a result, so it is read from the page
        // activity's shadow rather than the application's.
        controller.start(page.activity, 0);

        ShadowActivity.IntentForResult sent = shadowOf(page.activity).getNextStartedActivityForResult();
        assertNotNull("nothing sent to QQ", sent);
        assertEquals(Tencent.QQ_PACKAGE, sent.intent.getPackage());
        assertEquals("蓝领工会", sent.intent.getStringExtra("title"));
        assertEquals("一起来接单", sent.intent.getStringExtra("summary"));
        assertEquals("http://apistub.local/share", sent.intent.getStringExtra("targetUrl"));

        // Returns RESULT_OK under the SDK's own request code; the page must then record exactly
        // one success with type 0.
        controller.onActivityResult(sent.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals(List.of("success 0"), page.outcomes);
    }
}
