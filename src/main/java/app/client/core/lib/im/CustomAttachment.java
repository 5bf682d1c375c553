package app.client.core.lib.im;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own IM attachments (resume, job, talent release, task cards): a type code from
 * CustomAttachmentType and the card's data as JSON. getTitle is what the conversation list shows
 * for such a message.
 */
public abstract class CustomAttachment implements MsgAttachment {

    public final int type;
    public final String data;

    protected CustomAttachment(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public final int getType() {
        return type;
    }

    public abstract String getTitle();

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("type", type).put("data", data).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
