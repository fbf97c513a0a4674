/*
 * Binds a video card from a ScoreBean2: the thumbnail and learning name come from the score, and
 * the volume icon is hidden while playing is true. The constructor passes 1 as the local field
 * count, so the base class has one observed-field slot, handled in onFieldChange as slot 0 through
 * onChangePlayer. Dirty bits are 0x1 for player changes, 0x2 for the score, 0x4 for playing and
 * 0x10 for a full invalidation. executeBindings refreshes the score views under mask 0x12 and the
 * volume icon under mask 0x14, so a score change leaves the volume icon alone and the reverse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.comment.detail.PlaybackState;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoItemBinding extends RecommendMusicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped by id to slots 4 to 11 and handed to the base class; no value is
        // bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.ivBgStoke, 6);
        sViewsWithIds.put(R.id.ivTopBgStoke, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.current, 9);
        sViewsWithIds.put(R.id.duration, 10);
        sViewsWithIds.put(R.id.tvSeeDetail, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardView;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root card, and 1 to 3 are the thumbnail, the volume icon and the
        // learning name, the views that receive values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (RoundedImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatSeekBar) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (TXCloudVideoView) bindings[5]
        );
        this.ivThumb.setTag(null);
        this.ivVolume.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.learningName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, so the next pass sets the score views and the volume
                // icon.
                mDirtyFlags = 0x10L;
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
        if (15 == variableId) {
            // A null value is accepted; a value of another type throws ClassCastException.
            setScore((ScoreBean2) variable);
        }
        else if (46 == variableId) {
            setPlayer((PlaybackState) variable);
        }
        else if (56 == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setAutoPlay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable ScoreBean2 Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setPlayer(@Nullable PlaybackState Player) {
    }
    @Override
    public void setPlaying(@Nullable Boolean Playing) {
        // A null Boolean is stored as is and unboxes to false later, which shows the volume icon.
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setAutoPlay(@Nullable Boolean AutoPlay) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayer((PlaybackState) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x1 and returns true, which lets the base class schedule a rebind;
     * other property ids return false and request nothing.
     */
    public final boolean onChangePlayer(PlaybackState Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so setters that run during this pass mark
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String ScoreImageAddress = null;
        ScoreBean2 Score = mScore;
        java.lang.Boolean Playing = mPlaying;
        java.lang.String ScoreLearningName = null;
        int ivVolumeVisibility = 0;

        // A null score leaves the image address and learning name null, which blanks the text.
        if ((dirtyFlags & 0x12L) != 0) {
            if (Score != null) {
                // read Score.learning_name
                ScoreLearningName = Score.getLearning_name();
                // read Score.image_address
                ScoreImageAddress = Score.getImage_address();
            }
        }
        // For example, setPlaying(true) leaves only 0x4: 0x4 & 0x12 is 0, so the thumbnail and
        // name are left as they are, while 0x4 & 0x14 is nonzero and the icon becomes GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(Playing)
            boolean PlayingUnboxed = ViewDataBinding.safeUnbox(Playing);
            // The 0x20 and 0x40 branch bits exist only in the local copy; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x14L) != 0) {
                if(PlayingUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read ViewDataBinding.safeUnbox(Playing) ? View.GONE : View.VISIBLE
            ivVolumeVisibility = PlayingUnboxed ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // Loads image_address as the thumbnail with every extra argument null.
            BindingAdapters.loadImageUrl(this.ivThumb, ScoreImageAddress, null, null, null);
            TextViewBindingAdapter.setText(this.learningName, ScoreLearningName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivVolume.setVisibility(ivVolumeVisibility);
        }
    }
}
