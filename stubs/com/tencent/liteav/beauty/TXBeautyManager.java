// Stand-in for Tencent LiteAV (com.tencent.liteav.beauty.TXBeautyManager, not served): beauty and filter settings
// for the camera image; there is no camera image here, so they are accepted and have no effect.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

public class TXBeautyManager {
    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(int level) {
    }

    public void setWhitenessLevel(int level) {
    }

    public void setRuddyLevel(int level) {
    }

    public void setFilter(Bitmap image) {
    }

    public void setFilterStrength(float strength) {
    }

    /**
     * Returns 0, the success code, for any path here, even one naming no file; the SDK returns a
     * nonzero code when the file cannot be loaded.
     */
    public int setGreenScreenFile(String path) {
        return 0;
    }

    public void setMotionTmpl(String tmplPath) {
    }

    public void setEyeScaleLevel(int level) {
    }

    public void setFaceSlimLevel(int level) {
    }

    public void setFaceVLevel(int level) {
    }

    public void setChinLevel(int level) {
    }

    public void setFaceShortLevel(int level) {
    }

    public void setNoseSlimLevel(int level) {
    }

    public void setEyeLightenLevel(int level) {
    }

    public void setToothWhitenLevel(int level) {
    }

    public void setWrinkleRemoveLevel(int level) {
    }

    public void setPounchRemoveLevel(int level) {
    }

    public void setSmileLinesRemoveLevel(int level) {
    }

    public void setForeheadLevel(int level) {
    }

    public void setEyeDistanceLevel(int level) {
    }

    public void setEyeAngleLevel(int level) {
    }

    public void setMouthShapeLevel(int level) {
    }

    public void setNoseWingLevel(int level) {
    }

    public void setNosePositionLevel(int level) {
    }

    public void setLipsThicknessLevel(int level) {
    }

    public void setFaceBeautyLevel(int level) {
    }
}
