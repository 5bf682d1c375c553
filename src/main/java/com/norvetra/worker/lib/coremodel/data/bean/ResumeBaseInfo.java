package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The talent's basic profile as sent to user/updateTalentBaseInfo.
 */
public final class ResumeBaseInfo {
}
