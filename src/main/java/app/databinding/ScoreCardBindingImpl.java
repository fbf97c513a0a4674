/*
 * Binds a mode, a score and an image address onto a card. The mode and score pick a mask drawable
 * for cover, and the title string is loaded as an image into imageView. setMode stores into
 * itemWidth (bit 0x1), setScore into itemHeight (bit 0x2) and setTitle into title (bit 0x4), and
 * each requests a rebind. executeBindings works from the flag snapshot: it recomputes the cover
 * mask when bit 0x1, 0x2 or 0x8 is set, and reloads the image when 0x4 or 0x8 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.fennonex.gqjianpu.R;

public class ScoreCardBindingImpl extends CardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card view has no binding tag, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.card, 3);
    }
    // views
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final AppCompatImageView imageView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ScoreCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScoreCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        this.cover.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xb and 0xc masks, so a full invalidate refreshes both the
                // mask and the image.
                mDirtyFlags = 0x8L;
        }
        this.requestRebind();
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
        if (36 == variableId) {
            // The Integer is unboxed into setMode's int parameter, so null throws
            // NullPointerException; setScore behaves the same way.
            setMode((Integer) variable);
        }
        else if (32 == variableId) {
            setScore((Integer) variable);
        }
        else if (15 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMode(int Mode) {
        // The mode is kept in itemWidth, and executeBindings tests it against 0.
        this.itemWidth = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setScore(int Score) {
        // The score is kept in itemHeight and is only consulted when the mode is 0.
        this.itemHeight = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemWidth = this.itemWidth;
        int itemHeight = this.itemHeight;
        String title = this.title;
        boolean itemWidthEq0 = false;
        Drawable coverDrawable = null;

        if ((dirtyFlags & 0xbL) != 0) {

                // read itemWidth == 0
                itemWidthEq0 = itemWidth == 0;
                // Bit 0x20 marks mode 0 and gates the score check below; 0x10 marks any other
                // mode.
                dirtyFlags |= itemWidthEq0 ? 0x20L : 0x10L;
        }
        // Example: mode 0 with score 2 yields bg_score_mask; mode 0 with score 3 leaves
        // coverDrawable null, and that null is still applied.
        if ((dirtyFlags & 0x20L) != 0) {

                // read itemHeight <= 2
                boolean itemHeightLE2 = itemHeight <= 2;
                dirtyFlags |= itemHeightLE2 ? 0x80L : 0x40L;
                if (itemHeightLE2) {
                    coverDrawable = AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.bg_score_mask);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // any mode other than 0 always uses the second mask
            if (!itemWidthEq0) {
                coverDrawable = AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.bg_score_mask2);
            }
            // A title-only change skips this block and keeps the current mask on cover.
            BindingAdapters.applyImageSrc(this.cover, coverDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title string serves as the image address; a mode or score change alone does not
            // reload it.
            BindingAdapters.loadImageUrl(this.imageView, title, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemWidth
        flag 1 (0x2L): itemHeight
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
