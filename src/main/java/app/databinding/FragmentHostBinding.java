/*
 * Abstract binding holding a single reference, the fragment container view, which its constructor
 * stores after passing the root and field count to ViewDataBinding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {

	@NonNull

	public final androidx.fragment.app.FragmentContainerView fragmentContainer;

	public FragmentHostBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
		, androidx.fragment.app.FragmentContainerView fragmentContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fragmentContainer = fragmentContainer;
	}
	
}
