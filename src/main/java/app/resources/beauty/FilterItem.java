package app.resources.beauty;

import androidx.annotation.DrawableRes;

/** A camera filter as the filter list shows it. */
public class FilterItem {
    @DrawableRes
    public final int icon;
    public final String title;

    public FilterItem(@DrawableRes int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
