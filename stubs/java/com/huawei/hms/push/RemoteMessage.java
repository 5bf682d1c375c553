package com.huawei.hms.push;

/**
 * Stand-in for Huawei's push message (com.huawei.hms.push.RemoteMessage of the HMS push SDK, which
 * no package registry serves). The app only passes it from HMSPushService to the JPush plugin.
 */
public class RemoteMessage {
}
