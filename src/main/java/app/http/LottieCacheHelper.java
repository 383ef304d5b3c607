/*
 * Holds one untyped value and acts on it in whatever role each method assumes: a byte array to
 * Base64-encode, a keyframe list for FieldIterator, a cache provider for the network cache
 * directory, or Resources for the Transcoder. The kind field is fixed at construction and only
 * changes toString. Callers must match the value's real type to the methods they call, since every
 * accessor casts value and a mismatch throws ClassCastException. cacheFileName and writeToCache
 * together save a downloaded stream under a temporary name inside the cache directory.
 */
package app.http;

import android.content.res.Resources;
import android.util.Base64;

import animatable.FieldIterator;

import animation.KeyframeAnimation;
import animation.KeyframeValueAnimation;
import animation.StaticValueAnimation;

import bitmap.LazyDrawableResource;

import cache.DefaultCacheProvider;

import app.parentui.CommonUtils;

import engine.ImageResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.List;

import keyframe.AnimationKeyframe;

import options.EncodeOptions;

import app.text.StringUtils;

import transcode.Transcoder;

public class LottieCacheHelper implements FieldIterator, Transcoder {
    /**
     * Shared payload whose type depends on the constructor and caller that created this instance.
     */
    public Object value;
    public final int kind;

    public final String encodeBase64() {
        return Base64.encodeToString((byte[]) this.value, 3);
    }

    /**
     * Strips every run of non-word characters from the key, so "a/b c" becomes "abc". With
     * temporary set, the name is "lottie_cache_abc.temp" followed by the extension string;
     * otherwise the extension follows directly.
     */
    public static String cacheFileName(String str, FileExtension fileExtension, boolean temporary) {
        StringBuilder sb = StringUtils.builderOf("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        if (temporary) {
            sb.append(".temp" + fileExtension.extension);
        } else {
            sb.append(fileExtension.extension);
        }
        return sb.toString();
    }

    @Override
    public final List getKeyframes() {
        return (List) this.value;
    }

    @Override
    public final String toString() {
        // Only kind 6 has its own form: the value wrapped in angle brackets, so a value "x" prints
        // as "<x>". Other kinds use Object.toString.
        switch (this.kind) {
            case 6:
                StringBuilder builder = CommonUtils.newStringBuilderOf('<');
                builder.append((String) this.value);
                builder.append('>');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final File getNetworkCacheDir() {
        DefaultCacheProvider provider = (DefaultCacheProvider) this.value;
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block mkdirs, so it is removed first. The
        // results of delete and mkdirs are not checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeToCache(String str, InputStream inputStream, FileExtension fileExtension) throws IOException {
        // Always writes under the temporary name, overwriting any earlier temporary file for the
        // same key.
        String cacheFileName = cacheFileName(str, fileExtension, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                // The nested finally blocks close the file even when copying fails. They also
                // close the input even when the file cannot be opened.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    public final boolean isStatic() {
        // Static only when there is exactly one keyframe and that keyframe reports itself static;
        // an empty list gives false.
        return ((List) this.value).size() == 1 && ((AnimationKeyframe) ((List) this.value).get(0)).isStatic();
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // Only the first keyframe decides the animation type. The list must be non-empty, since
        // get(0) throws otherwise.
        if (((AnimationKeyframe) ((List) this.value).get(0)).isStatic()) {
            return new StaticValueAnimation((List) this.value);
        }
        return new KeyframeValueAnimation((List) this.value);
    }

    @Override
    public final ImageResource transcode(ImageResource imageResource, EncodeOptions encodeOptions) {
        // The encode options are not used; value must be the Resources given to the one-argument
        // constructor.
        return LazyDrawableResource.obtain((Resources) this.value, imageResource);
    }

    public LottieCacheHelper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public LottieCacheHelper(Resources resources) {
        this.kind = 5;
        this.value = resources;
    }

    /**
     * Kind 1 starts with an empty ArrayDeque as its value.
     */
    public LottieCacheHelper() {
        this.kind = 1;
        this.value = new ArrayDeque<>();
    }
}
