/*
 * Binds a sheet detail popup to two inputs: a DetailBean, which supplies the play type and
 * audition text, and an observable PlaybackState, which drives the playback controls. setDetail
 * and setViewModel set bits 0x2 and 0x1 in mDirtyFlags. The state object is also registered at
 * local field 0, so its change notifications reach onFieldChange and set 0x1 again.
 * executeBindings takes a snapshot of the flags and, bit mask by bit mask, updates the seek bar,
 * loading indicators and texts from the player, the sheet player visibility from the detail, and
 * the play button icon from both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.detail.PlaybackState;

import fennonex.network.bean.DetailNewPopBean;

import com.fennonex.gqjianpu.R;

public class DetailPopBinding extends DetailPopBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // These three views have no binding expressions, so they are found by id and placed in
        // slots 9 to 11 of the twelve-slot array.
        VIEWS_WITH_IDS.put(R.id.ivScoreImage, 9);
        VIEWS_WITH_IDS.put(R.id.layoutPlay, 10);
        VIEWS_WITH_IDS.put(R.id.llLayoutLoading, 11);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar loadingBar;

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the PlaybackState registered in setViewModel; returning true makes
            // the runtime schedule a rebind.
            switch (localFieldId) {
                case 0: {
                return onPlayerStateChanged((PlaybackState) object, fieldId);
                }
            }
        return false;
    }
    public final boolean onPlayerStateChanged(PlaybackState playerState, int fieldId) {
        // Only field id 0, the id sent when all properties change, marks the player dirty; a
        // notification for any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public DetailPopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    public DetailPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the one PlaybackState slot used
        // by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (fennonex.ui.widget.ScorePlayLoadingProgress) bindings[11]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (renrevel.library.sheetplayer.SheetPlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.root.setTag(null);
        this.ivLogo.setTag(null);
        this.ivBackground.setTag(null);
        // Slot 8 is the only view this class keeps in its own field; the other views are passed to
        // the superclass.
        this.loadingBar = (android.widget.ProgressBar) bindings[8];
        this.loadingBar.setTag(null);
        this.seekBar.setTag(null);
        this.progressBar.setTag(null);
        this.sheetPlayer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5, 0x6 and 0x7 masks, so invalidating refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 46 select detail and viewModel, and any other id returns false.
        if (15 == variableId) {
            setDetail((DetailNewPopBean.DetailBean) variable);
        }
        else if (46 == variableId) {
            setViewModel((PlaybackState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable fennonex.network.bean.DetailNewPopBean.DetailBean Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlaybackState Player) {
        // Moves the change listener from the previous PlaybackState to this one; a null argument
        // only removes the old listener.
        updateRegistration(0, Player);
        this.viewModel = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.DetailNewPopBean.DetailBean detail = this.detail;
        PlaybackState player = viewModel;
        int playerViewVisibility = 0;
        boolean playerPlaying = false;
        int playerMax = 0;
        boolean seekEnabled = false;
        int preparingBarVisibility = 0;
        int statusIconVisibility = 0;
        int loadingBarVisibility = 0;
        int playButtonVisibility = 0;
        int playerProgress = 0;
        java.lang.String playerPositionText = null;
        java.lang.String playerDurationText = null;
        Drawable playButtonDrawable = null;

        // 0x6 means detail or invalidate. A null detail or a null play_type unboxes to 0, so the
        // sheet player is GONE unless play_type is exactly 1.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(detail.play_type) == 1
                boolean playTypeOne = ViewDataBinding.safeUnbox(detail != null ? detail.getPlay_type() : null) == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(playTypeOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                playerViewVisibility = ((playTypeOne) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x7 covers any change, because the play button icon depends on both the player and the
        // detail.
        if ((dirtyFlags & 0x7L) != 0) {

                if (player != null) {
                    playerPlaying = player.isPlaying();
                }

            // A false isPlaying, which includes a null player, sets branch bit 0x8000, and that
            // bit selects the idle icon below.
            if((dirtyFlags & 0x7L) != 0) {
                if(playerPlaying) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x5 means player or invalidate; a change to the detail alone leaves these player
            // views unchanged.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean playerLoading = false;
                boolean playerPreparing = false;

                if (player != null) {
                    playerProgress = player.getPosition();
                    playerPositionText = player.getFormatPosition();
                    playerDurationText = player.getFormatDuration();
                    playerLoading = player.getBuffering();
                    playerPreparing = player.getSeeking();
                    playerMax = player.getDuration();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(playerLoading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(playerPreparing) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // A duration of 0, as with a null player, makes seekEnabled false, so the seek bar
                // is neither clickable nor focusable and its max is 0.
                seekEnabled = playerMax > 0;
                // While buffering, loadingBar replaces ivLogo; while seeking, ivBackground is
                // hidden and progressBar is shown.
                preparingBarVisibility = ((playerPreparing) ? (View.VISIBLE) : (View.GONE));
                statusIconVisibility = ((playerLoading) ? (View.GONE) : (View.VISIBLE));
                loadingBarVisibility = ((playerLoading) ? (View.VISIBLE) : (View.GONE));
                playButtonVisibility = ((playerPreparing) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // not playing: the play icon depends on whether an audition is available
        if ((dirtyFlags & 0x8000L) != 0) {
            // Worked case: when not playing, a null or empty audition_urtext shows the prohibit
            // icon, and a non-empty one shows the start icon.
            boolean auditionUrtextEmpty = TextUtils.isEmpty(detail != null ? detail.getAudition_urtext() : null);
            if((dirtyFlags & 0x8000L) != 0) {
                if(auditionUrtextEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            playButtonDrawable = AppCompatResources.getDrawable(this.ivBackground.getContext(), auditionUrtextEmpty ? R.drawable.ic_detail_pop_new_prohibit_play : R.drawable.ic_detail_pop_new_start);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When playing, the pause icon overrides that choice, so a playing state never shows
            // the start or prohibit icon.
            if (playerPlaying) {
                playButtonDrawable = AppCompatResources.getDrawable(this.ivBackground.getContext(), R.drawable.ic_detail_pop_new_pause);
            }
        }
        else {
            playButtonDrawable = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivLogo.setVisibility(statusIconVisibility);
            this.ivBackground.setVisibility(playButtonVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
            this.seekBar.setClickable(seekEnabled);
            this.seekBar.setFocusable(seekEnabled);
            this.seekBar.setMax(playerMax);
            SeekBarBindingAdapter.setProgress(this.seekBar, playerProgress);
            this.progressBar.setVisibility(preparingBarVisibility);
            TextViewBindingAdapter.setText(this.titleText, playerDurationText);
            TextViewBindingAdapter.setText(this.subtitleText, playerPositionText);
            // View.setNestedScrollingEnabled exists only from API 21, so builds on older versions
            // skip it.
            if(getBuildSdkInt() >= 21) {
                this.seekBar.setNestedScrollingEnabled(seekEnabled);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs under 0x7, so a change to the detail alone still refreshes the idle icon.
            ImageViewBindingAdapter.setImageDrawable(this.ivBackground, playButtonDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.sheetPlayer.setVisibility(playerViewVisibility);
        }
    }
    // dirty flag: 0x1 player, 0x2 detail, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
