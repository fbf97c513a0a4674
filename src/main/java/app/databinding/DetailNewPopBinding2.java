/*
 * Binds a purchase popup from a detail bean and a playback state, which feed two included bottom
 * bars and a cover image. Each setter ORs one bit into dirtyFlags. Observed changes from the
 * included bindings or the playback state also set bits, through onFieldChange. executeBindings
 * reads and clears the mask once, uses the purchase flag and sale price to decide which bar is
 * visible, and then pushes the bean and state into both includes before executing them.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.detail.PlaybackState;
import fennonex.music.ui.MusicMenu;
import fennonex.network.bean.DetailNewPopBean;

import com.fennonex.gqjianpu.R;

public class DetailNewPopBinding2 extends DetailNewPopBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1 and 2 mark changes from the two included bindings, 4 marks the playback state, 8 the
     * detail bean and 16 a full invalidate. Higher bits are set inside executeBindings to record
     * which branch each computed flag took. The starting value of -1 marks everything as pending.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 1 contains two includes, inflated from the buy_nor and buy_sel layouts into binding
        // slots 4 and 5. The 11 slots cover the tagged views 0 to 2, those two includes, and the
        // mapped ids 3 and 6 to 10.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"layout_detail_pop_bottom_buy_nor", "layout_detail_pop_bottom_buy_sel"}, new int[]{4, 5}, new int[]{R.layout.layout_detail_pop_bottom_buy_nor, R.layout.layout_detail_pop_bottom_buy_sel});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loading, 3);
        viewIdMap.put(R.id.empty, 6);
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.actionbar_search, 8);
        viewIdMap.put(R.id.musicMenu, 9);
        viewIdMap.put(R.id.recycler_view, 10);
    }

    public DetailNewPopBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    @Override
    public void setDetailBean(@Nullable DetailNewPopBean.DetailBean detailBean) {
        this.mDetailBean = detailBean;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 15 is the id that setVariable routes back to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setMusicItem(@Nullable PlaybackState playbackState) {
        // Registering at local id 2 moves the listener from any previous state to the new one.
        // Later changes to the new state then reach onFieldChange as localFieldId 2.
        updateRegistration(2, playbackState);
        this.mMusicItem = playbackState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public final boolean onBuyNorChanged(DetailPopBinding2 binding, int fieldId) {
        // Only field id 0 marks a bit. Any other property id is ignored and returns false. The bit
        // keeps hasPendingBindings reporting work until the next executeBindings clears the mask.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onBuySelChanged(DetailPopBinding3 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDetailChanged(PlaybackState playbackState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 4, the same bit setMusicItem uses, so a change inside the observed state is
            // pushed again to both included bindings.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include also counts, so a caller waiting on this binding
        // waits on them as well.
        if (this.includedDetail.hasPendingBindings() || this.includedPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing is enough, because 16 falls inside both masks that
            // executeBindings tests (24 and 20), so every block runs.
            this.dirtyFlags = 16;
        }
        this.includedDetail.invalidateAll();
        this.includedPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The mask is read and zeroed under the lock. A setter called during this pass
            // therefore sets a fresh bit and schedules another pass rather than being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailNewPopBean.DetailBean detailBean = this.mDetailBean;
        PlaybackState playbackState = this.mMusicItem;
        long detailDirty = dirty & 24;
        boolean bought;
        boolean notBought;
        if (detailDirty != 0) {
            // A null bean or a null has_buy unboxes to 0 and counts as not bought.
            int hasBuy = safeUnbox(detailBean != null ? detailBean.getHas_buy() : null);
            bought = hasBuy == 1;
            notBought = hasBuy != 1;
            if (detailDirty != 0) {
                // Bit 4096 or 2048 records bought or not bought; 1024 or 512 record the reverse
                // flag. The price check below runs only when 2048 or 1024 is set.
                dirty = bought ? dirty | 4096 : dirty | 2048;
            }
            if ((dirty & 24) != 0) {
                dirty = notBought ? dirty | 1024 : dirty | 512;
            }
        } else {
            notBought = false;
            bought = false;
        }
        boolean paid;
        boolean free;
        if ((dirty & 3072) != 0) {
            float salePrice = detailBean != null ? detailBean.getSale_price() : 0.0f;
            // Example: has_buy 0 with sale_price 5.0 sets 2048 and 1024, so paid is true and free
            // is false. With sale_price 0, free is true instead. With has_buy 1 neither bit is
            // set, so both stay false.
            paid = (dirty & 1024) != 0 && salePrice != 0.0f;
            free = (dirty & 2048) != 0 && salePrice == 0.0f;
        } else {
            free = false;
            paid = false;
        }
        long visibilityDirty = dirty & 24;
        int buyVisibility;
        int ownedVisibility;
        if (visibilityDirty != 0) {
            // The buy bar shows only for an unbought item with a nonzero price. The owned bar
            // shows when the item is bought or free. A null bean counts as unbought and free, so
            // it shows the owned bar.
            boolean showBuy = notBought ? paid : false;
            boolean showOwned = bought ? true : free;
            if (visibilityDirty != 0) {
                dirty = showBuy ? dirty | 64 : dirty | 32;
            }
            if ((dirty & 24) != 0) {
                dirty = showOwned ? dirty | 256 : dirty | 128;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            buyVisibility = showBuy ? 0 : 8;
            ownedVisibility = showOwned ? 0 : 8;
        } else {
            ownedVisibility = 0;
            buyVisibility = 0;
        }
        if ((dirty & 24) != 0) {
            this.includedDetail.getRoot().setVisibility(buyVisibility);
            this.includedDetail.setDetail(detailBean);
            this.includedPlayer.getRoot().setVisibility(ownedVisibility);
            this.includedPlayer.setDetail(detailBean);
            // The cover image takes the same visibility as the includedDetail bar.
            this.coverImage.setVisibility(buyVisibility);
        }
        if ((dirty & 20) != 0) {
            // Runs on playback changes or a full invalidate, but not when only the bean changes.
            this.includedDetail.setOption(playbackState);
            this.includedPlayer.setPlayerState(playbackState);
        }
        // Both includes execute at the end of every pass, so the values just set reach their views
        // immediately.
        executeBindingsOn(this.includedDetail);
        executeBindingsOn(this.includedPlayer);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps both includes observing on the same lifecycle as this binding.
        this.includedDetail.setLifecycleOwner(lifecycleOwner);
        this.includedPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i,
            @Nullable Object obj) {
        // Ids 15 and 57 match the ids the setters notify. Any other id is refused with false.
        if (15 == i) {
            setDetailBean((DetailNewPopBean.DetailBean) obj);
        } else if (57 != i) {
            return false;
        } else {
            setMusicItem((PlaybackState) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two included bindings, and id 2 is the playback state
        // registered in setMusicItem.
        if (localFieldId == 0) {
            return onBuyNorChanged((DetailPopBinding2) object, fieldId);
        }
        if (localFieldId == 1) {
            return onBuySelChanged((DetailPopBinding3) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onDetailChanged((PlaybackState) object, fieldId);
    }

    public DetailNewPopBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. Each
        // view is cast from the slot fixed by the static map and the includes.
        super(dataBindingComponent, view, 3, (AppCompatTextView) bindings[8], (FrameLayout) bindings[1], (DetailPopBinding2) bindings[4], (DetailPopBinding3) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (View) bindings[3], (MusicMenu) bindings[9], (RecyclerView) bindings[10], (ConstraintLayout) bindings[0], (Toolbar) bindings[7]);
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Invalidating last makes the first pass bind every view.
        invalidateAll();
    }
}
