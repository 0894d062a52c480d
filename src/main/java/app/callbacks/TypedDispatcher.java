/*
 * Implements many unrelated callback interfaces from several libraries in one class, so one
 * instance can be handed to any of them. The int type is fixed at construction and never changes,
 * and it picks the branch only in the methods that switch on it. The two fromBundle methods
 * rebuild objects from a saved Bundle through static factories chosen by type. The extractor
 * methods hand out new arrays, apply either throws or advances a cursor, then takes the first
 * element of a task's list result, and extract cleans the installer package name. There is no
 * other state and no required call order.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.d.g0_2;
import com.applovin.exoplayer2.d.h;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.p_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.common.collect.ImmutableList;

import e1.n_2;

import java.util.List;
import java.util.Map;

import m2.z_2;

import z1.w_2;

/**
 * One instance serves every implemented callback; type picks the branch in methods that switch on
 * it, and methods without a switch act the same for every type.
 */
public final class TypedDispatcher implements Interpolator, g_2.a_2, h.a_2, l_2, Continuation, n_2.a_2,
        com.google.android.exoplayer2.f_2.a_2, ListenerSet.IterationFinishedEvent, Consumer, q1.l_2,
        LibraryVersionComponent.VersionExtractor<Context> {
    // Selects which behaviour each implemented callback uses.
    public final int type;

    /**
     * No value is checked here; any type that no switch names takes the default branches. For
     * example type 0 makes fromBundle call p_2.b, fromBundle_2 build an e0_2.c_2, and
     * createExtractors return e_2.b().
     */
    public TypedDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float input) {
        // Only a default branch exists, so every type gets the same curve.
        switch (type) {
            default:
                return Transition.easeOut(input);
        }
    }

    @Override
    public final void release() {
        // Every type runs the same static call with no arguments, and the instance is not
        // consulted.
        switch (type) {
            default:
                g0_2.a();
                break;
        }
    }

    @Override
    public final void invoke(Object payload, FlagSet input) {
        // A payload that is not an AnalyticsListener throws ClassCastException here; a null
        // payload passes the cast.
        AnalyticsListener p = (AnalyticsListener) payload;
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // The cases are not in numeric order; each of 1 to 5 and 10 to 13 has its own factory, and
        // every other type, such as 0 or 6 to 9, falls to p_2.b. For example type 12 returns
        // com.applovin.exoplayer2.j.c_2.c_3.d(bundle).
        switch (type) {
            case 1:
                return ab_2.c_2.b(bundle);
            case 4:
                return az.c(bundle);
            case 5:
                return ba_2.a_2.b(bundle);
            case 12:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 13:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            case 3:
                return aq.b(bundle);
            case 11:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 10:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 2:
                return aj.c(bundle);
            default:
                return p_2.b(bundle);
        }
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // Type 19 builds a q_2 from a string and three optional nested bundles, type 20 builds a
        // b0_2 after checking that key 0 holds 2, and any other type builds an e0_2.c_2 from two
        // binder lists and an int array.
        switch (type) {
            case 19:
                String id = bundle.getString(q_2.a(0), "");
                // Each nested bundle is optional; a missing one takes the static default instead
                // of being parsed. The bundle is looked up twice for the same key.
                q_2.e_2 remote = bundle.getBundle(q_2.a(1)) == null ? q_2.e_2.h : (q_2.e_2) q_2.e_2.i.fromBundle_2(bundle.getBundle(q_2.a(1)));
                r_2 live = bundle.getBundle(q_2.a(2)) == null ? r_2.J : (r_2) r_2.K.fromBundle_2(bundle.getBundle(q_2.a(2)));
                // Key 3 is parsed through the factory in q_2.b_2.h and the result is cast to
                // q_2.c_2, the same type as its default q_2.c_2.i.
                q_2.c_2 begin = bundle.getBundle(q_2.a(3)) == null ? q_2.c_2.i : (q_2.c_2) q_2.b_2.h.fromBundle_2(bundle.getBundle(q_2.a(3)));
                // The third constructor argument is always null in this path.
                return new q_2(id, begin, null, remote, live);
            case 20:
                // A bundle without key 0 yields -1 here, so the comparison with 2 is false.
                Assertions.checkArgument(bundle.getInt(b0_2.a(0), -1) == 2);
                // Key 1 defaults to 5, so a bundle holding only key 0 set to 2 returns new
                // b0_2(5).
                int stop = bundle.getInt(b0_2.a(1), 5);
                float value = bundle.getFloat(b0_2.a(2), -1.0f);
                // -1.0f is the "absent" default, so a stored value of exactly -1.0f also picks the
                // one-argument constructor.
                return value == -1.0f ? new b0_2(stop) : new b0_2(stop, value);
            default:
                // Windows and periods are decoded separately from binders under keys 0 and 1, each
                // with its own factory. The window count matters for the type array only in the
                // fallback below.
                ImmutableList windows = e0_2.a(e0_2.d_2.w, BundleUtil.getBinder(bundle, e0_2.r(0)));
                ImmutableList periods = e0_2.a(e0_2.b_2.j, BundleUtil.getBinder(bundle, e0_2.r(1)));
                int[] types = bundle.getIntArray(e0_2.r(2));
                // With no stored type array, this falls back to the identity mapping sized by
                // the window count, so 3 windows give {0, 1, 2}.
                if (types == null) {
                    types = new int[windows.size()];
                    for (int index = 0; index < types.length; index++) {
                        types[index] = index;
                    }
                }
                return new e0_2.c_2(windows, periods, types);
        }
    }

    @Override
    public final String extract(Context context) {
        // The installer is looked up by this context's own package name.
        String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getInstallerPackageName returns null when no installer is recorded, which becomes an
        // empty string here.
        String sanitize = installerPackage != null ? installerPackage.replace(' ', '_').replace('/', '_') : "";
        // For example an installer name "a b/c" is returned as "a_b_c".
        return sanitize;
    }

    /**
     * The object must be a z_2.b_2, or the cast throws ClassCastException; release is then called
     * on its field b.
     */
    @Override
    public final void accept(Object obj) {
        ((z_2.b_2) obj).b.release();
    }

    @Override
    public final q1.h[] b(Uri uri, Map responseHeaders) {
        // The uri and headers are ignored; the same fixed array is built on every call.
        return createExtractorArray();
    }

    /**
     * Every call returns a new one-element array holding a new w_2, so callers never share the
     * array or its element.
     */
    public final q1.h[] createExtractorArray() {
        return new q1.h[]{new w_2()};
    }

    @Override
    public final h_2[] createExtractors() {
        h_2[] result;
        // Only types 7 and 8 have their own array factories; every other type, such as 0, gets
        // e_2.b().
        switch (type) {
            case 7:
                h_2[] extractors = com.applovin.exoplayer2.e.a.a_2.e();
                result = extractors;
                break;
            case 8:
                h_2[] flacExtractors = com.applovin.exoplayer2.e.f.d_2.e();
                result = flacExtractors;
                break;
            default:
                h_2[] defaultExtractors = com.applovin.exoplayer2.e.i.e_2.b();
                result = defaultExtractors;
        }
        return result;
    }

    @Override
    public final h_2[] a(Uri uri, Map responseHeaders) {
        h_2[] result;
        switch (type) {
            case 7:
                // All three branches make the identical call, so type does not change the outcome
                // here.
                h_2[] filterExtensions = com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
                result = filterExtensions;
                break;
            case 8:
                h_2[] filteredExtractors = com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
                result = filteredExtractors;
                break;
            default:
                h_2[] filteredDefaultExtractors = com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
                result = filteredDefaultExtractors;
        }
        return result;
    }

    @Override
    public final Object apply(Object obj) {
        // Under any type other than 16, an obj that is not a Cursor throws ClassCastException.
        switch (type) {
            case 16:
                // Type 16 never returns; it always throws with obj as the cause, so obj must be a
                // Throwable.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            default:
                // Returns whether the cursor advanced, boxed as a Boolean.
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public final Object then(Task list) {
        // A failed task passes its exception through unchanged.
        if (!list.isSuccessful()) {
            return Tasks.forException(list.getException());
        } else {
            // The result must be a List whose first element is a String or null; otherwise a cast
            // throws ClassCastException.
            List indexedClaims = (List) list.getResult();
            // An empty result list completes with null; otherwise only the first element is used,
            // cast to String.
            return indexedClaims.isEmpty() ? Tasks.forResult(null) : Tasks.forResult((String) indexedClaims.get(0));
        }
    }
}
