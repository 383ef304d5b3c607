package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo's download server (com.lzy.net:okserver, not served): DownloadTask, one file
 * downloaded with OkHttp into {@link Progress#folder} under {@link Progress#fileName}. Its
 * {@link #listeners} are told on the main thread: onStart, then onProgress as the status changes
 * and about three times a second while bytes arrive, then onFinish or onError. A task that
 * failed continues where it stopped when started again (an HTTP Range request); {@link #restart}
 * throws away what arrived and downloads the file anew.
 */
public class DownloadTask {
    /** Least time between two progress reports while downloading, in ms. */
    private static final long REFRESH_TIME = 300;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress;
    /** The listeners, by tag. */
    public final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();

    private final GetRequest<File> request;
    private boolean saved;
    /** Counts starts and stops; a run that sees it changed has been stopped. */
    private volatile int generation;
    private volatile Call call;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    /** The folder the file goes to. */
    public DownloadTask folder(String folder) {
        if (!TextUtils.isEmpty(folder)) {
            progress.folder = folder;
        }
        return this;
    }

    public DownloadTask fileName(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            progress.fileName = fileName;
        }
        return this;
    }

    /** Keeps the task (in memory here); needed before {@link #start}. */
    public DownloadTask save() {
        saved = true;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(Object tag) {
        listeners.remove(tag);
    }

    /**
     * Starts (or continues) the download. A finished task reports its file again if it is still
     * whole, else an error; a task already waiting or running is left alone.
     */
    public void start() {
        if (!saved || OkDownload.getInstance().getTask(progress.tag) != this) {
            throw new IllegalStateException("you must call DownloadTask#save() before DownloadTask#start()");
        }
        int status = progress.status;
        if (status == Progress.NONE || status == Progress.PAUSE || status == Progress.ERROR) {
            int run = ++generation;
            progress.exception = null;
            post(listener -> listener.onStart(progress));
            progress.status = Progress.WAITING;
            post(listener -> listener.onProgress(progress));
            OkDownload.getInstance().getExecutor().execute(() -> run(run));
        } else if (status == Progress.FINISH) {
            File file = progress.filePath != null ? new File(progress.filePath) : null;
            if (file != null && file.isFile() && (progress.totalSize < 0 || file.length() == progress.totalSize)) {
                post(listener -> listener.onFinish(file, progress));
            } else {
                fail(new IOException("the file of task " + progress.tag + " is gone or damaged; restart it"));
            }
        }
    }

    /** Stops the task, deletes what it saved and downloads the file from the start. */
    public void restart() {
        stop();
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
        progress.speed = 0;
        progress.exception = null;
        start();
    }

    /** Stops a waiting or running download where it is. */
    private void stop() {
        generation++;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    private void run(int run) {
        if (run != generation) {
            return;
        }
        try {
            download(run);
        } catch (IOException | RuntimeException e) {
            if (run == generation) {
                fail(e);
            }
        }
    }

    private void download(int run) throws IOException {
        File folder = new File(progress.folder);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make folder " + folder);
        }
        if (TextUtils.isEmpty(progress.fileName)) {
            String path = okhttp3.HttpUrl.get(progress.url).encodedPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            progress.fileName = name.isEmpty() ? "download_" + System.currentTimeMillis() : name;
        }
        File file = new File(folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        long startPosition = progress.currentSize;
        if (startPosition > 0 && (!file.isFile() || file.length() != startPosition)) {
            startPosition = 0;
        }
        Request.Builder builder = request.generateRequest().newBuilder();
        if (startPosition > 0) {
            builder.header("Range", "bytes=" + startPosition + "-");
        }
        Call current = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        call = current;
        if (run != generation) {
            return;
        }
        try (Response response = current.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            // A server that ignores the Range header sends the whole file again.
            boolean append = startPosition > 0 && response.code() == 206;
            if (!append) {
                startPosition = 0;
            }
            if (run != generation) {
                return;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            progress.currentSize = startPosition;
            progress.totalSize = length < 0 ? -1 : startPosition + length;
            progress.status = Progress.LOADING;
            post(listener -> listener.onProgress(progress));
            byte[] buffer = new byte[8192];
            long lastRefresh = SystemClock.elapsedRealtime();
            long bytesSinceRefresh = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (run != generation) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    bytesSinceRefresh += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastRefresh >= REFRESH_TIME) {
                        progress.speed = bytesSinceRefresh * 1000 / (now - lastRefresh);
                        progress.fraction = fraction();
                        lastRefresh = now;
                        bytesSinceRefresh = 0;
                        post(listener -> listener.onProgress(progress));
                    }
                }
            }
        }
        if (run != generation) {
            return;
        }
        if (progress.totalSize < 0) {
            progress.totalSize = progress.currentSize;
        }
        progress.fraction = 1f;
        progress.speed = 0;
        progress.status = Progress.FINISH;
        post(listener -> listener.onProgress(progress));
        post(listener -> listener.onFinish(file, progress));
    }

    private float fraction() {
        return progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
    }

    private void fail(Throwable e) {
        progress.status = Progress.ERROR;
        progress.speed = 0;
        progress.exception = e;
        post(listener -> listener.onProgress(progress));
        post(listener -> listener.onError(progress));
    }

    private interface Report {
        void to(DownloadListener listener);
    }

    /** Tells every listener on the main thread. */
    private void post(Report report) {
        MAIN.post(() -> {
            List<DownloadListener> targets = new ArrayList<>(listeners.values());
            for (DownloadListener listener : targets) {
                report.to(listener);
            }
        });
    }
}
