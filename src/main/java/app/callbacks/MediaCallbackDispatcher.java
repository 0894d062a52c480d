/*
 * Bundles many single-method callback interfaces into one class: extractor factories, bundle and
 * JSON parsers, a database query mapper, a byte encoder, listener events, an interpolator and a
 * version extractor. The final int chosen at construction is its only field. Each method that
 * switches on it sends the call to one fixed parser, factory or handler, so an instance always
 * performs the same behaviour. Methods that take Object cast it to the type their selected branch
 * expects, so the caller must pass a matching argument. The bundle and JSON parsers start from a
 * fresh builder on every call, so nothing carries over between calls.
 */
package app.callbacks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import c7.u_2;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.h;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.common.primitives.Ints;

import e1.n_2;

import g3.i_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import m2.f0_2;

import t6.j_2;

import v5.q_2;

/**
 * The int given at construction picks which branch runs in every method that switches on kind.
 * Methods without a switch act the same for every value.
 */
public final class MediaCallbackDispatcher implements Interpolator, g_2.a_2, h, l_2, n_2.a_2, ListenerSet.Event,
        com.google.android.exoplayer2.f_2.a_2, com.google.android.exoplayer2.drm.d_2.b_2, q1.l_2,
        LibraryVersionComponent.VersionExtractor<Context>, w5.a_2.a_3, j_2, Transformer, AppLovinSdk.SdkInitializationListener {

    // Selects which of the implemented behaviours this instance performs.
    public final int kind;

    /**
     * The type is not range-checked. A value that no case matches falls to that switch's default
     * branch.
     */
    public MediaCallbackDispatcher(int kind) {
        // Stored once in a final field, so an instance never switches behaviour after
        // construction.
        this.kind = kind;
    }

    /**
     * Builds a new one-element array on every call, so no two callers share it.
     */
    public final q1.h[] e() {
        return (new q1.h[]{new r1.a_2()});
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Every branch makes the same call, so the result here does not depend on kind.
        switch (kind) {
            case 4:
                // This instance is passed as the first argument, so the kind chosen at
                // construction goes along with the call.
                return b0_2.a(this, uri, map);
            case 5:
                return b0_2.a(this, uri, map);
            case 6:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final h_2[] createExtractors() {
        // Values 4, 5 and 6 each select their own extractor set. Any other value uses b0_2.b().
        switch (kind) {
            case 4:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 5:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 6:
                return ac_2.e();
            default:
                return b0_2.b();
        }
    }

    /**
     * Same for every kind: obj must be a com.applovin.exoplayer2.d.g_2.a_2, or the cast throws
     * ClassCastException, and a null obj throws NullPointerException on the call to c().
     */
    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to a different type. The argument must match the type that kind
        // selects, or a ClassCastException is thrown.
        switch (kind) {
            case 10: {
                // Kind 10 needs an open SQLiteDatabase, and rawQuery runs the query on the calling
                // thread.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join on e.context_id = t._id keeps only contexts that have at least one
                // event. DISTINCT collapses the repeated rows that a context with several events
                // would produce.
                String str = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                // The SQL has no placeholders, so an empty selection-args array is passed. The
                // cursor and a MultiTypeDispatcher of kind 7 both go to n_2.u.
                List list = (List) n_2.u(database.rawQuery(str, new String[0]), new MultiTypeDispatcher(7));
                return list;
            }
            case 11: {
                // This case never returns. It always throws, with obj attached as the cause.
                Throwable cause = (Throwable) obj;
                // Because obj becomes the cause, the stack trace of this exception includes the
                // original failure beneath the timeout message.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            case 27: {
                m6.l_2 item = (m6.l_2) obj;
                // The result is whatever item.g() returns; a null obj throws NullPointerException
                // at this call.
                return item.g();
            }
            default: {
                d7.b_2 payload = (d7.b_2) obj;
                // These getClass() calls throw NullPointerException early when the payload or the
                // encoder is null.
                payload.getClass();
                // The encoder is the static field u_2.a, read again on each call, so every payload
                // passes through the same encoder.
                i6.g_2 encoder = u_2.a;
                encoder.getClass();
                // Output is collected in memory; a ByteArrayOutputStream needs no closing, since
                // its close() has no effect.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.a(payload, stream);
                } catch (IOException e) {
                }
                // toByteArray returns a new array holding every byte written so far, or an empty
                // array when nothing was written, so the caller never receives null.
                return stream.toByteArray();
            }
        }
    }

    @Override
    public final q1.h[] b(Uri uri, Map map) {
        // Ignores uri and map and gives the same result as e().
        return e();
    }

    @Override
    public final String extract(Context context) {
        // Same for every kind. getApplicationInfo() is called twice, once for the null check and
        // once for the value. A target SDK of 30 gives the string "30", and a null ApplicationInfo
        // gives an empty string.
        String str = context.getApplicationInfo() != null ? String.valueOf(context.getApplicationInfo().targetSdkVersion) : "";
        return str;
    }

    @Override
    public final Object d(JsonReader jsonReader) throws IOException {
        // Reads exactly one JSON object. Keys may come in any order, and unknown keys are skipped.
        q_2.a_2 builder = new q_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one in the builder.
            String key = jsonReader.nextName();
            switch (key) {
                case "frames":
                    // The frames value goes to w5.a_2.c together with a k6.l_2 of kind 1. That
                    // call must consume the whole value, or the next nextName call meets a
                    // leftover token.
                    builder.c = w5.a_2.c(jsonReader, new k6.l_2(1));
                    continue;
                case "name": {
                    String string = jsonReader.nextString();
                    // The check rejects a null name with NullPointerException, so builder.a is
                    // never set to null on this path.
                    if (string == null) {
                        NullPointerException nullPointerException = new NullPointerException("Null name");
                        throw nullPointerException;
                    }
                    builder.a = string;
                    continue;
                }
                case "importance":
                    // JsonReader.nextInt throws NumberFormatException when the value cannot be
                    // read as an int.
                    builder.b = jsonReader.nextInt();
                    continue;
                default:
                    // skipValue also skips a whole nested object or array, so an unknown key with
                    // a structured value still leaves the loop on the next name.
                    jsonReader.skipValue();
                    continue;
            }
        }
        // endObject consumes the closing brace and leaves the reader just past this object for
        // whatever reads next.
        jsonReader.endObject();
        // Keys that never appeared leave their builder fields unset.
        q_2 result = builder.a();
        return result;
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // Only kinds 15, 16 and 22 have their own parsers here. Every other kind reads the
        // two-entry layout in the default branch.
        switch (kind) {
            case 15: {
                // A fresh builder on every call, so no field values carry over from one parsed
                // bundle to the next.
                m_2.a_2 builder = new m_2.a_2();
                // The class loader must be set before the getParcelable calls below, so that the
                // parcelable classes can be resolved.
                if (bundle != null) {
                    ClassLoader classLoader = j3.c_2.class.getClassLoader();
                    bundle.setClassLoader(classLoader);
                }
                // Each string field falls back to the matching field of m_2.I. Bundle.getString
                // returns null both for a missing key and for a stored null, so both cases get the
                // default.
                String string2 = bundle.getString(m_2.d(0));
                m_2 defaults = m_2.I;
                String string = defaults.c;
                if (string2 == null)
                    string2 = string;
                // Example: a bundle that holds only key 0 as "x" gives builder.a = "x", while
                // builder.b and builder.c come from defaults.d and defaults.e.
                builder.a = string2;
                String string4 = bundle.getString(m_2.d(1));
                String string3 = defaults.d;
                if (string4 == null)
                    string4 = string3;
                builder.b = string4;
                String string6 = bundle.getString(m_2.d(2));
                String string5 = defaults.e;
                if (string6 == null)
                    string6 = string5;
                builder.c = string6;
                // getInt(key, default) returns the default when the key is absent or holds another
                // type.
                builder.d = bundle.getInt(m_2.d(3), defaults.f);
                builder.e = bundle.getInt(m_2.d(4), defaults.g);
                builder.f = bundle.getInt(m_2.d(5), defaults.h);
                builder.g = bundle.getInt(m_2.d(6), defaults.i);
                String string8 = bundle.getString(m_2.d(7));
                String string7 = defaults.k;
                if (string8 == null)
                    string8 = string7;
                builder.h = string8;
                // getParcelable gives null for a missing key or a stored null, and then defaults.l
                // is used. A stored object of another class fails this cast with
                // ClassCastException.
                c2.a_2 metadata = (c2.a_2) bundle.getParcelable(m_2.d(8));
                c2.a_2 defaultMetadata = defaults.l;
                if (metadata == null)
                    metadata = defaultMetadata;
                builder.i = metadata;
                String string10 = bundle.getString(m_2.d(9));
                String string9 = defaults.m;
                if (string10 == null)
                    string10 = string9;
                builder.j = string10;
                String string12 = bundle.getString(m_2.d(10));
                String string11 = defaults.n;
                if (string12 == null)
                    string12 = string11;
                builder.k = string12;
                builder.l = bundle.getInt(m_2.d(11), defaults.o);
                // Never null: a bundle with no numbered entries gives an empty list.
                ArrayList arrayList = new ArrayList();
                // Collect the numbered byte arrays until the first missing key.
                for (int settingCount = 0; ; settingCount++) {
                    // Keys come from m_2.e(n), and the first missing index ends the list. With
                    // entries at 0, 1 and 3, only two arrays are kept.
                    byte[] byteArray = bundle.getByteArray(m_2.e(settingCount));
                    // getByteArray also gives null for a value of another type, so a non-array
                    // entry under a numbered key ends the list just as a missing one does.
                    if (byteArray == null) {
                        break;
                    } else {
                        arrayList.add(byteArray);
                    }
                }
                // The arrays go into the list as getByteArray returned them, without the clone
                // that kind 16 applies to its array.
                builder.m = arrayList;
                // No default is applied here, so an absent key leaves this field null. The same
                // holds for builder.u below.
                builder.n = (com.google.android.exoplayer2.drm.b_2) bundle.getParcelable(m_2.d(13));
                String key14 = m_2.d(14);
                // This reads the same static m_2.I that defaults already holds.
                m_2 laterDefaults = m_2.I;
                // getLong and getFloat with a default behave like getInt: the default covers both
                // a missing key and a value of another type.
                builder.o = bundle.getLong(key14, laterDefaults.r);
                builder.p = bundle.getInt(m_2.d(15), laterDefaults.s);
                builder.q = bundle.getInt(m_2.d(16), laterDefaults.t);
                builder.r = bundle.getFloat(m_2.d(17), laterDefaults.u);
                builder.s = bundle.getInt(m_2.d(18), laterDefaults.v);
                builder.t = bundle.getFloat(m_2.d(19), laterDefaults.w);
                builder.u = bundle.getByteArray(m_2.d(20));
                builder.v = bundle.getInt(m_2.d(21), laterDefaults.y);
                // getBundle gives null for a missing key, and that null is passed on to j3.c_2.c
                // with k3.b_2.h. The result is cast to k3.b_2.
                builder.w = (k3.b_2) j3.c_2.c(k3.b_2.h, bundle.getBundle(m_2.d(22)));
                builder.x = bundle.getInt(m_2.d(23), laterDefaults.A);
                builder.y = bundle.getInt(m_2.d(24), laterDefaults.B);
                builder.z = bundle.getInt(m_2.d(25), laterDefaults.C);
                builder.A = bundle.getInt(m_2.d(26), laterDefaults.D);
                builder.B = bundle.getInt(m_2.d(27), laterDefaults.E);
                builder.C = bundle.getInt(m_2.d(28), laterDefaults.F);
                builder.D = bundle.getInt(m_2.d(29), laterDefaults.G);
                // A new m_2 is built from the filled builder on every call, so two calls with the
                // same bundle give two distinct objects.
                m_2 format = new m_2(builder);
                return format;
            }
            case 16: {
                // CharSequence, Uri and Bundle fields read as null when their keys are absent.
                r_2.a_2 builder = new r_2.a_2();
                // getCharSequence also returns a String stored under the key, since String is a
                // CharSequence; a value of any other type reads as null.
                builder.a = bundle.getCharSequence(r_2.a(0));
                builder.b = bundle.getCharSequence(r_2.a(1));
                builder.c = bundle.getCharSequence(r_2.a(2));
                builder.d = bundle.getCharSequence(r_2.a(3));
                builder.e = bundle.getCharSequence(r_2.a(4));
                builder.f = bundle.getCharSequence(r_2.a(5));
                builder.g = bundle.getCharSequence(r_2.a(6));
                // A missing Uri key leaves builder.h null; a stored Parcelable of another class
                // fails this cast.
                builder.h = (Uri) bundle.getParcelable(r_2.a(7));
                byte[] byteArray = bundle.getByteArray(r_2.a(10));
                // Key 29 is checked with containsKey so that an absent value becomes null rather
                // than 0.
                Integer optionalInt = bundle.containsKey(r_2.a(29)) ? Integer.valueOf(bundle.getInt(r_2.a(29))) : null;
                // The clone gives the builder its own array, so later writes to the bundle's array
                // do not reach it.
                builder.k = byteArray != null ? (byte[]) byteArray.clone() : null;
                // builder.l stays null when key 29 is absent, and a stored 0 is kept as 0.
                builder.l = optionalInt;
                builder.m = (Uri) bundle.getParcelable(r_2.a(11));
                builder.x = bundle.getCharSequence(r_2.a(22));
                builder.y = bundle.getCharSequence(r_2.a(23));
                builder.z = bundle.getCharSequence(r_2.a(24));
                builder.C = bundle.getCharSequence(r_2.a(27));
                builder.D = bundle.getCharSequence(r_2.a(28));
                builder.E = bundle.getCharSequence(r_2.a(30));
                // Key 1000 is stored as the raw Bundle without parsing, unlike keys 8 and 9 below,
                // which go through y_2.c.
                builder.F = bundle.getBundle(r_2.a(1000));
                // A nested bundle is parsed only when its key is present and holds a non-null
                // Bundle. Otherwise the field keeps its builder value.
                if (bundle.containsKey(r_2.a(8))) {
                    Bundle nested = bundle.getBundle(r_2.a(8));
                    if (nested != null) {
                        // Keys 8 and 9 use the same parser, y_2.c, but fill different builder
                        // fields, i and j. A parser result that is not a y_2 fails the cast.
                        builder.i = (y_2) y_2.c.fromBundle_2(nested);
                    }
                }
                if (bundle.containsKey(r_2.a(9))) {
                    Bundle nested = bundle.getBundle(r_2.a(9));
                    if (nested != null) {
                        builder.j = (y_2) y_2.c.fromBundle_2(nested);
                    }
                }
                // getInt returns 0 for a missing key, which would look like a stored 0. The
                // containsKey checks let absent fields keep their builder values.
                if (bundle.containsKey(r_2.a(12))) {
                    // Example: a bundle with key 12 holding 5 sets builder.n to 5, while a bundle
                    // without that key keeps the builder's starting value.
                    builder.n = bundle.getInt(r_2.a(12));
                }
                if (bundle.containsKey(r_2.a(13))) {
                    builder.o = bundle.getInt(r_2.a(13));
                }
                if (bundle.containsKey(r_2.a(14))) {
                    builder.p = bundle.getInt(r_2.a(14));
                }
                if (bundle.containsKey(r_2.a(15))) {
                    // Key 15 is the one boolean among these optional fields; a stored value of
                    // another type reads as false.
                    builder.q = bundle.getBoolean(r_2.a(15));
                }
                if (bundle.containsKey(r_2.a(16))) {
                    builder.r = bundle.getInt(r_2.a(16));
                }
                if (bundle.containsKey(r_2.a(17))) {
                    builder.s = bundle.getInt(r_2.a(17));
                }
                if (bundle.containsKey(r_2.a(18))) {
                    builder.t = bundle.getInt(r_2.a(18));
                }
                if (bundle.containsKey(r_2.a(19))) {
                    builder.u = bundle.getInt(r_2.a(19));
                }
                if (bundle.containsKey(r_2.a(20))) {
                    builder.v = bundle.getInt(r_2.a(20));
                }
                if (bundle.containsKey(r_2.a(21))) {
                    builder.w = bundle.getInt(r_2.a(21));
                }
                if (bundle.containsKey(r_2.a(25))) {
                    builder.A = bundle.getInt(r_2.a(25));
                }
                if (bundle.containsKey(r_2.a(26))) {
                    builder.B = bundle.getInt(r_2.a(26));
                }
                // The r_2 is built only after every read above has succeeded, so an exception
                // thrown earlier leaves no partly built result.
                return new r_2(builder);
            }
            case 22: {
                String str = n2.a_2.b(1);
                // getParcelableArrayList gives null both for a missing key and for a value of
                // another type, and either case leads to zero groups.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(str);
                n2.a_2.a_3[] groups;
                // A missing list gives zero groups rather than null.
                if (parcelableArrayList == null) {
                    groups = new n2.a_2.a_3[0];
                } else {
                    // The array is sized to the list, so three bundles in the list give three
                    // groups in the same order.
                    groups = new n2.a_2.a_3[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        // Every list element must be a Bundle, or the cast throws.
                        groups[index] = (n2.a_2.a_3) n2.a_2.a_3.j.fromBundle_2((Bundle) parcelableArrayList.get(index));
                    }
                }
                String str2 = n2.a_2.b(2);
                // The first long defaults to 0.
                long l = bundle.getLong(str2, 0L);
                String str4 = n2.a_2.b(3);
                // The second long defaults to -9223372036854775807, which is Long.MIN_VALUE + 1.
                long l2 = bundle.getLong(str4, -9223372036854775807L);
                String str5 = n2.a_2.b(4);
                // getInt without a default returns 0 when the key is absent.
                int intExtra = bundle.getInt(str5);
                // The first constructor argument is always null in this branch.
                n2.a_2 state = new n2.a_2(null, groups, l, l2, intExtra);
                return state;
            }
            default: {
                // Keys are base-36 strings of the index: Integer.toString(0, 36) is "0" and
                // Integer.toString(1, 36) is "1".
                Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
                // Throws NullPointerException when the nested group bundle is missing, so that
                // bundle is required.
                bundle2.getClass();
                // f0_2.g parses the nested bundle, and the result is cast to f0_2. The cast fails
                // if that parser returns another type.
                f0_2 group = (f0_2) f0_2.g.fromBundle_2(bundle2);
                int[] intArray2 = bundle.getIntArray(Integer.toString(1, 36));
                // A missing int array uses the one-argument constructor. An empty array gets
                // Collections.emptyList() instead of a wrapper over zero elements.
                if (intArray2 == null) {
                    // Only the group is passed, so the list argument is left to that constructor.
                    i_2.a_2 entry = new i_2.a_2(group);
                    return entry;
                }
                // Ints.asList gives a fixed-size list view backed by intArray2 rather than a copy.
                // For example, {2, 5} gives [2, 5].
                List list2 = intArray2.length == 0 ? Collections.emptyList() : Ints.asList(intArray2);
                i_2.a_2 entry = new i_2.a_2(group, list2);
                return entry;
            }
        }
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Values 2 and 8 have their own parsers. Every other value uses o_2.b.
        switch (kind) {
            case 2:
                // Kind 2 parses with an.a_2.b and kind 8 with ad_2.b. Each receives the bundle as
                // given.
                return an.a_2.b(bundle);
            case 8:
                return ad_2.b(bundle);
            default:
                // This o_2 is com.applovin.exoplayer2.m.o_2 from the imports. It is not the
                // com.google.android.exoplayer2.o_2 that TaskCallbackDispatcher parses for its
                // kind 14.
                return o_2.b(bundle);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // obj must be a w_2.c_2 for every kind. Kind 12 and the default both call r(), so only
        // kinds 13 and 14 behave differently.
        switch (kind) {
            case 12:
                ((w_2.c_2) obj).r();
                return;
            case 13: {
                w_2.c_2 listener = (w_2.c_2) obj;
                // A new exception pair is built on every invocation, so no two listeners receive
                // the same instance.
                ExoTimeoutException timeout = new ExoTimeoutException(1);
                ExoPlaybackException exoPlaybackException = ExoPlaybackException.createForUnexpected(timeout, 1003);
                // The exception is passed to d0 rather than thrown from invoke.
                listener.d0(exoPlaybackException);
                return;
            }
            case 14:
                ((w_2.c_2) obj).d();
                return;
            default:
                ((w_2.c_2) obj).r();
                return;
        }
    }

    /**
     * Empty for every kind: the configuration is ignored and nothing happens on SDK
     * initialization.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }

    @Override
    public final float getInterpolation(float f) {
        // Value 0 uses Transition.easeInOut. Every other value uses Transition.linear.
        switch (kind) {
            case 0:
                return Transition.easeInOut(f);
            default:
                return Transition.linear(f);
        }
    }

    /**
     * Empty for every kind; the instance holds only its int, so there is nothing to release.
     */
    @Override
    public final void release() {
    }
}
