package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * One page of a paged list as the server sends it. size is the number of rows on this page; a page
 * with fewer rows than requested is the last one.
 */
public interface ListData<T> {

    List<T> getList();

    int getSize();
}
