package app.common.push;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.norvetra.worker.module.message.view.activity.ChatActivity;

import java.util.Map;

import app.core.base.lib.common.util.NavigationUtils;

/**
 * What a tap on a push notification does when the app is not running (MixPushActivity hands it
 * the notification's payload): opens the main screen with the payload as its extras and, when
 * the payload names an IM session (the IM service's "sessionID"/"sessionType" keys), that chat
 * on top of it.
 */
public final class NotificationClickHandler {
    public static final String KEY_SESSION_ID = "sessionID";
    /** The IM session type's code: 0 one-to-one, 1 team. */
    public static final String KEY_SESSION_TYPE = "sessionType";

    public void onNotificationClicked(Context context, Map<String, String> payload) {
        Bundle extras = new Bundle();
        if (payload != null) {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }
        }
        ARouter.getInstance().build(NavigationUtils.MAIN).with(extras).navigation(context);
        String sessionId = payload == null ? null : payload.get(KEY_SESSION_ID);
        if (!TextUtils.isEmpty(sessionId)) {
            Bundle chat = new Bundle();
            chat.putString(NavigationUtils.INTENT_DATA_KEY, sessionId);
            chat.putString(ChatActivity.SESSION_TYPE_KEY, ("1".equals(payload.get(KEY_SESSION_TYPE)) ? SessionTypeEnum.Team : SessionTypeEnum.P2P).name());
            ARouter.getInstance().build(NavigationUtils.CHAT).with(chat).navigation(context);
        }
    }
}
