/*
 * Bundles many unrelated single-method callbacks into one class, so a caller builds an instance
 * with an integer code and hands it to whichever interface it needs. Only createExtractors, a,
 * apply, d and fromBundle_2 read that code to choose a branch, and the other methods behave the
 * same for any code. Values come in from Cursors, JsonReaders and Bundles and typed results go
 * out, and the class holds no state beyond the final code. Codes that match no case fall through
 * to each switch's default branch.
 */
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g.e.g_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.mediacodec.ScoreProvider;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.common.collect.ImmutableList;

import e1.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k3.p_2;

import m2.f0_2;

import q1.h;

import t6.j_2;

public final class MultiTypeDispatcher implements Interpolator, g_2.a_2, l_2, com.applovin.exoplayer2.g_2.a_2, n_2.a_2,
        com.google.android.exoplayer2.f_2.a_2, Consumer, q1.l_2, ScoreProvider, ComponentRegistrarProcessor, w5.a_2.a_3,
        c6.c_2.a_2.a_3, j_2, SuccessContinuation {
    // Selects which behaviour each implemented callback uses.
    public final int type;

    /**
     * The code is set once here and cannot change, since the field is final.
     */
    public MultiTypeDispatcher(int type) {
        this.type = type;
    }

    /**
     * Returns the registrar's component list as it stands, without filtering it.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar input) {
        return input.getComponents();
    }

    /**
     * The argument must be a c_2.a_2 or the cast throws ClassCastException; b() is then called on
     * it.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).b();
    }

    @Override
    public final h_2[] createExtractors() {
        h_2[] result;
        // Code 2 takes its extractor set from c_2.b() in the h package, and all other codes use
        // w_2.b().
        switch (type) {
            case 2:
                h_2[] extractors = com.applovin.exoplayer2.e.h.c_2.b();
                result = extractors;
                break;
            default:
                h_2[] defaultExtractors = w_2.b();
                result = defaultExtractors;
        }
        return result;
    }

    @Override
    public final h_2[] a(Uri uri, Map responseHeaders) {
        h_2[] result;
        // Both branches pass this dispatcher, the URI and the headers to b0_2.a and return its
        // result.
        switch (type) {
            case 2:
                h_2[] filterExtensions = b0_2.a(this, uri, responseHeaders);
                result = filterExtensions;
                break;
            default:
                h_2[] filteredDefaultExtractors = b0_2.a(this, uri, responseHeaders);
                result = filteredDefaultExtractors;
        }
        return result;
    }

    /**
     * Ignores the URI and headers and returns the one-element array from createExtractorArray.
     */
    @Override
    public final h[] b(Uri uri, Map responseHeaders) {
        return createExtractorArray();
    }

    public final h[] createExtractorArray() {
        // A new array and a new z1.c_2 are created on each call, so separate calls never share an
        // instance.
        return new h[]{new z1.c_2()};
    }

    /**
     * Maps the input through Transition.bounce, whatever the code.
     */
    @Override
    public final float getInterpolation(float input) {
        return Transition.bounce(input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object obj) {
        switch (type) {
            // Codes 26, 25 and the default read column 0 of the current row without moving the
            // cursor, so the caller must have positioned it first; the long is returned boxed.
            case 26:
                return ((Cursor) obj).getLong(0);
            case 25:
                long value = ((Cursor) obj).getLong(0);
                return value;
            case 6:
                Cursor cursor = (Cursor) obj;
                // Advances once, so an empty result yields 0 instead of failing on a missing row.
                long count = cursor.moveToNext() ? cursor.getLong(0) : 0L;
                return count;
            case 8:
                Cursor blobCursor = (Cursor) obj;
                final ArrayList<byte[]> blobs = new ArrayList<>();
                int userCnt = 0;

                // The first pass collects each row's blob and adds up the lengths so the target
                // array can be sized exactly; for example, chunks of 3 and 2 bytes give userCnt 5.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    blobs.add(blob);
                    userCnt += blob.length;
                }

                // Joins all chunks into one array.
                byte[] fullBlob = new byte[userCnt];
                int arrayIdx = 0;

                // The second pass copies each chunk at the running offset, so in the example the
                // second chunk starts at index 3; with no rows the result is an empty array.
                for (int curArray = 0; curArray < blobs.size(); curArray++) {
                    byte[] curBlob = blobs.get(curArray);
                    System.arraycopy(curBlob, 0, fullBlob, arrayIdx, curBlob.length);
                    arrayIdx += curBlob.length;
                }

                return fullBlob;
            case 7:
                Cursor requestCursor = (Cursor) obj;
                ArrayList requests = new ArrayList();

                // Each row becomes one request built from columns 1, 2 and 3; column 0 is not
                // read.
                while (requestCursor.moveToNext()) {
                    x0.j_2.a_2 builder = x0.t_2.a();
                    builder.b(requestCursor.getString(1));
                    builder.c(h1.a_2.b(requestCursor.getInt(2)));
                    String extras = requestCursor.getString(3);
                    // A null extras column stays null; otherwise it is Base64-decoded with default
                    // flags.
                    builder.b = extras == null ? null : Base64.decode(extras, 0);
                    requests.add(builder.a());
                }

                return requests;
            default:
                return ((Cursor) obj).getLong(0);
        }
    }

    /**
     * Ignores its input and returns an already completed task whose result is null.
     */
    @Override
    public final Task then(Object finalConfigs) {
        return Tasks.forResult(null);
    }

    @Override
    public final int getScore(Object obj) {
        // The argument must be a d_2, and its field a holds the name tested below.
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) obj;
        String name = codecInfo.a;
        // Names starting with "OMX.google" or "c2.android" score 1. The named raw decoder scores
        // -1 only while Util.SDK_INT is below 26, and every other codec scores 0.
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public final Object d(JsonReader reader) {
        // Code 22 reads through w5.a_2.b, and all other codes through w5.a_2.a.
        switch (type) {
            case 22:
                return w5.a_2.b(reader);
            default:
                return w5.a_2.a(reader);
        }
    }

    @Override
    public final boolean evaluate(
            int asmId,
            int templateId,
            int classId,
            int methodId,
            int lockCount) {
        // Passes all five ints unchanged to d_2.f and returns its result.
        return com.applovin.exoplayer2.e.f.d_2.f(asmId, templateId, classId, methodId, lockCount);
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // The default label sits among the cases, but Java still matches 12, 18 and 19 by their
        // labels; default runs only for codes that have no case.
        switch (type) {
            case 9:
                q_2.b_2.a_2 builder = new q_2.b_2.a_2();
                // A missing start reads as 0, and the value must not be negative; checkArgument
                // throws IllegalArgumentException when a check fails.
                long start = bundle.getLong(q_2.b_2.a(0), 0L);
                Assertions.checkArgument(start >= 0L);
                builder.a = start;
                // A missing end keeps Long.MIN_VALUE as a marker, and any stored value must be
                // that marker or non-negative.
                long end = bundle.getLong(q_2.b_2.a(1), Long.MIN_VALUE);
                Assertions.checkArgument(end == Long.MIN_VALUE || end >= 0L);
                builder.b = end;
                builder.c = bundle.getBoolean(q_2.b_2.a(2), false);
                builder.d = bundle.getBoolean(q_2.b_2.a(3), false);
                builder.e = bundle.getBoolean(q_2.b_2.a(4), false);
                return new q_2.c_2(builder);
            case 10:
                // The int under key 0 must equal 1; a missing entry reads as -1 and fails the
                // check.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float rate = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // A rate of -1 means no rate was stored, so the no-argument constructor is used
                // instead.
                return rate == -1.0f ? new u_2() : new u_2(rate);
            default:
                // Missing entries give a width, height and rotation of 0 and a ratio of 1.0.
                int width = bundle.getInt(p_2.a(0), 0);
                int height = bundle.getInt(p_2.a(1), 0);
                int rotationDeg = bundle.getInt(p_2.a(2), 0);
                float pixelWidthHeightRatio = bundle.getFloat(p_2.a(3), 1.0f);
                return new p_2(width, height, rotationDeg, pixelWidthHeightRatio);
            case 12:
                int rendererIndex = bundle.getInt(e0_2.b_2.h(0), 0);
                long positionMs = bundle.getLong(e0_2.b_2.h(1), -9223372036854775807L);
                long contentPositionMs = bundle.getLong(e0_2.b_2.h(2), 0L);
                boolean isAds = bundle.getBoolean(e0_2.b_2.h(3));
                Bundle adGroupBundle = bundle.getBundle(e0_2.b_2.h(4));
                // Without a nested bundle, the shared n2.a_2.i instance is used rather than a
                // newly built one.
                n2.a_2 adPlaybackState = adGroupBundle != null ? (n2.a_2) n2.a_2.k.fromBundle_2(adGroupBundle) : n2.a_2.i;
                e0_2.b_2 position = new e0_2.b_2();
                // The first two arguments are passed as null.
                position.j(null, null, rendererIndex, positionMs, contentPositionMs, adPlaybackState, isAds);
                return position;
            case 18:
                MediaCallbackDispatcher formatCreator = m_2.J;
                ArrayList formatBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List formats = j3.c_2.b(formatCreator, formatBundles, ImmutableList.of());
                // A missing group id becomes the empty string, and the format list is copied into
                // an m_2 array.
                String groupId = bundle.getString(Integer.toString(1, 36), "");
                return new f0_2(groupId, (m_2[]) formats.toArray(new m_2[0]));
            case 19:
                // Absent ints default to -1, and the byte array is null when its key is missing.
                return new k3.b_2(bundle.getInt(k3.b_2.a(0), -1), bundle.getInt(k3.b_2.a(1), -1),
                        bundle.getInt(k3.b_2.a(2), -1), bundle.getByteArray(k3.b_2.a(3)));
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Delegates to e_2.b, whatever the code.
        return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
    }
}
