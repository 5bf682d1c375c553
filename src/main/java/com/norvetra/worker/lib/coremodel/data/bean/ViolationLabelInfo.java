/*
 * A name and value string pair with plain getters and setters; neither is checked or tied to the
 * other.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class ViolationLabelInfo {

    public String name;

    public String value;

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setValue(final String value) {
        this.value = value;
    }
}
