/*
 * Renders a favorites header row: a count label, a title taken from a collection type, an icon
 * shown for one type, and an action button. The button's visibility and jump target depend on the
 * expanded state and the collection type. Four setters store values into inherited fields, set one
 * dirty bit each and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, derives texts, visibilities and a route, then writes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.comment.personal.CollectionType;

public class ItemFavorBinding extends ItemActionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 count, 0x2 item id, 0x4 expanded, 0x8 head type and 0x10 full refresh. Higher bits
     * are set only inside executeBindings to record which branch was taken.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final AppCompatTextView mCountLabel;

    public ItemFavorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    public ItemFavorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Tags are cleared after the superclass receives the views. The image, button and text
        // come from slots 3, 4 and 1, and the count label from slot 2.
        this.image.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCountLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mCountLabel.setTag(null);
        this.actionButton.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter, which sends the same id to
        // notifyPropertyChanged. Any other id returns false so the caller knows this binding does
        // not take it.
        if (10 == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (83 == variableId) {
            setItemId((java.lang.Integer) variable);
        } else if (30 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else if (82 == variableId) {
            setHeadType((app.comment.personal.CollectionType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(int count) {
        // The count is kept in the inherited mPageIndex field, and executeBindings reads it back
        // from there for the count label.
        this.mPageIndex = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setItemId(int itemId) {
        // The item id is kept in mTotalCount and later appended to the album or artist jump route.
        this.mTotalCount = itemId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setExpanded(boolean expanded) {
        this.mSelected = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setHeadType(@Nullable app.comment.personal.CollectionType headType) {
        // The collection type is stored in mRankItem. It picks the title text, the icon visibility
        // and which jump route is built.
        this.mRankItem = headType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and resets the flags inside the lock, so a setter running meanwhile adds bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageIndex = this.mPageIndex;
        int totalCount = this.mTotalCount;
        boolean selected = this.mSelected;
        CollectionType rankItem = this.mRankItem;
        String countLabel;
        // Mask 0x11 means count or full refresh. For a count of 5 the label becomes an opening
        // parenthesis, then 5, then a fixed suffix.
        if ((dirtyFlags & 0x11L) != 0) {
            String countPrefix = "(" + pageIndex;
            countLabel = countPrefix + "\u4e2a)";
        } else {
            countLabel = null;
        }
        long selectedDirty = dirtyFlags & 0x14L;
        int imageVisibility = View.GONE;
        boolean isArtist = false;
        int actionButtonVisibility;
        if (selectedDirty != 0) {
            // Bits 0x400 and 0x200 record which way selected went. Expanded shows the action
            // button; otherwise it is GONE.
            dirtyFlags |= selected ? 0x400L : 0x200L;
            actionButtonVisibility = selected ? View.VISIBLE : View.GONE;
        } else {
            actionButtonVisibility = 0;
        }
        boolean isAlbum;
        String rankItemTitle;
        // Mask 0x1a covers item id, head type and full refresh, which are the inputs of the jump
        // route. The inner 0x18 check limits title and icon work to a head type change or a full
        // refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                boolean isScore = rankItem == CollectionType.HeadScore;
                dirtyFlags |= isScore ? 0x1000L : 0x800L;
                rankItemTitle = rankItem != null ? rankItem.getTitle() : null;
                // Only the score type shows the image; any other type leaves it at the initial
                // GONE.
                if (isScore) {
                    imageVisibility = View.VISIBLE;
                }
            } else {
                imageVisibility = 0;
                rankItemTitle = null;
            }
            // Album is checked first: 0x100 marks the album route, while 0x80 sends the type on to
            // the artist check below.
            isAlbum = rankItem == CollectionType.HeadAlbum;
            if (isAlbum) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        } else {
            imageVisibility = 0;
            rankItemTitle = null;
            isAlbum = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // With 0x80 set, an artist type marks 0x40 for the artist route and any other type
            // marks 0x20.
            isArtist = rankItem == CollectionType.HeadArtist;
            if (isArtist) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // Example: type album with item id 7 gives the album route followed by 7, and type artist
        // with item id 7 gives the artist route followed by 7.
        String albumUrl = (dirtyFlags & 0x100L) != 0 ? "ccpiano://user/favor/album/" + totalCount : null;
        String artistUrl = (dirtyFlags & 0x40L) != 0 ? "ccpiano://user/favor/artist/" + totalCount : null;
        if ((dirtyFlags & 0x80L) != 0) {
            if (!isArtist) {
                // A type that is neither album nor artist gets an empty jump route.
                artistUrl = "";
            }
        } else {
            artistUrl = null;
        }
        long jumpDirty = dirtyFlags & 0x1aL;
        // The album route is used when isAlbum is true; otherwise the artist route or the empty
        // route chosen above is used.
        String jumpUrl = jumpDirty != 0 ? (isAlbum ? albumUrl : artistUrl) : null;
        if ((dirtyFlags & 0x18L) != 0) {
            this.image.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.actionText, rankItemTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mCountLabel, countLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if (jumpDirty != 0) {
            // The button's jump click is rebound whenever item id or head type changed. It gets
            // the chosen route, with null for every other argument.
            BindingAdapters.bindJumpClick(this.actionButton, jumpUrl, null, null, null, null);
        }
    }
}
