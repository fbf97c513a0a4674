/*
 * Binds an album detail to a header row. It shows a comment count on shareButton, sets that
 * button's visibility and click target, and fills a song-count label. setDetail stores the detail
 * and sets dirty bit 0x1, invalidateAll sets 0x4, and executeBindings does its reads when either
 * bit is set. During the pass it sets branch bits in its local snapshot, 0x8 for a nonzero total
 * count and 0x10 for zero, so the count text is built only when it will be shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailAlbumBean;

import com.fennonex.gqjianpu.R;

public class DetailAlbumBinding4 extends DetailAlbumBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 3, 4 and 5 are found by resource id rather than by binding tag, and none of them
        // get a binding expression here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.btnMultipleChoice, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public DetailAlbumBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DetailAlbumBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.shareButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playCountText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x4; together with the detail bit 0x1 it forms the
                // 0x5 mask that executeBindings tests.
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
            // Id 15 takes a detail and id 83 takes an Integer play count; any other id returns
            // false.
            if (15 == variableId) {
                setDetail((DetailAlbumBean.Detail) variable);
            }
            else if (83 == variableId) {
                setPlayCount((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailAlbumBean.Detail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setDetail during this pass set its bit again for the
            // next one.
            mDirtyFlags = 0;
        }
        DetailAlbumBean.Detail detail = mDetail;
        java.lang.String pojoJumpUrl = null;
        int pojoTotalCountComment = 0;
        int pojoTotalCount = 0;
        int pojoId = 0;
        java.lang.Integer pojoIsPrivacy = null;
        boolean pojoTotalCountZero = false;
        boolean pojoIsPrivacyOne = false;
        int privacyVisibility = 0;
        java.lang.String pojoTotalCountText = null;
        java.lang.String totalCountLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null detail every count and the id stay 0 and is_privacy stays null,
                // which safeUnbox turns into 0. The button is then visible and the jump URI ends
                // in 0.
                if (detail != null) {
                    // read pojo.total_count_comment
                    pojoTotalCountComment = detail.getTotal_count_comment();
                    // read pojo.total_count
                    pojoTotalCount = detail.getTotal_count();
                    // read pojo.is_privacy
                    pojoIsPrivacy = detail.is_privacy();
                    // read pojo.id
                    pojoId = detail.getId();
                }


                // read pojo.total_count == 0
                pojoTotalCountZero = androidx.databinding.ViewDataBinding.safeUnbox(pojoTotalCount) == 0;
                // read pojo.is_privacy == 1
                pojoIsPrivacyOne = androidx.databinding.ViewDataBinding.safeUnbox(pojoIsPrivacy) == 1;
                // read "ccpiano://comments/album/"+pojo.id
                pojoJumpUrl = ("ccpiano://comments/album/")  +  (pojoId);
            // Exactly one of 0x8 and 0x10 is set; 0x8 marks a nonzero total count and gates the
            // text build below.
            if((dirtyFlags & 0x5L) != 0) {
                if(pojoTotalCountZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pojoIsPrivacyOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read pojo.is_privacy == 1 ? View.GONE : View.VISIBLE
                privacyVisibility = ((pojoIsPrivacyOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // For example, a total_count of 12 gives the fixed prefix, then 12, then the fixed suffix.
        // A count of 0 skips this block and leaves the text null.
        if ((dirtyFlags & 0x8L) != 0) {
                // read "共"+pojo.total_count+"首"
                pojoTotalCountText = (("共") + (pojoTotalCount)) + ("首");
        }

        // A zero count gets an empty label instead of the null text left by the skipped block.
        if ((dirtyFlags & 0x5L) != 0) {
                // read pojo.total_count == 0 ? "" : "共"+pojo.total_count+"首"
                totalCountLabel = ((pojoTotalCountZero) ? ("") : (pojoTotalCountText));

            // shareButton shows the formatted comment count, is set to GONE when is_privacy is 1,
            // and opens the album comment URI built from the id. playCountText gets the song-count
            // label.
            BindingAdapters.formatPageView(this.shareButton, pojoTotalCountComment);            this.shareButton.setVisibility(privacyVisibility);            BindingAdapters.bindJumpClick(this.shareButton, pojoJumpUrl, null, null, null, null);            TextViewBindingAdapter.setText(this.playCountText, totalCountLabel);
        }
    }

    @Override
    public void setPlayCount(int PlayCount) {
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
