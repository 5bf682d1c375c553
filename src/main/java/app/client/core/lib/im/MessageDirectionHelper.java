package app.client.core.lib.im;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Whether a chat message was sent by this user (shown on the right) or received.
 */
public final class MessageDirectionHelper {
    public static final MessageDirectionHelper instance = new MessageDirectionHelper();

    public final boolean isSendMessage(IMMessage message) {
        return message != null && message.getDirect() == MsgDirectionEnum.Out;
    }
}
