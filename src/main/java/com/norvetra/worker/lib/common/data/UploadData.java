/*
 * Bundles one media item picked through the picture library with the storage settings needed to
 * upload it: bucket name, OSS endpoint, target directory and the STS service address. The class
 * only carries data and sends nothing itself.
 */
package com.norvetra.worker.lib.common.data;

import com.luck.picture.lib.entity.LocalMedia;

public final class UploadData {

    //上传文件本地媒体类
    public LocalMedia localMedia;
    //上传文件的 bucketName
    public String bucketName;
    //上传文件的 ossEndPoint
    public String ossEndPoint;
    //上传文件目录
    public String dir;
    //sts服务地址
    public String stsServerUrl;


    /**
     * Public fields and setters write the same state, and nothing here checks it, so any value
     * left unset stays null.
     */
    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getOssEndPoint() {
        return ossEndPoint;
    }

    public void setOssEndPoint(String ossEndPoint) {
        this.ossEndPoint = ossEndPoint;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getStsServerUrl() {
        return stsServerUrl;
    }

    public void setStsServerUrl(String stsServerUrl) {
        this.stsServerUrl = stsServerUrl;
    }
}
