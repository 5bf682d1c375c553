package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentTypeInfo {

    public String name;

    public final String getName() {
        return name;
    }

    public final void setName(final String name) {
        this.name = name;
    }
}
