/*
 * Binds one ScoreBean2 and a selected flag to a score row with an avatar, rank, badge, action
 * button and several texts. The concrete subclass implements setScore. getData and setData are
 * aliases over the same score field, so code that expects a data property reaches the same value
 * and the same setter path.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreItemBinding8 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @Bindable
    protected ScoreBean2 score;

    /**
     * Public primitive boolean with no setter declared here. It is false by default, and writing
     * it directly runs no subclass logic.
     */
    @Bindable
    public boolean selected;

    public ScoreItemBinding8(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, Barrier barrier, Guideline topGuideline,
            Guideline bottomGuideline, TextView scoreText, RoundedImageView avatar,
            TextView rankText, AppCompatImageView badgeIcon, MaterialButton actionButton,
            TextView dateText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.barrier = barrier;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.scoreText = scoreText;
        this.avatar = avatar;
        this.rankText = rankText;
        this.badgeIcon = badgeIcon;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.countText = countText;
    }

    public abstract void setScore(@Nullable ScoreBean2 score);

    @Nullable
    public ScoreBean2 getScore() {
        return score;
    }

    /**
     * Returns the same field as getScore, so the two getters cannot disagree.
     */
    @Nullable
    public ScoreBean2 getData() {
        return score;
    }

    /**
     * Delegates to setScore, so a value set under either name goes through the one subclass
     * implementation.
     */
    public void setData(@Nullable ScoreBean2 data) {
        setScore(data);
    }
}
