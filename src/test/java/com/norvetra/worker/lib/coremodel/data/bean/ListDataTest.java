package com.norvetra.worker.lib.coremodel.data.bean;

import com.google.gson.Gson;
import com.norvetra.worker.lib.coremodel.data.req.GuildNewsReq;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A paged body as the server sends it lands in the page type that BaseListAdapter.bindPageData
 * takes: the page classes are ListData of their item, with no field of their own that Gson would
 * see twice.
 */
public class ListDataTest {

    @Test
    public void pagedBodyLandsAsListDataOfItsRows() {
        String body = "{\"data\":{\"list\":[{\"newsId\":\"n7\",\"content\":\"Meeting at 9\","
                + "\"releaseTime\":\"2026.01.02 09:00\"}],\"pageNum\":1,\"pageSize\":20,\"pages\":1,"
                + "\"size\":1,\"total\":1}}";

        ListData<GuildNewsInfo> page = new Gson().fromJson(body, GuildNewsReq.class).getData();

        assertEquals(1, page.getSize());
        assertEquals(1, page.getTotal());
        assertEquals("n7", page.getList().get(0).getNewsId());
        assertEquals("Meeting at 9", page.getList().get(0).getContent());
    }
}
