/*
 * Holds a task's title, price and the time allowed to finish it, as four public fields with plain
 * getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * finishTimeLimitUnit 1 counts hours, 2 days.
 */
public final class TaskDetailData {

    /**
     * Read together with the unit: finishTimeLimit 3 with finishTimeLimitUnit 2 means 3 days, and
     * with unit 1 it means 3 hours.
     */
    public int finishTimeLimit;

    public int finishTimeLimitUnit;

    public double price;

    public String title;

    public final int getFinishTimeLimit() {
        return finishTimeLimit;
    }

    public final int getFinishTimeLimitUnit() {
        return finishTimeLimitUnit;
    }

    public final double getPrice() {
        return price;
    }

    public final String getTitle() {
        return title;
    }

    public final void setFinishTimeLimit(final int finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    public final void setFinishTimeLimitUnit(final int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
    }

    public final void setPrice(final double price) {
        this.price = price;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
