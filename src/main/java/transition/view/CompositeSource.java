/*
 * One untyped field, source, is read as a different type depending on the method called. The
 * loading methods cast it to an array of child Source objects, addItem and drawPaths treat it as a
 * list of PathItem, getSegment casts it to a Sequence, and getLocationLabel casts it to a Context.
 * An instance must therefore be used only through the methods that match what it was built with.
 * The loading methods combine their children: each takes the minimum of the children's positions
 * and ignores any child that reports Long.MIN_VALUE. The Sampler methods describe exactly one
 * segment that starts at index 0.
 */
package transition.view;

import android.content.Context;
import android.graphics.Path;

import app.compat.ContextCompat2;
import app.graphics.PathUtils;
import app.index.Sampler;
import app.loader.Source;
import app.location.LocationFormatter;
import app.segment.Sequence;
import app.shape.PathItem;

import java.util.ArrayList;
import java.util.List;

public final class CompositeSource implements Source, Sampler {
    /**
     * Created the first time getInstance is called and shared from then on.
     */
    public static CompositeSource instance;
    public Object source;
    public CompositeSource(Object source) {
        this.source = source;
    }
    /**
     * Any version other than 2 starts with an empty PathItem list for addItem. With version 2,
     * source stays null until setContext is called.
     */
    public CompositeSource(int version) {
        // the shared instance (2) holds a context instead of a path list
        if (version != 2) {
            source = new ArrayList < > ();
        }
    }

    /**
     * The shared instance is usable by getLocationLabel only after setContext has run. Before
     * that, source is null.
     */
    public static CompositeSource getInstance() {
        if (instance == null) {
            instance = new CompositeSource(2);
        }
        return instance;
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as any child is loading. An empty array gives false.
        Source[] sources = (Source[]) source;
        int count = sources.length;
        for (int index = 0; index < count; ++index) {
            Source child = sources[index];
            if (child.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Visits the items from last to first and skips null or hidden items. Each visible item trims
     * dest with its start and end as fractions and its offset as a fraction of a full turn. For
     * example, start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
     */
    public final void drawPaths(Path dest) {
        int index = ((List < ? >) source).size();

        while (--index >= 0) {
            PathItem item = (PathItem) ((List < ? >) source).get(index);
            PathUtils.PathState state = PathUtils.state;
            if (item != null && !item.hidden) {
                // start and end are percentages, the offset is in degrees
                PathUtils.applyTrimPath(dest, item.start.getFloatValue() / 100.0F, item.end.getFloatValue() / 100.0F,
                        item.offset.getFloatValue() / 360.0F);
            }
        }
    }

    @Override
    public final long getNextLoadPosition() {
        // Starts at Long.MAX_VALUE so the first real child position replaces it. For children
        // reporting 500, MIN_VALUE and 300, the result is 300.
        long min = Long.MAX_VALUE;
        Source[] sources;
        int count = (sources = (Source[]) source).length;
        for (int index = 0; index < count; ++index) {
            Source child = sources[index];
            long position = child.getNextLoadPosition();
            // Long.MIN_VALUE marks a child that has nothing more to load
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }

        // If no child reported a position (all are finished, or there are no children), the
        // MIN_VALUE sentinel is passed up to the caller.
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public final long getTime(long index) {
        return 0L;
    }

    @Override
    public final long getBufferedPosition() {
        // Same reduction as getNextLoadPosition, applied to the buffered positions.
        long min = Long.MAX_VALUE;
        Source[] sources;
        int count = (sources = (Source[]) source).length;
        for (int index = 0; index < count; ++index) {
            Source child = sources[index];
            long position = child.getBufferedPosition();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }

        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public final long getIndex(long time, long duration) {
        return 0L;
    }

    @Override
    public final long getDuration(long index, long duration) {
        // The duration passed in is returned unchanged, as the length of the single segment.
        return duration;
    }

    @Override
    public final long getFirstAvailableIndex(long duration, long now) {
        return 0L;
    }

    @Override
    public final boolean continueLoading(long position) {
        // Works in rounds until no child makes progress or all children are finished. Each round
        // recomputes the overall next position, because a child that loaded may now report a later
        // one.
        boolean madeProgress = false;

        boolean progressed;
        do {
            long next = getNextLoadPosition();
            if (next == Long.MIN_VALUE) {
                return madeProgress;
            }

            progressed = false;
            Source[] sources;
            int count = (sources = (Source[]) source).length;
            for (int index = 0; index < count; ++index) {
                Source child = sources[index];
                long childNext = child.getNextLoadPosition();
                // A child is asked to load if it is the one furthest behind, or if its next
                // position is at or before the requested one. With position 1000 and children at
                // 800 and 1200, only the child at 800 loads.
                if (childNext == next || childNext != Long.MIN_VALUE && childNext <= position) {
                    progressed |= child.continueLoading(position);
                }
            }

            // Tracks progress over all rounds, so a later round with no progress still returns
            // true if an earlier round loaded something.
            madeProgress |= progressed;
        }
        while (progressed);

        return madeProgress;
    }

    @Override
    public final long getNextAvailableTime(long duration, long now) {
        return -9223372036854775807L;
    }

    public final void addItem(PathItem item) {
        ((List<PathItem>) this.source).add(item);
    }

    @Override
    public final void reevaluateBuffer(long position) {
        Source[] sources;
        int count = (sources = (Source[]) source).length;
        for (int index = 0; index < count; ++index) {
            Source child = sources[index];
            child.reevaluateBuffer(position);
        }
    }

    @Override
    public final Sequence getSegment(long index) {
        return (Sequence) source;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    public final void setContext(Context context) {
        // ensureReady runs before the context is stored. Only the application context is kept,
        // never the Context object that was passed in.
        ContextCompat2.ensureReady();
        source = context.getApplicationContext();
    }

    @Override
    public final long getFirstIndex() {
        return 0L;
    }

    @Override
    public final long getCount(long duration) {
        // getCount and getAvailableCount both report exactly one segment.
        return 1L;
    }

    @Override
    public final long getAvailableCount(long duration, long now) {
        return 1L;
    }

    public final String getLocationLabel() {
        // Formats a label from the stored Context, with a null first argument. setContext must
        // have been called first.
        return LocationFormatter.format(null, (Context) source);
    }
}
