package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for Meizu's push type com.meizu.cloud.pushsdk.platform.message.SubAliasStatus (Meizu push SDK,
 * which no package registry serves). The app only passes it from MZPushReceiver to the JPush plugin.
 */
public class SubAliasStatus {
}
