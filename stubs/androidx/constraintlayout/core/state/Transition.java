// Stand-in for the easing curves of constraintlayout-core's Transition: ease in, ease out, ease in-out, linear, bounce.
package androidx.constraintlayout.core.state;

public class Transition {
    public static float easeIn(float v) {
        return v * v;
    }

    public static float easeOut(float v) {
        return 1 - (1 - v) * (1 - v);
    }

    public static float easeInOut(float v) {
        return v < 0.5f ? 4 * v * v * v : 1 - (float) Math.pow(-2 * v + 2, 3) / 2;
    }

    public static float linear(float v) {
        return v;
    }

    public static float bounce(float v) {
        float n = 7.5625f;
        float d = 2.75f;
        if (v < 1 / d) return n * v * v;
        if (v < 2 / d) return n * (v -= 1.5f / d) * v + 0.75f;
        if (v < 2.5f / d) return n * (v -= 2.25f / d) * v + 0.9375f;
        return n * (v -= 2.625f / d) * v + 0.984375f;
    }
}
