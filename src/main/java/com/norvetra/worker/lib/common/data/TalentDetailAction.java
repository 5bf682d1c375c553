/*
 * Mode codes for a talent detail screen, where 2 means release preview rather than accepting an
 * invitation as in the job and task classes.
 */
package com.norvetra.worker.lib.common.data;

public final class TalentDetailAction {
    private TalentDetailAction() {
    }

    public static final TalentDetailAction INSTANCE = new TalentDetailAction();

    /**
     * 正常查看
     */
    public final static int NORMAL = 0;

    /**
     * 预览
     */
    public final static int PREVIEW = 1;

    /**
     * 发布预览
     */
    public final static int RELEASE_PREVIEW = 2;
}
