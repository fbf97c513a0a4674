/*
 * Binds an album detail screen from three inputs (a title string, a detail object and a favorite
 * flag) to a cover image, intro and name texts, two texts whose visibility changes, and a
 * checkbox. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them and recomputes only the views whose
 * inputs changed. Bit 0x8 stands for a full rebind, so every mask in executeBindings includes it.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

import java.util.List;

public class AlbumDetailBinding8 extends NewEditAlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here are never updated in executeBindings; mapBindings places them at
        // slots 7 to 13 of the fourteen-slot array, after the bound views at slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.actionbar_title, 9);
        sViewsWithIds.put(R.id.btnCover, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.rlNameParent, 12);
        sViewsWithIds.put(R.id.rlLabelParent, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlbumDetailBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AlbumDetailBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives each view from its slot, so the slot numbers here must
        // agree with the id table above for slots 7 to 13.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.checkbox.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every bound view is filled on the first pass, even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Ids 66, 15 and 6 go to the title, detail and favorite setters; a value of the wrong
            // type fails its cast, and any other id returns false.
            if (66 == variableId) {
                setTitle((String) variable);
            }
            else if (15 == variableId) {
                setDetail((fennonex.network.bean.DetailAlbumBean.Detail) variable);
            }
            else if (6 == variableId) {
                setFavorite((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable fennonex.network.bean.DetailAlbumBean.Detail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable java.lang.Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        fennonex.network.bean.DetailAlbumBean.Detail detail = this.mDetail;
        java.lang.Boolean favorite = this.mFavorite;
        int detailIntroColor = 0;
        boolean titleEmpty = false;
        int detailPrivacyVisibility = 0;
        int detailEmptyListVisibility = 0;
        java.lang.String detailPhoto_address = null;
        boolean favoriteChecked = false;
        java.lang.String detailNote = null;
        boolean detailNoteIsEmpty = false;
        java.lang.String detailName = null;
        java.lang.String detailNoteText = null;
        java.lang.String coverUrl = null;

        // Mask 0xb covers title, detail and full rebind, which are the inputs the cover image
        // depends on.
        if ((dirtyFlags & 0xbL) != 0) {

                // read TextUtils.isEmpty(title)
                titleEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0xbL) != 0) {
                if(titleEmpty) {
                        // Bit 0x20 marks an empty title. It is the only branch bit read later,
                        // where it decides whether the detail's photo address is fetched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Mask 0xa covers detail and full rebind; everything in this block reads only the detail.
        if ((dirtyFlags & 0xaL) != 0) {
                java.lang.Integer detailIs_privacy = null;
                List<ScoreBean2> detailListMusicBook = null;

                if (detail != null) {
                    // read detail.note
                    detailNote = detail.getNote();
                    // read detail.is_privacy
                    detailIs_privacy = detail.is_privacy();
                    // read detail.name
                    detailName = detail.getName();
                    // read detail.list_music_book
                    detailListMusicBook = detail.getList_music_book();
                }

                // read TextUtils.isEmpty(detail.note)
                detailNoteIsEmpty = TextUtils.isEmpty(detailNote);
                // safeUnbox turns a null is_privacy into 0, so a missing value counts as not
                // private.
                int detailIsPrivacyInt = ViewDataBinding.safeUnbox(detailIs_privacy);
            if((dirtyFlags & 0xaL) != 0) {
                if(detailNoteIsEmpty) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
                // read detail.list_music_book.size(), 0 when there is no list
                int itemsSize = (detailListMusicBook != null) ? detailListMusicBook.size() : 0;
                // read TextUtils.isEmpty(detail.note) ? profile_text_nor_color : profile_text_sel_color
                detailIntroColor = (detailNoteIsEmpty) ? (ViewDataBinding.getColorFromResource(this.titleView, R.color.profile_text_nor_color)) : (ViewDataBinding.getColorFromResource(this.titleView, R.color.profile_text_sel_color));
                // Example: is_privacy 1 makes this false, so text3 becomes VISIBLE; is_privacy 0
                // or null hides text3.
                boolean detailNotPrivate = detailIsPrivacyInt == 0;
                // A null list has size 0 and so counts as empty, which makes text2 VISIBLE; a list
                // of three scores hides text2.
                boolean detailListEmpty = ViewDataBinding.safeUnbox(itemsSize) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(detailNotPrivate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read detail.is_privacy == 0 ? View.GONE : View.VISIBLE
                detailPrivacyVisibility = (detailNotPrivate) ? (View.GONE) : (View.VISIBLE);
            if((dirtyFlags & 0xaL) != 0) {
                if(detailListEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read detail.list_music_book.size() == 0 ? View.VISIBLE : View.GONE
                detailEmptyListVisibility = (detailListEmpty) ? (View.VISIBLE) : (View.GONE);
        }

        // Mask 0xc covers favorite and full rebind; a null favorite unboxes to false and leaves
        // the checkbox unchecked.
        if ((dirtyFlags & 0xcL) != 0) {

                // read favorite ? true : false
                favoriteChecked = ViewDataBinding.safeUnbox(favorite);
        }
        // An empty or null note shows a fixed placeholder prompt in the normal color chosen above;
        // a non-empty note shows itself in the selected color.
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtils.isEmpty(detail.note) ? "有趣的简介更容易吸引粉丝哦～" : detail.note
                detailNoteText = (detailNoteIsEmpty) ? ("有趣的简介更容易吸引粉丝哦～") : (detailNote);
        }
        // The photo address is read only when the title was empty, because otherwise the title
        // itself serves as the cover image address.
        if ((dirtyFlags & 0x20L) != 0) {

                if (detail != null) {
                    // read detail.photo_address
                    detailPhoto_address = detail.getPhoto_address();
                }
        }
        // Example: an empty title with a photo address set loads the photo; the title "x.jpg"
        // loads "x.jpg" and the photo address is never read.
        if ((dirtyFlags & 0xbL) != 0) {

                // read TextUtils.isEmpty(title) ? detail.photo_address : title
                coverUrl = (titleEmpty) ? (detailPhoto_address) : (title);
        }

        // titleView gets the intro text and color, and subtitle gets the album name; both are set
        // only when the detail changed or a full rebind is pending.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, detailNoteText);
            this.titleView.setTextColor(detailIntroColor);
            TextViewBindingAdapter.setText(this.subtitle, detailName);
            this.text2.setVisibility(detailEmptyListVisibility);
            this.text3.setVisibility(detailPrivacyVisibility);
        }
        // The cover load also reruns when only the title changes, since coverUrl depends on both
        // the title and the detail.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.loadImageUrl(this.avatar, coverUrl, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkbox.setChecked(favoriteChecked);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): detail
        flag 2 (0x4L): favorite
        flag 3 (0x8L): null
    flag mapping end*/
}
