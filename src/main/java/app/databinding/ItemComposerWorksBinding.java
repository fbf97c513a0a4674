/*
 * Binds a composer's book and its position in a list to one row. The book's hit_num goes through
 * formatPageView into titleText, its name into nameText, and "/" plus its book_num into
 * pageCountText, while pageIndex is zero-padded into subtitleText. The two variables own separate
 * bits, 1 for pageIndex and 2 for book, and executeBindings tests 0x5 for the index and 0x6 for
 * the book, so changing one leaves the other's views untouched. Bit 4 belongs to both masks and
 * forces everything.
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

import fennonex.network.bean.DetailComposerBean;

public class ItemComposerWorksBinding extends ComposerBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView pageCountText;
    /**
     * Bit 1 marks pageIndex, bit 2 marks book and bit 4 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemComposerWorksBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemComposerWorksBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.relativeLayout =
                (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // nameText, countLabel and pageCountText are held here, while the other two text views are
        // passed to the ComposerBookBinding superclass.
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.countLabel = (TextView) bindings[4];
        this.countLabel.setTag(null);
        this.pageCountText = (TextView) bindings[5];
        this.pageCountText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside both 0x5 and 0x6, so a full invalidation refreshes the index text and
            // the book views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // The value for id 36 is unboxed into setPageIndex's int parameter, so it must be a
        // non-null Integer; id 15 takes a BookBean, and other ids return false.
        if (36 == variableId) {
            setPageIndex((java.lang.Integer) obj);
        } else if (15 == variableId) {
            setBook((DetailComposerBean.DetailComposer.BookBean) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setBook(@Nullable DetailComposerBean.DetailComposer.BookBean book) {
        this.book = book;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // localize variables for thread safety
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int pageIndex = this.pageIndex;
        int bookHit_num = 0;
        java.lang.String bookName = null;
        int bookBook_num = 0;
        int booleanBookBook_numInt2ViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfBookBook_numAsd = null;
        final DetailComposerBean.DetailComposer.BookBean book = this.book;
        boolean bookBook_numInt2 = false;
        java.lang.String stringFormatS02dPageIndex = null;
        // pageIndex 3 becomes "03" and 12 stays "12"; %02d pads only up to two digits, so 123
        // stays "123".
        if ((dirtyFlags & 0x5L) != 0) {
            // read String.format("%02d", pageIndex)
            stringFormatS02dPageIndex = java.lang.String.format("%02d", pageIndex);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null book leaves hit_num and book_num at 0 and name at null.
            if (book != null) {
                // read book.hit_num
                bookHit_num = book.getHit_num();
                // read book.name
                bookName = book.getName();
                // read book.book_num
                bookBook_num = book.getBook_num();
            }
            // read book.book_num > 1
            bookBook_numInt2 = (bookBook_num) > (1);
            // read String.valueOf(book.book_num)
            stringValueOfBookBook_numAsd = java.lang.String.valueOf(bookBook_num);
            // The 0x10 and 0x8 bits only record the chosen branch in the local copy.
            if ((dirtyFlags & 0x6L) != 0) {
                if (bookBook_numInt2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read book.book_num > 1 ? View.VISIBLE : View.GONE
            booleanBookBook_numInt2ViewVISIBLEViewGONE = ((bookBook_numInt2) ? (View.VISIBLE) : (View.GONE));
            // read "/" + String.valueOf(book.book_num)
            stringValueOfBookBook_numAsd = "/" + stringValueOfBookBook_numAsd;
        }
        // When book_num is above 1, countLabel and pageCountText are VISIBLE; when it is 1 or 0,
        // or the book is null, both are GONE and take no space. Either way the text becomes "/"
        // plus the number, so book_num 4 gives "/4".
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.formatPageView(this.titleText, bookHit_num);
            TextViewBindingAdapter.setText(this.nameText, bookName);
            this.countLabel.setVisibility(booleanBookBook_numInt2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.pageCountText, stringValueOfBookBook_numAsd);
            this.pageCountText.setVisibility(booleanBookBook_numInt2ViewVISIBLEViewGONE);
        }
        // Only a pageIndex change or a full rebind rewrites subtitleText.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, stringFormatS02dPageIndex);
        }
    }
}
