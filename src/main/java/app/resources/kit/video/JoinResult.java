package app.resources.kit.video;

/** A video that was joined or generated: its file and cover image. */
public class JoinResult {
    public String outputPath;
    public String videoPath;
    public String coverPath;
}
