/*
 * Binds a pop-up action row to an observable PlaybackState. Two checked text views show whether
 * the item is downloaded and whether it is collected, each with a label chosen to match.
 * setPlayerState registers the state as observed field 0, sets dirty bit 0x1 and requests a
 * rebind, and later property changes reach onFieldChange and set the same bit. executeBindings
 * snapshots and clears mDirtyFlags under the lock, then reads the state and updates both views
 * when bit 0x1 or the invalidate bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopActionBinding extends DetailPopBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Only the two bottom text views are mapped by id, at slots 3 and 4. The check views in
        // slots 1 and 2 are found by their binding tags, so there are five slots including the
        // root.
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.tvBottomBuySelPrint, 3);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.tvBottomBuySelUpload, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat
            rootLayout;
    /**
     * Dirty bits; a non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public PopActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    public PopActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the single registration at
        // index 0 in setPlayerState.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The two check views carry binding expressions, so their binding tags are cleared once
        // mapping is done.
        this.firstCheck.setTag(null);
        this.secondCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the invalidate-all bit. It falls inside the 0x5 mask tested in
            // executeBindings, so a full refresh rewrites the views even when no state has been
            // set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlayerStateCollectState((app.comment.detail.PlaybackState) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock. A change that arrives during binding
            // therefore sets fresh bits and causes another pass instead of being wiped out.
            mDirtyFlags = 0L;
        }
        app.comment.detail.PlaybackState playerState = this.playerState;
        boolean playerStateIsCollect = false;
        java.lang.String playerStateIsDownloadVal = null;
        java.lang.String playerStateIsCollectVal = null;
        boolean playerStateIsDownload = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null state, both booleans stay false, so both views end up unchecked and
                // show their not-yet labels.
                if (playerState != null) {
                    // read playerState.collected
                    playerStateIsCollect = playerState.isCollected();
                    // read playerState.downloaded
                    playerStateIsDownload = playerState.isDownloaded();
                }


                // read playerState.collected ? "已收藏" : "收藏"
                playerStateIsCollectVal = (playerStateIsCollect) ? ("已收藏") : ("收藏");


                // read playerState.downloaded ? "已下载" : "下载"
                playerStateIsDownloadVal = (playerStateIsDownload) ? ("已下载") : ("下载");
            // These bits only record which branch each conditional took in the local snapshot:
            // 0x10 means collected and 0x8 not collected, 0x40 means downloaded and 0x20 not
            // downloaded.
            if((dirtyFlags & 0x5L) != 0) {
                if(playerStateIsCollect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(playerStateIsDownload) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The first view follows the downloaded flag and the second follows the collected
            // flag. Each one's text is picked to agree with its checked state.
            this.firstCheck.setChecked(playerStateIsDownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCheck, playerStateIsDownloadVal);
            this.secondCheck.setChecked(playerStateIsCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCheck, playerStateIsCollectVal);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 57 is the player state and id 15 is the detail bean; any other id returns false.
        if (57 == variableId) {
            setPlayerState((app.comment.detail.PlaybackState) variable);
        }
        else if (15 == variableId) {
            setDetail((fennonex.network.bean.DetailNewPopBean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable fennonex.network.bean.DetailNewPopBean.DetailBean Detail) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.detail = Detail;
    }
    @Override
    public void setPlayerState(@Nullable app.comment.detail.PlaybackState PlayerState) {
        // Registering before assigning moves the observer from any previous state object to this
        // one, so changes on the old object stop marking this binding dirty.
        updateRegistration(0, PlayerState);
        this.playerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 57 changed, and then executeBindings is
        // scheduled.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    // any change of the observed player state marks it dirty
    public final boolean onPlayerStateCollectState(app.comment.detail.PlaybackState PlayerState, int fieldId) {
        // Only a notification whose field id is 0 counts as a change; any other id returns false
        // and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
