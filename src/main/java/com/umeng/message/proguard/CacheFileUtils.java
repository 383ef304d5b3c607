/*
 * Maps a URL to a cache file and refreshes cache files' modification times. The file is named by
 * the lowercase MD5 of the URL and sits in a UMCache folder under the app's external files
 * directory. touchFile updates a file's time at most once a minute. When setting the time fails,
 * it rewrites the last byte instead, and it deletes empty files it cannot touch.
 */
package com.umeng.message.proguard;

import com.umeng.commonsdk.utils.UMUtils;

import java.io.File;
import java.io.RandomAccessFile;

public abstract class CacheFileUtils {

    /**
     * 根据传递的URL返回本地文件
     * @param url URL地址
     * @return 根据MD5封装的缓存文件 已创建目录
     */
    public static File getCacheFile(String url) {
        // MD5 is deterministic, so the same URL always maps to the same file name, and lowercasing
        // keeps the name independent of hex letter case.
        String cacheFileName = UMUtils.MD5(url).toLowerCase();
        File appRootDir = SdkContext.getContext().getExternalFilesDir(null);
        File cacheRootDir = new File(appRootDir, "UMCache");
        // The folder is created here, so callers can write the returned file directly.
        if (!cacheRootDir.exists()) {
            cacheRootDir.mkdirs();
        }
        return new File(cacheRootDir, cacheFileName);
    }


    public static void touchFile(File file) {
        if (file.exists()) {
            long now = System.currentTimeMillis();
            // 减少文件修改次数 距上次修改不足1分钟的不处理
            if (now - file.lastModified() >= 60000L) {
                if (!file.setLastModified(now)) {
                    long size = file.length();
                    // An empty file has no byte to rewrite, so it is deleted instead.
                    if (size == 0) {
                        file.delete();
                    } else {
                        // setLastModified 失败时 回写最后一个字节以更新修改时间
                        RandomAccessFile raf = null;
                        try {
                            // In "rwd" mode, every change to the file's content is written
                            // synchronously to storage.
                            raf = new RandomAccessFile(file, "rwd");
                            // Reads the last byte and writes the same value back at size - 1, so
                            // the content stays the same while the write updates the modification
                            // time.
                            raf.seek(size - 1);
                            byte b = raf.readByte();
                            raf.seek(size - 1);
                            raf.write(b);
                        } catch (Throwable e) {
                            AppLogger logger = AppLogger.instance;
                            Object[] objects = {e.getMessage()};
                            String tag = LogFormatter.tag("FileUtils");
                            logger.error(tag, LogFormatter.format(objects));
                        } finally {
                            IoUtils.close(raf);
                        }
                    }
                }
            }
        }
    }
}
