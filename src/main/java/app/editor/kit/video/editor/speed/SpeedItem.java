package app.editor.kit.video.editor.speed;

/** A speed effect as the editor lists it. */
public class SpeedItem {
}
