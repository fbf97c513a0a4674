/*
 * Binds an album detail record, a title string and an integer type onto an album header. It shows
 * comment and collect counts, a caption with the song total, a comment-page jump target built from
 * the album id, the cover frame's visibility and a Lottie animation. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits,
 * recomputes only the values whose inputs changed and pushes them into the views. Bit 0x1 is the
 * detail, 0x2 the title, 0x4 the type and 0x8 a full rebind, so every mask below pairs its inputs
 * with 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailAlbumBean;

import com.airbnb.lottie.LottieAnimationView;
import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class AlbumDetailBinding10 extends BaseAlbumDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by id; each value is the view's slot in the
     * bindings array, so label lands in slot 6 and listen in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.listen, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * constructor then replaces this through invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView collectCountView;

    public AlbumDetailBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 8-slot array: slots 0 to 5 come from tagged views and 6
        // and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AlbumDetailBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: 5 is the action button, 2 the cover frame, 6 and 7 the
        // id-mapped views, 3 the loading animation and 1 the caption.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (FrameLayout) bindings[2]
            , (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[7], (LottieAnimationView) bindings[3]
            , (AppCompatTextView) bindings[1]);
        
        // Clears the tags that mapBindings used to locate each view.
        this.btnAction.setTag(null);
        this.frameCover.setTag(null);
        this.animLoading.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.collectCountView = (TextView) bindings[4];
        this.collectCountView.setTag(null);
        this.tvCaption.setTag(null);
        
        // Links this binding to the root view, then schedules the first full bind with bit 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the setters and executeBindings, so a bit set on another
        // thread is seen.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings, so every
            // bound view is refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Property ids: 15 is the detail, 1 the title and 83 the type. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (15 == variableId) {
            setDetail((DetailAlbumBean.Detail) variable);
        }
        else if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (83 == variableId) {
            // The cast unboxes into setType's int parameter, so a null value for id 83 throws
            // NullPointerException before anything is stored.
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailAlbumBean.Detail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views wait for the scheduled rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock. A setter that runs during the rest of
            // this pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailAlbumBean.Detail Detail = this.mDetail;
        String Title = this.mTitle;
        int Type = this.mType;
        int totalCountComment = 0;
        int totalCountCollect = 0;
        String commentUrl = null;
        String caption = null;
        int uid = 0;
        boolean hasCollect = false;
        boolean addFavor = false;
        int frameCoverVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0x9L) != 0L) {
                int totalCount = 0;
                int id = 0;
                // With a null detail the counts and id stay 0, so the jump target ends in 0 and
                // the caption shows a total of 0.
                if (Detail != null) {
                    // read Detail.total_count_comment
                    totalCountComment = Detail.getTotal_count_comment();
                    // read Detail.total_count
                    totalCount = Detail.getTotal_count();
                    // read Detail.id
                    id = Detail.getId();
                    // read Detail.total_count_collect
                    totalCountCollect = Detail.getTotal_count_collect();
                }
                commentUrl = "ccpiano://comments/album/" + id;
                // read (("共") + (totalCount)) + ("首")
                caption = "共" + totalCount + "首";
            }
            // uid only feeds the comparison with Type, so it is read under the detail-or-type mask
            // 0xd.
            if ((dirtyFlags & 0xdL) != 0L && Detail != null) {
                // read Detail.uid
                uid = Detail.getUid();
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                // read Detail.has_collect
                hasCollect = (Detail != null ? Detail.getHas_collect() : 0) == 1;
            }
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Calls equals on the literal, so a null title gives false instead of throwing.
            addFavor = "addFavor".equals(Title);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // A null detail leaves uid at 0, so a type of 0 then hides the frame; uid 42 with type
            // 7 shows it.
            boolean sameUid = uid == Type;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (sameUid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the cover frame is hidden when the detail's uid equals the bound type
            frameCoverVisibility = sameUid ? View.GONE : View.VISIBLE;
        }
        // Each group runs only when its inputs changed: a title-only change (0x2) skips these
        // adapters and the visibility update and reaches only the animation.
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.formatPageView(this.btnAction, totalCountComment);
            BindingAdapters.bindJumpClick(this.btnAction, commentUrl, null, null, null, null);
            BindingAdapters.formatPageView(this.collectCountView, totalCountCollect);
            TextViewBindingAdapter.setText(this.tvCaption, caption);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.frameCover.setVisibility(frameCoverVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Runs under 0xb, so a new detail or a new title both reach the animation with fresh
            // hasCollect and addFavor values.
            BindingAdapters.animateLottie(this.animLoading, 0.5f, 1.0f, hasCollect, addFavor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }


}
