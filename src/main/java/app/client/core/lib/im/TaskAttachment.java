/*
 * A task card in chat, with type CustomAttachmentType.TASK and the task JSON as its data. The
 * conversation list shows it as "[任务]" (task).
 */
package app.client.core.lib.im;

import com.norvetra.worker.lib.im.data.CustomAttachmentType;

/**
 * A task card: the JSON of a TaskDetailData.
 */
public final class TaskAttachment extends CustomAttachment {

    public TaskAttachment(String taskData) {
        super(CustomAttachmentType.TASK, taskData);
    }

    public String getTaskData() {
        return data;
    }

    @Override
    public String getTitle() {
        return "[任务]";
    }
}
