/*
 * Declares no members, so an instance carries nothing but its type.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentCancelledInfo {
}
