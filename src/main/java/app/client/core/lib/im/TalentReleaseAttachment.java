/*
 * A talent release card in chat, with type CustomAttachmentType.TALENT_RELEASE and the release
 * JSON as its data. toJson wraps that data together with the type, and the conversation list shows
 * it as "[人才发布]" (talent release).
 */
package app.client.core.lib.im;

import com.norvetra.worker.lib.im.data.CustomAttachmentType;

/**
 * A talent release card: the JSON of a HomeTalentDetailData.
 */
public final class TalentReleaseAttachment extends CustomAttachment {

    public TalentReleaseAttachment(String talentReleaseData) {
        super(CustomAttachmentType.TALENT_RELEASE, talentReleaseData);
    }

    public String getTalentReleaseData() {
        return data;
    }

    @Override
    public String getTitle() {
        return "[人才发布]";
    }
}
