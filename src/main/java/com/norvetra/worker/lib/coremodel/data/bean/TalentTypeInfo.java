/*
 * Holds one category of talent types as a name plus its list of cells; childs has no setter, so it
 * is filled through the public field.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

public final class TalentTypeInfo {

    /** The talent types (cells) of this category. */
    public List<TalentCellInfo> childs;

    public final List<TalentCellInfo> getChilds() {
        return childs;
    }

    public String name;

    public final String getName() {
        return name;
    }

    public final void setName(final String name) {
        this.name = name;
    }
}
