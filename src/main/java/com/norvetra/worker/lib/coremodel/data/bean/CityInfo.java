/*
 * Describes one city node with an id, a name and a parent id. Its children are typed as AreaInfo,
 * not CityInfo, so the tree below a city switches to the area type.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public final class CityInfo implements Serializable {

    public ArrayList<AreaInfo> childs;

    public int id;

    public String name;

    public int parentId;

    public final ArrayList<AreaInfo> getChilds() {
        return childs;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getParentId() {
        return parentId;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through this object.
     */
    public final void setChilds(final ArrayList<AreaInfo> childs) {
        this.childs = childs;
    }

    public final void setId(final int id) {
        this.id = id;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setParentId(final int parentId) {
        this.parentId = parentId;
    }
}
