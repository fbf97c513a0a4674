/*
 * Shows a price line, a hint, an action button label and a container whose visibility follows a
 * title string. Each string setter stores into a superclass field, sets its own dirty bit,
 * announces the change and requests a rebind. executeBindings then takes and clears the bits and
 * writes only the views whose bit, or the invalidate bit 0x20, is set. Field names differ from
 * setter names: setButtonText fills mSubtitleText, setHintText fills mButtonText and
 * setSubtitleText fills mTitleText.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.pay.PaymentViewModel.PayMethod;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdLayoutBinding extends PageLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Seven ids map to slots 5 to 11 so the constructor can pass those views on;
        // executeBindings writes none of them.
        viewIdMap.put(R.id.loading, 5);
        viewIdMap.put(R.id.roundedAd, 6);
        viewIdMap.put(R.id.viewAd, 7);
        viewIdMap.put(R.id.label, 8);
        viewIdMap.put(R.id.line, 9);
        viewIdMap.put(R.id.recycler_view, 10);
        viewIdMap.put(R.id.tip, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Bits: 0x1 button text, 0x4 hint text, 0x8 empty text, 0x10 subtitle text, 0x20 invalidate
     * all; no setter here sets 0x2.
     */
    public long dirtyFlags = -1L;

    public AdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    /**
     * The empty text becomes the action button label on the next pass.
     */
    @Override
    public void setEmptyText(@Nullable String emptyText) {
        this.mEmptyText = emptyText;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Stored as mButtonText, which feeds the price line: a hint of 12 is shown as the currency
     * sign followed by 12.
     */
    @Override
    public void setHintText(@Nullable String hintText) {
        this.mButtonText = hintText;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * There are no included layouts, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x20 is part of every mask in executeBindings, so one pass writes all four bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Returns false because nothing is observed: the constructor declares 0 local fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes each known id to its typed setter; an unknown id returns false and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setButtonText((String) variable);
        } else if (55 == variableId) {
            setLoadState((PayMethod) variable);
        } else if (59 == variableId) {
            setHintText((String) variable);
        } else if (53 == variableId) {
            setEmptyText((String) variable);
        } else if (35 == variableId) {
            setSubtitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.mTitleText = subtitleText;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 16L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLoadState(@Nullable PayMethod loadState) {
    }

    /**
     * Stored as mSubtitleText, which the next pass writes to mHintView.
     */
    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.mSubtitleText = buttonText;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleTextStr = mSubtitleText;
        int titleTextVisible = 0;
        String str = null;
        String buttonText = mButtonText;
        String emptyText = mEmptyText;
        String subtitleText = mTitleText;
        // A null hint concatenates to the currency sign followed by the text null.
        if ((dirtyFlags & 0x24L) != 0) {
            // price shown with a yuan sign
            str = "\u00a5" + buttonText;
        }
        // An empty or null title hides the container with GONE; any text shows it.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean titleTextEmpty = TextUtils.isEmpty(subtitleText);
            if ((dirtyFlags & 0x30L) != 0) {
                if (titleTextEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            titleTextVisible = titleTextEmpty ? View.GONE : View.VISIBLE;
        }

        if ((0x30L & dirtyFlags) != 0) {
            this.mContainer.setVisibility(titleTextVisible);
        }

        if ((0x24L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }

        if ((0x28L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mActionButton, emptyText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mHintView, subtitleTextStr);
        }
    }

    /**
     * Passes 0 observed fields; slots 0 and 3 are kept here as rootLayout and subtitleText, and
     * the others go to the superclass.
     */
    public AdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[5]
                , (AppCompatButton) bindings[4]
                , (RecyclerView) bindings[10]
                , (RoundedImageView) bindings[6]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
        );
        this.mContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.mActionButton.setTag(null);
        this.mHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
