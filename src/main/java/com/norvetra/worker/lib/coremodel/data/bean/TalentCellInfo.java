/*
 * Pairs an id string with a display name; TalentInfo lists these as its children. The setters
 * store whatever they get, null included.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * A talent category leaf of the category tree.
 */
public final class TalentCellInfo {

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
