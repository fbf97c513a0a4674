/*
 * Holds the views of a list page layout: a toolbar with back button, title and icon, an
 * empty-state text, a count text and the RecyclerView. The class only stores the references its
 * constructor receives, so the concrete subclass or caller must supply them in this order. It
 * declares no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton mBackButton;
    @NonNull
    public final AppCompatTextView mTitleView;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final TextView mEmptyView;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TextView mCountView;
    @NonNull
    public final RelativeLayout mRootLayout;
    @NonNull
    public final Toolbar mToolbar;

    public ListPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton mBackButton, AppCompatTextView mTitleView, ImageView mIconView,
            TextView mEmptyView, RecyclerView mRecyclerView, TextView mCountView,
            RelativeLayout mRootLayout, Toolbar mToolbar) {
        // The fields are final and set only here, so the references cannot change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackButton = mBackButton;
        this.mTitleView = mTitleView;
        this.mIconView = mIconView;
        this.mEmptyView = mEmptyView;
        this.mRecyclerView = mRecyclerView;
        this.mCountView = mCountView;
        this.mRootLayout = mRootLayout;
        this.mToolbar = mToolbar;
    }

}
