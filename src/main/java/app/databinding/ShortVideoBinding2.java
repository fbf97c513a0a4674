/*
 * Abstract binding holder for a video item layout. The constructor stores the player view,
 * counters, buttons, animations, seek bar and layout containers that a subclass passes in, and
 * does no other setup. Six bindable values (title, likeCount, commentCount, praised, collected and
 * video) live in public fields here. Their setters are abstract, so each concrete subclass decides
 * how storing a value schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;
import fennonex.ui.widget.HeartConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ShortVideoBinding2 extends ViewDataBinding{@NonNull
public final AppCompatTextView titleView;
@NonNull
public final LottieAnimationView likeAnimation;
@NonNull
public final ConstraintLayout commentLayout;
@NonNull
public final AppCompatCheckedTextView shareView;
@NonNull
public final ConstraintLayout actionLayout;
@NonNull
public final AppCompatImageView coverImage;
@NonNull
public final AppCompatTextView nameView;
@NonNull
public final MaterialButton followButton;
@NonNull
public final TextView durationView;
@NonNull
public final View divider;
@NonNull
public final AppCompatTextView descView;
@NonNull
public final RoundedImageView avatarImage;
@NonNull
public final RelativeLayout footerLayout;
@NonNull
public final TextView countView;
@NonNull
public final AppCompatTextView tagView;
@NonNull
public final AppCompatButton shareButton;
@NonNull
public final HeartConstraintLayout heartLayout;
@NonNull
public final ConstraintLayout bottomLayout;
@NonNull
public final LottieAnimationView likeAnimationTwo;
@NonNull
public final LottieAnimationView commentAnimation;
@NonNull
public final AppCompatTextView progressText;
@NonNull
public final AppCompatImageView moreImage;
@NonNull
public final MaterialButton sendButton;
@NonNull
public final MaterialButton replyButton;
@NonNull
public final MaterialButton closeButton;
@NonNull
public final ConstraintLayout progressLayout;
@NonNull
public final AppCompatSeekBar seekBar;
@NonNull
public final AppCompatTextView timeView;
@NonNull
public final Space topSpace;
@NonNull
public final Space bottomSpace;
@NonNull
public final ConstraintLayout rootLayout;
/**
 * These are final references, so a binding keeps the same view objects for its whole life; a
 * re-inflated layout needs a new binding.
 */
@NonNull
public final TXCloudVideoView playerView;
@Bindable
 public String title;
    /**
     * Setters are the path that can mark the binding dirty; assigning the public field directly
     * bypasses them, and this class schedules no view update.
     */
    public abstract void setTitle(@Nullable String title);
@Bindable
 public int likeCount;
/**
 * Getters here return the stored field as is; title and commentCount have no getter in this class
 * and are read from the field.
 */
public int getLikeCount() {
        return likeCount;
    }
    public abstract void setLikeCount(int likeCount);
@Bindable
 public int commentCount;
public abstract void setCommentCount(int commentCount);
@Bindable
 public boolean praised;
/**
 * Boolean values use the is-prefixed getter form, which the library accepts for bindable
 * properties.
 */
public boolean isPraised() {
        return praised;
    }
    public abstract void setPraised(boolean praised);
@Bindable
 public boolean collected;
public boolean isCollected() {
        return collected;
    }
    public abstract void setCollected(boolean collected);
@Bindable
 public ShortVideoBean video;
/**
 * Null until a subclass setter stores a video, and again whenever null is set.
 */
@Nullable
public ShortVideoBean getVideo() {
        return video;
    }
    public abstract void setVideo(@Nullable ShortVideoBean video);
 /**
  * Arguments are matched by position. Several share a type (three animation views, four material
  * buttons, five constraint layouts), so passing two of them swapped still compiles and binds the
  * wrong view to a field.
  */
 public ShortVideoBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, LottieAnimationView likeAnimation, ConstraintLayout commentLayout, AppCompatCheckedTextView shareView, ConstraintLayout actionLayout, AppCompatImageView coverImage, AppCompatTextView nameView, MaterialButton followButton, TextView durationView, View divider, AppCompatTextView descView, RoundedImageView avatarImage, RelativeLayout footerLayout, TextView countView, AppCompatTextView tagView, AppCompatButton shareButton, HeartConstraintLayout heartLayout, ConstraintLayout bottomLayout, LottieAnimationView likeAnimationTwo, LottieAnimationView commentAnimation, AppCompatTextView progressText, AppCompatImageView moreImage, MaterialButton sendButton, MaterialButton replyButton, MaterialButton closeButton, ConstraintLayout progressLayout, AppCompatSeekBar seekBar, AppCompatTextView timeView, Space topSpace, Space bottomSpace, ConstraintLayout rootLayout, TXCloudVideoView playerView) {
        // _localFieldCount tells the base class how many observable fields a subclass will
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.likeAnimation = likeAnimation;
        this.commentLayout = commentLayout;
        this.shareView = shareView;
        this.actionLayout = actionLayout;
        this.coverImage = coverImage;
        this.nameView = nameView;
        this.followButton = followButton;
        this.durationView = durationView;
        this.divider = divider;
        this.descView = descView;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.countView = countView;
        this.tagView = tagView;
        this.shareButton = shareButton;
        this.heartLayout = heartLayout;
        this.bottomLayout = bottomLayout;
        this.likeAnimationTwo = likeAnimationTwo;
        this.commentAnimation = commentAnimation;
        this.progressText = progressText;
        this.moreImage = moreImage;
        this.sendButton = sendButton;
        this.replyButton = replyButton;
        this.closeButton = closeButton;
        this.progressLayout = progressLayout;
        this.seekBar = seekBar;
        this.timeView = timeView;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
    }
}
