/*
 * Binds a collection header card. A count, an id, a show-more flag and a CollectionType drive a
 * count label, a click link and the visibility of an action button, and an icon with a status
 * text. Each setter stores its value in an inherited field (minCount, maxCount, enabled, state),
 * sets one dirty bit from 0x1 to 0x8 and requests a rebind; invalidateAll sets 0x10.
 * executeBindings takes a snapshot of the bits and tests each input's own bit together with 0x10,
 * so only views fed by changed inputs are rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.comment.personal.CollectionType;

import com.google.android.material.button.MaterialButton;

public class CreatedAlbumBinding extends ButtonStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view in the five slots is found through its layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView countText;
    public long dirtyFlags = -1;

    public CreatedAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CreatedAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[1]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (AppCompatTextView) bindings[2];
        this.countText.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full refresh rewrites every
            // view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Integer and Boolean casts are unboxed into the setters' primitive parameters, so ids
        // 10, 83 and 30 need non-null values.
        if (10 == variableId) {
            setCount((Integer) variable);
        } else if (83 == variableId) {
            setAlbumId((Integer) variable);
        } else if (30 == variableId) {
            setShowMore((Boolean) variable);
        } else if (82 == variableId) {
            setHeadType((CollectionType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(int Count) {
        this.minCount = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setAlbumId(int AlbumId) {
        // The value is stored in maxCount, which executeBindings reads back as albumId1.
        this.maxCount = AlbumId;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setShowMore(boolean ShowMore) {
        this.enabled = ShowMore;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setHeadType(@Nullable CollectionType HeadType) {
        // Stored in state; executeBindings compares it with HeadScore and reads its title.
        this.state = HeadType;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String countStrLLeftParenAsLowerCaseStringCountLowerCaseAsStringRRightParenGELowerCaseAsStringComAndroidxDatabindingEmptyString = null;
        String albumId = null;
        // All inputs are read from the fields before the masks are tested, so every write in this
        // pass uses the latest stored values.
        int count = minCount;
        int albumId1 = maxCount;
        boolean showMore = enabled;
        CollectionType headType = state;
        String headTypeTitle = null;
        int showMoreInvisibleGONEViewGONE = 0;
        boolean headTypeHeadScore = false;
        int headVisibility = 0;

        // The label is built in two steps: a count of 3 first gives "(3", and then the fixed
        // suffix closes it with ")".
        if ((dirtyFlags & 0x11L) != 0) {

            // read "(" + count
            countStrLLeftParenAsLowerCaseStringCountLowerCaseAsStringRRightParenGELowerCaseAsStringComAndroidxDatabindingEmptyString = "(" + count;
            // read ("(" + count) + "\u4e2a)"
            countStrLLeftParenAsLowerCaseStringCountLowerCaseAsStringRRightParenGELowerCaseAsStringComAndroidxDatabindingEmptyString = countStrLLeftParenAsLowerCaseStringCountLowerCaseAsStringRRightParenGELowerCaseAsStringComAndroidxDatabindingEmptyString + "\u4e2a)";
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The link is a fixed prefix followed by the id, so id 42 gives a link ending in /42;
            // it becomes the button's click target below.
            albumId = "ccpiano://user/created/album/" + albumId1;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if (showMore) {
                    // These branch bits are set only on the local copy and are not read again in
                    // this method.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read showMore ? View.VISIBLE : View.GONE
            showMoreInvisibleGONEViewGONE = showMore ? View.VISIBLE : View.GONE;
        }
        // A null headType is not equal to HeadScore, so the icon becomes GONE and the status text
        // is set to null.
        if ((dirtyFlags & 0x18L) != 0) {

            // read headType == HeadScore
            headTypeHeadScore = headType == CollectionType.HeadScore;
            if ((dirtyFlags & 0x18L) != 0) {
                if (headTypeHeadScore) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The title is read only for a non-null type; otherwise headTypeTitle stays null and
            // the status text is cleared.
            if (headType != null) {
                // read headType.title
                headTypeTitle = headType.getTitle();
            }

            // read headType == HeadScore ? View.VISIBLE : View.GONE
            headVisibility = headTypeHeadScore ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.iconView.setVisibility(headVisibility);
            TextViewBindingAdapter.setText(this.statusText, headTypeTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countStrLLeftParenAsLowerCaseStringCountLowerCaseAsStringRRightParenGELowerCaseAsStringComAndroidxDatabindingEmptyString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // showMore false hides the button with GONE, but its click link is still bound
            // whenever the id changes.
            this.actionButton.setVisibility(showMoreInvisibleGONEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only after an id change or a full refresh, so toggling showMore does not rebind
            // the click.
            BindingAdapters.bindJumpClick(this.actionButton, albumId, null, null, null, null);
        }
    }
}
