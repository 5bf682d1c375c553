/*
 * Integer codes for custom attachment kinds, held as constants alongside one shared instance that
 * has no state.
 */
package com.norvetra.worker.lib.im.data;

public final class CustomAttachmentType {
    public static final int RESUME = 1;
    public static final int JOB = 2;
    public static final int TALENT_RELEASE = 3;
    public static final int TASK = 4;
    public static final CustomAttachmentType INSTANCE = new CustomAttachmentType();

}
