/*
 * Exposes the title, artist, cover and duration views of an album info layout, plus a public
 * bindable album field, as an abstract data binding base. No setter is declared here, so the album
 * is assigned through the field or by a subclass, and this class itself pushes nothing into the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final TextView durationText;

    @Bindable
    public AlbumBean album;

    public AlbumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView artistText, RoundedImageView coverImage,
            TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.artistText = artistText;
        this.coverImage = coverImage;
        this.durationText = durationText;
    }
}
