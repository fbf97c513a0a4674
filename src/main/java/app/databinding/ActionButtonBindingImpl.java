/*
 * Binds one string to a MaterialButton's text. setText, or setVariable with id 15, stores the
 * string, sets dirty bit 0x1 and requests a rebind, and executeBindings later copies the stored
 * text onto the button. The dirty bits are held in mDirtyFlags under the instance lock, and bit
 * 0x2 means everything must be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class ActionButtonBindingImpl extends SingleTextBinding {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = null;
    }
	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll narrows it to 0x2.
	 */
	public long mDirtyFlags = -1L;
// views
@NonNull
	public final MaterialButton mButton;
	public ActionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The root is the only mapped view, at index 0, and there are no includes or id-only
		// views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				);
		this.mButton = (MaterialButton) bindings[0];
		this.mButton.setTag(null);
        setRootTag(root);

		// Makes the first executeBindings set the text even if setText is never called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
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

	@SuppressWarnings("unchecked")
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id returns false, so a caller can tell that the variable belongs to some other
		// binding.
		if (15 == variableId) {
			setText((String) variable);
			variableSet = true;
		} else
		{
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setText(@Nullable String text) {
		this.text = text;
        	synchronized(this) {
        	mDirtyFlags |= 0x1L;
        }
        	notifyPropertyChanged(15);
        super.requestRebind();
}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The bits are read and cleared under the lock, so a setter that runs during binding
		// leaves its bit set for the next pass instead of losing it.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String text = this.text;
		// 0x3 covers a text change (0x1) or a full invalidation (0x2), and a null text is still
		// passed on to the adapter.
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.mButton, text);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
