/*
 * Empty subclass of JPush's JCommonService, giving the app a service class of its own.
 */
package com.norvetra.worker.lib.common.push;

import cn.jpush.android.service.JCommonService;

public final class JPushService extends JCommonService {
}
