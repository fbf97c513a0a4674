/*
 * Shows a profile header with a cover image, a subtitle text and a VIP expiry line that hides
 * itself when its inserted text is empty. Three String setters each store a value, set their own
 * dirty bit (0x1, 0x2 or 0x4) and request a rebind. executeBindings then updates only the views
 * whose bit, or the full-invalidate bit 0x8, is set. The constructor fills ProfileTabsBinding
 * fields and rootLayout from a nine-slot mapBindings array and calls invalidateAll for the first
 * pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

import app.binding.BindingAdapters;

public class VipDialogBinding extends ProfileTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.loading, 5);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.head, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tabLayoutVip, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.viewPagerVip, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks tested in executeBindings (0x9, 0xc and 0xa),
                // so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        // Ids 23, 50 and 21 route to the three setters; any other id returns false.
        if (23 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Stored in mTitle under bit 0x1; executeBindings reads mTitle as the URL loaded into
        // coverImage.
        this.mTitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        // Stored in mSubtitle under bit 0x2; executeBindings writes mSubtitle into subtitleView.
        this.mSubtitle = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Stored in mCoverUrl under bit 0x4; executeBindings inserts mCoverUrl into the expiry
        // line and tests it for emptiness.
        this.mCoverUrl = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so setter calls made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mTitle;
        java.lang.String coverUrl = this.mSubtitle;
        java.lang.String title = this.mCoverUrl;
        java.lang.String vipTitlePrefix = null;
        java.lang.String vipTitle = null;
        boolean isTitleEmpty = false;
        int expireVisibility = 0;

        // Mask 0xc fires on bit 0x4 or a full invalidate (0x8); for example flags 0x1 & 0xc = 0,
        // so a change to the cover alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            // read "您的VIP将于"+title
            vipTitlePrefix = ("您的VIP将于"+title);
            // read TextUtils.isEmpty(title)
            isTitleEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0xcL) != 0) {
                if(isTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read "您的VIP将于"+title+"过期"
            vipTitle = vipTitlePrefix + "过期";
            // read isTitleEmpty ? View.GONE : View.VISIBLE
            expireVisibility = isTitleEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0x9 is bit 0x1 or 0x8; the default face drawable is passed to loadImageUrl
        // alongside the URL.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImageUrl(this.coverImage, subtitle, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_face_default), null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // container and countView share one visibility. TextUtils.isEmpty treats null and an
            // empty string alike, so either one hides both views with GONE, and any other text
            // shows them.
            this.container.setVisibility(expireVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, vipTitle);
            this.countView.setVisibility(expireVisibility);
        }
        // Mask 0xa is bit 0x2 or 0x8, so changes made through the other two setters leave
        // subtitleView untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, coverUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): coverUrl
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(coverUrl) is false
        flag 5 (0x20L): TextUtils.isEmpty(coverUrl) is true
    flag mapping end*/
}
