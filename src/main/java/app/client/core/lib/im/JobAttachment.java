/*
 * A job card in chat, with type CustomAttachmentType.JOB and the job JSON as its data. The
 * conversation list shows it as "[职位]" (job).
 */
package app.client.core.lib.im;

import com.norvetra.worker.lib.im.data.CustomAttachmentType;

/**
 * A job card: the JSON of a JobDetailData.
 */
public final class JobAttachment extends CustomAttachment {

    public JobAttachment(String jobData) {
        super(CustomAttachmentType.JOB, jobData);
    }

    public String getJobData() {
        return data;
    }

    @Override
    public String getTitle() {
        return "[职位]";
    }
}
