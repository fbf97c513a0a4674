/*
 * Holds typed references to a document viewer screen: a PDFView, a ViewPager2 pager, a seek bar, a
 * loading progress bar, page number texts, and navigation buttons inside toolbar and bottom bars.
 * Two bindable variables, a PlaybackState item and a title string, are set through abstract
 * setters that a concrete subclass implements. The class reads nothing itself and only stores the
 * views given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.comment.detail.PlaybackState;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
    // variables
    @Bindable
    public PlaybackState mItem;
    @Bindable
    public String mTitle;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat controlBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentPage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nextButton;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageText;
    /**
     * PDFView from the com.github.barteksc.pdfviewer library, which draws the document pages.
     */
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalPage;

    /**
     * Arguments are bound by position; this list puts backButton and nextButton first and pager
     * last, unlike the field order, so callers must follow this sequence.
     */
    public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.appcompat.widget.AppCompatImageView nextButton
        , androidx.appcompat.widget.LinearLayoutCompat controlBar
        , androidx.appcompat.widget.AppCompatTextView pageText
        , PDFView pdfView
        , SeekBar seekBar
        , ProgressBar loadingBar
        , LinearLayout bottomBar
        , Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView currentPage
        , androidx.appcompat.widget.AppCompatTextView totalPage
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.controlBar = controlBar;
        this.pageText = pageText;
        this.pdfView = pdfView;
        this.seekBar = seekBar;
        this.loadingBar = loadingBar;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.pager = pager;
    }

    /**
     * Both setters accept null, as their annotations allow.
     */
    public abstract void setItem(@Nullable PlaybackState Item);
    public abstract void setTitle(@Nullable String Title);
}
