package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
