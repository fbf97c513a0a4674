package app.resources.kit.video;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

import renrevel.piano.shortvideo.ugckit.module.effect.paster.view.PasterView;

/**
 * Ends an effect panel's edit: a held motion effect stops with it, and the pasters and subtitles added since the
 * last save point are dropped from the editer.
 */
public final class EffectManager {
    private static final EffectManager instance = new EffectManager();

    private final List<TXVideoEditConstants.TXPaster> pasters = new ArrayList<>();
    private final List<TXVideoEditConstants.TXAnimatedPaster> animatedPasters = new ArrayList<>();
    private final List<TXVideoEditConstants.TXSubtitle> subtitles = new ArrayList<>();
    private int savedPasters;
    private int savedAnimatedPasters;
    private int savedSubtitles;

    private EffectManager() {
    }

    public static EffectManager getInstance() {
        return instance;
    }

    /**
     * Shows a paster from startTime to the cut's end, at its image's size in the preview's top left corner: a
     * still one as its image, an animated one as its folder of frames.
     */
    public void addPaster(int type, String folder, Bitmap image, long startTime) {
        if (type == PasterView.PASTER_TYPE_ANIMATED) {
            TXVideoEditConstants.TXAnimatedPaster paster = new TXVideoEditConstants.TXAnimatedPaster();
            paster.animatedPasterPathFolder = folder;
            paster.frame = frame(image);
            paster.startTime = startTime;
            paster.endTime = VideoEditerSDK.getInstance().getCutEndTime();
            animatedPasters.add(paster);
        } else {
            TXVideoEditConstants.TXPaster paster = new TXVideoEditConstants.TXPaster();
            paster.pasterImage = image;
            paster.frame = frame(image);
            paster.startTime = startTime;
            paster.endTime = VideoEditerSDK.getInstance().getCutEndTime();
            pasters.add(paster);
        }
        apply();
    }

    /** Shows a subtitle's image from startTime to the cut's end, in the preview's top left corner. */
    public void addSubtitle(Bitmap image, long startTime) {
        TXVideoEditConstants.TXSubtitle subtitle = new TXVideoEditConstants.TXSubtitle();
        subtitle.titleImage = image;
        subtitle.frame = frame(image);
        subtitle.startTime = startTime;
        subtitle.endTime = VideoEditerSDK.getInstance().getCutEndTime();
        subtitles.add(subtitle);
        apply();
    }

    /** Keeps what has been added so far. */
    void save() {
        savedPasters = pasters.size();
        savedAnimatedPasters = animatedPasters.size();
        savedSubtitles = subtitles.size();
    }

    /** Starts a new edit with no pasters or subtitles. */
    void reset() {
        pasters.clear();
        animatedPasters.clear();
        subtitles.clear();
        save();
        apply();
    }

    public void clear() {
        EffectPreviewManager.getInstance().stopPreview();
        pasters.subList(savedPasters, pasters.size()).clear();
        animatedPasters.subList(savedAnimatedPasters, animatedPasters.size()).clear();
        subtitles.subList(savedSubtitles, subtitles.size()).clear();
        apply();
    }

    private void apply() {
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer != null) {
            editer.setPasterList(pasters);
            editer.setAnimatedPasterList(animatedPasters);
            editer.setSubtitleList(subtitles);
        }
    }

    private static TXVideoEditConstants.TXRect frame(Bitmap image) {
        TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
        rect.width = image == null ? 0 : image.getWidth();
        return rect;
    }
}
