/*
 * Holds the views of a search page: the search input, its clear button, the result list and the
 * toolbar. The class only stores the references passed to its constructor, in that order. It has
 * no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText mSearchInput;
    @NonNull
    public final AppCompatImageView mClearButton;
    @NonNull
    public final RecyclerView mResultList;
    @NonNull
    public final Toolbar mToolbar;

    public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText mSearchInput, AppCompatImageView mClearButton,
            RecyclerView mResultList, Toolbar mToolbar) {
        // The four fields are final and assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.mSearchInput = mSearchInput;
        this.mClearButton = mClearButton;
        this.mResultList = mResultList;
        this.mToolbar = mToolbar;
    }

}
