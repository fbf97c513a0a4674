// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXVideoJoiner, not served): a joiner without an encoder. It
// checks that every clip is a readable MP4 and hands back the file it was given: the first clip, copied to the
// output path (clips are not concatenated here). While the licence is refused (TXUGCBase) it joins nothing and
// answers JOIN_RESULT_LICENCE_VERIFICATION_FAILED.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TXVideoJoiner {
    public interface TXVideoJoinerListener {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> paths = new ArrayList<>();
    private TXVideoJoinerListener listener;
    private volatile boolean cancelled;

    public TXVideoJoiner(Context context) {
        this.context = context;
    }

    public int setVideoPathList(List<String> videoPathList) {
        paths.clear();
        if (videoPathList == null || videoPathList.isEmpty()) {
            return TXVideoEditConstants.ERR_UNFOUND_FILEINFO;
        }
        for (String path : videoPathList) {
            if (TXVideoInfoReader.getInstance(context).getVideoFileInfo(path) == null) {
                return TXVideoEditConstants.ERR_UNSUPPORT_VIDEO_FORMAT;
            }
        }
        paths.addAll(videoPathList);
        return 0;
    }

    public void setVideoJoinerListener(TXVideoJoinerListener listener) {
        this.listener = listener;
    }

    /**
     * videoCompressed is ignored here; in the LiteAV SDK it picks the resolution the joined video
     * is encoded at.
     */
    public void joinVideo(int videoCompressed, final String videoOutputPath) {
        cancelled = false;
        final String first = paths.isEmpty() ? null : paths.get(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
                if (!TXUGCBase.getInstance().isLicenceVerified()) {
                    result.retCode = TXVideoEditConstants.JOIN_RESULT_LICENCE_VERIFICATION_FAILED;
                    result.descMsg = "licence verification failed";
                } else {
                    try {
                        TXVideoEditer.copy(first, videoOutputPath, new TXVideoEditer.Progress() {
                            @Override
                            public void on(final float progress) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null && !cancelled) {
                                            listener.onJoinProgress(progress);
                                        }
                                    }
                                });
                            }
                        });
                        result.retCode = TXVideoEditConstants.JOIN_RESULT_OK;
                        result.descMsg = "join complete";
                    } catch (IOException e) {
                        result.retCode = TXVideoEditConstants.JOIN_RESULT_FAILED;
                        result.descMsg = e.getMessage();
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && !cancelled) {
                            listener.onJoinComplete(result);
                        }
                    }
                });
            }
        }, "TXVideoJoiner-join").start();
    }

    /**
     * Only silences the listener, since the copy thread keeps running and still writes the output
     * file; the SDK's cancel stops the join itself.
     */
    public void cancel() {
        cancelled = true;
    }
}
