/*
 * Describes one node of a region tree: an id, a name, a parent id and a list of child nodes of the
 * same type, so nesting can go to any depth.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;
import java.util.List;

public final class AreaInfo implements Serializable {

    /**
     * Stays null until set, so code walking the tree must check it before iterating; nothing ties
     * a child's parentId to this node's id.
     */
    public List<AreaInfo> childs;

    public int id;

    public String name;

    public int parentId;

    public final List<AreaInfo> getChilds() {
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

    public final void setChilds(final List<AreaInfo> childs) {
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
