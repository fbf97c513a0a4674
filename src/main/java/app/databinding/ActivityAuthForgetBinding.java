/*
 * Binds two string variables, title and subtitle, into a layout of 21 tracked views: the title
 * goes to hintText with a "+" in front, and the subtitle goes to phoneText. The constructors map
 * the view tree into an array and pass most views to the LoginBinding superclass, keeping only the
 * root and phoneText here. Each setter ORs a bit into mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class ActivityAuthForgetBinding extends LoginBinding {

    /**
     * There are no included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This maps views that have an id but no binding expression from their resource id to their
     * slot in the bindings array. Slots 0 to 2 are left for the tagged views that the constructor
     * reads by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.switcher, 5);
        sViewsWithIds.put(R.id.title_phone, 6);
        sViewsWithIds.put(R.id.tip, 7);
        sViewsWithIds.put(R.id.country_layout, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.clear_phone, 10);
        sViewsWithIds.put(R.id.ok_phone, 11);
        sViewsWithIds.put(R.id.change_account, 12);
        sViewsWithIds.put(R.id.help, 13);
        sViewsWithIds.put(R.id.title_account, 14);
        sViewsWithIds.put(R.id.tip2, 15);
        sViewsWithIds.put(R.id.account, 16);
        sViewsWithIds.put(R.id.clear_account, 17);
        sViewsWithIds.put(R.id.ok_account, 18);
        sViewsWithIds.put(R.id.change_phone, 19);
        sViewsWithIds.put(R.id.help2, 20);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView phoneText;
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the value to 4. Bit 1 marks title, bit 2 marks subtitle and bit 4 marks a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 21-entry array, indexes 0 to 2 from tagged views and 3 to
     * 20 from sViewsWithIds, which the other constructor then unpacks.
     */
    public ActivityAuthForgetBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivityAuthForgetBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatEditText) bindings[16],
                (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[19],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[10],
                (TextView) bindings[2],
                (LinearLayout) bindings[8],
                (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[20],
                (View) bindings[3],
                (MaterialButton) bindings[18],
                (MaterialButton) bindings[11],
                (AppCompatEditText) bindings[9],
                (ViewSwitcher) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[6],
                (Toolbar) bindings[4]);
        // The layout tag that marked this view for mapBindings is cleared now that the view is
        // held in a field.
        this.hintText.setTag(null);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        // This links the root view back to this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first pass, which writes the initial null title and subtitle to the views.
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
        synchronized (this) {
            // Bit 4 falls inside both masks that executeBindings tests, 0x5 and 0x6, so a full
            // invalidation refreshes both hintText and phoneText.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Id 11 goes to setTitle and id 12 to setSubtitle, and any other id returns false so the
        // caller knows it was not consumed. A value that is not a String throws ClassCastException
        // at the cast.
        if (11 == variableId) {
            setTitle((java.lang.String) obj);
        } else if (12 == variableId) {
            setSubtitle((java.lang.String) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of property 11 are told before the rebind is scheduled; no view is touched
        // here, only later in executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            // localize variables for thread safety
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String stringValueOfPlus = null;
        // After setTitle("86"), mDirtyFlags is 1 and 1 & 0x5 is nonzero, so hintText shows "+86".
        // A null title gives "+null" through string concatenation. After only setSubtitle, 2 & 0x5
        // is 0, so hintText is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // read "+" + title
            stringValueOfPlus = "+" + title;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, stringValueOfPlus);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, subtitle);
        }
    }
}
