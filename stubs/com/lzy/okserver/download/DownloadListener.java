package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Stand-in for OkGo's download server (com.lzy.net:okserver, not served): DownloadListener, told
 * on the main thread of a {@link DownloadTask}'s progress. A task holds its listeners by their
 * {@link #tag}.
 */
public abstract class DownloadListener {
    /**
     * No onRemove callback here, unlike OkGo's listener, which is also told when a task is
     * removed.
     */
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    /** The task was started (or started again). */
    public abstract void onStart(Progress progress);

    /** The status changed or more of the file arrived. */
    public abstract void onProgress(Progress progress);

    /** The download failed; {@link Progress#exception} says why. */
    public abstract void onError(Progress progress);

    /** The whole file is in place. */
    public abstract void onFinish(File file, Progress progress);
}
