/*
 * Binds one row of a search keyword ranking list from a RankItem. It shows the rank number, colors
 * that number by position, bolds the keyword of the first three rows, picks a trend icon from the
 * keyword's type and shows the rank text only when the state is 1. setItem stores the item and
 * sets a dirty bit. executeBindings later snapshots and clears the bits, derives every view value
 * in one pass and writes them only when bit 0x1 or 0x2 is set. invalidateAll forces a full pass by
 * setting bit 0x2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.search.nav2.SearchViewModel.RankItem;
import fennonex.network.bean.SearchHotKeyBean;

import com.fennonex.gqjianpu.R;

public class ItemSearchKeywordRankBinding extends ContentItemBinding {

    /**
     * Both lookup tables stay null, so mapBindings locates all five views through their layout
     * tags rather than by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView rankIcon;
    @NonNull
    public final AppCompatTextView rankText;
    /**
     * Bit set of pending changes: 0x1 marks a new item and 0x2 a full invalidation; the higher
     * bits are set inside executeBindings to record which branch each condition took.
     */
    public long dirtyFlags;

    static {
        includes = null;
        viewIds = null;
    }

    public ItemSearchKeywordRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public ItemSearchKeywordRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Starts with every bit set; invalidateAll below narrows it to 0x2 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rankIcon = (AppCompatImageView) bindings[4];
        this.rankIcon.setTag(null);
        this.rankText = (AppCompatTextView) bindings[3];
        this.rankText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false and leaves item unchanged.
        if (15 == variableId) {
            setItem((RankItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RankItem Item) {
        this.item = Item;
        // The lock guards dirtyFlags against executeBindings, which reads and resets it under the
        // same monitor.
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Because the snapshot and reset happen under the lock, an item set while the views are
        // being updated marks a fresh bit and is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankItem item = this.item;
        int itemPosition;
        int itemDataType;
        String itemDataSearchKey;
        String titleTextText;
        String subtitleTextStyle;
        int rankTextVisibility;
        boolean flagIsFirst;
        boolean flagIsTypeKeep;

        // With a null item, position 0 and null data are used, so the row still renders as rank 1
        // in the first-row color, with a bold empty keyword, hidden rank text and the keep icon,
        // since type falls back to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            SearchHotKeyBean itemData;
            if (item != null) {
                itemPosition = item.getPosition();
                itemData = item.getData();
            } else {
                itemPosition = 0;
                itemData = null;
            }
            // the first three ranks are shown in bold
            boolean flagIsTop = itemPosition < 3;
            int position = safeUnbox(itemPosition);
            flagIsFirst = itemPosition == 0;
            if (flagIsTop) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (flagIsFirst) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            int itemDataState;
            if (itemData != null) {
                itemDataState = itemData.getState();
                itemDataSearchKey = itemData.getSearch_key();
                itemDataType = itemData.getType();
            } else {
                itemDataState = 0;
                itemDataSearchKey = null;
                itemDataType = 0;
            }
            subtitleTextStyle = flagIsTop ? "bold" : "normal";
            boolean flagIsUp = itemDataState == 1;
            flagIsTypeKeep = itemDataType == 0;
            if (flagIsUp) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            if (flagIsTypeKeep) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // Position is zero-based, so position 4 displays 5.
            titleTextText = String.valueOf(position + 1);
            rankTextVisibility = flagIsUp ? View.VISIBLE : View.GONE;
        } else {
            itemDataType = 0;
            flagIsFirst = false;
            rankTextVisibility = 0;
            itemDataSearchKey = null;
            subtitleTextStyle = null;
            titleTextText = null;
            itemPosition = 0;
            flagIsTypeKeep = false;
        }

        boolean flagIsSecond;
        // Bit 0x100 was set above only when the row is not first, so the second- and third-row
        // checks run only for positions other than 0.
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                itemPosition = item.getPosition();
            }
            flagIsSecond = itemPosition == 1;
            if (flagIsSecond) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            flagIsSecond = false;
        }

        Drawable rankIconDrawable;
        // Bit 0x400 means the type is not 0: type 1 picks the up icon, and any other nonzero type,
        // such as 2, picks the down icon.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean flagIsTypeUp = itemDataType == 1;
            if (flagIsTypeUp) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            rankIconDrawable = AppCompatResources.getDrawable(rankIcon.getContext(),
                    flagIsTypeUp ? R.drawable.ic_seek_rank_up : R.drawable.ic_seek_rank_down);
        } else {
            rankIconDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Type 0 replaces whatever was chosen with the keep icon.
            if (flagIsTypeKeep) {
                rankIconDrawable = AppCompatResources.getDrawable(rankIcon.getContext(), R.drawable.ic_seek_rank_keep);
            }
        } else {
            rankIconDrawable = null;
        }

        int rankColor;
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean flagIsThird = itemPosition == 2;
            if (flagIsThird) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // Reached only for rows that are not first; position 2 gets its own color and every
            // other position shares the remaining one, and position 1 is overwritten just below.
            rankColor = flagIsThird ? 0xfff4b43d : 0xffd4c0a8;
        } else {
            rankColor = 0;
        }
        // Position 1 overrides the color computed above. For position 0, rankColor becomes 0,
        // which has no effect because the first row's title color is chosen separately below.
        if ((dirtyFlags & 0x100L) != 0) {
            if (flagIsSecond) {
                rankColor = 0xfffd6750;
            }
        } else {
            rankColor = 0;
        }

        long batchFlags = dirtyFlags & 0x3L;
        // Example: position 0 takes the first-row constant, position 1 the second-row one,
        // position 2 the third-row one, and position 7 the shared default.
        int titleTextColor = batchFlags != 0 ? (flagIsFirst ? 0xfffc0702 : rankColor) : 0;
        if (batchFlags != 0) {
            TextViewBindingAdapter.setText(titleText, titleTextText);
            titleText.setTextColor(titleTextColor);
            rankText.setVisibility(rankTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(rankIcon, rankIconDrawable);
            TextViewBindingAdapter.setText(subtitleText, itemDataSearchKey);
            BindingAdapters.setTextStyle(subtitleText, subtitleTextStyle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x2 is set, which still passes the 0x3 test in executeBindings and so
                // rewrites every view.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

}
