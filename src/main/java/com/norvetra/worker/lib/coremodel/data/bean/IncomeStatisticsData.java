/*
 * Holds three income totals, for the day, the month and overall, as doubles in public fields with
 * pass-through getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class IncomeStatisticsData {

    public double dayIncomeAmount;

    public double monthIncomeAmount;

    /**
     * No rule here links the three totals: each setter accepts its value on its own, so the day
     * amount is never checked against the month or overall total.
     */
    public double totalIncomeAmount;

    public final double getDayIncomeAmount() {
        return dayIncomeAmount;
    }

    public final double getMonthIncomeAmount() {
        return monthIncomeAmount;
    }

    public final double getTotalIncomeAmount() {
        return totalIncomeAmount;
    }

    public final void setDayIncomeAmount(final double dayIncomeAmount) {
        this.dayIncomeAmount = dayIncomeAmount;
    }

    public final void setMonthIncomeAmount(final double monthIncomeAmount) {
        this.monthIncomeAmount = monthIncomeAmount;
    }

    public final void setTotalIncomeAmount(final double totalIncomeAmount) {
        this.totalIncomeAmount = totalIncomeAmount;
    }
}
