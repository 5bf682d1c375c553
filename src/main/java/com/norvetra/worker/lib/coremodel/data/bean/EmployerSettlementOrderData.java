package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端结算管理-结算单
 */
public final class EmployerSettlementOrderData extends ListData<EmployerSettlementOrderInfo> {
}
