/*
 * Gathers several unrelated callback interfaces into one class, where the kind value passed to the
 * constructor decides what each dispatching method does. e rebuilds a different object from a
 * Bundle for kinds 6, 7, 8, 9, 15 and 16, and any other kind falls through to building a y7.k_2.
 * c, also reached through f, returns a one-element array whose element type depends on kind. h
 * copies the city from a successful response's address onto the application instance. The static
 * constants are shared instances, one per kind they cover, and kind never changes after
 * construction.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.Surface;

import cn.com.jw.data.ApiResult;
import cn.com.jw.BaseApplication;
import cn.com.jw.data.City;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.parent.TeacherListFragment;
import cn.com.jw.ui.home.NearByActivity;
import app.parentui.CourseHomeFragment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Kinds 10 and 11 have no shared constant here; c still has a branch for 11, which a caller can
 * reach only through new ActionDispatcher2(11).
 */
public final class ActionDispatcher2 implements k.a_2, l1_2.c_2, androidx.lifecycle.y_2, b8.p_2.a_2, c6.h_2.a_2, b8.f_2, h6.m_2 {
    /**
     * The constant names run on in sequence while their kind values skip 10 and 11, so VARIANT_L
     * carries kind 12 rather than 10.
     */
    public static final ActionDispatcher2 VARIANT_B = new ActionDispatcher2(0);
    public static final ActionDispatcher2 VARIANT_C = new ActionDispatcher2(1);
    public static final ActionDispatcher2 VARIANT_D = new ActionDispatcher2(2);
    public static final ActionDispatcher2 VARIANT_E = new ActionDispatcher2(3);
    public static final ActionDispatcher2 VARIANT_F = new ActionDispatcher2(4);
    public static final ActionDispatcher2 VARIANT_G = new ActionDispatcher2(5);
    public static final ActionDispatcher2 VARIANT_H = new ActionDispatcher2(6);
    public static final ActionDispatcher2 VARIANT_I = new ActionDispatcher2(7);
    public static final ActionDispatcher2 VARIANT_J = new ActionDispatcher2(8);
    public static final ActionDispatcher2 VARIANT_K = new ActionDispatcher2(9);
    public static final ActionDispatcher2 VARIANT_L = new ActionDispatcher2(12);
    public static final ActionDispatcher2 VARIANT_M = new ActionDispatcher2(13);
    public static final ActionDispatcher2 VARIANT_N = new ActionDispatcher2(14);
    public static final ActionDispatcher2 VARIANT_O = new ActionDispatcher2(15);
    public static final ActionDispatcher2 VARIANT_P = new ActionDispatcher2(16);
    public static final ActionDispatcher2 VARIANT_Q = new ActionDispatcher2(17);

    // Selects which of the merged callback behaviours this instance performs.
    public final int kind;

    public ActionDispatcher2(int i) {
        this.kind = i;
    }

    /**
     * Casts the argument and calls its a() for every kind; a value of any other type causes a
     * ClassCastException.
     */
    @Override
    public final void a(Object t) {
        ((g6.i_2.a_2) t).a();
    }

    @Override
    public final Object apply(Object t) {
        List list = (List) t;
        s0_2.e_2 config = s0_2.D;
        return null;
    }

    /**
     * Missing primitive keys fall back to the default argument of each get call, and missing
     * object keys read as null, so every case below picks its own sentinel or fallback for absent
     * data.
     */
    @Override
    public final c6.h_2 e(Bundle bundle) {
        switch (this.kind) {
            // The int under c6.n1_2.a defaults to -1, so a missing key compares false; the
            // comparison result goes to b8.a_2.b before anything is built. The second flag is read
            // only when the first is true, otherwise the no-argument constructor is used.
            case 6: {
                String key = c6.m0_2.e;
                b8.a_2.b(bundle.getInt(c6.n1_2.a, -1) == 0);
                return bundle.getBoolean(c6.m0_2.e, false) ? new c6.m0_2(bundle.getBoolean(c6.m0_2.f, false))
                        : new c6.m0_2();
            }
            case 7: {
                // Copies a Uri, a String and a nested Bundle into the builder; any absent key
                // leaves the matching builder field null.
                c6.q0_2.i_2.a_2 builder = new c6.q0_2.i_2.a_2();
                builder.a = (Uri) bundle.getParcelable(c6.q0_2.i_2.e);
                builder.b = bundle.getString(c6.q0_2.i_2.f);
                builder.c = bundle.getBundle(c6.q0_2.i_2.g);
                return new c6.q0_2.i_2(builder);
            }
            case 8: {
                String key = c6.t1_2.e;
                // The same check as kind 6, but the stored int is compared with 2 instead of 0.
                b8.a_2.b(bundle.getInt(c6.n1_2.a, -1) == 2);
                int limit = bundle.getInt(c6.t1_2.e, 5);
                float value = bundle.getFloat(c6.t1_2.f, -1.0F);
                // -1.0F marks an absent float: a bundle holding only the int 3 yields new
                // c6.t1_2(3), one also holding 0.5F yields new c6.t1_2(3, 0.5F), and a stored
                // -1.0F is treated as absent.
                return value == -1.0F ? new c6.t1_2(limit) : new c6.t1_2(limit, value);
            }
            case 9: {
                Bundle itemBundle = bundle.getBundle(c6.w1_2.d_2.u);
                // Without a nested item bundle the shared c6.q0_2.g is used instead of decoding a
                // new item.
                c6.q0_2 item = itemBundle != null ? (c6.q0_2) c6.q0_2.m.e(itemBundle) : c6.q0_2.g;
                // The three timestamps, and the duration below, default to -9223372036854775807L
                // rather than 0 when their keys are absent.
                long firstTimestamp = bundle.getLong(c6.w1_2.d_2.v, -9223372036854775807L);
                long secondTimestamp = bundle.getLong(c6.w1_2.d_2.w, -9223372036854775807L);
                long thirdTimestamp = bundle.getLong(c6.w1_2.d_2.x, -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(c6.w1_2.d_2.y, false);
                boolean secondFlag = bundle.getBoolean(c6.w1_2.d_2.z, false);
                Bundle configBundle = bundle.getBundle(c6.w1_2.d_2.A);
                // The config is optional and stays null when its bundle is absent.
                c6.q0_2.f_2 config = configBundle != null ? (c6.q0_2.f_2) c6.q0_2.f_2.l.e(configBundle) : null;
                boolean thirdFlag = bundle.getBoolean(c6.w1_2.d_2.B, false);
                long position = bundle.getLong(c6.w1_2.d_2.C, 0L);
                long duration = bundle.getLong(c6.w1_2.d_2.D, -9223372036854775807L);
                int firstIndex = bundle.getInt(c6.w1_2.d_2.E, 0);
                int lastIndex = bundle.getInt(c6.w1_2.d_2.F, 0);
                long offset = bundle.getLong(c6.w1_2.d_2.G, 0L);
                c6.w1_2.d_2 window = new c6.w1_2.d_2();
                window.d(c6.w1_2.d_2.s, item, null, firstTimestamp, secondTimestamp, thirdTimestamp, firstFlag,
                        secondFlag, config, position, duration, firstIndex, lastIndex, offset);
                // d() is given no parameter for this flag, so it is written to the field after d()
                // has run.
                window.l_3 = thirdFlag;
                return window;
            }
            case 15: {
                CharSequence text = bundle.getCharSequence(o7.a_2.s);
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(o7.a_2.t);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(o7.a_2.u);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(o7.a_2.v);
                float line;
                int lineType;
                // line and lineType are read only as a pair; if either key is missing both take
                // the unset markers -3.4028235E38F and Integer.MIN_VALUE, the same markers used
                // for the other optional fields here.
                if (bundle.containsKey(o7.a_2.w) && bundle.containsKey(o7.a_2.x)) {
                    line = bundle.getFloat(o7.a_2.w);
                    lineType = bundle.getInt(o7.a_2.x);
                } else {
                    line = -3.4028235E38F;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(o7.a_2.y) ? bundle.getInt(o7.a_2.y) : Integer.MIN_VALUE;
                float position = bundle.containsKey(o7.a_2.z) ? bundle.getFloat(o7.a_2.z) : -3.4028235E38F;
                int positionAnchor = bundle.containsKey(o7.a_2.A) ? bundle.getInt(o7.a_2.A) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                // The same pairing for text size, where C holds the float and B the int; the
                // constructor below takes textSizeType before textSize.
                if (bundle.containsKey(o7.a_2.C) && bundle.containsKey(o7.a_2.B)) {
                    textSize = bundle.getFloat(o7.a_2.C);
                    textSizeType = bundle.getInt(o7.a_2.B);
                } else {
                    textSize = -3.4028235E38F;
                    textSizeType = Integer.MIN_VALUE;
                }
                float size = bundle.containsKey(o7.a_2.D) ? bundle.getFloat(o7.a_2.D) : -3.4028235E38F;
                float bitmapHeight = bundle.containsKey(o7.a_2.E) ? bundle.getFloat(o7.a_2.E) : -3.4028235E38F;
                // windowColorSet is true only when the G flag is true and the F key exists; with G
                // true and no F key it is false and windowColor keeps this initial value.
                int windowColor = -16777216;
                boolean hasWindowColor = true;
                if (bundle.containsKey(o7.a_2.F)) {
                    windowColor = bundle.getInt(o7.a_2.F);
                } else {
                    hasWindowColor = false;
                }
                boolean windowColorSet = bundle.getBoolean(o7.a_2.G, false) && hasWindowColor;
                int verticalType = bundle.containsKey(o7.a_2.H) ? bundle.getInt(o7.a_2.H) : Integer.MIN_VALUE;
                // Shear falls back to 0.0F instead of the unset marker.
                float shearDegrees = bundle.containsKey(o7.a_2.I) ? bundle.getFloat(o7.a_2.I) : 0.0F;
                return new o7.a_2(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor,
                        position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet,
                        windowColor, verticalType, shearDegrees);
            }
            case 16: {
                int groupIndex = bundle.getInt(y7.f_2.d_2.d, -1);
                int[] tracks = bundle.getIntArray(y7.f_2.d_2.e);
                int type = bundle.getInt(y7.f_2.d_2.f, -1);
                // groupIndex and type default to -1, so a bundle lacking either key passes false
                // to b8.a_2.b; a missing int array makes requireNonNull throw
                // NullPointerException.
                b8.a_2.b(groupIndex >= 0 && type >= 0);
                Objects.requireNonNull(tracks);
                return new y7.f_2.d_2(groupIndex, tracks, type);
            }
            default: {
                // Any kind not matched above lands here. Both the group bundle and the index array
                // are required, and requireNonNull throws NullPointerException if either is
                // missing.
                Bundle groupBundle = bundle.getBundle(y7.k_2.c);
                Objects.requireNonNull(groupBundle);
                e7.l0_2 group = (e7.l0_2) e7.l0_2.h.e(groupBundle);
                int[] trackIndices = bundle.getIntArray(y7.k_2.d);
                Objects.requireNonNull(trackIndices);
                // An empty index array becomes the immutable Collections.emptyList(), while a
                // non-empty one such as {0, 2} is wrapped in i9.a_2.a_3.
                return new y7.k_2(group, trackIndices.length == 0 ? Collections.emptyList()
                        : new i9.a_2.a_3(trackIndices));
            }
        }
    }

    @Override
    public final h6.h_2[] f(Uri uri, Map map) {
        int i = this.kind;
        int i2 = h6.l_2.a;
        return c();
    }

    /**
     * Builds a surface sized to request.a: the SurfaceTexture gets request.a's width and height as
     * its default buffer size and is detached from its GL context before being wrapped in a
     * Surface. q.a_2 receives both the Surface and its SurfaceTexture.
     */
    @Override
    public final void b(r1_2 request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.a.getWidth(), request.a.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.a(surface, v3.d_2.o(), new q.a_2(surface, surfaceTexture));
    }

    @Override
    public final void d(Object t) {
        // Casts the argument to a listener and passes it the value c6.o_2.b builds from a new
        // c6.k0_2(1) and 1003.
        c6.k1_2.c_2 listener = (c6.k1_2.c_2) t;
        int i = c6.e0_2.m0;
        listener.C(c6.o_2.b(new c6.k0_2(1), 1003));
    }

    /**
     * Builds a new one-element array on each call. Kinds 11, 12 and 13 each get their own element
     * type, and every other kind, which covers all shared constants except VARIANT_L and
     * VARIANT_M, gets an r6.c0_2 made from fresh b8.d0_2 and r6.g_2 instances.
     */
    public final h6.h_2[] c() {
        switch (this.kind) {
            case 11:
                return new h6.h_2[]{new i6.a_2()};
            case 12:
                return new h6.h_2[]{new q6.c_2()};
            case 13:
                return new h6.h_2[]{new r6.e_2(0)};
            default:
                return new h6.h_2[]{new r6.c0_2(1, new b8.d0_2(0L), new r6.g_2(0, g9.n0_2.e))};
        }
    }

    /**
     * Kinds 2 and 3 return without using t. Every other kind casts t to ApiResult and acts only
     * when code equals "200" and data is non-null; other codes and null data end the call with no
     * effect.
     */
    @Override
    public final void h(Object t) {
        switch (this.kind) {
            case 2:
                int i = TeacherListFragment.REQUEST_NONE;
                return;
            case 3:
                int i2 = CourseHomeFragment.defaultCategoryLevel;
                return;
            default:
                ApiResult dataResult = (ApiResult) t;
                NearByActivity.Companion companion = NearByActivity.companion;
                Objects.toString(dataResult);
                if (dataResult.code.equals("200")) {
                    Response data = (Response) dataResult.data;
                    if (data != null) {
                        // The city name is written before the city code; each
                        // Intrinsics.checkNotNull throws if BaseApplication.instance is null at
                        // that point.
                        City address = data.getAddress();
                        String cityId = address.cityId;
                        BaseApplication.AppConfig appConfig = BaseApplication.Companion;
                        BaseApplication baseApplication = BaseApplication.instance;
                        Intrinsics.checkNotNull(baseApplication);
                        baseApplication.setCityName(address.getCity());
                        BaseApplication baseApplication2 = BaseApplication.instance;
                        Intrinsics.checkNotNull(baseApplication2);
                        baseApplication2.setCityCode(cityId);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
