/*
 * Binds a login screen whose root includes a social-login layout, plus two strings, hint and
 * keyword, that fill a title and a count text. Its own bits are 0x1 for a change in the included
 * layout, 0x2 hint, 0x4 keyword and 0x8 full refresh. Pending checks, invalidation, the lifecycle
 * owner and execution are all forwarded to the included binding held as viewModel. setHint and
 * setKeyword mark their bit and request a rebind, and executeBindings applies the changed texts
 * before running the included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennonex.gqjianpu.R;

public class LoginPageBinding extends SearchBarBinding2   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include table is sized to the 23 slots; setIncludes(0, ...) places the included
        // layout under the root view and its binding in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_auth_social"},
            new int[] {4},
            new int[] {R.layout.layout_auth_social});
        // Views with ids but no binding tags; their numbers fill every slot from 3 to 22 except 4,
        // which the include takes, while slots 0 to 2 come from tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.loading, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.switcher, 6);
        VIEWS_WITH_IDS.put(R.id.title_phone, 7);
        VIEWS_WITH_IDS.put(R.id.country_layout, 8);
        VIEWS_WITH_IDS.put(R.id.phone, 9);
        VIEWS_WITH_IDS.put(R.id.clear_phone, 10);
        VIEWS_WITH_IDS.put(R.id.ok_phone, 11);
        VIEWS_WITH_IDS.put(R.id.change_account, 12);
        VIEWS_WITH_IDS.put(R.id.help, 13);
        VIEWS_WITH_IDS.put(R.id.title_account, 14);
        VIEWS_WITH_IDS.put(R.id.account, 15);
        VIEWS_WITH_IDS.put(R.id.clear_account, 16);
        VIEWS_WITH_IDS.put(R.id.password, 17);
        VIEWS_WITH_IDS.put(R.id.visibility, 18);
        VIEWS_WITH_IDS.put(R.id.ok_account, 19);
        VIEWS_WITH_IDS.put(R.id.change_phone, 20);
        VIEWS_WITH_IDS.put(R.id.forget, 21);
        VIEWS_WITH_IDS.put(R.id.protocol, 22);
    }

    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final TextView mTitleText;

    public long mDirtyFlags = -1L;

    public LoginPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }
    public LoginPageBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The 1 declares one observed local field; onFieldChange treats its id 0 as the included
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (BaseLoginOptionsBinding) bindings[4]
            , (android.widget.ViewSwitcher) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        // Only the root and the views that receive bound text lose their binding tags.
        this.resultCount.setTag(null);

        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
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
        // The screen still counts as pending while the included layout has work left, even when
        // this object's flags are zero.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies both the 0xc and 0xa masks, so a full refresh rewrites both
            // texts, and the included binding is invalidated so its views are redone too.
            mDirtyFlags = 8L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 12 routes to setHint and 11 to setKeyword; any other id returns false without
        // touching state.
        if (12 == variableId) {
            setHint((String) variable);
        }
        else {
            if (11 != variableId) {
                return false;
            }
            setKeyword((String) variable);
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this one.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseLoginOptionsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(BaseLoginOptionsBinding ViewModel, int fieldId) {
        // Only field id 0 marks bit 0x1, and returning true reports that a rebind is needed; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        java.lang.String keyword = this.keyword;
        java.lang.String stringPlusKeyword = null;

        // Example: keyword "86" gives "+86", and a null keyword gives "+null" through string
        // concatenation; a full refresh also reruns this.
        if ((dirtyFlags & 0xcL) != 0) {


            // read "+" + keyword
            stringPlusKeyword = "+" + keyword;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCount, stringPlusKeyword);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for a new hint (0x2) or a full refresh (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, hint);
        }
        // Runs after this screen's own updates and whatever flags were set, so the included
        // layout's pending bindings are applied in the same pass.
        ViewDataBinding.executeBindingsOn(viewModel);
    }

}
