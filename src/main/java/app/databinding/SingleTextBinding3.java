/*
 * Abstract binding with no views of its own, carrying only a bindable string value for subclasses.
 */
package app.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

	public SingleTextBinding3(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
	) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	@Bindable
	public String mValue;
}
