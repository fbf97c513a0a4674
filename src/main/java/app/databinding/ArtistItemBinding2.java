/*
 * Holds the name and info text views of an artist list row, plus a bindable ArtistBean that a
 * concrete subclass writes into them through setArtist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ArtistBean;

public abstract class ArtistItemBinding2 extends ViewDataBinding {
    // variables
    @Bindable
    public ArtistBean mArtist;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    /**
     * The name view comes before the info view in this parameter list, the reverse of the field
     * order, so callers must follow this sequence.
     */
    public ArtistItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView infoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.nameText = nameText;
    }

    public abstract void setArtist(@Nullable ArtistBean Artist);
}
