/*
 * Mode codes for a task detail screen, using the same three numbers as JobDetailAction, so a value
 * from one compares equal to the other.
 */
package com.norvetra.worker.lib.common.data;

public final class TaskDetailAction {
    private TaskDetailAction() {
    }

    public static final TaskDetailAction INSTANCE = new TaskDetailAction();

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
