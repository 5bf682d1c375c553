package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 冻结流水
 */
public final class FrozenFlowData extends ListData<FrozenFlowInfo> {
}
