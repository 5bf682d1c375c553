/*
 * Serializable bean holding a province name and its list of cities.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province of the area tree, holding its cities.
 */
public final class ProvinceInfo implements Serializable {

    public ArrayList<CityInfo> childs;

    public String name;

    /**
     * Returns the list itself rather than a copy, and null if it was never set. Serializing this
     * object also needs every CityInfo in the list to be serializable.
     */
    public final ArrayList<CityInfo> getChilds() {
        return childs;
    }

    public final String getName() {
        return name;
    }

    public final void setChilds(final ArrayList<CityInfo> childs) {
        this.childs = childs;
    }

    public final void setName(final String name) {
        this.name = name;
    }
}
