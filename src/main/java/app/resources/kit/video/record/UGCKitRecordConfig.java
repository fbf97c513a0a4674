package app.resources.kit.video.record;

import app.resources.beauty.BeautyParams;

/** The recording settings the record screen shares with the cut screen; durations in ms. */
public final class UGCKitRecordConfig {
    private static final UGCKitRecordConfig instance = new UGCKitRecordConfig();

    public int minDuration;
    public int maxDuration;
    /** One of TXVideoEditConstants.SPEED_LEVEL_*. */
    public int recordSpeed;
    public BeautyParams beautyParams;

    private UGCKitRecordConfig() {
        reset();
    }

    public static UGCKitRecordConfig getInstance() {
        return instance;
    }

    public void reset() {
        minDuration = 3000;
        maxDuration = 60000;
        recordSpeed = com.tencent.ugc.TXVideoEditConstants.SPEED_LEVEL_NORMAL;
        beautyParams = new BeautyParams();
    }
}
