/*
 * Two int codes separating jobs from tasks, kept in a class with one instance.
 */
package com.norvetra.worker.lib.common.data;

public final class TaskType {
    private TaskType() {
    }

    public static final TaskType INSTANCE = new TaskType();

    /**
     * 3=工作，4=任务
     */

    public final static int TYPE_JOB = 3;
    public final static int TYPE_TASK = 4;

}
