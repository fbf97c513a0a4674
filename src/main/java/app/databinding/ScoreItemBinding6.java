/*
 * Holds the views of one score row, plus the score as a public bindable field. The views are an
 * avatar, rank, name, level and score texts, a rounded badge image, the row container, and top and
 * bottom dividers. No setter is declared, so the score is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreItemBinding6 extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;
    @NonNull
    public final RoundedImageView badgeImage;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    @Bindable
    public ScoreBean2 score;
    /**
     * This field is declared after score but passed last to the constructor, so callers have to
     * supply it as the final argument.
     */
    @NonNull
    public final TextView rankText;

    public ScoreItemBinding6(Object bindingComponent, View root, int localFieldCount, ImageView avatar, TextView nameText, TextView levelText, RoundedImageView badgeImage, TextView scoreText, ConstraintLayout container, View topDivider, View bottomDivider, TextView rankText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.badgeImage = badgeImage;
        this.scoreText = scoreText;
        this.container = container;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.rankText = rankText;
    }
}
