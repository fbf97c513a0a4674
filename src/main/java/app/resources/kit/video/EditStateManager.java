package app.resources.kit.video;

/**
 * The editor screen's save points. The edits themselves are held by the editer and by the panels' view model, so
 * a save point has nothing more to keep.
 */
public final class EditStateManager {
    private static final EditStateManager instance = new EditStateManager();

    private EditStateManager() {
    }

    public static EditStateManager getInstance() {
        return instance;
    }

    public void reset() {
    }

    public void commit() {
    }
}
