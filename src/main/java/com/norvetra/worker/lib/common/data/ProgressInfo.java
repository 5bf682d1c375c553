package com.norvetra.worker.lib.common.data;

/**
 * State of a file download: where the file is written and how far it has come (0-100).
 */
public final class ProgressInfo {

    public String filePath;
    public int progress;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
