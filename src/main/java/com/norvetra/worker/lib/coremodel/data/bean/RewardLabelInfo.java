/*
 * Pairs a label's String id with its name in public fields, each with a getter and a setter.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class RewardLabelInfo {

    public String id;

    public String name;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setName(final String name) {
        this.name = name;
    }
}
