/*
 * Holds a name, an avatar and a time view plus a bindable position for a list row; setPosition is
 * abstract and left to a subclass, and getPosition reads the field. playButton is a second name
 * for the avatar view, not a separate view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListenCountBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatImageView avatar;

    /**
     * Stays at 0 until a subclass's setPosition stores a value.
     */
    @Bindable
    protected int position;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatImageView playButton;

    public ListenCountBindingBase(Object bindingComponent, View view, int localFieldCount, AppCompatTextView name, AppCompatImageView avatar, AppCompatTextView time) {
        super(bindingComponent, view, localFieldCount);
        this.name = name;
        this.avatar = avatar;
        this.time = time;
        // The same view object as avatar.
        this.playButton = avatar;
    }

    public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }
}
