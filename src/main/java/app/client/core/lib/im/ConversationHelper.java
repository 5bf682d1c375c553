package app.client.core.lib.im;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * Looks up what a session is: the team behind a session id (null for a one-to-one chat), and
 * the text of a notification message.
 */
public final class ConversationHelper {
    public static final ConversationHelper INSTANCE = new ConversationHelper();
    public static final ConversationHelper instance = INSTANCE;

    /** The team whose id is the session id, or null when the session is not a team. */
    public final Team getTeam(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        return NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
    }

    public final Team findTeam(String contactId) {
        return getTeam(contactId);
    }

    public final Team getBySessionId(String sessionId) {
        return getTeam(sessionId);
    }

    /** A notification's text: its content, or a plain "group notice" when it has none. */
    public final String getNotificationContent(IMMessage message) {
        if (message == null) {
            return null;
        }
        return TextUtils.isEmpty(message.getContent()) ? "[群通知]" : message.getContent();
    }

    public final String getNotifyText(IMMessage message) {
        return getNotificationContent(message);
    }
}
