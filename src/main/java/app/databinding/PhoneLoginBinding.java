/*
 * Binds two strings, a title and a subtitle, into a phone-login form layout. The constructor takes
 * views from a ten-slot mapBindings array, passes eight to the ToolbarFormBinding base and keeps
 * the root and countryCodeView as fields, then marks everything dirty. setTitle and setSubtitle
 * (or setVariable with ids 11 and 12) store the string, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the affected text view: titleText
 * shows the title with a plus sign in front, and countryCodeView shows the subtitle unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class PhoneLoginBinding extends ToolbarFormBinding  {

    @Nullable
    public static final ViewDataBinding. IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These seven views have ids but no binding expression; mapBindings stores them at indices
        // 3 to 9 so the constructor can hand them to the base.
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_phone, 5);
        sViewsWithIds.put(R.id.country_layout, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.clear_phone, 8);
        sViewsWithIds.put(R.id.ok_phone, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView countryCodeView;
    // dirty bits: 0x1 title, 0x2 subtitle, 0x4 invalidate all
    public long dirtyFlags = -1L;

    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array; INCLUDES is null because no included layouts are
        // used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (View) bindings[3]
            , (MaterialButton) bindings[9]
            , (AppCompatEditText) bindings[7]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]

            );
        // Clearing the tags removes the markers that mapBindings read to find these views.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryCodeView = (TextView) bindings[1];
        this.countryCodeView.setTag(null);
        setRootTag(root_);
        // Marks everything pending so the first pass fills both text views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings (0x5 and
                // 0x6) include.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids take a String; a null value is accepted, while another type throws
        // ClassCastException.
        if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 reaches only titleText.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 reaches only countryCodeView.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so bits set during this pass survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String titlePlus = null;

        // For example, title 86 gives +86, and a null title gives +null through string
        // concatenation.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read "+"+title
        titlePlus = ("+") + (title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titlePlus);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // countryCodeView shows the subtitle, not a value derived from the title.
            TextViewBindingAdapter.setText(this.countryCodeView, subtitle);
        }
    }
}
