/*
 * Shows a composer's name and English name joined by " / " in a single TextView that is also the
 * layout root. setComposer, or setVariable with id 15, stores the bean, sets bit 0x1 and requests
 * a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the object's
 * lock and rebuilds the text whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ComposerBean;

public class ComposerNameBinding extends ComposerInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    public final TextView mNameText;

    public long mDirtyFlags = -1L;

    public ComposerNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: slot 0 is the root, which is the TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    public ComposerNameBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The base class gets no child views because the only bound view is the root.
        super(bindingComponent, root, 0
            );
        this.mNameText = (android.widget.TextView) bindings[0];
        this.mNameText.setTag(null);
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
        synchronized (this) {
            // Bit 0x2 passes the 0x3 mask by itself, so one full refresh rewrites the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setComposer(@Nullable ComposerBean composer) {
        this.composer = composer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 routes to setComposer; any other id returns false and changes nothing.
        if (15 == variableId) {
            setComposer((ComposerBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String composerName = null;
        java.lang.String composerNameComposerEnglishName = null;
        java.lang.String composerEnglishName = null;

        ComposerBean composer = this.composer;
        java.lang.String composerNameComposerEnglishNameComposerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // String concatenation turns null into the word "null": name "A" with no English
                // name gives "A / null", and a null composer gives "null / null".
                if (composer != null) {
                    // read composer.name
                    composerName = composer.getName();
                    // read composer.english_name
                    composerEnglishName = composer.getEnglish_name();
                }
                // read composer.name + " / "
                composerNameComposerEnglishName = composerName + " / ";


                // read composer.name + " / " + composer.english_name
                composerNameComposerEnglishNameComposerName = composerNameComposerEnglishName
                    + composerEnglishName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only for a new composer or a full refresh; otherwise the text stays as last
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, composerNameComposerEnglishNameComposerName);
        }
    }

}
