/*
 * Three plain strings, bucket, dir and endpoint, each with a getter and setter; UploadConfigReq
 * maps an upload kind to one of these.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Where uploads of one kind go on the object store.
 */
public final class UploadConfigInfo {

    public String bucket;

    /**
     * dir is stored as given; no slash is added or trimmed here.
     */
    public String dir;

    public String endpoint;

    public final String getBucket() {
        return bucket;
    }

    public final String getDir() {
        return dir;
    }

    public final String getEndpoint() {
        return endpoint;
    }

    public final void setBucket(final String bucket) {
        this.bucket = bucket;
    }

    public final void setDir(final String dir) {
        this.dir = dir;
    }

    public final void setEndpoint(final String endpoint) {
        this.endpoint = endpoint;
    }
}
