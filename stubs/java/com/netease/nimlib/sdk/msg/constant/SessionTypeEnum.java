package com.netease.nimlib.sdk.msg.constant;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 */
public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
