// Stand-in for Matisse (com.zhihu.matisse.ui.MatisseActivity, not served): instead of a gallery, it hands back the
// newest image files of the chosen types from the app's storage (external files "Pictures", then files dir),
// at most the maximum selectable; with none there, the pick is cancelled.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1));
        List<MimeType> types = new ArrayList<>();
        ArrayList<String> names = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        if (names != null) {
            for (String name : names) {
                types.add(MimeType.valueOf(name));
            }
        }
        List<File> images = new ArrayList<>();
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES), types, images);
        collect(getFilesDir(), types, images);
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            for (File image : images.subList(0, Math.min(max, images.size()))) {
                // These are file: URIs, while Matisse's picker hands back content: URIs from
                // MediaStore.
                uris.add(Uri.fromFile(image));
                paths.add(image.getAbsolutePath());
            }
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris)
                    .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }

    private static void collect(File dir, List<MimeType> types, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, types, out);
            } else if (file.length() > 0 && matches(file.getName(), types)) {
                out.add(file);
            }
        }
    }

    private static boolean matches(String name, List<MimeType> types) {
        for (MimeType type : types) {
            if (type.matches(name)) {
                return true;
            }
        }
        return false;
    }
}
