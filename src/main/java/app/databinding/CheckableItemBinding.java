/*
 * Binds one ConfirmOrderScoreItem to a row with an icon, a checked-text box and a label. The
 * concrete subclass implements setData and pushes the item into those views. The data field is
 * public and @Bindable, but assigning it directly does not call setData, so the subclass update is
 * skipped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vip.pay.ConfirmOrderScoreItem;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatCheckedTextView checkBox;

    @NonNull
    public final AppCompatTextView label;

    @Bindable
    public ConfirmOrderScoreItem data;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, AppCompatCheckedTextView checkBox, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setData(@Nullable ConfirmOrderScoreItem data);
}
