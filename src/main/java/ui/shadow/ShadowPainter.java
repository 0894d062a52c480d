/*
 * Derives three translucent variants of one base color and sets up fill, ambient, spot and clear
 * paints. The static color and stop arrays are shared by every instance.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints, path and gradient arrays used to draw shadows.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPainter {
  /**
   * Sized to match the stop arrays: three colors for three ambient stops and four for four spot
   * stops. Because they are static, all instances write into the same arrays.
   */
  public static final int[] ambientColors = new int[3];
  public static final float[] ambientPositions = new float[] {0f, .5f, 1f};
  public static final int[] spotColors = new int[4];
  public static final float[] spotPositions = new float[] {0f, 0f, .5f, 1f};
  public final Path path = new Path();
  public int strongAlpha;
  public int mediumAlpha;
  public int clearAlpha;
  @NonNull public final Paint fillPaint;
  @NonNull public final Paint ambientPaint;
  @NonNull public final Paint spotPaint;
  public Paint clearPaint;

  public ShadowPainter() {
    ambientPaint = new Paint();
    clearPaint = new Paint();
    // ambientPaint must already exist at this point, because setBaseColor sets its color.
    setBaseColor(0xFF000000);
    clearPaint.setColor(0);
    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    // Copying fillPaint gives the spot paint the dither flag and the fill style.
    spotPaint = new Paint(fillPaint);
  }

  public final void setBaseColor(int baseColor) {
    // Sets alphas of 68, 20 and 0 out of 255 on the base color: a base of 0xFF000000 gives
    // 0x44000000, 0x14000000 and 0x00000000.
    strongAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
    mediumAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
    clearAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
    ambientPaint.setColor(strongAlpha);
  }
}
