/*
 * Holds the views of a certificate screen and the certificate they show. The views are an icon, a
 * divider, positive and negative buttons, a message text and a toolbar. setCertificate is
 * abstract, so whatever happens when the certificate changes is decided by the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CertificateBean;

import com.google.android.material.button.MaterialButton;

public abstract class CertificateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The field is public, so it can be assigned directly. A direct assignment skips
     * setCertificate and anything the subclass does there.
     */
    @Bindable
    public CertificateBean certificate;

    public CertificateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage, View divider, MaterialButton positiveButton, MaterialButton negativeButton, TextView messageText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.divider = divider;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    public abstract void setCertificate(@Nullable CertificateBean certificate);
}
