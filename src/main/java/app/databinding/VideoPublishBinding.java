/*
 * Binds a video publishing screen to five values: enabled, title, hint, count and max length. From
 * them it sets the code input's visibility and enabled state, the confirm button's visibility and
 * the action button's text. Each setter ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them, then derives extra bits on its
 * local copy that record which way each condition went, and updates only the views whose masks are
 * hit. invalidateAll sets 0x20, which is in every mask and so forces all four updates.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoPublishBinding extends EditPublishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids take slots 4 to 11. Slots 1 to 3 and the root in slot 0 are found through the
        // layout's binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(com.mobile.auth.R.id.container, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.publish, 10);
        sViewsWithIds.put(R.id.edit, 11);
    }

    @NonNull
    public final CoordinatorLayout coordinator;
    // we initialize all bound variable values to an invalid state to know if we've
    // already loaded the values or not
    public long mDirtyFlags = -1L;

    public VideoPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }

    public VideoPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6], (AppCompatEditText) bindings[8], (AppCompatButton) bindings[11], (View) bindings[4], (AppCompatImageView) bindings[7], (AppCompatButton) bindings[10], (AppCompatEditText) bindings[2], (MaterialButton) bindings[3], (Toolbar) bindings[9], (MaterialButton) bindings[1], (TXCloudVideoView) bindings[5]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.codeInput.setTag(null);
        this.confirmButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Enabled, count and maxLength are cast to boxed types and unboxed on the way into their
        // setters, so passing null for any of them throws instead of binding.
        if (22 == variableId) {
            setEnabled((boolean) variable);
        } else if (81 == variableId) {
            setTitle((String) variable);
        } else if (64 == variableId) {
            setHint((String) variable);
        } else if (80 == variableId) {
            setCount((Integer) variable);
        } else if (63 == variableId) {
            setMaxLength((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches the masks for code input visibility (0x31), confirm visibility (0x35) and,
     * through the topic text, the action button text (0x2b).
     */
    @Override
    public void setEnabled(boolean _all) {
        this.mEnabled = _all;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Bit 0x10 reaches the code input's enabled state (0x34), its visibility and confirm
     * visibility, but not the action button text.
     */
    @Override
    public void setMaxLength(int _all) {
        this.mMaxLength = _all;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reaches the code input's enabled state and confirm visibility, since both depend on
     * whether the hint is empty.
     */
    @Override
    public void setHint(@Nullable String _all) {
        this.mHint = _all;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Bit 0x8 reaches only the action button text, where a zero count replaces the title with
     * topic text.
     */
    @Override
    public void setCount(int _all) {
        this.mCount = _all;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String _all) {
        this.mTitle = _all;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long doubleBindingLong = 0;
        synchronized (this) {
            // Read dirty flags and then reset them.
            doubleBindingLong = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read enabled
        boolean enabled = this.mEnabled;
        // read title
        String title = this.mTitle;
        // read hint
        String hint = this.mHint;
        // read count
        int count = this.mCount;
        // read maxLength
        int maxLength = this.mMaxLength;

        // Mask 0x35 means enabled, hint, maxLength or invalidate changed. 0x2000 records enabled
        // true and 0x1000 false, and 0x80000 and 0x40000 record the same split under mask 0x31.
        // The 0x8000 check finds nothing yet, because that bit is only derived below.
        long enabledFlags = doubleBindingLong & 0x35L;
        if (enabledFlags != 0) {
            if (enabledFlags != 0) {
                if (enabled) {
                    doubleBindingLong |= 0x2000L;
                } else {
                    doubleBindingLong |= 0x1000L;
                }
            }
            if ((doubleBindingLong & 0x8000L) != 0) {
                if (enabled) {
                    doubleBindingLong |= 0x20000L;
                } else {
                    doubleBindingLong |= 0x10000L;
                }
            }
            if ((doubleBindingLong & 0x31L) != 0) {
                if (enabled) {
                    doubleBindingLong |= 0x80000L;
                } else {
                    doubleBindingLong |= 0x40000L;
                }
            }
        }
        // A zero count sets 0x8000, otherwise 0x4000. hideConfirm starts true and is only lowered
        // below when enabled is false.
        long countFlags = doubleBindingLong & 0x2bL;
        boolean hideConfirm = true;
        boolean countIsZero;
        if (countFlags != 0) {
            countIsZero = count == 0;
            if (countFlags != 0) {
                if (countIsZero) {
                    doubleBindingLong |= 0x8000L;
                } else {
                    doubleBindingLong |= 0x4000L;
                }
            }
        } else {
            countIsZero = false;
        }
        // Under mask 0x34, maxLength zero sets 0x200, otherwise 0x100; if enabled is also false,
        // it sets 0x200000 or 0x100000. When the mask misses, maxLengthIsZero is false here but
        // may be recomputed below.
        long maxLengthFlags = doubleBindingLong & 0x34L;
        boolean maxLengthIsZero;
        if (maxLengthFlags != 0) {
            maxLengthIsZero = maxLength == 0;
            if (maxLengthFlags != 0) {
                if (maxLengthIsZero) {
                    doubleBindingLong |= 0x200L;
                } else {
                    doubleBindingLong |= 0x100L;
                }
            }
            if ((doubleBindingLong & 0x1000L) != 0) {
                if (maxLengthIsZero) {
                    doubleBindingLong |= 0x200000L;
                } else {
                    doubleBindingLong |= 0x100000L;
                }
            }
        } else {
            maxLengthIsZero = false;
        }
        java.lang.String topicText;
        // Reached only when count is zero: repeats the enabled bits, then picks the unjoin-topic
        // string when enabled is true and the join-topic string otherwise.
        if ((doubleBindingLong & 0x8000L) != 0) {
            if ((doubleBindingLong & 0x35L) != 0) {
                if (enabled) {
                    doubleBindingLong |= 0x2000L;
                } else {
                    doubleBindingLong |= 0x1000L;
                }
            }
            if ((doubleBindingLong & 0x8000L) != 0) {
                if (enabled) {
                    doubleBindingLong |= 0x20000L;
                } else {
                    doubleBindingLong |= 0x10000L;
                }
            }
            if ((doubleBindingLong & 0x31L) != 0) {
                if (enabled) {
                    doubleBindingLong |= 0x80000L;
                } else {
                    doubleBindingLong |= 0x40000L;
                }
            }
            topicText = this.actionButton.getResources().getString(enabled ? R.string.shortvideo_unjoin_topic : R.string.shortvideo_join_topic);
        } else {
            topicText = null;
        }
        // with a zero count the action button shows the join/unjoin topic text instead of the title
        if ((doubleBindingLong & 0x2bL) != 0) {
            if (countIsZero) {
                title = topicText;
            }
        } else {
            title = null;
        }
        // Bit 0x80000 or 0x1000 is set whenever enabled was tested above. This recomputes
        // maxLengthIsZero even when only enabled changed, and sets 0x200000 for the disabled case
        // that the confirm button needs.
        if ((doubleBindingLong & 0x81000L) != 0) {
            maxLengthIsZero = maxLength == 0;
            if ((doubleBindingLong & 0x34L) != 0) {
                if (maxLengthIsZero) {
                    doubleBindingLong |= 0x200L;
                } else {
                    doubleBindingLong |= 0x100L;
                }
            }
            if ((doubleBindingLong & 0x1000L) != 0) {
                if (maxLengthIsZero) {
                    doubleBindingLong |= 0x200000L;
                } else {
                    doubleBindingLong |= 0x100000L;
                }
            }
        }
        // Example: enabled true with maxLength 0 makes the code input GONE; enabled false, or
        // maxLength 5, leaves it VISIBLE.
        long codeInputFlags = doubleBindingLong & 0x31L;
        int codeInputVisibility;
        if (codeInputFlags != 0) {
            boolean hideCodeInput = enabled && maxLengthIsZero;
            if (codeInputFlags != 0) {
                doubleBindingLong |= hideCodeInput ? 0x800L : 0x400L;
            }
            codeInputVisibility = hideCodeInput ? View.GONE : View.VISIBLE;
        } else {
            codeInputVisibility = View.VISIBLE;
        }
        boolean hintEmpty;
        boolean hintNotEmpty;
        // Bit 0x200 or 0x200000 means maxLength is zero, so the hint is tested only then;
        // hintNotEmpty also needs enabled to be false.
        if ((doubleBindingLong & 0x200200L) != 0) {
            hintEmpty = TextUtils.isEmpty(hint);
            if ((doubleBindingLong & 0x200000L) != 0) {
                hintNotEmpty = !hintEmpty;
            } else {
                hintNotEmpty = false;
            }
        } else {
            hintEmpty = false;
            hintNotEmpty = false;
        }
        // both values only count while maxLength is zero
        if ((doubleBindingLong & 0x34L) == 0 || !maxLengthIsZero) {
            hintEmpty = false;
        }
        if ((doubleBindingLong & 0x1000L) == 0 || !maxLengthIsZero) {
            hintNotEmpty = false;
        }
        // Enabled true always hides the confirm button. With enabled false, maxLength 0 and hint
        // "abc", it is GONE; with an empty hint or maxLength 3, it is VISIBLE.
        long confirmFlags = doubleBindingLong & 0x35L;
        int confirmVisibility;
        if (confirmFlags != 0) {
            if (!enabled) {
                hideConfirm = hintNotEmpty;
            }
            if (confirmFlags != 0) {
                doubleBindingLong |= hideConfirm ? 0x80L : 0x40L;
            }
            confirmVisibility = hideConfirm ? View.GONE : View.VISIBLE;
        } else {
            confirmVisibility = View.VISIBLE;
        }

        // The code input accepts input only while maxLength is zero and the hint is empty.
        if ((doubleBindingLong & 0x34L) != 0) {
            this.codeInput.setEnabled(hintEmpty);
        }
        if ((doubleBindingLong & 0x31L) != 0) {
            this.codeInput.setVisibility(codeInputVisibility);
        }
        if ((doubleBindingLong & 0x35L) != 0) {
            this.confirmButton.setVisibility(confirmVisibility);
        }
        // Example after invalidateAll with defaults false, 0, 0 and null strings: the zero count
        // makes the text the join-topic string, the code input is visible and enabled, and the
        // confirm button is visible.
        if ((doubleBindingLong & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): title
        flag 2 (0x4L): hint
        flag 3 (0x8L): count
        flag 4 (0x10L): maxLength
        flag 5 (0x20L): null
    flag mapping end*/
}
