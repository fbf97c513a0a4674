/*
 * Plain mutable holder with public fields and no checks: callers read and write the levels
 * directly, and nothing keeps them inside 0..10. Every level starts at 0 except filterStrength,
 * which starts at 5.
 */
package app.resources.beauty;

import android.graphics.Bitmap;

/** Beauty and filter settings of the camera image; levels run 0..10 (0 is off). */
public class BeautyParams {
    public int beautyStyle;
    public int beautyLevel;
    public int whitenessLevel;
    public int ruddyLevel;
    /**
     * filter and the two String fields start as null.
     */
    public Bitmap filter;
    public int filterIndex;
    /** 0..10, the filter's share of the image. */
    public int filterStrength = 5;
    public String greenScreenFile;
    public int eyeScaleLevel;
    public int faceSlimLevel;
    public int faceVLevel;
    public int chinLevel;
    public int faceShortLevel;
    public int noseSlimLevel;
    public int eyeLightenLevel;
    public int toothWhitenLevel;
    public int wrinkleRemoveLevel;
    public int pounchRemoveLevel;
    public int smileLinesRemoveLevel;
    public int foreheadLevel;
    public int eyeDistanceLevel;
    public int eyeAngleLevel;
    public int mouthShapeLevel;
    public int noseWingLevel;
    public int nosePositionLevel;
    public int lipsThicknessLevel;
    public int faceBeautyLevel;
    public String motionTmpl;
}
