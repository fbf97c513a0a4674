/*
 * Holds the views of an artist header layout plus three public bindable values. Barrier and
 * Guideline are ConstraintLayout helpers that position sibling views and show no content of their
 * own. No setters are declared, so artist, artistName and artistIntro are assigned through the
 * fields directly or by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ArtistBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ArtistHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView subtitle;

    @Bindable
    public ArtistBean artist;

    /**
     * Stored apart from artist, so nothing in this class keeps the name or intro in step with the
     * artist object.
     */
    @Bindable
    public String artistName;

    @Bindable
    public String artistIntro;

    public ArtistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, TextView titleText, Guideline guideline, RoundedImageView avatar,
            TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.guideline = guideline;
        this.avatar = avatar;
        this.subtitle = subtitle;
    }
}
