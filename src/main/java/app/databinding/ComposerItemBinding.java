/*
 * Binds a composer bean to a row with an avatar image and one name text view. setComposer stores
 * the bean, sets bit 0x1 and requests a rebind. executeBindings then loads the image cover into
 * the avatar and writes the name and English name on two lines. Both views come from slots 1 and 2
 * of a 3-slot bindings array, with the root in slot 0. They are kept in final fields of this class
 * because the parent constructor takes no views. The dirty bits live in mDirtyFlags under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ComposerItemBinding extends ComposerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout mRoot;
    @NonNull
    public final android.widget.TextView mNameText;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mAvatar;

    public long mDirtyFlags = -1L;

    public ComposerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed. The three slots hold the root, the avatar and the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ComposerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views, so this class keeps its own fields for them.
        super(bindingComponent, root, 0);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[2];
        this.mNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough to refresh both views, since executeBindings checks the
            // mask 0x3.
            mDirtyFlags = 0x2L;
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
        // Id 15 is the only variable handled, and any other id returns false with the composer
        // left unchanged. A value that is not a ComposerBean throws ClassCastException at the
        // cast.
        if (15 == variableId) {
            setComposer((fennonex.network.bean.HomeClassicBean.DataBean.ComposerBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComposer(@Nullable fennonex.network.bean.HomeClassicBean.DataBean.ComposerBean Composer) {
        this.composer = Composer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a concurrent setComposer mark a
            // new pass instead of losing its update.
            mDirtyFlags = 0;
        }
        java.lang.String mNameTextAndroidStringStringBuilder0AndroidStringStringBuilder1NameEnglishName = null;
        fennonex.network.bean.HomeClassicBean.DataBean.ComposerBean composer = this.composer;
        java.lang.String composerImageCover = null;
        java.lang.String composerEnglishName = null;
        java.lang.String composerName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null composer, all three strings stay null.
            if(composer != null) {
                // read composer.image_cover
                composerImageCover = composer.getImage_cover();
                // read composer.name
                composerName = composer.getName();
                // read composer.english_name
                composerEnglishName = composer.getEnglish_name();
            }
            // read composer.name + "\n"
            java.lang.String composerNameAndroidStringStringBuilder1 = composerName + "\n";

            // read ((composer.name) + ("\n")) + (composer.english_name)
            java.lang.String mNameTextAndroidStringStringBuilder0AndroidStringStringBuilder1NameEnglish = composerNameAndroidStringStringBuilder1 + composerEnglishName;

            // For name X and English name Y, the text is X, a newline, then Y. A null part is
            // written as the text null by Java string concatenation.
            mNameTextAndroidStringStringBuilder0AndroidStringStringBuilder1NameEnglishName = mNameTextAndroidStringStringBuilder0AndroidStringStringBuilder1NameEnglish;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the url is given; the placeholder and the two later arguments are null.
            BindingAdapters.loadImageUrl(this.mAvatar, composerImageCover, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, mNameTextAndroidStringStringBuilder0AndroidStringStringBuilder1NameEnglishName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }
    // flag mapping
    //     flag 0 (0x1L): composer
    //     flag 1 (0x2L): invalidate all
}
