/*
 * A resume card in chat, with type CustomAttachmentType.RESUME and the resume JSON as its data.
 * The conversation list shows it as "[简历]" (resume).
 */
package app.client.core.lib.im;

import com.norvetra.worker.lib.im.data.CustomAttachmentType;

/**
 * A resume card: the JSON of a TalentResumeDetialData.
 */
public final class ResumeAttachment extends CustomAttachment {

    public ResumeAttachment(String resumeData) {
        super(CustomAttachmentType.RESUME, resumeData);
    }

    public String getResumeData() {
        return data;
    }

    @Override
    public String getTitle() {
        return "[简历]";
    }
}
