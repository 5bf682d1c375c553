package com.meizu.cloud.pushsdk.handler;

/**
 * Stand-in for Meizu's push type com.meizu.cloud.pushsdk.handler.MzPushMessage (Meizu push SDK,
 * which no package registry serves). The app only passes it from MZPushReceiver to the JPush plugin.
 */
public class MzPushMessage {
}
