package com.norvetra.worker.lib.coremodel.data.bean;

/** A talent's dispute row: the same fields as a comment-centre row (taskType 1 is a job, 2 a task). */
public final class TalentDisputeInfo extends TalentCommentCenterInfo {
}
