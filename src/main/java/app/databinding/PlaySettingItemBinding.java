/*
 * Binds a player control state to a play icon and a progress bar. While the state is buffering,
 * the progress bar shows and the icon hides; otherwise it is the reverse. The icon drawable
 * depends on whether the state is loading. setItem and observed field changes set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and then writes the views. In the array from mapBindings, index 0 is the root, 1 the
 * progress bar, 2 the icon, and 3 and 4 the two checked text views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.comment.detail.PlayerControlState;

import com.fennonex.gqjianpu.R;

public class PlaySettingItemBinding extends LandscapeBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPortraitPlaySetting, 3);
        sViewsWithIds.put(R.id.tvPortraitAdvanced, 4);
    }

    @NonNull
    public final ProgressBar progressBar;
    /**
     * The setters OR bits in under synchronized(this), and executeBindings reads and clears them
     * under the same lock.
     */
    public long dirtyFlags;

    public PlaySettingItemBinding(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PlaySettingItemBinding(DataBindingComponent bindComponent, View root, Object[] bindings) {
        // There is one observed field (localFieldCount 1): the item that setItem registers in slot
        // 0.
        super(bindComponent, root, 1, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatCheckedTextView) bindings[4], (AppCompatCheckedTextView) bindings[3]);
        // This sets all bits, but invalidateAll replaces the value with 2 straight away, so the
        // first executeBindings does a full rebind.
        this.dirtyFlags = -1L;
        this.ivIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 69 is handled and routed to setItem. Any other id returns false.
        if (69 == variableId) {
            setItem((PlayerControlState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PlayerControlState Item) {
        // Moves the change listener from the old item to the new one in slot 0, so that later
        // field changes on the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PlayerControlState) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItem(PlayerControlState Item, int fieldId) {
        // Only field id 0 marks the item dirty. Any other id returns false, so the base class
        // schedules no rebind for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made while the views are being
            // written sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayerControlState Item = this.item;
        Drawable iconDrawable = null;
        int iconVisibility = 0;
        int progressBarVisibility;
        // bit 0: item changed, bit 1: full rebind
        if ((flags & 3) != 0) {
            boolean prepared = false;
            boolean buffering = false;
            // A null item leaves both values false. The icon then gets the play_sel drawable and
            // stays visible, and the progress bar is hidden.
            if (Item != null) {
                prepared = !Item.isLoading();
                buffering = Item.isBuffering();
            }
            // These extra bits go only into the local copy. The view-writing check below tests
            // bits 0 and 1 alone.
            if ((flags & 3) != 0) {
                if (prepared) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            if ((flags & 3) != 0) {
                if (buffering) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if (prepared) {
                iconDrawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_personal_blog_play_nor);
            } else {
                iconDrawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_personal_blog_play_sel);
            }
            boolean visible = !buffering;
            // Here 0 is View.VISIBLE and 8 is View.GONE. For example, buffering true gives the
            // progress bar 0 and the icon 8, while buffering false gives the progress bar 8 and
            // the icon 0.
            progressBarVisibility = buffering ? 0 : 8;
            if ((flags & 3) != 0) {
                if (visible) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if (!visible) {
                iconVisibility = 8;
            }
        } else {
            progressBarVisibility = 0;
        }
        // Views are written only when bit 0 or bit 1 was set, so a pass with no pending bits
        // changes nothing.
        if ((3 & flags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            this.ivIcon.setVisibility(iconVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
