/*
 * Binds an album detail object and a position to a coordinator layout that contains two included
 * layouts with bindings of their own. Setters store each value and set a dirty bit.
 * executeBindings forwards the detail and the position to both child bindings, then makes each
 * child run its own pass. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through
 * to the children, so parent and included layouts are refreshed, queried and tied to a lifecycle
 * together. Change notices from the children arrive through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class DetailAlbumBinding2 extends AlbumDetailBinding7  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The layout in slot 5 is included inside the view in slot 1, and the
        // layout in slot 4 inside the view in slot 2. mapBindings places their bindings in those
        // slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_detail_new_album_bar"},
            new int[] {5},
            new int[] {com.fennonex.gqjianpu.R.layout.item_detail_new_album_bar});
        sIncludes.setIncludes(2, 
            new String[] {"item_detail_new_album_head"},
            new int[] {4},
            new int[] {com.fennonex.gqjianpu.R.layout.item_detail_new_album_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 6 to 10 are found by id. Slots 0, 1 and 2 come from binding tags and match
        // the three views whose tags the constructor clears.
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.loading, 3);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.background, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.toolbar, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.actionbar_title, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.recycler_view, 9);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvAddScore, 10);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public DetailAlbumBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DetailAlbumBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two watched-field slots, numbered 0 and 1, which are the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (fennonex.ui.widget.text.MarqueeTextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (app.databinding.DetailAlbumBinding3) bindings[5]
            , (app.databinding.AbstractAlbumDetailBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no variable. It falls inside both masks tested in
                // executeBindings (0x30 and 0x28), so the detail and the position are both pushed
                // again.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they are invalidated here too;
        // otherwise they would keep their old values.
        player.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work whenever either child has some, so anyone waiting on it
        // also waits for the included layouts.
        if (player.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 83 and 15 route to the title, position and detail setters; any other id returns
        // false.
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setDetail((fennonex.network.bean.DetailAlbumBean.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x8 is tested only by the 0x28 mask, so a new position reaches the children without
            // resending the detail.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable fennonex.network.bean.DetailAlbumBean.Detail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x10 is tested only by the 0x30 mask, so a new detail reaches both children without
            // resending the position.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the included bar binding and slot 1 the included head binding; notices
        // for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumBar((app.databinding.DetailAlbumBinding3) object, fieldId);
            case 1 :
                return onChangeAlbumHead((app.databinding.AbstractAlbumDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlbumBar(app.databinding.DetailAlbumBinding3 AlbumBar, int fieldId) {
        // Only field id 0 counts. The 0x1 bit it sets lies outside both masks in executeBindings,
        // so it only marks work pending and leads to a pass in which the children rebind through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbumHead(app.databinding.AbstractAlbumDetailBinding AlbumHead, int fieldId) {
        // As with the bar, only field id 0 counts, and the 0x2 bit only marks work pending.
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
        // Copying both fields into locals gives the whole pass one consistent detail and position.
        int position = mPosition;
        fennonex.network.bean.DetailAlbumBean.Detail detail = mDetail;

        if ((dirtyFlags & 0x30L) != 0) {
                // Both children get the same detail whenever the detail bit or the invalidate bit
                // is set. For example, flags 0x10 pass the 0x30 test and fail the 0x28 test, so
                // only this block runs.
                titleBar.setDetail(detail);
                player.setDetail(detail);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // The same position goes to both children under different setter names. A
                // position-only change (0x8) skips the detail block above.
                titleBar.setPlayCount(position);
                player.setCurrentUid(position);
        }
        // Each child runs its pending bindings now, so it updates in the same pass as the parent
        // rather than on its own schedule.
        executeBindingsOn(player);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumBar
        flag 1 (0x2L): albumHead
        flag 3 (0x8L): position
        flag 4 (0x10L): detail
        flag 5 (0x20L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same lifecycle owner, so any LiveData they observe
        // follows the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.player.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
