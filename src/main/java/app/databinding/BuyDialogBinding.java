/*
 * Binds a dialog with a root layout, a buy button and two checked text options to an observable
 * PlaybackState option and a detail value. setOption registers the option for change tracking,
 * marks bit 0x1 dirty and requests a rebind; a whole-object change on the option marks the same
 * bit through onChangeItem. executeBindings reads controlsVisible and fullscreen from the option
 * and sets each option's checked state and one of two label strings from them. setDetail only
 * stores its value and marks nothing dirty, so it never triggers a rebind by itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlaybackState;

import fennonex.network.bean.DetailNewPopBean;

import com.fennonex.gqjianpu.R;

public class BuyDialogBinding extends DetailPopBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The buy button is found by id into slot 3; slot 0 is the root and slots 1 and 2 are the
        // two options.
        sViewsWithIds.put(R.id.btnBottomBuyNorVip, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    /**
     * Bit 0x1 marks an option change and bit 0x4 is set by invalidateAll; executeBindings acts
     * when either is present, through the mask 0x5.
     */
    public long mDirtyFlags = -1L;

    public BuyDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BuyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the option is observed as local field 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[3]
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[2]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so changes made during binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean controlsVisible = false;
        boolean fullscreen = false;
        java.lang.String favoriteText = null;
        java.lang.String downloadText = null;

        PlaybackState optionJavaLangObjectNull = mOption;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null option both flags stay false, so both options end up unchecked and show
            // their unselected labels.
            if (optionJavaLangObjectNull != null) {
                // read option.controlsVisible
                controlsVisible = optionJavaLangObjectNull.getControlsVisible();
                // read option.fullscreen
                fullscreen = optionJavaLangObjectNull.getFullscreen();
            }
        if ((dirtyFlags & 0x5L) != 0) {
            if(controlsVisible) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(fullscreen) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // Example: controlsVisible true and fullscreen false leave secondOption checked
                // with its selected label and firstOption unchecked with its unselected label.
                favoriteText = ((controlsVisible) ? ("已收藏") : ("收藏"));
                downloadText = ((fullscreen) ? ("已下载") : ("下载"));
            }
        if ((dirtyFlags & 0x5L) != 0) {
            // firstOption follows fullscreen, and secondOption follows controlsVisible.
            this.firstOption.setChecked(fullscreen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstOption, downloadText);
            this.secondOption.setChecked(controlsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondOption, favoriteText);
        }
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
        // Id 57 is also the property id that setOption notifies; any id other than 15 or 57
        // returns false.
        if (15 == variableId) {
            setDetail((DetailNewPopBean.DetailBean) variable);
        }
        else if (57 == variableId) {
            setOption((PlaybackState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailNewPopBean.DetailBean Detail) {
        this.mDetail = Detail;
    }
    @Override
    public void setOption(@Nullable PlaybackState Option) {
        // Moves change tracking for local field 0 to the new option, so later notifications from
        // it reach onFieldChange.
        updateRegistration(0, Option);
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((PlaybackState) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty; a notification for a single property returns false
     * and leaves the flags unchanged.
     */
    public final boolean onChangeItem(PlaybackState item, int fieldId) {
        // 0: the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit; 0x4 alone still passes
                // the 0x5 mask, so a full pass follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
