package com.norvetra.worker.lib.coremodel.data.req;

/**
 * Base of every response body ("Req" in this code base); a call that returns no payload is typed
 * BaseReq itself.
 */
public class BaseReq {
}
