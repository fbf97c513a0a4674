/*
 * Concrete binding for a one-tap login layout that embeds an included social login options layout.
 * Its own executeBindings writes nothing and only drives the included binding, and pending state,
 * invalidation and the lifecycle owner all propagate to that child. The child is observed as local
 * field 0: a change it reports arrives in onFieldChange, passes to onChildChanged and marks bit
 * 0x1 when the field id is 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennonex.gqjianpu.R;

public class LayoutAuthSocialOneloginBinding extends SocialOneLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    @NonNull
    public final ConstraintLayout root;
    public long dirtyFlags;

    static {
        // Five slots: the root at 0, the included layout at 1 and three views found by id at 2 to
        // 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0
                , new String[]{"layout_auth_social"}
                , new int[]{1}
                , new int[]{R.layout.layout_auth_social});
        
        viewIds = new SparseIntArray();
        viewIds.put(androidx.work.R.id.title, 2);
        viewIds.put(R.id.carrier, 3);
        viewIds.put(R.id.other, 4);
    }

    public LayoutAuthSocialOneloginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public LayoutAuthSocialOneloginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so that the included binding can be observed as field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (AppCompatButton) bindings[4]
                , (BaseLoginOptionsBinding) bindings[1]
                , (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, so both update together.
        executeBindingsOn(containedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding too.
        if (containedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        // Invalidating the child as well makes a full refresh here rebind the included layout in
        // the same pass.
        containedBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChildChanged(BaseLoginOptionsBinding containedBinding, int fieldId) {
        // field id 0 reports a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle as this one.
        containedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((BaseLoginOptionsBinding) object, fieldId);
        }
        return false;
    }
}
