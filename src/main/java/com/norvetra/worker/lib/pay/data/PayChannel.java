/*
 * Names the two payment channels as string identifiers, plus one stateless shared instance.
 */
package com.norvetra.worker.lib.pay.data;

public final class PayChannel {
    /**
     * 微信支付渠道
     */
    public static final String WX_PAY = "weixin";
    /**
     * 支付宝支付渠道
     */
    public static final String ALI_PAY = "alipay";
    public static final PayChannel INSTANCE = new PayChannel();
}
