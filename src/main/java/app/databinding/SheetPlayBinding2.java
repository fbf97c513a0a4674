/*
 * Binds a frame layout that includes a player sub-layout to an observable player-control state;
 * the sub-layout's binding is the inherited playInfo. setPlayListItem registers the state for
 * change events and marks bit 0x1, and later change events from the state mark the same bit.
 * executeBindings passes the state to playInfo when that bit or the full-invalidate bit 0x8 is
 * set. It then always runs playInfo's own pending bindings, so parent and child update in one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.comment.detail.PlayerControlState;
import fennonex.network.bean.SheetPlayBean;

import com.fennonex.gqjianpu.R;

public class SheetPlayBinding2 extends SheetPlayBinding   {
    public long mDirtyFlags = -1;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
        static {
        // The include sits in slot 0, the root, and its binding goes to slot 1; slots 2 and 3 are
        // views found by id, for 4 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
                        sIncludes.setIncludes(0, 
                            new String[] {"layout_score_sheet_player"},
                            new int[] {1},
                            new int[] {R.layout.layout_score_sheet_player});
                sViewsWithIds = new SparseIntArray();
                                sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.ivGuideHide, 3);
    }

    public SheetPlayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SheetPlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the observed control state and field 1 the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ScorePlayBinding) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the player
        // sub-layout.
        this.playInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (this.playInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setPlayListItem((PlayerControlState) variable);
        }
        else if (15 == variableId) {
            setPlayBean((SheetPlayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayListItem(@Nullable PlayerControlState PlayListItem) {
        // Moves the change listener from any previous state object to the new one under local
        // field 0; onChangeViewModel then handles its events.
        updateRegistration(0, PlayListItem);
        this.mPlayListItem = PlayListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setPlayBean(@Nullable SheetPlayBean PlayBean) {
        // Only stores the bean; no dirty bit or rebind request follows, so setting it alone
        // changes no view.
        this.mPlayBean = PlayBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlayerControlState) object, fieldId);
            case 1 :
                return onChangeSheetPlayer((ScorePlayBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(PlayerControlState ViewModel, int fieldId) {
        // fieldId 0 signals that the whole object changed; a change to a specific property id
        // returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSheetPlayer(ScorePlayBinding SheetPlayer, int fieldId) {
        // Bit 0x2 is outside the 0x9 mask, so a change reported for the included binding leads to
        // a pass that only runs playInfo's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        PlayerControlState viewModel = this.mPlayListItem;

        if ((dirtyFlags & 0x9L) != 0) {
                        playInfo.setInfo(viewModel);
        }
        ViewDataBinding.executeBindingsOn(playInfo);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.playInfo.setLifecycleOwner(lifecycleOwner);
    }
}
