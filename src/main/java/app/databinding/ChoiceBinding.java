/*
 * Gives typed access to a choice layout: three checkable options, a hint text, a confirm button, a
 * divider and a container. It carries one bindable Integer, the selected index, readable through
 * getSelectedIndex. Both setters are abstract, so the concrete subclass decides how a new value
 * reaches the three options.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null; it stays null until a value is stored, and getSelectedIndex
     * returns it unchanged, null included.
     */
    @Bindable
    public Integer mSelectedIndex;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public ChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout container, @NonNull android.view.View divider, @NonNull androidx.appcompat.widget.AppCompatButton confirmButton, @NonNull androidx.appcompat.widget.AppCompatCheckedTextView choiceOne, @NonNull androidx.appcompat.widget.AppCompatCheckedTextView choiceTwo, @NonNull androidx.appcompat.widget.AppCompatCheckedTextView choiceThree, @NonNull androidx.appcompat.widget.AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.choiceOne = choiceOne;
        this.choiceTwo = choiceTwo;
        this.choiceThree = choiceThree;
        this.hintText = hintText;
    }
    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }
    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView choiceOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView choiceThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView choiceTwo;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final android.view.View divider;
    /**
     * Unlike the selected index, the checked state has no field or getter in this class, so only
     * the subclass's implementation ever sees the value passed here.
     */
    public abstract void setCheckedState(@Nullable java.lang.Boolean checkedState);
}
