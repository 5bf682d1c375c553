/*
 * Mode codes for a job detail screen; the numbers 0, 1 and 2 are the same as in TaskDetailAction.
 */
package com.norvetra.worker.lib.common.data;

public final class JobDetailAction {
    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private JobDetailAction() {
    }

    public static final JobDetailAction INSTANCE = new JobDetailAction();

    /**
     * 预览
     */
    public final static int PREVIEW = 1;

    /**
     * 正式
     */
    public final static int NORMAL = 0;

    /**
     * 接受邀约
     */
    public final static int ACCEPT_INVITATION = 2;

}
