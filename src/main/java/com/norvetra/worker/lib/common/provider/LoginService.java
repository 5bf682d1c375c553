/*
 * Marker interface for a login service exposed as an ARouter provider; it declares no methods.
 */
package com.norvetra.worker.lib.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginService extends IProvider {
}
