package app.resources.kit.video;

/**
 * The editor screen's save points. The edits themselves are held by the editer, by the panels' view model and, for
 * pasters and subtitles, by {@link EffectManager}, which a save point tells what to keep.
 */
public final class EditStateManager {
    private static final EditStateManager instance = new EditStateManager();

    private EditStateManager() {
    }

    public static EditStateManager getInstance() {
        return instance;
    }

    public void reset() {
        EffectManager.getInstance().reset();
    }

    public void commit() {
        EffectManager.getInstance().save();
    }
}
