/*
 * Holds typed references to a list screen with a side bar: toolbar and title, loading, empty and
 * retry views, a swipe-refresh layout holding a recycler view, and the side bar widget. The
 * constructor only stores the views; no variables are declared.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SideBarListBinding3 extends ViewDataBinding {

	@NonNull

	public final androidx.appcompat.widget.AppCompatTextView titleView;
	@NonNull

	public final android.widget.TextView emptyView;
	@NonNull

	public final android.widget.TextView retryView;
	@NonNull

	public final android.view.View loadingView;
	@NonNull

	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull

	public final fennonex.ui.widget.SideBar sideBar;
	@NonNull

	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	@NonNull

	public final androidx.appcompat.widget.Toolbar toolbar;

	public SideBarListBinding3(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView titleView
		, android.widget.TextView emptyView
		, android.widget.TextView retryView
		, android.view.View loadingView
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, fennonex.ui.widget.SideBar sideBar
		, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
		, androidx.appcompat.widget.Toolbar toolbar
	) {
		// _localFieldCount is passed unchanged to ViewDataBinding before the eight views are
		// stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.emptyView = emptyView;
		this.retryView = retryView;
		this.loadingView = loadingView;
		this.recyclerView = recyclerView;
		this.sideBar = sideBar;
		this.refreshLayout = refreshLayout;
		this.toolbar = toolbar;
	}
	
}
