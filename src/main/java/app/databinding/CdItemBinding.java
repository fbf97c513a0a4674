/*
 * Binds one CD list item: a cover image, an order text and the enclosing item layout, plus a
 * bindable CDBean variable. setCd is left abstract for a subclass to implement, while getCd
 * returns mCd as last stored, which is null before any value is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CDBean;

public abstract class CdItemBinding extends ViewDataBinding {
    @Bindable
    public CDBean mCd;
    public CdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.ImageView cover, @NonNull android.widget.TextView orderText, @NonNull android.widget.RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.orderText = orderText;
        this.itemLayout = itemLayout;
    }
    public abstract void setCd(@Nullable CDBean cd);
    @Nullable
    public CDBean getCd() {
        return mCd;
    }
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView orderText;
}
