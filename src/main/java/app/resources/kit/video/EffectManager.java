package app.resources.kit.video;

/** Ends an effect panel's edit: a held motion effect stops with it. */
public final class EffectManager {
    private static final EffectManager instance = new EffectManager();

    private EffectManager() {
    }

    public static EffectManager getInstance() {
        return instance;
    }

    public void clear() {
        EffectPreviewManager.getInstance().stopPreview();
    }
}
