package com.netease.nimlib.sdk.msg.model;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
