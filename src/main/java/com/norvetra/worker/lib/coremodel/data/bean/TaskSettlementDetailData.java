/*
 * Carries a task's settlement summary: title, unit price, quantity received, the amount to settle
 * and the finish deadline, each with a plain getter and setter.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TaskSettlementDetailData {

    public String finishDeadline;

    /**
     * price and settlementAmount are held apart; this class computes neither from the other, so it
     * won't check that 2 units at 10.0 give 20.0.
     */
    public double price;

    public double settlementAmount;

    public int taskReceiveQty;

    public String title;

    public final String getFinishDeadline() {
        return finishDeadline;
    }

    public final double getPrice() {
        return price;
    }

    public final double getSettlementAmount() {
        return settlementAmount;
    }

    public final int getTaskReceiveQty() {
        return taskReceiveQty;
    }

    public final String getTitle() {
        return title;
    }

    public final void setFinishDeadline(final String finishDeadline) {
        this.finishDeadline = finishDeadline;
    }

    public final void setPrice(final double price) {
        this.price = price;
    }

    public final void setSettlementAmount(final double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public final void setTaskReceiveQty(final int taskReceiveQty) {
        this.taskReceiveQty = taskReceiveQty;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
