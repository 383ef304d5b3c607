/*
 * Serves several roles through three loosely typed Object fields whose meaning depends on how the
 * object was built. Built from an ExtractorsFactory, it is an ExoPlayer ProgressiveMediaExtractor:
 * extractFrom or init wraps the reader in an input, picks one extractor by sniffing the candidates
 * once and then reuses it, and read, seek and release act on that pick. As a Glide transcoder, the
 * fields hold a bitmap pool and two transcoders, and transcode chooses between them by drawable
 * type. inflate and getRoot use the same fields as a view binding holding a root, a list and a
 * title bar.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import cn.com.jw.R;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import app.util.StringBuilders;
import app.binding.TitleBarBinding;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ExtractorHolder implements ResourceTranscoder<Drawable, byte[]>, ProgressiveMediaExtractor {
    // Records which constructor built this holder
    public final int kind;
    public final Object extractorFactory;
    public Object extractor;
    /**
     * Replaced on every extractFrom call and cleared by release; getCurrentInputPosition and read
     * depend on it.
     */
    public Object extractorInput;

    public ExtractorHolder(Object extractorFactory, Object extractor, Object extractorInput, int kind) {
        this.kind = kind;
        this.extractorFactory = extractorFactory;
        this.extractor = extractor;
        this.extractorInput = extractorInput;
    }

    public ExtractorHolder(ExtractorsFactory extractorFactory) {
        this.kind = 3;
        // extractor and extractorInput start null, so the first extractFrom call chooses an
        // extractor.
        this.extractorFactory = extractorFactory;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = resource.get();
        // For a bitmap drawable, its bitmap is wrapped with the pool held in extractorFactory and
        // passed to the bitmap transcoder held in extractor.
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder<Bitmap, byte[]>) this.extractor).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.extractorFactory), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder<GifDrawable, byte[]>) this.extractorInput).transcode((Resource) resource, options);
        }
        // Drawables that are neither bitmaps nor GIFs give null instead of a resource.
        return null;
    }

    public static ExtractorHolder inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558463, null, false);
        int id = 2131362132;
        RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362132);
        if (recyclerView != null) {
            id = R.id.top;
            View topBarView = CommonUtils.findChildViewById(view, R.id.top);
            if (topBarView != null) {
                TitleBarBinding topBar = TitleBarBinding.bind(topBarView);
                // Stores the root in extractorFactory, the list in extractor and the title bar in
                // extractorInput; getRoot reads the root back from extractorFactory.
                return new ExtractorHolder((LinearLayout) view, recyclerView, topBar, 1);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final long getCurrentInputPosition() {
        Object input = this.extractorInput;
        // -1 means there is no input yet, before the first extractFrom or after release.
        return input != null ? ((ExtractorInput) input).getPosition() : -1L;
    }

    public final LinearLayout getRoot() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.extractorFactory;
            default:
                return (LinearLayout) this.extractorFactory;
        }
    }

    public final void extractFrom(DataReader reader, Uri uri, Map map, long position, long length, ExtractorOutput output) throws IOException {
        DefaultExtractorInput input = new DefaultExtractorInput(reader, position, length);
        // The new input is stored before the early return, so a later read uses this load's reader
        // even when the extractor is kept.
        this.extractorInput = input;
        // Once chosen, the extractor is kept across loads and init is not called on it again; only
        // release clears it.
        if (this.extractor != null) {
            return;
        }
        Extractor[] candidates = ((ExtractorsFactory) this.extractorFactory).createExtractors(uri, map);
        int index = 0;
        // A single candidate is taken without sniffing; with zero candidates the loop does nothing
        // and the error below is thrown with an empty name list.
        if (candidates.length != 1) {
            for (int i = 0; i < candidates.length; i++) {
                Extractor candidate = candidates[i];
                try {
                    // sniff peeks at the data; the peek position is reset after each attempt so
                    // the next candidate, or the chosen extractor, starts from the same place.
                    if (candidate.sniff(input)) {
                        this.extractor = candidate;
                        input.resetPeekPosition();
                        break;
                    }
                } catch (EOFException e) {
                    // Running out of input means this candidate does not match
                } catch (Throwable e) {
                    // Whatever failed, the read position must still be the starting position
                    // unless an extractor was chosen; the peek is reset before the error goes on
                    // up.
                    Assertions.checkState(this.extractor != null || input.getPosition() == position);
                    input.resetPeekPosition();
                    throw e;
                }
                // Reached after a false result or an EOFException; the same check holds before the
                // next candidate is tried.
                Assertions.checkState(this.extractor != null || input.getPosition() == position);
                input.resetPeekPosition();
            }
            if (this.extractor == null) {
                // Example: two candidates whose classes are named A and B give "None of the
                // available extractors (A, B) could read the stream."
                StringBuilder message = StringBuilders.create("None of the available extractors (");
                int sdkVersion = Util.SDK_INT;
                StringBuilder names = new StringBuilder();
                for (; index < candidates.length; index++) {
                    names.append(candidates[index].getClass().getSimpleName());
                    // A separator goes after each name except the last.
                    if (index < candidates.length - 1) {
                        names.append(", ");
                    }
                }
                String text = message.append(names.toString()).append(") could read the stream.").toString();
                Objects.requireNonNull(uri);
                throw new UnrecognizedInputFormatException(text, uri);
            }
        } else {
            this.extractor = candidates[0];
        }
        ((Extractor) this.extractor).init(output);
    }
    /**
     * ExoPlayer's entry point for a new load: the same as extractFrom.
     */
    @Override
    public final void init(DataReader reader, Uri uri, Map<String, List<String>> headers, long position, long length, ExtractorOutput output) throws IOException {
        extractFrom(reader, uri, headers, position, length, output);
    }

    /**
     * Releases the chosen extractor; the next load chooses again.
     */
    @Override
    public final void release() {
        // Calling release when nothing was chosen does nothing to the extractor; the input is
        // cleared either way.
        if (this.extractor != null) {
            ((Extractor) this.extractor).release();
            this.extractor = null;
        }
        this.extractorInput = null;
    }

    @Override
    public final void disableSeekingOnMp3Streams() {
        // Has an effect only when the chosen extractor is an Mp3Extractor; with none chosen, the
        // instanceof test is false.
        if (this.extractor instanceof Mp3Extractor) {
            ((Mp3Extractor) this.extractor).disableSeeking();
        }
    }

    /**
     * Needs an extractor chosen by extractFrom; the null check fails otherwise.
     */
    @Override
    public final void seek(long position, long seekTimeUs) {
        ((Extractor) Assertions.checkNotNull(this.extractor)).seek(position, seekTimeUs);
    }

    /**
     * Reads from the input made by the last extractFrom call into the chosen extractor.
     */
    @Override
    public final int read(PositionHolder positionHolder) throws IOException {
        // Both the chosen extractor and the current input must be set, so read works only between
        // extractFrom and release.
        return ((Extractor) Assertions.checkNotNull(this.extractor)).read((ExtractorInput) Assertions.checkNotNull(this.extractorInput), positionHolder);
    }
}
