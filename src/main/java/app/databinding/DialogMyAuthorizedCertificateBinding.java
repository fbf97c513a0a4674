/*
 * Drives a dialog from one CertificateBean. Its datas string is handed to loadImageUrl for
 * iconImage, and whether it is present and what its returnCode is decide which of the divider, the
 * content views and the message text are visible. setCertificate marks bit 1 and requests a
 * rebind. executeBindings widens a local copy of the flags with branch bits so that returnCode is
 * read only for a non-null certificate, then works out three visibility values and applies them
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.CertificateBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class DialogMyAuthorizedCertificateBinding extends CertificateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The loading view and the toolbar have ids but no expressions, so they take slots 5 and 6
        // after the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks the certificate and bit 2 a full rebind; the higher bits exist only in the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogMyAuthorizedCertificateBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogMyAuthorizedCertificateBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[3],
                (View) bindings[5],
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (TextView) bindings[4],
                (Toolbar) bindings[6]);
        // These tags marked the views for mapBindings and are cleared once the fields hold the
        // views.
        this.iconImage.setTag(null);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the starting -1, means a binding pass is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 0x3 mask, so a full invalidation re-evaluates every view in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Only id 15 is accepted, and its value is cast to CertificateBean; other ids return
        // false.
        if (15 == variableId) {
            setCertificate((CertificateBean) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCertificate(@Nullable CertificateBean certificate) {
        this.certificate = certificate;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // localize variables for thread safety
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CertificateBean certificate = this.certificate;
        boolean certificateNotNull = false;
        String certificateDatas = null;
        int certificateReturnCode = 0;
        boolean certificateReturnCodeInt0 = false;
        boolean certificateReturnCodeNotInt0 = false;

        int loadingVisibility = 0;
        int contentVisibility = 0;
        int messageVisibility = 0;
        // The 0x3 mask covers both a new certificate and a full rebind. This block records whether
        // a certificate exists and reads its image string.
        if ((dirtyFlags & 0x3L) != 0) {


            if (certificate != null) {
                // read certificate.datas
                certificateDatas = certificate.getDatas();
            }
            // read certificate != null
            certificateNotNull = (certificate) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (certificateNotNull) {
                    // These bits go only into the local dirtyFlags and choose which returnCode
                    // comparison runs below: 0x8 and 0x200 for a present certificate, 0x4 and
                    // 0x100 for a missing one.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x208 is set only in the non-null branch above, so a null certificate skips the
        // returnCode read and both comparison flags stay false.
        if ((dirtyFlags & 0x208L) != 0) {


            if (certificate != null) {
                // read certificate.returnCode
                certificateReturnCode = certificate.getReturnCode();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                certificateReturnCodeNotInt0 = (certificateReturnCode) != (0);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                certificateReturnCodeInt0 = (certificateReturnCode) == (0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // Without a certificate, both flags are forced to false, so the null case takes the
            // same path through the ternaries below as a failed check.
            if (!certificateNotNull) {
                certificateReturnCodeInt0 = false;
            }
            if (!certificateNotNull) {
                certificateReturnCodeNotInt0 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (certificateReturnCodeInt0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (certificateReturnCodeNotInt0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read certificate != null && certificate.returnCode == 0 ? View.INVISIBLE : View.VISIBLE
            loadingVisibility = ((certificateReturnCodeInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            // read certificate != null && certificate.returnCode == 0 ? View.VISIBLE : View.INVISIBLE
            contentVisibility = ((certificateReturnCodeInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            // read certificate != null && certificate.returnCode != 0 ? View.VISIBLE : View.INVISIBLE
            messageVisibility = ((certificateReturnCodeNotInt0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // With a null certificate, the divider is VISIBLE and the icon, both buttons and the
        // message are INVISIBLE. With returnCode 0, the divider is INVISIBLE, the icon and buttons
        // are VISIBLE and the message is INVISIBLE. With returnCode 3, the divider and message are
        // VISIBLE and the icon and buttons are INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconImage.setVisibility(contentVisibility);
            // datas is passed as the URL and the ic_loading drawable as the third argument; a null
            // certificate passes a null URL.
            BindingAdapters.loadImageUrl(this.iconImage, certificateDatas,
                    AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_loading), null, null);
            this.divider.setVisibility(loadingVisibility);
            this.positiveButton.setVisibility(contentVisibility);
            this.negativeButton.setVisibility(contentVisibility);
            this.messageText.setVisibility(messageVisibility);
        }
    }
}
