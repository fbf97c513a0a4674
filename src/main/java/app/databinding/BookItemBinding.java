/*
 * Binds a book row to two variables, a list position and a book bean, and writes them into text
 * views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The constructor pulls the four views out of the inflated layout,
 * clears their tags and calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.DetailWorksBean;

public class BookItemBinding extends DetailWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public BookItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a four-slot array by view index;
        // sIncludes and sViewsWithIds are null because no view here is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the parent's titleText and authorText fields; slot 0 is the root and
        // slot 3 the name text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and that bit falls in both masks used by executeBindings,
                // so every view is rewritten; the constructor's call also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException.
            setPosition((int) variable);
        }
        else if (15 == variableId) {
            setBook((DetailWorksBean.DetailWorks.BookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks the position and is read through mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setBook(@Nullable DetailWorksBean.DetailWorks.BookBean Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x2 marks the book and is read through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running on another thread during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.mPosition;
        DetailWorksBean.DetailWorks.BookBean book = this.mBook;
        java.lang.String stringFormatPositionValue = null;
        java.lang.String bookName = null;
        int bookHitNum = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read String.format("%02d", position)
            stringFormatPositionValue = java.lang.String.format("%02d", ((java.lang.Object)(position)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null book leaves the name null and the hit count 0 for the views below.
                if (book != null) {
                    // read book.name
                    bookName = book.getName();
                    // read book.hit_num
                    bookHitNum = book.getHit_num();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText receives the hit count through formatPageView, and mboundView3 the book
            // name.
            BindingAdapters.formatPageView(this.titleText, bookHitNum);
            TextViewBindingAdapter.setText(this.mboundView3, bookName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.authorText, stringFormatPositionValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): book
        flag 2 (0x4L): null
    flag mapping end*/
}
