/*
 * Binds an album detail record and a play count to the views of one album-detail layout. The
 * constructor takes views from the array built by mapBindings, hands eight to the
 * AlbumDetailBinding base and keeps four more as fields, then marks everything dirty. setDetail
 * and setPlayCount (or setVariable with ids 15 and 83) store a value, set a dirty bit and request
 * a rebind. executeBindings then snapshots and clears the bits and writes only the views those
 * bits affect. The detail drives the texts, images, hit count, click target and icon visibility,
 * while the visibility of dateText depends on both the detail and the play count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailAlbumBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AlbumDetailBinding2 extends AlbumDetailBinding  {

    @Nullable
    public static final ViewDataBinding. IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The expand view has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 11, which the constructor passes to the base as the toggle button.
        sViewsWithIds.put(R.id.expand, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView hitCountView;
    @NonNull
    public final View clickArea;
    @NonNull
    public final AppCompatImageView iconView;
    // dirty bits: 0x1 detail, 0x2 playCount, 0x4 invalidate all
    public long dirtyFlags = -1L;

    public AlbumDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array, filling each index from the tagged
        // views and from sViewsWithIds; INCLUDES is null because no included layouts are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }
    public AlbumDetailBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Indices 6, 10, 9, 11, 5, 1, 7 and 3 go to the base constructor in its parameter order; a
        // cast throws ClassCastException if the layout holds a different view type at that index.
        super(bindingComponent, root_, 0
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatToggleButton) bindings[11]
            , (RoundedImageView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]

            );
        // Clearing each bound view's tag removes the marker that mapBindings read to locate it.
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        this.dateText.setTag(null);
        this.cover.setTag(null);
        this.avatar.setTag(null);
        // Index 0 is the layout root; it and the other views bound only in this class are kept as
        // fields here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hitCountView = (AppCompatTextView) bindings[2];
        this.hitCountView.setTag(null);
        this.clickArea = (View) bindings[4];
        this.clickArea.setTag(null);
        this.iconView = (AppCompatImageView) bindings[8];
        this.iconView.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root_);
        // Starts with every binding pending, so the first executeBindings fills all views even if
        // no variable has been set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by the invalidate-all
                // bit, which both the 0x5 and 0x7 masks in executeBindings include.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit has not yet been cleared by
            // executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the detail and 83 the play count; the int cast unboxes an Integer, so a null or
        // non-Integer value for 83 throws instead of being ignored.
        if (15 == variableId) {
            setDetail((fennonex.network.bean.DetailAlbumBean.Detail) variable);
        }
        else if (83 == variableId) {
            setPlayCount((int) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched and return false, telling the
            // caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailAlbumBean.Detail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute everything derived from the detail;
            // notifyPropertyChanged then reports id 15 to listeners on this binding.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPlayCount(int PlayCount) {
        this.mPlayCount = PlayCount;
        synchronized(this) {
            // Bit 0x2 on its own reaches only the dateText visibility, the one output that reads
            // the play count.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field-change callback never marks anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets bits in
            // the field for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean detailUidEmpty = false;
        java.lang.String detailAuthorName = null;
        int detailUidUidEmpty = 0;
        java.lang.String detailNote = null;
        boolean playCountDetailUid = false;
        int detailUid0 = 0;
        java.lang.String detailCreateTime = null;
        int playCountDetailUidVISIBLEInvisible = 0;
        int detailHitNum = 0;
        java.lang.String detailPhotoAddress = null;
        java.lang.String detailAuthorPhoto = null;
        boolean detailStateOne = false;
        java.lang.String detailUidLink = null;
        java.lang.String detailUidEmptyDetailAuthorNameDetailUid = null;
        fennonex.network.bean.DetailAlbumBean.Detail detail = mDetail;
        java.lang.String detailName = null;
        int playCount = mPlayCount;

        // Bits above 0x4 are set only on the local copy, to record which way each condition went;
        // they steer the later blocks and are dropped when the method returns.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null detail the strings stay null and the ints stay 0, so the views get
                // empty values and the uid counts as 0.
                if (detail != null) {
                    // read detail.authorName
                    detailAuthorName = detail.getAuthor_name();
                    // read detail.note
                    detailNote = detail.getNote();
                    // read detail.hitNum
                    detailHitNum = detail.getHit_num();
                    // read detail.createTime
                    detailCreateTime = detail.getCreate_time();
                    // read detail.photoAddress
                    detailPhotoAddress = detail.getPhoto_address();
                    // read detail.authorPhoto
                    detailAuthorPhoto = detail.getAuthor_photo();
                    // read detail.uid
                    detailUid0 = detail.getUid();
                    // read detail.name
                    detailName = detail.getName();
                }

                    // read detail.uid==0
                    boolean detailUidZero = detailUid0 == 0;
                if(detailUidZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read detail.uid==empty
                    detailUidEmpty = ViewDataBinding.safeUnbox(detailUid0) == 0;
                        // read detail.uid==0 ? View.INVISIBLE : View.GONE
                        detailUidUidEmpty = ((detailUidZero) ? (4) : (8));
                // Bit 0x200 (uid not 0) asks for the homepage link to be built below; 0x400 leaves
                // the click target as an empty string.
                if(detailUidEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read detail.state==1
                    detailStateOne = (detail != null ? detail.getState() : 0) == 1;
            // This runs even when only the play count changed; state 1 sets 0x100, which both
            // triggers the uid re-read and allows the play-count match. A null detail counts as
            // state 0.
            if(detailStateOne) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Runs when the link is wanted (0x200) or the state is 1 (0x100). On a play-count-only
        // pass the block above was skipped and the uid is still 0, so this re-read supplies the
        // real uid; e.g. uid 42, state 1, playCount 42 then makes dateText visible.
        if ((dirtyFlags & 0x300L) != 0) {
            // read detail.uid
            detailUid0 = detail != null ? detail.getUid() : detailUid0;
            if ((dirtyFlags & 0x200L) != 0) {
                    // read "ccpiano://user/homepage/"+detail.uid
                    detailUidLink = "ccpiano://user/homepage/" + detailUid0;
            }
        }
                    // read detail.uid==playCount
                    playCountDetailUid = (dirtyFlags & 0x100L) != 0 && detailUid0 == playCount;
        // The match holds only if the state is 1 and the uid equals the play count; then dateText
        // is VISIBLE (0), otherwise GONE (8).
        if ((dirtyFlags & 0x7L) != 0) {
                          // read detail.state==1 && detail.uid==playCount
            if (!detailStateOne) {
                playCountDetailUid = false;
            }
            if(playCountDetailUid) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                        // read detail.state==1 && detail.uid==playCount?View.VISIBLE:View.GONE
                        playCountDetailUidVISIBLEInvisible = ((playCountDetailUid) ? (0):(8));
        }
        // Uid 0 gives the click area an empty string; any other uid gives it the link built above.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read detail.uid==empty?"":"ccpiano://user/homepage/"+detail.uid
                    detailUidEmptyDetailAuthorNameDetailUid = ((detailUidEmpty) ? ("") : (detailUidLink));
        }
        // Detail-driven views are written only when the detail changed or everything was
        // invalidated; a play-count change alone leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailAuthorName);
            TextViewBindingAdapter.setText(this.artistText, detailNote);
            // cover loads author_photo with ic_face_default and avatar loads photo_address with
            // ic_loading; the last two loadImageUrl arguments are null for both.
            BindingAdapters.loadImageUrl(this.cover, detailAuthorPhoto, AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.loadImageUrl(this.avatar, detailPhotoAddress, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_loading), null, null);
            // formatPageView receives the raw hit count and formatPostTime the raw create time;
            // the formatting itself lives in BindingAdapters.
            BindingAdapters.formatPageView(this.hitCountView, detailHitNum);
            BindingAdapters.bindJumpClick(this.clickArea, detailUidEmptyDetailAuthorNameDetailUid, null, null, null, null);
            // Uid 0 makes the icon INVISIBLE (4), keeping its space; any other uid makes it GONE
            // (8).
            this.iconView.setVisibility(detailUidUidEmpty);
            BindingAdapters.formatPostTime(this.countText, detailCreateTime);
            TextViewBindingAdapter.setText(this.descText, detailName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, so a play-count change updates only this view.
            this.dateText.setVisibility(playCountDetailUidVISIBLEInvisible);
        }
    }
}
