package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 * <p>
 * Nothing is uploaded: the local path is the image, and the URL is whatever the sender set.
 */
public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("url", url).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
