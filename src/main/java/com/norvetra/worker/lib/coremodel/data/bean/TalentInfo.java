/*
 * Groups a category name with its list of TalentCellInfo children.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * A talent category with its leaves.
 */
public final class TalentInfo {

    /**
     * getChilds() returns this same list, not a copy, so changes made through it show up here. The
     * list is null until set.
     */
    public List<TalentCellInfo> childs;

    public String name;

    public final List<TalentCellInfo> getChilds() {
        return childs;
    }

    public final String getName() {
        return name;
    }

    public final void setChilds(final List<TalentCellInfo> childs) {
        this.childs = childs;
    }

    public final void setName(final String name) {
        this.name = name;
    }
}
