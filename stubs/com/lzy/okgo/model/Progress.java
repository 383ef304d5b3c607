package com.lzy.okgo.model;

import java.io.Serializable;

/**
 * Stand-in for OkGo (com.lzy.net:okgo, not served): Progress, the state of one download: where it
 * goes, how much of it has arrived ({@link #fraction}, 0 to 1) and its status.
 */
public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Share of the file that has arrived, 0 to 1. */
    public float fraction;
    /** Length of the file in bytes, -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second over the last refresh. */
    public long speed;
    public int status = NONE;
    public Throwable exception;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction
                + ", currentSize=" + currentSize + ", totalSize=" + totalSize + ", filePath=" + filePath + "}";
    }
}
