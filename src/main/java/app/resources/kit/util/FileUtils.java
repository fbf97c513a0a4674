package app.resources.kit.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads the sticker files and copies them out of the app's assets. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's text, or an empty string when it cannot be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Copies the asset folder assetDir (with its sub-folders) into the folder destDir; a failed copy leaves no destDir. */
    public static void copyAssets(Context context, String assetDir, String destDir) {
        try {
            copyAssetTree(context, assetDir, destDir);
        } catch (IOException e) {
            kotlin.io.FilesKt.deleteRecursively(new File(destDir));
        }
    }

    private static void copyAssetTree(Context context, String assetDir, String destDir) throws IOException {
        String[] names = context.getAssets().list(assetDir);
        if (names == null || names.length == 0) {
            return;
        }
        new File(destDir).mkdirs();
        for (String name : names) {
            String asset = assetDir + "/" + name;
            File target = new File(destDir, name);
            String[] children = context.getAssets().list(asset);
            if (children != null && children.length > 0) {
                copyAssetTree(context, asset, target.getPath());
            } else {
                target.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
