/*
 * Binds an album object and separate title and subtitle strings onto an album header built from a
 * constraint root, a cover image and four text views. Each setter stores its value, sets its bit
 * in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. An album change refreshes the cover, the
 * name, author, count and hit views, and the author's click target, while a change to any of the
 * three inputs refreshes the root layout's click target.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.fennonex.gqjianpu.R;

public class AlbumDetailBinding4 extends AlbumDetailBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guidelines and the barrier carry no binding tags, so this table places them by view id
     * in slots 6 to 8 of the bindings array; tagged views fill slots 0 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlbumDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once and collects the nine bound views into an array indexed by
        // slot; 9 must equal the highest slot used plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AlbumDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding to watch no observable fields, which is why onFieldChange
        // returns false; the casts must follow the slot numbers used in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags the layout put on these views once they have been located, so
        // the tags are not mistaken for other data later.
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first frame binds every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit lies inside both masks that executeBindings checks (0xa and 0xf), so
                // the next pass runs every branch; plain assignment is enough because 0x8 already
                // covers every other bit.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws a ClassCastException on the cast.
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setAlbum((fennonex.network.bean.AlbumBean) variable);
        }
        else if (3 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only inside the 0xf mask, so a title change alone reruns just the root layout
     * click binding and leaves the album views untouched.
     */
    public void setTitle(@Nullable String Title) {
        this.mAlbumTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0xa mask, so this refreshes every album-driven view as well as the
     * root click target.
     */
    public void setAlbum(@Nullable AlbumBean Album) {
        this.mAlbum = Album;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * The subtitle is kept in mArtistName; like the title, its bit 0x4 only triggers the root
     * click binding.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mArtistName = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs on another thread
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.mAlbumTitle;
        fennonex.network.bean.AlbumBean album = this.mAlbum;
        java.lang.String subtitle = this.mArtistName;
        java.lang.String titleValueOfAlbumOpern_num = null;
        int albumHit_num = 0;
        boolean albumUidIsZero = false;
        java.lang.String albumAuthor_name = null;
        java.lang.String albumPhoto_address = null;
        java.lang.Integer albumUid = null;
        java.lang.String albumName = null;
        java.lang.String albumDetailUrl = null;
        java.lang.String userHomepageUrl = null;
        java.lang.String authorJumpUrl = null;

        // The detail link is rebuilt on any change; when album is null the album id part defaults
        // to 0.
        if ((dirtyFlags & 0xfL) != 0) {



            // The 0xa mask is the album bit plus the invalidate bit, so album fields are read only
            // when the album changed or everything was invalidated.
            if ((dirtyFlags & 0xaL) != 0) {
                    java.lang.Integer albumOpern_num = null;
                    java.lang.Integer albumHit_numBoxed = null;

                    if (album != null) {
                        // read album.author_name
                        albumAuthor_name = album.getAuthor_name();
                        // read album.opern_num
                        albumOpern_num = album.getOpern_num();
                        // read album.hit_num
                        albumHit_numBoxed = album.getHit_num();
                        // read album.photo_address
                        albumPhoto_address = album.getPhoto_address();
                        // read album.uid
                        albumUid = album.getUid();
                        // read album.name
                        albumName = album.getName();
                    }


                    // read (album.opern_num) + ("首")
                    titleValueOfAlbumOpern_num = (albumOpern_num) + ("首");
                    // safeUnbox turns a null count into 0 before it is formatted.
                    albumHit_num = ViewDataBinding.safeUnbox(albumHit_numBoxed);
                    // an author without a uid gets no homepage link
                    albumUidIsZero = ViewDataBinding.safeUnbox(albumUid) == 0;
                // Bits 0x10 and 0x20 exist only in this local copy and pick the branch below: a
                // null or 0 uid sets 0x20, while a uid of 42 sets 0x10 and yields the homepage
                // prefix followed by 42.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (albumUidIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // read ("ccpiano://detail/album/") + (album.cid)
            albumDetailUrl = ("ccpiano://detail/album/") + ((album != null) ? (album.getCid()) : (0));
        }
        // The homepage link is built only for a non-zero uid, so concatenation is skipped for
        // authors without one.
        if ((dirtyFlags & 0x10L) != 0) {

                // read ("ccpiano://user/homepage/") + (album.uid)
                userHomepageUrl = ("ccpiano://user/homepage/") + (albumUid);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a zero uid the author view gets an empty jump target instead of a homepage
                // link.
                authorJumpUrl = ((albumUidIsZero) ? ("") : (userHomepageUrl));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, albumAuthor_name);
            app.binding.BindingAdapters.bindJumpClick(this.subtitleText, authorJumpUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, titleValueOfAlbumOpern_num);
            app.binding.BindingAdapters.formatPageView(this.countText, albumHit_num);
            app.binding.BindingAdapters.loadImageUrl(this.coverImage, albumPhoto_address, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, albumName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The root's click target takes the detail link and passes the standalone title and
            // subtitle as extra arguments, which is why this runs under the wider 0xf mask.
            app.binding.BindingAdapters.bindJumpClick(this.rootLayout, albumDetailUrl, null, title, subtitle, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): album
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
        flag 4 (0x10L): album.uid != 0
        flag 5 (0x20L): album.uid == 0
    flag mapping end*/
}
