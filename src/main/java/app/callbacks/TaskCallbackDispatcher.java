/*
 * Bundles a second set of single-method callbacks into one class: extractor factories, bundle
 * parsers for several player objects, a cursor mapper, a task continuation, a failure listener,
 * listener events, an interpolator and a device-type extractor. The final int from the constructor
 * is its only field and picks the branch in each method that switches on it. The others, such as
 * getInterpolation, apply and then, act the same for every kind. Several bundle parsers run
 * checkArgument on a stored marker or index before building anything. onFailure prints each
 * failure and hands it, with its time and thread, to a handler looked up through af.c_2.M().
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.common.base.MoreObjects;

import e1.n_2;

import g3.j_2;

import java.util.ArrayList;
import java.util.Map;

import m2.f0_2;

import t5.q_2;
import t5.s_2;

/**
 * The int given at construction picks which branch runs in every method that switches on kind.
 * Methods without a switch act the same for every value.
 */
public final class TaskCallbackDispatcher implements Interpolator, g_2.a_2, h, l_2, p_2.a_2, Continuation, n_2.a_2,
        com.google.android.exoplayer2.f_2.a_2, ListenerSet.Event, q1.l_2,
        LibraryVersionComponent.VersionExtractor<Context>, Deferred.DeferredHandler, OnFailureListener {

    // Selects which of the implemented behaviours this instance performs.
    public final int kind;

    public TaskCallbackDispatcher(int kind) {
        // Any int is accepted; one that no switch matches takes that switch's default branch.
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float f) {
        // Same for every kind.
        return Transition.easeIn(f);
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Every branch makes the same call, so the result here does not depend on kind.
        switch (kind) {
            case 5:
                return b0_2.a(this, uri, map);
            case 6:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    /**
     * Same for every kind: obj must be a com.applovin.exoplayer2.d.g_2.a_2. This calls a(), where
     * MediaCallbackDispatcher.accept calls c().
     */
    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        // Same for every kind; obj must be a Cursor. The cursor is neither closed nor rewound
        // here, so closing it stays with its owner.
        Cursor cursor = (Cursor) obj;
        // Reads only the first row. It returns column 0 as a Long, or null when the cursor has no
        // rows.
        if (cursor.moveToNext()) {
            // From a fresh cursor, moveToNext lands on the first row: a one-row result holding 42
            // in column 0 gives Long 42.
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }

    @Override
    public final q1.h[] b(Uri uri, Map map) {
        // Ignores uri and map and returns a new array from e().
        return e();
    }

    @Override
    public final String extract(Context context) {
        // SDK_INT is read once and serves both version checks below. For example, an embedded
        // device on API 24 falls through to the empty string.
        int i = Build.VERSION.SDK_INT;
        // The checks run in a fixed order, so a device that reports several features gets the
        // earliest label. Automotive is tested only on API 23 and up, and embedded only on API 26
        // and up. When no feature matches, an empty string is returned.
        boolean systemFeature = context.getPackageManager().hasSystemFeature("android.hardware.type.television");
        if (systemFeature) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        } else {
            return "";
        }
    }

    /**
     * Unlike MediaCallbackDispatcher.e, the one element here is an a2.a_2.
     */
    public final q1.h[] e() {
        // Builds a new one-element array on every call.
        return (new q1.h[]{new a2.a_2()});
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        switch (kind) {
            case 14: {
                // A missing key reads as -1, so the comparison with 0 is false.
                int i3 = bundle.getInt(o_2.a(0), -1);
                // checkArgument rejects any bundle whose key 0 does not hold 0, before key 1 or
                // key 2 is read.
                Assertions.checkArgument(i3 == 0);
                boolean present = bundle.getBoolean(o_2.a(1), false);
                // When the presence flag is false, the no-argument constructor is used and key 2
                // is never read.
                if (!present) {
                    return new o_2();
                }
                boolean value = bundle.getBoolean(o_2.a(2), false);
                // Example: key 1 true and key 2 false give new o_2(false). That differs from the
                // no-argument o_2 built when key 1 is false.
                return new o_2(value);
            }
            case 16: {
                // A missing key reads as -1, so the comparison with 3 is false.
                int i5 = bundle.getInt(d0_2.a(0), -1);
                // Same layout as kind 14, but the marker at key 0 must be 3.
                Assertions.checkArgument(i5 == 3);
                boolean present = bundle.getBoolean(d0_2.a(1), false);
                if (!present) {
                    return new d0_2();
                }
                boolean value = bundle.getBoolean(d0_2.a(2), false);
                // As in kind 14, key 2 is read only when key 1 is true.
                return new d0_2(value);
            }
            case 17: {
                String h = com.google.android.exoplayer2.f0_2.a_2.a(0);
                Bundle bundle2 = bundle.getBundle(h);
                // getBundle gives null for a missing key, and that null goes to j3.c_2.c along
                // with f0_2.g.
                f0_2 group = (f0_2) j3.c_2.c(f0_2.g, bundle2);
                // Throws NullPointerException when the group cannot be built, because the fallback
                // arrays below are sized by group.c.
                group.getClass();
                String h2 = com.google.android.exoplayer2.f0_2.a_2.a(1);
                // Java evaluates both arguments, so the fallback array is built even when the
                // bundle holds one. For a group with c = 4, a missing key gives {0, 0, 0, 0}.
                int[] intArray2 = MoreObjects.firstNonNull(bundle.getIntArray(h2), new int[group.c]);
                String h3 = com.google.android.exoplayer2.f0_2.a_2.a(2);
                // The index is -1 when the key is absent.
                int index = bundle.getInt(h3, -1);
                String h4 = com.google.android.exoplayer2.f0_2.a_2.a(3);
                // A missing boolean array becomes group.c false entries, so both arrays match the
                // group size when absent. A stored array is used at whatever length it has.
                boolean[] flags = MoreObjects.firstNonNull(bundle.getBooleanArray(h4), new boolean[group.c]);
                com.google.android.exoplayer2.f0_2.a_2 info = new com.google.android.exoplayer2.f0_2.a_2(group, intArray2, index, flags);
                return info;
            }
            case 24: {
                // Missing longs read as 0 and a missing boolean as false. The int at key 1 reads
                // as -1.
                long longValue = bundle.getLong(n2.a_2.a_3.b(0));
                int intValue = bundle.getInt(n2.a_2.a_3.b(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(n2.a_2.a_3.b(2));
                int[] intArray3 = bundle.getIntArray(n2.a_2.a_3.b(3));
                // getLongArray gives null for a missing key, and that null is replaced by an empty
                // array below.
                long[] longArray = bundle.getLongArray(n2.a_2.a_3.b(4));
                long secondLong = bundle.getLong(n2.a_2.a_3.b(5));
                boolean flag = bundle.getBoolean(n2.a_2.a_3.b(6));
                // Missing arrays are replaced by empty ones. toArray(new Uri[0]) returns a Uri
                // array the size of the list, and every element must be a Uri.
                n2.a_2.a_3 group = new n2.a_2.a_3(longValue, intValue, intArray3 == null ? new int[0] : intArray3,
                        parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray, secondLong, flag);
                return group;
            }
            case 26: {
                int i15 = bundle.getInt(g3.c_2.e_2.a(0), -1);
                int[] intArray5 = bundle.getIntArray(g3.c_2.e_2.a(1));
                int i11 = bundle.getInt(g3.c_2.e_2.a(2), -1);
                // A missing int reads as -1, which makes this condition false. The getClass call
                // then throws when the int array is missing.
                Assertions.checkArgument(i15 >= 0 && i11 >= 0);
                intArray5.getClass();
                // Example: 2, {1, 3} and 0 pass both checks, while a stored -1 fails just as a
                // missing key does.
                g3.c_2.e_2 override = new g3.c_2.e_2(i15, intArray5, i11);
                return override;
            }
            default: {
                // Any kind other than 14, 16, 17, 24 and 26 lands here. The j_2.a_2 constructor
                // reads the whole bundle, then j_2 is built from that builder.
                j_2.a_2 builder = new j_2.a_2(bundle);
                j_2 parameters = new j_2(builder);
                return parameters;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // The task must already be complete, since getResult on an unfinished task throws
        // IllegalStateException.
        Exception exception = task.getException();
        // Only an ApiException with status code 16 becomes a null result. Every other outcome goes
        // to getResult, which throws when the task failed.
        if (!(exception instanceof ApiException)) {
            return task.getResult();
        }
        ApiException apiException = (ApiException) exception;
        int status = apiException.getStatusCode();
        if (status == CommonStatusCodes.CANCELED) {
            return null;
        }
        return task.getResult();
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 10 expects an an.b_2 and calls b(). Every other kind expects a w_2.c_2 and calls
        // r(), and a mismatched argument throws ClassCastException.
        switch (kind) {
            case 10:
                ((an.b_2) obj).b();
                return;
            default:
                ((w_2.c_2) obj).r();
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Both branches do the same work. The time and the current thread are captured at failure
        // time, before the report is handed to handler.e.
        switch (kind) {
            case 0: {
                // checkNotNullParameter throws NullPointerException for a null exception, before
                // anything is printed or reported.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "it");
                e.printStackTrace();
                // The handler is looked up through af.c_2.M() on every failure rather than kept in
                // this instance.
                q_2 handler = af.c_2.M().a.g;
                Thread thread = Thread.currentThread();
                handler.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                handler.e.execute(new s_2(handler, currentTimeMillis, e, thread));
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "it");
                e.printStackTrace();
                q_2 handler = af.c_2.M().a.g;
                Thread thread = Thread.currentThread();
                handler.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                handler.e.execute(new s_2(handler, currentTimeMillis, e, thread));
                return;
            }
        }
    }

    /**
     * Empty for every kind: the provider is ignored.
     */
    @Override
    public final void handle(Provider provider) {
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Values 1, 2, 3 and 8 each have their own parser. Every other value uses
        // com.applovin.exoplayer2.o_2.b.
        switch (kind) {
            case 1:
                // Each parser receives the bundle as given, and its result is returned unchanged.
                g_2 b = ab_2.b(bundle);
                return b;
            case 2:
                g_2 b2 = an.e_2.b(bundle);
                return b2;
            case 3:
                g_2 b3 = ba_2.b(bundle);
                return b3;
            case 8:
                g_2 b4 = com.applovin.exoplayer2.h.a.a_2.b(bundle);
                return b4;
            default:
                // The name is spelled out in full because the simple name o_2 refers to the
                // imported com.google.android.exoplayer2.o_2 that kind 14 of fromBundle_2 builds.
                g_2 b5 = com.applovin.exoplayer2.o_2.b(bundle);
                return b5;
        }
    }

    @Override
    public final h_2[] createExtractors() {
        // Values 5 and 6 select their own extractor sets. Any other value uses
        // com.applovin.exoplayer2.e.i.c_2.b().
        switch (kind) {
            case 5:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 6:
                return com.applovin.exoplayer2.e.g.g_2.g();
            default:
                return com.applovin.exoplayer2.e.i.c_2.b();
        }
    }
}
