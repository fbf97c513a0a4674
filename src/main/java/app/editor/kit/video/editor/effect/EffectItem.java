package app.editor.kit.video.editor.effect;

/** A motion effect as the editor lists it. */
public class EffectItem {
}
