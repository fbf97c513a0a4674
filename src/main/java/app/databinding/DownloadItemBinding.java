/*
 * Binds a download list row to four inputs: an int shown as bar progress, a PlayerState task, a
 * title and an int status code. Setters set bits 0x1 to 0x8 and request a rebind. executeBindings
 * copies and clears the bits, turns the status into visibilities, label text, colour and icon
 * through FileDownloadStatus checks and literal codes, and replaces the title with a pending
 * string when the status is 1. Nothing is observed, so changes inside the task object reach the
 * views only after a setter or invalidateAll sets a bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.liulishuo.filedownloader.model.FileDownloadStatus;

import app.pdfdownload.PlayerState;

import com.fennonex.gqjianpu.R;

public class DownloadItemBinding extends DownloadItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The delete icon has an id but no expression; it takes slot 6 of the 7 slots and is
        // passed to the base.
        sViewsWithIds.put(R.id.delete, 6);
    }
    // 0x1: progress, 0x2: task, 0x4: title, 0x8: status, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final LinearLayout mErrorLayout;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final TextView mPendingText;

    public DownloadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never sets a bit.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mNameText = (TextView) bindings[1];
        this.mNameText.setTag(null);
        this.mErrorLayout = (LinearLayout) bindings[2];
        this.mErrorLayout.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[3];
        this.mProgressBar.setTag(null);
        this.mPendingText = (TextView) bindings[4];
        this.mPendingText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings, so the first pass writes
                // all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged by each setter; any other id returns
        // false.
        if (60 == variableId) {
            setIconResId((int) variable);
        }
        else if (15 == variableId) {
            setItem((PlayerState) variable);
        }
        else if (61 == variableId) {
            setTitle((String) variable);
        }
        else if (73 == variableId) {
            setLabelColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(int Progress) {
        this.iconResId = Progress;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PlayerState Task) {
        this.item = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setLabelColor(int Status) {
        this.labelColor = Status;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = iconResId;
        PlayerState task = item;
        String title = this.title;
        int status = labelColor;
        // The name text comes from the task's status text and is read only when the task or
        // everything is dirty; a null task clears it.
        String taskName = (dirtyFlags & 0x12L) != 0L && task != null ? task.readStatusText() : null;
        // 0x1c is title, status or invalidate-all, because both the status views and the pending
        // title depend on the status.
        long statusDirty = dirtyFlags & 0x1cL;
        boolean pending = false;
        String errorString;
        int errorColor;
        Drawable errorDrawable;
        int errorLayoutVisibility;
        int errorTextVisibility;
        // The labelled block lets the full status branch jump past the defaults below. When only
        // the title changed, the status views are not rewritten, so those defaults are never
        // applied.
        statusBlock: {
            if (statusDirty != 0L) {
                boolean isPending = status == 1;
                if (statusDirty != 0L) {
                    dirtyFlags |= isPending ? 16384L : 8192L;
                }
                long statusOnlyDirty = dirtyFlags & 0x18L;
                if (statusOnlyDirty != 0L) {
                    // isIng decides the error layout and isOver the label. Status -2 selects the
                    // blue paused string, and any other code the red error string; only -1 adds
                    // the warning icon. For example, -1 gives the red error text with the icon on
                    // its left.
                    boolean showLayout = FileDownloadStatus.isIng(status);
                    boolean showText = FileDownloadStatus.isOver(status);
                    boolean paused = status == -2;
                    boolean failed = status == -1;
                    if (statusOnlyDirty != 0L) {
                        dirtyFlags |= showLayout ? 4096L : 2048L;
                    }
                    if ((dirtyFlags & 0x18L) != 0L) {
                        dirtyFlags |= showText ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x18L) != 0L) {
                        if (paused) {
                            dirtyFlags = dirtyFlags | 0x100L | 1024L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x80L | 512L;
                        }
                    }
                    if ((dirtyFlags & 0x18L) != 0L) {
                        dirtyFlags |= failed ? 64L : 32L;
                    }
                    errorLayoutVisibility = showLayout ? 0 : 8;
                    errorTextVisibility = showText ? 0 : 8;
                    errorString = labelText.getResources().getString(paused ? R.string.download_paused : R.string.download_error);
                    errorColor = ViewDataBinding.getColorFromResource(labelText, paused ? R.color.blue : R.color.red);
                    errorDrawable = failed ? AppCompatResources.getDrawable(labelText.getContext(), R.drawable.ic_download_warning)
                            : null;
                    pending = isPending;
                    break statusBlock;
                }
                pending = isPending;
            }
            errorString = null;
            errorTextVisibility = 0;
            errorColor = 0;
            errorDrawable = null;
            errorLayoutVisibility = 0;
        }
        long pendingDirty = 0x1cL & dirtyFlags;
        if (pendingDirty != 0L) {
            // Status 1 replaces the caller's title with the pending string; any other status shows
            // the given title unchanged, null included.
            if (pending) {
                title = mPendingText.getResources().getString(R.string.download_pending);
            }
        } else {
            title = null;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(mNameText, taskName);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            mErrorLayout.setVisibility(errorLayoutVisibility);
            TextViewBindingAdapter.setDrawableLeft(labelText, errorDrawable);
            TextViewBindingAdapter.setText(labelText, errorString);
            labelText.setTextColor(errorColor);
            labelText.setVisibility(errorTextVisibility);
        }
        // Progress is written on progress or invalidate-all passes, independent of status.
        if ((dirtyFlags & 0x11L) != 0L) {
            mProgressBar.setProgress(progress);
        }
        if (pendingDirty != 0L) {
            TextViewBindingAdapter.setText(mPendingText, title);
        }
    }
}
