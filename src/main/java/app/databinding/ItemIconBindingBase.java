/*
 * Holds an icon, a RepeatImageView and a title for a track row, plus a bindable TrackMetadata
 * field. The field is public, so it can be read directly or through getItem; setItem is abstract
 * and left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.media.model.TrackMetadata;

import fennonex.music.ui.RepeatImageView;

public abstract class ItemIconBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final RepeatImageView repeat;

    /**
     * Public, so a direct write goes around setItem and schedules no rebind.
     */
    @Bindable
    public TrackMetadata item;

    @NonNull
    public final TextView title;

    public ItemIconBindingBase(Object bindingComponent, View view, int localFieldCount, ImageView icon, RepeatImageView repeat, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.repeat = repeat;
        this.title = title;
    }

    public abstract void setItem(@Nullable TrackMetadata item);

    @Nullable
    public TrackMetadata getItem() {
        return item;
    }
}
