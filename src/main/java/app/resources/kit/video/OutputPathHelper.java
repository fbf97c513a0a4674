package app.resources.kit.video;

import android.content.Context;

import java.io.File;

/** Names the files the short-video screens write: a new one each call, in the app's cache. */
public final class OutputPathHelper {
    private OutputPathHelper() {
    }

    public static String getOutputPath(Context context) {
        return newFile(context, ".mp4");
    }

    public static String getCoverPath(Context context) {
        return newFile(context, ".jpg");
    }

    private static String newFile(Context context, String extension) {
        File dir = new File(context.getCacheDir(), "ugc");
        dir.mkdirs();
        return new File(dir, "ugc_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000000 + extension).getPath();
    }
}
