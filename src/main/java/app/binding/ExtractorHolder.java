package app.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import bitmap.PooledBitmap;
import extractor.BufferedExtractorInput;
import extractor.ContainerExtractor;
import extractor.ExtractorProvider;
import extractor.PositionedInput;
import extractor.TrackOutputSink;
import gif.AnimatedDrawable;
import mediautil.Platform;
import mediautil.StateAssert;
import options.EncodeOptions;
import pool.BitmapRecycler;
import resource.ImageResource;
import source.StreamExtractor;
import source.UnsupportedFormatException;
import strings.StringBuilders;
import app.binding.TitleBarBinding;
import transcode.BitmapTranscoder;
import upstream.InputReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * Depending on kind, the three Object fields hold either transcoder parts, an extractor provider
 * with its chosen extractor and input, or layout views; each method casts them for one of these
 * roles.
 */
public final class ExtractorHolder implements BitmapTranscoder, StreamExtractor {
    // Records which constructor built this holder
    public final int kind;
    public final Object extractorFactory;
    public Object extractor;
    public Object extractorInput;

    /**
     * The meaning of the three Object fields depends on kind; callers must pass types that match
     * the methods they will use.
     */
    public ExtractorHolder(Object extractorFactory, Object extractor, Object extractorInput, int kind) {
        this.kind = kind;
        this.extractorFactory = extractorFactory;
        this.extractor = extractor;
        this.extractorInput = extractorInput;
    }

    /**
     * Sets kind to 3: starts with only a provider; the extractor is chosen on the first
     * extractFrom call.
     */
    public ExtractorHolder(ExtractorProvider extractorFactory) {
        this.kind = 3;
        this.extractorFactory = extractorFactory;
    }

    /**
     * Bitmap drawables are wrapped in a pooled bitmap for the bitmap transcoder, animated
     * drawables go to the other transcoder, and anything else gives null.
     */
    @Override
    public final ImageResource transcode(ImageResource resource, EncodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapTranscoder) this.extractor).transcode(PooledBitmap.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapRecycler) this.extractorFactory), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((BitmapTranscoder) this.extractorInput).transcode(resource, options);
        }
        return null;
    }

    public static ExtractorHolder inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558463, null, false);
        int id = 2131362132;
        RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362132);
        if (recyclerView != null) {
            id = com.baidu.location.R.id.top;
            View topBarView = CommonUtils.findChildViewById(view, com.baidu.location.R.id.top);
            if (topBarView != null) {
                TitleBarBinding topBar = TitleBarBinding.bind(topBarView);
                // Uses the general constructor with kind 1, so the root sits in extractorFactory
                // and the list in extractor.
                return new ExtractorHolder((LinearLayout) view, recyclerView, topBar, 1);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives -1 until extractFrom has created an input.
     */
    public final long getCurrentInputPosition() {
        Object input = this.extractorInput;
        return input != null ? ((PositionedInput) input).getPosition() : -1L;
    }

    /**
     * The root is read from extractorFactory, valid only for holders built from a layout.
     */
    public final LinearLayout getRoot() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.extractorFactory;
            default:
                return (LinearLayout) this.extractorFactory;
        }
    }

    /**
     * A new input is created on every call, but an extractor is chosen only once and then reused.
     */
    public final void extractFrom(InputReader reader, Uri uri, Map map, long position, long length, TrackOutputSink output) throws IOException {
        BufferedExtractorInput input = new BufferedExtractorInput(reader, position, length);
        this.extractorInput = input;
        if (this.extractor != null) {
            return;
        }
        ContainerExtractor[] candidates = ((ExtractorProvider) this.extractorFactory).createExtractors(uri, map);
        int index = 0;
        // With exactly one candidate it is used without sniffing; otherwise each candidate is
        // tried in order.
        if (candidates.length != 1) {
            for (int i = 0; i < candidates.length; i++) {
                ContainerExtractor candidate = candidates[i];
                try {
                    if (candidate.sniff(input)) {
                        this.extractor = candidate;
                        // The peek position is reset so the chosen extractor starts reading from
                        // the start of the sniffed data.
                        input.peekPosition = 0;
                        break;
                    }
                } catch (EOFException e) {
                    // Running out of input means this candidate does not match
                } catch (Throwable e) {
                    // Sniffing may only peek, so unless an extractor was found the read position
                    // must still equal the start.
                    StateAssert.check(this.extractor != null || input.position == position);
                    input.peekPosition = 0;
                    throw e;
                }
                StateAssert.check(this.extractor != null || input.position == position);
                // Resets the peek position before the next candidate, so every candidate sniffs
                // from the same start.
                input.peekPosition = 0;
            }
            if (this.extractor == null) {
                // Example message for two failing candidates A and B: "None of the available
                // extractors (A, B) could read the stream."
                StringBuilder message = StringBuilders.create("None of the available extractors (");
                int sdkVersion = Platform.apiLevel;
                StringBuilder names = new StringBuilder();
                for (; index < candidates.length; index++) {
                    names.append(candidates[index].getClass().getSimpleName());
                    if (index < candidates.length - 1) {
                        names.append(", ");
                    }
                }
                String text = message.append(names.toString()).append(") could read the stream.").toString();
                Objects.requireNonNull(uri);
                throw new UnsupportedFormatException(text);
            }
        } else {
            this.extractor = candidates[0];
        }
        ((ContainerExtractor) this.extractor).init(output);
    }
}
