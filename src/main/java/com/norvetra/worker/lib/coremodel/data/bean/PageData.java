package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * The page of a response whose record type has no page class of its own.
 */
public final class PageData<T> implements ListData<T> {
    public List<T> list;
    public int size;

    public final List<T> getList() {
        return list;
    }

    public final int getSize() {
        return size;
    }
}
