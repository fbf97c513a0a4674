package app.resources.kit.video.record;

import android.content.Context;
import android.os.Bundle;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCPartsManager;
import com.tencent.ugc.TXUGCRecord;

import app.resources.beauty.BeautyParams;
import app.resources.kit.video.OutputPathHelper;

/**
 * The record screen's recorder: the camera ({@link #getRecordState()}: started while its preview runs) and the
 * take ({@link #getPreviewState()}: started while recording, finished once the video is written), recorded in
 * parts that can be deleted from the last one back.
 */
public final class VideoRecordSDK implements TXRecordCommon.ITXVideoRecordListener {

    public interface RecordListener {
        void onRecordStateChanged();

        void onRecordComplete(TXRecordCommon.TXRecordResult result);

        void onRecordProgress(long duration);
    }

    public interface RecordProgressListener {
        void onProgress(long duration);

        void onMinDurationReached(long duration);
    }

    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_FINISHED = 2;

    private static final VideoRecordSDK instance = new VideoRecordSDK();

    private Context context;
    private TXUGCRecord record;
    private final TXRecordCommon.TXUGCSimpleConfig simpleConfig = new TXRecordCommon.TXUGCSimpleConfig();
    private RecordListener recordListener;
    private RecordProgressListener progressListener;
    private int recordState = STATE_NOT_STARTED;
    private int previewState = STATE_NOT_STARTED;
    private boolean takeStarted;

    private VideoRecordSDK() {
    }

    public static VideoRecordSDK getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        previewState = STATE_NOT_STARTED;
    }

    public void initUgc(Context context) {
        record = TXUGCRecord.getInstance(context);
        record.setVideoRecordListener(this);
    }

    /** Null before {@link #initUgc}. */
    public TXUGCRecord getRecord() {
        return record;
    }

    public TXUGCPartsManager getPartManager() {
        return record == null ? null : record.getPartsManager();
    }

    public int getRecordState() {
        return recordState;
    }

    public int getPreviewState() {
        return previewState;
    }

    public void setRecordListener(RecordListener listener) {
        recordListener = listener;
    }

    public void setRecordProgressListener(RecordProgressListener listener) {
        progressListener = listener;
    }

    public void setRecordConfig(UGCKitRecordConfig config) {
        simpleConfig.minDuration = config.minDuration;
        simpleConfig.maxDuration = config.maxDuration;
        setRecordSpeed(config.recordSpeed);
    }

    public void setRecordSpeed(int speed) {
        if (record != null) {
            record.setRecordSpeed(speed);
        }
    }

    public void setBeautyParams(BeautyParams params) {
        if (record == null) {
            return;
        }
        TXBeautyManager beauty = record.getBeautyManager();
        beauty.setBeautyStyle(params.beautyStyle);
        beauty.setBeautyLevel(params.beautyLevel);
        beauty.setWhitenessLevel(params.whitenessLevel);
        beauty.setRuddyLevel(params.ruddyLevel);
        beauty.setFilter(params.filter);
        beauty.setFilterStrength(params.filterStrength / 10f);
    }

    public void startPreview(TXCloudVideoView view) {
        if (record != null && record.startCameraSimplePreview(simpleConfig, view) == 0) {
            recordState = STATE_STARTED;
        }
    }

    public void releaseCamera() {
        if (record != null) {
            record.stopCameraPreview();
        }
        recordState = STATE_NOT_STARTED;
    }

    /** Starts the take, or goes on with it in a new part; answers the recorder's code (START_RECORD_OK when it runs). */
    int startTake() {
        if (record == null || recordState != STATE_STARTED) {
            return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        }
        if (previewState == STATE_STARTED) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        if (takeStarted) {
            record.resumeRecord();
        } else {
            int ret = record.startRecord(OutputPathHelper.getOutputPath(context), OutputPathHelper.getCoverPath(context));
            if (ret != TXRecordCommon.START_RECORD_OK) {
                return ret;
            }
            takeStarted = true;
        }
        previewState = STATE_STARTED;
        stateChanged();
        return TXRecordCommon.START_RECORD_OK;
    }

    /** Pauses the running take; the part recorded so far is kept. */
    public void stopPreview() {
        if (previewState != STATE_STARTED) {
            return;
        }
        record.pauseRecord();
        previewState = STATE_NOT_STARTED;
        stateChanged();
    }

    /** Deletes the last part of the take. */
    public void pauseRecord() {
        if (record != null && previewState != STATE_STARTED) {
            record.getPartsManager().deleteLastPart();
            stateChanged();
        }
    }

    /** Writes the take's parts as one video; the result reaches {@link RecordListener#onRecordComplete}. */
    public void finishRecord() {
        if (record == null) {
            return;
        }
        if (record.stopRecord() != 0) {
            TXRecordCommon.TXRecordResult nothing = new TXRecordCommon.TXRecordResult();
            nothing.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            nothing.descMsg = "nothing recorded";
            onRecordComplete(nothing);
        }
    }

    /** Drops the take and all its parts. */
    public void discardRecord() {
        if (record != null) {
            record.getPartsManager().deleteAllParts();
            record.release();
            record = null;
        }
        takeStarted = false;
        previewState = STATE_NOT_STARTED;
    }

    public void release() {
        discardRecord();
        releaseCamera();
    }

    private void stateChanged() {
        if (recordListener != null) {
            recordListener.onRecordStateChanged();
        }
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
        stateChanged();
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        if (progressListener != null) {
            progressListener.onProgress(milliSecond);
            if (milliSecond >= simpleConfig.minDuration) {
                progressListener.onMinDurationReached(milliSecond);
            }
        }
        if (recordListener != null) {
            recordListener.onRecordProgress(milliSecond);
        }
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        takeStarted = false;
        if (result.retCode >= 0) {
            previewState = STATE_FINISHED;
        } else {
            previewState = STATE_NOT_STARTED;
        }
        RecordEditor.getInstance().onStop();
        if (recordListener != null) {
            recordListener.onRecordComplete(result);
        }
    }
}
