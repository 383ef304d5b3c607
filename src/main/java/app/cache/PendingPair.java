/*
 * Serves several roles chosen by the kind field and the runtime types of first and second. Kind 0
 * is a value pair with field-based equality and hashing. Kind 1 prints both fields as strings.
 * Kind 3 holds weak references to an activity and a fragment. Used as an ImageEncoder, second must
 * be the delegate encoder and first a BitmapPool. parseJson reads second as JSON text.
 */
package app.cache;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import androidx.fragment.app.p_2;

import encode.EncodeOptions;
import encode.EncodeResult;
import encode.ImageEncoder;
import resource.ImageResource;
import pool.BitmapPool;
import bitmap.BitmapResource;
import tuple.Pair2;
import log.Logger2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class PendingPair implements ImageEncoder {
    public Object second;
    public Object first;
    public int kind;

    @Override
    public final EncodeResult decodeRequest(EncodeOptions options) {
        // Requires second to be an ImageEncoder, otherwise a ClassCastException is thrown.
        return ((ImageEncoder) second).decodeRequest(options);
    }

    @Override
    public final boolean encodeTo(Object r, File file, EncodeOptions options) {
        // The resource's drawable bitmap is rewrapped with the pool held in first as a
        // BitmapResource before the delegate encodes it, so r must hold a BitmapDrawable.
        return ((ImageEncoder) second).encodeTo(new BitmapResource(((BitmapDrawable) ((ImageResource) r).get()).getBitmap(), (BitmapPool) first), file, options);
    }

    public final JSONObject parseJson() {
        JSONObject jSONObject = null;
        // A null or empty string returns null without parsing.
        if (TextUtils.isEmpty((String) second)) {
            return null;
        }
        try {
            jSONObject = new JSONObject((String) second);
        } catch (Exception e) {
            // A parse failure is logged and null is returned, so callers get null for both empty
            // and malformed input.
            Logger2.error(e);
        }
        return jSONObject;
    }

    public static Intent createResultIntent(List list) {
        // The list is cast to ArrayList because the extra needs one, so a List of another class
        // throws ClassCastException.
        return new Intent().putParcelableArrayListExtra("extra_result_media", (ArrayList) list);
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0: {
                int obj = 0;
                Object obj1 = this.first;
                // Null fields hash as 0. The two hashes are XORed, so first 5 and second 3 give 6,
                // and swapping the fields gives the same value.
                int i = obj1 == null ? 0 : obj1.hashCode();
                Object obj2 = this.second;
                if (obj2 != null) {
                    obj = obj2.hashCode();
                }
                return i ^ obj;
            }
            default: {
                // Kinds other than 0 fall back to Object identity hashing, which matches the
                // identity equality used below.
                return super.hashCode();
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        switch (this.kind) {
            case 0: {
                // For kind 0 this returns true only when o is a kind-0 PendingPair whose fields
                // equal this pair's own fields.
                if (o instanceof PendingPair) {
                    PendingPair other = (PendingPair) o;
                    Objects.requireNonNull(other);
                    return other.kind == 0 && Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second);
                }
                return false;
            }
            default: {
                return super.equals(o);
            }
        }
    }


    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                return "Pair{" + this.first + " " + this.second + "}";
            }
            case 1: {
                // Kind 1 casts both fields to String, so any other type throws ClassCastException.
                return String.format("<Letter envelop=%s body=%s>", (String) first, (String) second);
            }
            default: {
                return super.toString();
            }
        }
    }

    public PendingPair(Object f2, Object s2, int kind) {
        this.kind = kind;
        this.first = f2;
        this.second = s2;
    }

    /**
     * Passes a null fragment, so second ends up as a WeakReference holding null rather than null
     * itself.
     */
    public PendingPair(Activity activity) {
        this(activity, (p_2) null);
        kind = 3;
    }

    public PendingPair(Activity activity, p_2 fragment) {
        // Weak references let the activity and fragment be garbage collected while this pair is
        // still held, so callers must expect get() to return null.
        WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
        this.first = activityRef;
        WeakReference<p_2> fragmentRef = new WeakReference<p_2>(fragment);
        this.second = fragmentRef;
        this.kind = 3;
    }

    /**
     * Both fields stay null, so the hash is 0 and the pair equals any other empty kind-0 pair.
     */
    public PendingPair() {
        kind = 0;
    }

}
