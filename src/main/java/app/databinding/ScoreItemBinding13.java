/*
 * Holds the five views of a score list item and a bindable score field, and the constructor stores
 * the views for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreItemBinding13 extends ViewDataBinding {

    @NonNull
    public final TextView authorText;
    @NonNull
    public final RoundedImageView coverImage;
    /**
     * Public, with no setter or change notification here, so assigning it directly does not
     * request a rebind.
     */
    @Bindable
    public ScoreBean2 score;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in the order title, author, cover, time, score, and a subclass must pass them
     * in that order.
     */
    public ScoreItemBinding13(Object object, View view, int i, TextView titleText, TextView authorText, RoundedImageView coverImage, TextView timeText, TextView scoreText) {
        super(object, view, i);
        this.titleText = titleText;
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.timeText = timeText;
        this.scoreText = scoreText;
    }
}
