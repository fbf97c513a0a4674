/*
 * Holds a short video card's title, rounded cover, author, play icon and count views, plus two
 * bindable values: a ShortVideoBean and an int index. Both fields are public; setVideo and
 * setIndex are abstract and left to a subclass, and only video has a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShortVideoBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final AppCompatTextView author;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final AppCompatTextView count;

    @Bindable
    public ShortVideoBean video;

    /**
     * Starts at 0; there is no getter, so callers read the field itself.
     */
    @Bindable
    public int index;

    public ShortVideoBindingBase(Object bindingComponent, View view, int localFieldCount, AppCompatTextView title, RoundedImageView cover, AppCompatTextView author, AppCompatImageView play, AppCompatTextView count) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.cover = cover;
        this.author = author;
        this.play = play;
        this.count = count;
    }

    public abstract void setVideo(@Nullable ShortVideoBean video);

    @Nullable
    public ShortVideoBean getVideo() {
        return video;
    }

    public abstract void setIndex(int index);
}
