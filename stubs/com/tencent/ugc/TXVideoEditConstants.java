// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXVideoEditConstants, not served): the editor's parameter and
// result types and codes.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

/**
 * Editor constants and plain parameter and result classes that carry only public fields and no
 * logic, so these values do nothing unless the editor reads them.
 */
public class TXVideoEditConstants {
    public static final int PREVIEW_RENDER_MODE_FILL_SCREEN = 1;
    public static final int PREVIEW_RENDER_MODE_FILL_EDGE = 2;

    public static final int ERR_UNSUPPORT_VIDEO_FORMAT = -1001;
    public static final int ERR_UNFOUND_FILEINFO = -1003;

    public static final int JOIN_RESULT_OK = 0;
    public static final int JOIN_RESULT_FAILED = -1;
    public static final int JOIN_RESULT_LICENCE_VERIFICATION_FAILED = -5;
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;
    public static final int GENERATE_RESULT_LICENCE_VERIFICATION_FAILED = -5;

    public static final int SPEED_LEVEL_SLOWEST = 0;
    public static final int SPEED_LEVEL_SLOW = 1;
    public static final int SPEED_LEVEL_NORMAL = 2;
    public static final int SPEED_LEVEL_FAST = 3;
    public static final int SPEED_LEVEL_FASTEST = 4;

    public static final class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static final class TXSpeed {
        public long startTime;
        public long endTime;
        public int speedLevel;
    }

    public static final class TXRepeat {
        public long startTime;
        public long endTime;
        public int repeatTimes;
    }

    public static final class TXRect {
        public float x;
        public float y;
        public float width;
    }

    public static final class TXPaster {
        public Bitmap pasterImage;
        public TXRect frame;
        public long startTime;
        public long endTime;
    }

    public static final class TXAnimatedPaster {
        public String animatedPasterPathFolder;
        public TXRect frame;
        public long startTime;
        public long endTime;
        public float rotation;
    }

    public static final class TXSubtitle {
        public Bitmap titleImage;
        public TXRect frame;
        public long startTime;
        public long endTime;
    }

    public static final class TXVideoInfo {
        public Bitmap coverImage;
        /** Duration in ms. */
        public long duration;
        public long fileSize;
        public int width;
        public int height;
    }

    public static final class TXJoinerResult {
        public int retCode;
        public String descMsg;
    }

    public static final class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
