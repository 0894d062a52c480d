// Stand-in for constraintlayout-core's Interpolator (the build uses constraintlayout 1.1.3, which has no core jar).
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float v);
}
