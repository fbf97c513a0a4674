/*
 * Binds one PersonalOrbitBean to a LinearLayoutCompat row that holds two included child bindings,
 * scoreBar (an AlbumLayoutBinding) and headBar (a PersonalOrbitItemBinding). setOrbit and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, derives visibilities, an icon, a name, a time and an avatar URL from
 * the orbit type, and writes them to the views. It then runs the children's own pending bindings.
 * Changes inside the children come in through onFieldChange, which marks their own bits so
 * hasPendingBindings reports them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import fennonex.network.bean.PersonalOrbitBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalOrbitBinding2 extends PersonalOrbitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the 11 binding slots. Index 0 is the root, and the two included
        // layouts are placed in slots 6 and 7 under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_personal_new_blog_album", "layout_personal_new_blog_short_video"},
            new int[] {6, 7},
            new int[] {R.layout.layout_personal_new_blog_album, R.layout.layout_personal_new_blog_short_video});
        // These views have ids but no expressions; they take slots 8 to 10 so the constructor can
        // cast them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.btnComment, 9);
        sViewsWithIds.put(R.id.btnFavor, 10);
    }
    @NonNull
    public final LinearLayoutCompat mRoot;

    public PersonalOrbitBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, which the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonalOrbitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (AlbumLayoutBinding) bindings[6]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (RoundedImageView) bindings[1]
            , (PersonalOrbitItemBinding) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags frees them after mapBindings used the layout-assigned tags to locate
        // these views.
        this.commentButton.setTag(null);
        this.moreButton.setTag(null);
        this.avatar.setTag(null);
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        // Storing this binding on the root lets later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock because setters may run on another thread while a bind
        // is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked too, because a change inside them needs a pass even
        // when this binding's own flags are clear.
        if (scoreBar.hasPendingBindings()) {
            return true;
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. The 0xc mask used in executeBindings includes it, so a
                // full invalidate recomputes every orbit expression even when orbit did not
                // change.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so they redraw in the same pass.
        scoreBar.invalidateAll();
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the orbit variable id. Any other id returns false, so callers learn the variable
        // does not belong to this layout.
        if (15 == variableId) {
            setOrbit((PersonalOrbitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any lifecycle-aware data they observe follows this
        // binding's lifecycle.
        scoreBar.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headBar and 1 is scoreBar, matching dirty bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((PersonalOrbitItemBinding) object, fieldId);
            case 1 :
                return onChangeScoreBar((AlbumLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScoreBar(AlbumLayoutBinding ScoreBar, int fieldId) {
        // Field id 0 stands for the whole object changing. Returning true makes the base class
        // schedule a rebind, and the 0x2 bit keeps hasPendingBindings true until then.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadBar(PersonalOrbitItemBinding HeadBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrbit(@Nullable PersonalOrbitBean Orbit) {
        // The field is stored before the bit is set, so a bind triggered by the bit reads the new
        // orbit.
        this.mOrbit = Orbit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing in one lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalOrbitBean orbit = mOrbit;
        // 0xc combines the orbit bit (0x4) with the full-invalidate bit (0x8).
        long orbitDirty = dirtyFlags & 0xcL;
        String orbitTime;
        boolean timeEmpty;
        boolean typeOne;
        int headBarVisibility;
        int buttonVisibility;
        Drawable commentIcon;
        boolean typeThree;
        int scoreBarVisibility;
        boolean typeTwo;
        if (orbitDirty != 0L) {
            int orbitType;
            // A null orbit gives type 0 and no time, so it matches none of types 1, 2 or 3.
            if (orbit != null) {
                orbitTime = orbit.getOrbit_time();
                orbitType = orbit.getOrbit_type();
            } else {
                orbitType = 0;
                orbitTime = null;
            }
            timeEmpty = TextUtils.isEmpty(orbitTime);
            typeTwo = orbitType == 2;
            typeThree = orbitType == 3;
            typeOne = orbitType == 1;
            // mark which dependent expressions have to be evaluated below
            if (orbitDirty != 0L) {
                // Bits above 0x8 are scratch bits, kept only in the local copy, that record which
                // branch each conditional takes so later steps read only the detail fields they
                // use. Example: type 1 sets 0x20, 0x80, 0x8000 and 0x10000 (not type 2), then
                // 0x800, so authorIcon is fetched and uploadUserImg is not.
                dirtyFlags |= timeEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= typeTwo ? 0x20000L | 0x80000L : 0x10000L | 0x40000L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= typeThree ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= typeOne ? 0x20L | 0x80L | 0x8000L : 0x10L | 0x40L | 0x4000L;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= typeOne ? 0x800L : 0x400L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Type 2 hides the comment and more buttons;
            // type 1 hides scoreBar and shows headBar, and every other type does the reverse.
            buttonVisibility = typeTwo ? 8 : 0;
            scoreBarVisibility = typeOne ? 8 : 0;
            headBarVisibility = typeOne ? 0 : 8;
            commentIcon = AppCompatResources.getDrawable(commentButton.getContext(),
                    typeOne ? R.drawable.ic_flower_nor : R.drawable.ic_personal_blog_good);
        } else {
            // These defaults are never written to views, because each view write below is guarded
            // by the same 0xc mask.
            commentIcon = null;
            scoreBarVisibility = 0;
            headBarVisibility = 0;
            buttonVisibility = 0;
            typeOne = false;
            typeTwo = false;
            orbitTime = null;
            typeThree = false;
            timeEmpty = false;
        }
        String authorIcon;
        String uploadUserImg;
        String authorName;
        String authorPhoto;
        String uploadUserName;
        // 0x20f00 is the union of the five field bits 0x100, 0x200, 0x400, 0x800 and 0x20000. Each
        // field is read only when its own bit is set and detail is non-null, otherwise it stays
        // null.
        if ((dirtyFlags & 0x20f00L) != 0L) {
            PersonalOrbitBean.DetailBean detail;
            if (orbit != null) {
                detail = orbit.getDetail();
            } else {
                detail = null;
            }
            authorIcon = (dirtyFlags & 0x800L) != 0L && detail != null ? detail.getAuthor_icon() : null;
            uploadUserImg = (dirtyFlags & 0x400L) != 0L && detail != null ? detail.getUpload_user_img() : null;
            authorName = (dirtyFlags & 0x100L) != 0L && detail != null ? detail.getAuthor_name() : null;
            authorPhoto = (dirtyFlags & 0x20000L) != 0L && detail != null ? detail.getAuthor_photo() : null;
            uploadUserName = (dirtyFlags & 0x200L) != 0L && detail != null ? detail.getUpload_user_name() : null;
        } else {
            uploadUserName = null;
            authorPhoto = null;
            authorIcon = null;
            uploadUserImg = null;
            authorName = null;
        }
        long bindDirty = dirtyFlags & 0xcL;
        // An empty or null time becomes "" before it reaches formatPostTime.
        String displayTime = bindDirty != 0L ? (timeEmpty ? "" : orbitTime) : null;
        String displayName;
        if (bindDirty != 0L) {
            // Type 3 shows the upload user's name; any other type shows the author's name.
            displayName = typeThree ? uploadUserName : authorName;
        } else {
            displayName = null;
        }
        String avatarSource;
        // Bit 0x10000 means the type is not 2. In that case type 1 uses the author icon and every
        // other type uses the upload user image.
        if ((dirtyFlags & 0x10000L) != 0L) {
            avatarSource = typeOne ? authorIcon : uploadUserImg;
        } else {
            avatarSource = null;
        }
        String avatarUrl;
        if (bindDirty != 0L) {
            // Example: type 2 takes authorPhoto, type 1 takes authorIcon, and type 3 takes
            // uploadUserImg.
            avatarUrl = typeTwo ? authorPhoto : avatarSource;
        } else {
            avatarUrl = null;
        }

        if (bindDirty != 0L) {
            this.scoreBar.getRoot().setVisibility(scoreBarVisibility);
            this.scoreBar.setOrbit(orbit);
            this.commentButton.setVisibility(buttonVisibility);
            this.commentButton.setIcon(commentIcon);
            this.moreButton.setVisibility(buttonVisibility);
            ImageView avatarView = this.avatar;
            // The default face drawable is passed with the URL, so a null URL still gives the
            // adapter an image to use.
            BindingAdapters.loadImageUrl(avatarView, avatarUrl,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_face_default), null, null);
            this.headBar.getRoot().setVisibility(headBarVisibility);
            this.headBar.setOrbit(orbit);
            BindingAdapters.formatPostTime(this.timeText, displayTime);
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }

        // executeBindingsOn runs each include's pending bindings, so they apply the orbit passed
        // to them above within this same pass.
        ViewDataBinding.executeBindingsOn(scoreBar);
        ViewDataBinding.executeBindingsOn(headBar);
    }
    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll in the
     * constructor narrows the flags to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): scoreBar
        flag 2 (0x4L): orbit
        flag 3 (0x8L): null
    flag mapping end*/
}
