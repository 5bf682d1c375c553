package com.netease.nimlib.sdk.msg.attachment;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 * <p>
 * Base of the attachments of notification messages (team events and the like).
 */
public abstract class NotificationAttachment implements MsgAttachment {
}
