/*
 * Holds a key string and two distinct int codes telling the front of an ID card from its back.
 */
package com.norvetra.worker.lib.common.data;

public final class IDCardType {
    private IDCardType() {
    }

    public static final IDCardType INSTANCE = new IDCardType();

    public static final String TAKE_TYPE = "take_type";

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;

}
