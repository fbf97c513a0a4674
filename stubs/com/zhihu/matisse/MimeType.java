// Stand-in for Matisse (com.zhihu.matisse.MimeType, not served): the image types the picker can hand back.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Only image types are listed here; Matisse's enum also has video types such as MP4, used by its
 * ofVideo and ofAll.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public boolean matches(String fileName) {
        String lower = fileName.toLowerCase();
        for (String extension : extensions) {
            if (lower.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
