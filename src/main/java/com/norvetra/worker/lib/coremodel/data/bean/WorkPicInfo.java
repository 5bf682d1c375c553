/*
 * Wraps a single pic string with a plain getter and setter.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class WorkPicInfo {

    public String pic;

    public final String getPic() {
        return pic;
    }

    public final void setPic(final String pic) {
        this.pic = pic;
    }
}
