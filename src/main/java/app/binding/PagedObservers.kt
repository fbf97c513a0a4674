/*
 * These functions bind a LiveData of PagedResult to a list or pager view. Each one switches to the
 * current result's data stream to submit paged lists to the adapter. It also switches to the
 * result's dataState stream to toggle the loading, error and empty views, stop the refresh
 * spinner, and set a PagedLoadStateAdapter's footer state. Because switchMap is used, a new
 * PagedResult from the source drops the previous result's streams. Optional callbacks run after
 * the built-in handling.
 */
package app.binding

import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.paging2.DataState
import app.paging2.LoadState
import app.paging2.PagedResult
import com.fennonex.gqjianpu.R
import com.google.android.material.snackbar.Snackbar

/**
 * Keeps the switched list stream observed for the lifecycle without touching views; when no
 * observer is given, an empty one is used.
 */
fun <T> LiveData<PagedResult<T>>.observePagedList(
    lifecycle: LifecycleOwner,
    observer: Observer<PagedList<T>>? = null
) {
    val o = observer ?: Observer {}
    Transformations.switchMap(this) { it.data }.observe(lifecycle, o)
}

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter")
fun <T> LiveData<PagedResult<T>>.observeRecyclerView(
    lifecycle: LifecycleOwner,
    recyclerView: RecyclerView? = null,
    loadingView: View? = null,
    refreshLayout: SwipeRefreshLayout? = null,
    errorView: TextView? = null,
    emptyView: TextView? = null,
    onPagedList: ((PagedList<T>) -> Unit)? = null,
    onState: ((DataState) -> Unit)? = null
) {
    recyclerView?.apply {
        itemAnimator = null
    }
    // At most one cast succeeds, since PagedListAdapter does not extend ListAdapter; an adapter of
    // neither kind gets no list.
    Transformations.switchMap(this) { it.data }.observe(lifecycle) {
        ((recyclerView?.adapter) as? PagedListAdapter<T, *>)?.submitList(it)
        ((recyclerView?.adapter) as? ListAdapter<T, *>)?.submitList(it)
        onPagedList?.invoke(it)
    }
    // The state goes to a PagedLoadStateAdapter first, so its footer updates along with the other
    // views.
    Transformations.switchMap(this) { it.dataState }.observe(lifecycle) {
        (recyclerView?.adapter as? PagedLoadStateAdapter<*, *>)?.networkState = it
        when(it.status) {
            LoadState.LOADING -> {
                // The full-screen loader appears only for page 1 when code equals
                // DataState.inactiveCode and no swipe refresh is showing; a pull-to-refresh with
                // isRefreshing true keeps it hidden.
                if (it.page == 1 && it.code == DataState.inactiveCode && (refreshLayout?.isRefreshing != true)) {
                    loadingView?.visibility = VISIBLE
                } else {
                    loadingView?.visibility = GONE
                }
                errorView?.visibility = GONE
                emptyView?.visibility = GONE
            }
            LoadState.LOADED -> {
                loadingView?.visibility = GONE
                refreshLayout?.isRefreshing = false
                errorView?.visibility = GONE
                // The empty view shows only for a loaded first page with zero items; an empty
                // later page leaves it hidden.
                if (it.size == 0 && it.page == 1) {
                    emptyView?.visibility = VISIBLE
                    // The no-op listener makes the empty view consume taps without acting.
                    emptyView?.setOnClickListener {  }
                } else {
                    emptyView?.visibility = GONE
                }
            }
            LoadState.ERROR -> {
                loadingView?.visibility = GONE
                refreshLayout?.isRefreshing = false
                // The count covers all adapter rows and decides between the full error view and a
                // toast.
                val itemCount = recyclerView?.adapter?.itemCount ?: 0
                // The full error view replaces only an empty first page whose code equals
                // DataState.defaultCode.
                if (itemCount == 0 && it.code == DataState.defaultCode && it.page == 1) {
                    errorView?.setVisibility(VISIBLE)
                    errorView?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0)
                    errorView?.setText(R.string.error_network)
                } else {
                    errorView?.visibility = GONE
                }
                // When rows are already shown, a failed first-page reload is reported as a short
                // toast instead.
                if (itemCount > 0 && it.page == 1 && recyclerView != null) {
                    it.msg?.let { msg ->
                        Toast.makeText(recyclerView.context, msg, Toast.LENGTH_SHORT).show()
                    }
                }
                emptyView?.visibility = GONE
            }
        }
        // Runs after the built-in view updates, once per state.
        onState?.invoke(it)
    }
}

/**
 * Non-extension form taking the LiveData as an argument; JvmName avoids a JVM signature clash with
 * the extension, which compiles to the same parameters.
 */
@JvmName("observeRecyclerViewOf")
fun <T> observeRecyclerView(
    data: LiveData<PagedResult<T>>,
    lifecycle: LifecycleOwner,
    recyclerView: RecyclerView? = null,
    loadingView: View? = null,
    refreshLayout: SwipeRefreshLayout? = null,
    errorView: TextView? = null,
    emptyView: TextView? = null,
    onPagedList: ((PagedList<T>) -> Unit)? = null,
    onState: ((DataState) -> Unit)? = null
) = data.observeRecyclerView(
    lifecycle, recyclerView, loadingView, refreshLayout, errorView, emptyView, onPagedList, onState
)

/**
 * Same flow as observeRecyclerView, but for a ViewPager2: only a PagedListAdapter gets lists, and
 * the list callback receives the list as its receiver. A page-1 failure over existing items shows
 * as a Snackbar with the accent background.
 */
@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter")
fun <T> LiveData<PagedResult<T>>.observeViewPager(
    lifecycle: LifecycleOwner,
    recycler_view: ViewPager2,
    loadingView: View? = null,
    refreshLayout: SwipeRefreshLayout? = null,
    errorView: TextView? = null,
    emptyView: TextView? = null,
    onPagedList: (PagedList<T>.() -> Unit)? = null,
    onState: ((DataState) -> Unit)? = null
) {
    Transformations.switchMap(this) { it.data }.observe(lifecycle) {
        ((recycler_view.adapter) as? PagedListAdapter<T, *>)?.submitList(it)
        onPagedList?.invoke(it)
    }
    Transformations.switchMap(this) { it.dataState }.observe(lifecycle) {
        (recycler_view.adapter as? PagedLoadStateAdapter<*, *>)?.networkState = it
        when(it.status) {
            LoadState.LOADING -> {
                if (it.page == 1 && it.code == DataState.inactiveCode && (refreshLayout?.isRefreshing != true)) {
                    loadingView?.visibility = VISIBLE
                } else {
                    loadingView?.visibility = GONE
                }
                errorView?.visibility = GONE
                emptyView?.visibility = GONE
            }
            LoadState.LOADED -> {
                loadingView?.visibility = GONE
                refreshLayout?.isRefreshing = false
                errorView?.visibility = GONE
                if (it.size == 0 && it.page == 1) {
                    emptyView?.visibility = VISIBLE
                    emptyView?.setOnClickListener {  }
                } else {
                    emptyView?.visibility = GONE
                }
            }
            LoadState.ERROR -> {
                loadingView?.visibility = GONE
                refreshLayout?.isRefreshing = false
                val itemCount = recycler_view.adapter?.itemCount ?: 0
                if (itemCount == 0 && it.code == DataState.defaultCode && it.page == 1) {
                    errorView?.setVisibility(VISIBLE)
                    errorView?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0)
                    errorView?.setText(R.string.error_network)
                } else {
                    errorView?.visibility = GONE
                }
                // Every error is logged, with an empty message when msg is null.
                Log.e("ExtendedPagedList", it.msg ?: "")
                if (itemCount > 0 && it.page == 1) {
                    it.msg?.let { msg ->
                        val snack: Snackbar = Snackbar.make(recycler_view, msg, Snackbar.LENGTH_SHORT)
                        val view: View = snack.getView()
                        view.setBackgroundResource(com.mobile.auth.R.color.colorAccent)
                        snack.show()
                    }
                }
                emptyView?.visibility = GONE
            }
        }
        onState?.invoke(it)
    }
}
