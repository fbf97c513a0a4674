/*
 * Binds a login options layout to a platform string and a login-visible flag. The flag shows a
 * pair of icons when it is false or null and hides them when it is true. The platform string picks
 * which of three text buttons may show: the wechat button follows the platform alone, while the qq
 * and weibo buttons also need the flag to be false. Setters record dirty bits and request a
 * rebind. executeBindings takes and clears those bits under the lock, derives the visibilities and
 * touches only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class LoginOptionsBinding extends BaseLoginOptionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is found by id, at slot 6 of the seven-slot array; the constructor casts
        // the views at indices 0 to 5 itself.
        sViewsWithIds.put(R.id.login_wechat, 6);
    }

    /**
     * Bit 0x1 marks the login flag changed, 0x2 the platform and 0x4 a full rebind; higher bits
     * are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;
    public LoginOptionsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            );
        this.secondIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqButton = (AppCompatTextView) bindings[3];
        this.qqButton.setTag(null);
        this.wechatButton = (AppCompatTextView) bindings[4];
        this.wechatButton.setTag(null);
        this.weiboButton = (AppCompatTextView) bindings[5];
        this.weiboButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 43 routes to the platform setter and 42 to the flag; any other id returns false
            // and stores nothing.
            if (43 == variableId) {
                setLabel((String) variable);
            }
            else if (42 == variableId) {
                setSelected((Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Platform) {
        this.mLabel = Platform;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean LoginVisible) {
        this.mSelected = LoginVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits in one locked step keeps a setter that runs mid-pass
            // from having its bit wiped, since its rebind request starts a new pass.
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loginVisible = mSelected;
        java.lang.String platform = mLabel;
        int loginVisibleViewGONEViewVISIBLE = 0;
        int wechatButtonVISIBLEViewGONE = 0;
        int qqButtonVISIBLEViewGONE = 0;
        int weiboButtonVISIBLEViewGONE = 0;
        boolean loginButtonVisibleLoginVisible = false;
        boolean platformWechat = false;
        boolean platformQq = false;
        boolean platformWeibo = false;

        // Runs when the flag changed or on a full rebind; the result is inverted, so true gives
        // GONE for both icons and false or null gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean loginVisibleUnboxed = ViewDataBinding.safeUnbox(loginVisible);
            if (loginVisibleUnboxed) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            loginVisibleViewGONEViewVISIBLE = loginVisibleUnboxed ? View.GONE : View.VISIBLE;
        }
        // Mask 0x7 includes the flag bit because the qq and weibo results below depend on the
        // flag, so a flag-only change still re-reads the platform; calling equals on the literal
        // gives false for a null platform instead of throwing.
        if ((dirtyFlags & 0x7L) != 0) {
            platformWeibo = "weibo".equals(platform);
            platformQq = "qq".equals(platform);
            dirtyFlags |= platformWeibo ? 0x4000L : 0x2000L;
            dirtyFlags |= platformQq ? 0x400L : 0x200L;
            // The wechat result is computed under the same 0x6 mask used when it is applied at the
            // end, so a flag-only pass neither computes nor applies it.
            if ((dirtyFlags & 0x6L) != 0) {
                platformWechat = "wechat".equals(platform);
                dirtyFlags |= platformWechat ? 0x1000L : 0x800L;
                wechatButtonVISIBLEViewGONE = platformWechat ? View.VISIBLE : View.GONE;
            }
        }
        // the login state is only read again when the platform is qq or weibo
        if ((dirtyFlags & 0x4400L) != 0) {
            // When the platform is neither qq nor weibo, loginButtonVisibleLoginVisible stays
            // false, which changes nothing because both platform checks are already false.
            boolean loginVisibleUnboxed = ViewDataBinding.safeUnbox(loginVisible);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= loginVisibleUnboxed ? 0x100L : 0x80L;
            }
            loginButtonVisibleLoginVisible = !loginVisibleUnboxed;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // qq and weibo buttons show only for their platform while login is not visible
            boolean qqButtonVisible = platformQq && loginButtonVisibleLoginVisible;
            boolean weiboButtonVisible = platformWeibo && loginButtonVisibleLoginVisible;
            dirtyFlags |= qqButtonVisible ? 0x10L : 0x8L;
            dirtyFlags |= weiboButtonVisible ? 0x40L : 0x20L;
            qqButtonVISIBLEViewGONE = qqButtonVisible ? View.VISIBLE : View.GONE;
            weiboButtonVISIBLEViewGONE = weiboButtonVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondIcon.setVisibility(loginVisibleViewGONEViewVISIBLE);
            this.firstIcon.setVisibility(loginVisibleViewGONEViewVISIBLE);
        }
        // Example: with only setLabel("qq") pending, the flags are 0x2, so the icons are skipped,
        // the qq button becomes VISIBLE when the flag is false or null, and the weibo and wechat
        // buttons become GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.qqButton.setVisibility(qqButtonVISIBLEViewGONE);
            this.weiboButton.setVisibility(weiboButtonVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.wechatButton.setVisibility(wechatButtonVISIBLEViewGONE);
        }
    }
    @NonNull
    public  final AppCompatTextView qqButton;
    @NonNull
    public  final AppCompatTextView wechatButton;
    @NonNull
    public  final ConstraintLayout rootLayout;
    @NonNull
    public  final AppCompatTextView weiboButton;
}
