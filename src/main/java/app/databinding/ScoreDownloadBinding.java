/*
 * Holds typed references to a score download dialog: root, content and button groups, a divider, a
 * ScorePlayLoadingProgress view, a SheetPlayerView and five texts. It also carries two bindable
 * values, a Boolean downloading flag and an Integer progress. The static bind methods attach this
 * binding to an inflated dialog_score_download view, and the one-argument form uses the default
 * binding component. A concrete subclass implements the two setters that apply the values to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrevel.library.sheetplayer.SheetPlayerView;

import fennonex.ui.widget.ScorePlayLoadingProgress;

import com.fennonex.gqjianpu.R;

public abstract class ScoreDownloadBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Boolean mDownloading;
    @Bindable
    public Integer mProgress;

    // views
    @NonNull
    public final LinearLayout buttonGroup;
    @NonNull
    public final LinearLayout contentGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final ScorePlayLoadingProgress progressView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SheetPlayerView sheetPlayer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text5;

    /**
     * Arguments are bound by position in this list; the five text views share a type, so swapping
     * them compiles and binds the wrong views.
     */
    public ScoreDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , ScorePlayLoadingProgress progressView
        , LinearLayout contentGroup
        , View divider
        , LinearLayout buttonGroup
        , SheetPlayerView sheetPlayer
        , androidx.appcompat.widget.AppCompatTextView text1
        , androidx.appcompat.widget.AppCompatTextView text2
        , androidx.appcompat.widget.AppCompatTextView text3
        , androidx.appcompat.widget.AppCompatTextView text4
        , androidx.appcompat.widget.AppCompatTextView text5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.progressView = progressView;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.buttonGroup = buttonGroup;
        this.sheetPlayer = sheetPlayer;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    public static ScoreDownloadBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreDownloadBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ScoreDownloadBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_score_download);
    }
    public abstract void setDownloading(@Nullable Boolean Downloading);
    public abstract void setProgress(@Nullable Integer Progress);
}
