/*
 * Holds typed references to the views of the album editing fragment, plus three bindable
 * variables: a Boolean favorite flag, a DetailAlbumBean.Detail and a title string. The static bind
 * methods turn an already inflated fragment_new_edit_album view into this binding, and the
 * one-argument form uses the default binding component. Callers then push values through the
 * abstract setters, which a concrete subclass applies to the views; only detail can be read back
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailAlbumBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NewEditAlbumBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Boolean mFavorite;
    @Bindable
    public DetailAlbumBean.Detail mDetail;
    @Bindable
    public String mTitle;

    // views
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView checkbox;
    @NonNull
    public final LinearLayout group;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;

    /**
     * Views are matched by position in this list, which differs from the field order; for example,
     * titleView and avatar come before the dividers and layouts, so callers must follow this
     * sequence exactly.
     */
    public NewEditAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView text1
        , LinearLayout group
        , androidx.appcompat.widget.AppCompatTextView titleView
        , RoundedImageView avatar
        , View divider1
        , View divider2
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , RelativeLayout layout1
        , RelativeLayout layout2
        , androidx.appcompat.widget.AppCompatCheckedTextView checkbox
        , Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView text2
        , androidx.appcompat.widget.AppCompatTextView text3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.group = group;
        this.titleView = titleView;
        this.avatar = avatar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.subtitle = subtitle;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.checkbox = checkbox;
        this.toolbar = toolbar;
        this.text2 = text2;
        this.text3 = text3;
    }

    public static NewEditAlbumBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the library lookup for this layout id and casts the result to this type, so
     * root must belong to that layout.
     */
    @Deprecated
    public static NewEditAlbumBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (NewEditAlbumBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_new_edit_album);
    }
    public abstract void setFavorite(@Nullable Boolean Favorite);
    public abstract void setDetail(@Nullable DetailAlbumBean.Detail Detail);
    @Nullable
    public DetailAlbumBean.Detail getDetail() {
        return mDetail;
    }
    public abstract void setTitle(@Nullable String Title);
}
