/*
 * One class serves many callback and factory interfaces, and each instance picks its behaviour
 * from the integer kind given at construction. The shared public constants cover kinds 0–6, 8, 9,
 * 12 and 13, and the public constructor allows any other value. e(Bundle) rebuilds an object from
 * a Bundle, choosing the target type by kind. f and createDefaultExtractors return extractor
 * arrays chosen by kind, and h casts its argument to ApiResult.
 */
package app.ui.handlers;

import android.net.Uri;
import android.os.Bundle;

import cn.com.jw.data.ApiResult;
import c6.g1_2;
import c6.k1_2;
import c6.n1_2;
import c6.q0_2;
import c6.r0_2;
import c6.x1_2;

import cn.com.jw.SplashActivity;
import cn.com.jw.ui.home.NearByActivity;
import cn.com.jw.ui.login.LoginCodeActivity;

import g9.n0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ConfigDispatcher implements androidx.lifecycle.y_2, z5.a_2.a_3, c6.h_2.a_2, g6.j_2.b_2, h6.m_2, z6.g_2.a_2 {

    /**
     * Shared instances, one per kind; a kind's meaning comes only from the switch statements
     * below, so a new constant must be matched by a case there or it falls into the default
     * branches.
     */
    public static final ConfigDispatcher SPLASH_DISPATCHER = new ConfigDispatcher(0);

    public static final ConfigDispatcher NEARBY_DISPATCHER = new ConfigDispatcher(1);

    public static final ConfigDispatcher DISPATCHER_2 = new ConfigDispatcher(2);


    public static final ConfigDispatcher DISPATCHER_3 = new ConfigDispatcher(3);

    public static final ConfigDispatcher DISPATCHER_4 = new ConfigDispatcher(4);

    public static final ConfigDispatcher DISPATCHER_5 = new ConfigDispatcher(5);

    public static final ConfigDispatcher DISPATCHER_6 = new ConfigDispatcher(6);

    public static final ConfigDispatcher DISPATCHER_8 = new ConfigDispatcher(8);

    public static final ConfigDispatcher DISPATCHER_9 =  new ConfigDispatcher(9);

    public static final ConfigDispatcher DISPATCHER_12 = new ConfigDispatcher(12);

    public static final ConfigDispatcher DISPATCHER_13 = new ConfigDispatcher(13);



    /**
     * Set once in the constructor and read by every switch; it never changes afterwards.
     */
    public final int kind;

    public ConfigDispatcher(int kind){
        this.kind = kind;
    }

    @Override
    public final void a() {
        int value = g6.k_2.a;
    }

    @Override
    public final boolean b(int i, int i2, int i3, int i4, int i5) {
        ConfigDispatcher owner = z6.g_2.c;
        return false;
    }

    @Override
    public final c6.h_2 e(Bundle bundle) {
        // Kinds 4, 5, 6, 7 and 13 each build a different type; every other kind, including 0–3, 8,
        // 9 and 12, reaches the default branch.
        switch (kind){
            case 4:{
                r0_2.a_2 aVar = new r0_2.a_2();
                aVar.a = bundle.getCharSequence(r0_2.J);
                aVar.b = bundle.getCharSequence(r0_2.K);
                aVar.c = bundle.getCharSequence(r0_2.L);
                aVar.d = bundle.getCharSequence(r0_2.M);


                aVar.e = bundle.getCharSequence(r0_2.N);
                aVar.f = bundle.getCharSequence(r0_2.O);
                aVar.g = bundle.getCharSequence(r0_2.Y);

                // The byte array is cloned before it is stored, so later changes to the Bundle's
                // array do not reach the builder; a missing key leaves the field null.
                byte[] artwork = bundle.getByteArray(r0_2.b0);

                final String KEY_ARTWORK_DATA_TYPE_NULL = r0_2.u0;
                // Boxed so an absent key gives null instead of getInt's default of 0, keeping "not
                // set" apart from an explicit 0.
                final Integer artworkDataType = bundle.containsKey(KEY_ARTWORK_DATA_TYPE_NULL) ? Integer.valueOf(bundle.getInt(KEY_ARTWORK_DATA_TYPE_NULL)) : null;
                aVar.j = artwork != null ? ((byte[]) artwork.clone()) : null;
                aVar.k = artworkDataType;

                aVar.l = (Uri) bundle.getParcelable(r0_2.c0);
                aVar.x = bundle.getCharSequence(r0_2.n0);
                aVar.y = bundle.getCharSequence(r0_2.o0);
                aVar.z = bundle.getCharSequence(r0_2.p0);
                aVar.C = bundle.getCharSequence(r0_2.s0);
                aVar.D = bundle.getCharSequence(r0_2.t0);
                aVar.E = bundle.getCharSequence(r0_2.v0);
                aVar.G = bundle.getBundle(r0_2.y0);

                // Nested bundles are decoded only when the key exists and its value is non-null;
                // otherwise h stays at the builder's default.
                if(bundle.containsKey(r0_2.Z)){
                    Bundle bundle2 = bundle.getBundle(r0_2.Z);
                    if (bundle2 != null) {
                        aVar.h = (n1_2) n1_2.b.e(bundle2);
                    }

                }
                if(bundle.containsKey(r0_2.a0)){
                    Bundle bundle2 = bundle.getBundle(r0_2.a0);
                    if (bundle2 != null) {
                        aVar.i = (n1_2) n1_2.b.e(bundle2);
                    }
                }

                // Each primitive field is copied only when its key is present, so absent keys keep
                // the builder's defaults instead of becoming 0 or false.
                if(bundle.containsKey(r0_2.d0)){
                    aVar.m = bundle.getInt(r0_2.d0);
                }

                if(bundle.containsKey(r0_2.e0)){
                    aVar.n = bundle.getInt(r0_2.e0);
                }
                if(bundle.containsKey(r0_2.f0)){
                    aVar.o = bundle.getInt(r0_2.f0);
                }
                if(bundle.containsKey(r0_2.x0)){
                    aVar.p = bundle.getBoolean(r0_2.x0);
                }
                if(bundle.containsKey(r0_2.g0)){
                    aVar.q = bundle.getBoolean(r0_2.g0);
                }
                if(bundle.containsKey(r0_2.h0)){
                    aVar.r = bundle.getInt(r0_2.h0);
                }
                if(bundle.containsKey(r0_2.i0)){
                    aVar.s = bundle.getInt(r0_2.i0);
                }
                if(bundle.containsKey(r0_2.j0)){
                    aVar.t = bundle.getInt(r0_2.j0);
                }
                if(bundle.containsKey(r0_2.k0)){
                    aVar.u = bundle.getInt(r0_2.k0);
                }
                if(bundle.containsKey(r0_2.l0)){
                    aVar.v = bundle.getInt(r0_2.l0);
                }
                if(bundle.containsKey(r0_2.m0)){
                    aVar.w = bundle.getInt(r0_2.m0);
                }
                if(bundle.containsKey(r0_2.q0)){
                    aVar.A = bundle.getInt(r0_2.q0);
                }
                if(bundle.containsKey(r0_2.r0)){
                    aVar.B = bundle.getInt(r0_2.r0);
                }
                if(bundle.containsKey(r0_2.w0)){
                    aVar.F = bundle.getInt(r0_2.w0);
                }
                return new r0_2(aVar);

            }
            case 5:{
                // The value read at n1_2.a defaults to -1 when the key is missing, so the argument
                // passed to b8.a_2.b is true only when the stored int is exactly 1.
                b8.a_2.b(bundle.getInt(n1_2.a, -1) == 1);

                float rate = bundle.getFloat(g1_2.d, -1.0f);

                // -1.0f marks a missing key: with no rate stored, the no-argument constructor
                // runs; a stored 1.5f goes to g1_2(1.5f).
                return rate == -1.0f ? new g1_2() : new g1_2(rate);
            }
            case 6:{
                // Missing keys fall back to 0 for the state and to null for the nested value, so a
                // Bundle holding only k1_2.d_2.j still yields an object.
                final int oldState = bundle.getInt(k1_2.d_2.j, 0);
                final Bundle oldValueBundle = bundle.getBundle(k1_2.d_2.k);
                final q0_2 oldValue = oldValueBundle == null ? null : (q0_2) q0_2.m.e(oldValueBundle);
                // The first and fourth constructor arguments are always null here, and the last
                // two ints default to -1 when absent.
                return new k1_2.d_2(null, oldState, oldValue, null, bundle.getInt(k1_2.d_2.l, 0), bundle.getLong(k1_2.d_2.m, 0L), bundle.getLong(k1_2.d_2.n, 0L), bundle.getInt(k1_2.d_2.o, -1), bundle.getInt(k1_2.d_2.p, -1));
            }
            case 7:{
                final ArrayList<Bundle> tracks = bundle.getParcelableArrayList(x1_2.c);
                // A missing list yields the shared n0_2.e value instead of an empty mapping;
                // otherwise each Bundle is converted through x1_2.a_2.j.
                final g9.u_2 trackGroups = (tracks == null ? n0_2.e : b8.b_2.a(x1_2.a_2.j, tracks));
                return new x1_2(trackGroups);
            }
            case 13:{

                final ArrayList<Bundle> periodBundles = bundle.getParcelableArrayList(f7.a_2.i);
                f7.a_2.a_3[] periods;
                // A missing list gives a zero-length array rather than null, so the constructor
                // always receives an array; with three bundles, periods has length 3 and index i
                // holds the decoding of bundle i, in order.
                if(periodBundles == null){
                    periods = new f7.a_2.a_3[0];
                } else{

                    periods = new f7.a_2.a_3[periodBundles.size()];
                    for(int i = 0; i < periodBundles.size(); i++){
                        periods[i] = (f7.a_2.a_3) f7.a_2.a_3.q.e(periodBundles.get(i));
                    }
                }
                final long timeUs = bundle.getLong(f7.a_2.j, 0L);
                // Absent keys default to 0 for the time, to this fixed constant for the duration,
                // and to 0 for the type.
                final long durationUs = bundle.getLong(f7.a_2.k, -9223372036854775807L);
                final int adPlaybackStateType = bundle.getInt(f7.a_2.l, 0);
                return new f7.a_2(null, periods, timeUs, durationUs, adPlaybackStateType);
            }
            default:{
                // The builder reads its fields from the whole Bundle itself; this branch does no
                // key lookups of its own.
                y7.l_2.a_2 builder = new y7.l_2.a_2(bundle);
                return new y7.l_2(builder);
            }
        }


    }

    @Override
    public final void h(Object obj) {
        // Every branch casts obj to ApiResult, so a non-null argument of any other type throws
        // ClassCastException; null passes the cast.
        switch (kind){
            case 0:{
                final ApiResult apiResult = (ApiResult)obj;
                int defaultValues = SplashActivity.UNSET_INDEX;
                break;

            }
            case 1:{
                final ApiResult apiResult = (ApiResult)obj;

                NearByActivity.Companion companion = NearByActivity.Companion;

                break;
            }
            default:{
                final ApiResult apiResult = (ApiResult)obj;
                final int defaultValues = LoginCodeActivity.DEFAULT_VALUE;
                break;

            }
        }

    }

    @Override
    public final h6.h_2[] f(Uri uri, Map map) {
        // Both branches behave the same and ignore uri and map, so the result depends only on
        // kind, through createDefaultExtractors.
        switch (kind){
            case 10:{
                int i = h6.l_2.a;
                break;
            }



            default:{
                int i = h6.l_2.a;
                break;
            }
        }
        return createDefaultExtractors();


    }

    /**
     * Each call returns a new array. Kind 9 gives an empty array, kind 10 gives one n6.d_2(0), and
     * every other kind gives one p6.e_2 built with an empty list.
     */
    public final h6.h_2[] createDefaultExtractors() {
        switch (kind){
            case 9:{
                int i = h6.l_2.a;
                return new h6.h_2[0];
            }
            case 10:{
                return new h6.h_2[]{new n6.d_2(0)};
            }
            default:{
                return new h6.h_2[]{new p6.e_2(0, null, null, Collections.emptyList())};
            }

        }
    }
}
