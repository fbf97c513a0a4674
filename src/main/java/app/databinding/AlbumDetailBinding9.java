/*
 * Fills an album detail header from a DetailAlbumBean.Detail and the viewer's uid. Both are set
 * through setters that mark dirty bits and request a rebind: bit 0x1 marks a new detail, 0x2 a new
 * viewer uid and 0x8 a full invalidation. executeBindings snapshots and clears these bits under
 * the lock, derives texts, image urls, visibilities and a homepage link, and writes them to the
 * views. Detail-derived views are written only when bit 0x1 or 0x8 is set. The time text and
 * action bar depend on comparing the album owner's uid with the viewer's, so they also refresh
 * when only the uid changes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailAlbumBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AlbumDetailBinding9 extends AbstractAlbumDetailBinding {
    public void setKeyword(@Nullable String keyword) {
    }

    @Override
    public void setCurrentUid(int currentUid) {
        // The viewer uid is kept in the inherited position field, which executeBindings reads back
        // as currentUid and compares against the album owner's uid.
        this.position = currentUid;
        synchronized (this) {
            // Bit 0x2 is the only bit this setter raises, so a uid change alone refreshes the time
            // text and action bar visibility but not the detail-derived views.
            dirtyFlags |= 0x2L;
        }
        // 83 is the id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable DetailAlbumBean.Detail detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 0x1 drives every detail-derived view; notifying id 15 matches the id that
            // setVariable maps to this setter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.flParent, 14);
        VIEWS_WITH_IDS.put(R.id.expand, 15);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckedTextView collectToggle;
    @NonNull
    public final AppCompatImageView defaultIcon;
    @NonNull
    public final AppCompatTextView hitCountText;
    @NonNull
    public final View noteView;
    @NonNull
    public final AppCompatImageView ownerBadge;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    public AlbumDetailBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns 16 view slots, indexed by the layout's
        // binding tags plus the ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, AlbumDetailBinding9.INCLUDES, AlbumDetailBinding9.VIEWS_WITH_IDS));
    }

    public AlbumDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((TextView) bindings[7])
                , ((AppCompatTextView) bindings[13])
                , ((AppCompatTextView) bindings[10])
                , ((AppCompatToggleButton) bindings[15])
                , ((RoundedImageView) bindings[6])
                , ((LinearLayout) bindings[11])
                , ((FrameLayout) bindings[14])
                , ((RoundedImageView) bindings[1])
                , ((AppCompatImageView) bindings[4])
                , ((TextView) bindings[8]));
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        this.timeText.setTag(null);
        this.coverImage.setTag(null);
        this.actionBar.setTag(null);
        this.thumbImage.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.collectToggle = ((CheckedTextView) bindings[12]);
        this.collectToggle.setTag(null);
        this.defaultIcon = ((AppCompatImageView) bindings[2]);
        this.defaultIcon.setTag(null);
        this.hitCountText = ((AppCompatTextView) bindings[3]);
        this.hitCountText.setTag(null);
        this.noteView = ((View) bindings[5]);
        this.noteView.setTag(null);
        this.ownerBadge = ((AppCompatImageView) bindings[9]);
        this.ownerBadge.setTag(null);
        this.countText.setTag(null);
        // setRootTag ties this binding to the root view, then invalidateAll sets bit 0x8 so the
        // first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId
            , Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing it replaces the initial -1 and any earlier bits.
            // Because 0x8 falls inside both the 0x9 and 0xB masks, every view is rewritten.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the same lock the setters use, so a setter that runs during
            // binding raises fresh bits and schedules another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        DetailAlbumBean.Detail bdetail = detail;
        int currentUid = position;
        Integer isDefault;
        String note;
        boolean noteEmpty;
        boolean collected;
        int defaultIconVisibility;
        int privacyVisibility;
        boolean noUid;
        boolean ownAlbum;
        int uid;
        String authorName;
        int hitNum;
        String createTime;
        String authorPhoto;
        String photoAddress;
        int totalCountCollect;
        int ownerBadgeVisibility;
        int actionVisibility;
        // 0xB covers detail, viewer uid or full invalidation; if none of these bits is set,
        // nothing below is computed and every local takes its neutral default.
        if ((flags & 0xBL) != 0L) {
            long detailDirty = flags & 0x9L;
            if (detailDirty != 0L) {
                Integer isPrivacy;
                int hasCollect;
                // A null detail leaves every field null or 0. Texts then clear, and because
                // safeUnbox turns null into 0, the default and privacy icons are hidden.
                if (bdetail != null) {
                    authorName = bdetail.getAuthor_name();
                    isDefault = bdetail.is_default();
                    hitNum = bdetail.getHit_num();
                    createTime = bdetail.getCreate_time();
                    authorPhoto = bdetail.getAuthor_photo();
                    isPrivacy = bdetail.is_privacy();
                    note = bdetail.getNote();
                    photoAddress = bdetail.getPhoto_address();
                    hasCollect = bdetail.getHas_collect();
                    totalCountCollect = bdetail.getTotal_count_collect();
                } else {
                    hasCollect = 0;
                    authorName = null;
                    isDefault = null;
                    hitNum = 0;
                    createTime = null;
                    authorPhoto = null;
                    isPrivacy = null;
                    note = null;
                    photoAddress = null;
                    totalCountCollect = 0;
                }
                int defaultValue = ViewDataBinding.safeUnbox(isDefault);
                int privacyValue = ViewDataBinding.safeUnbox(isPrivacy);
                noteEmpty = TextUtils.isEmpty(note);
                // Only a has_collect value of exactly 1 checks the collect toggle; 0, 2 or a null
                // detail leave it unchecked.
                collected = hasCollect == 1;
                if (detailDirty != 0L) {
                    // Bits above 0x8 exist only in the local flags copy and record which branch
                    // each condition took; they never reach dirtyFlags.
                    flags |= noteEmpty ? 0x80000L : 0x40000L;
                }
                boolean notDefault = defaultValue == 0;
                boolean notPrivate = privacyValue == 0;
                if ((flags & 0x9L) != 0L) {
                    flags |= notDefault ? 0x8000L : 0x4000L;
                }
                if ((flags & 0x9L) != 0L) {
                    flags |= notPrivate ? 0x2000L : 0x1000L;
                }
                // Example: is_default 1 gives defaultValue 1 and notDefault false, so the default
                // icon is VISIBLE; 0 or null gives GONE. Privacy follows the same rule for
                // moreIcon.
                defaultIconVisibility = notDefault ? View.GONE : View.VISIBLE;
                privacyVisibility = notPrivate ? View.GONE : View.VISIBLE;
            } else {
                defaultIconVisibility = 0;
                privacyVisibility = 0;
                collected = false;
                authorName = null;
                isDefault = null;
                hitNum = 0;
                createTime = null;
                authorPhoto = null;
                note = null;
                photoAddress = null;
                totalCountCollect = 0;
                noteEmpty = false;
            }
            if (bdetail != null) {
                // The owner's uid is read even when only bit 0x2 is set, because the ownAlbum
                // comparison below needs it in that case too.
                uid = bdetail.getUid();
            } else {
                uid = 0;
            }
            long uidDirty = flags & 0x9L;
            if (uidDirty != 0L) {
                // A uid of 0, including one from a null detail, counts as no uid: it hides
                // ownerBadge and sets bit 0x20000. Any other uid sets 0x10000, which is the bit
                // that permits building the homepage link.
                noUid = ViewDataBinding.safeUnbox(Integer.valueOf(uid)) == 0;
                if (uidDirty != 0L) {
                    if (noUid) {
                        flags = flags | 0x200L | 0x20000L;
                    } else {
                        flags = flags | 0x100L | 0x10000L;
                    }
                }
                ownerBadgeVisibility = noUid ? View.GONE : View.VISIBLE;
            } else {
                noUid = false;
                ownerBadgeVisibility = 0;
            }
            // the album belongs to the current user
            ownAlbum = uid == currentUid;
            // Example: owner uid 42 and viewer uid 42 give ownAlbum true, which sets bit 0x20 and
            // hides the action bar; viewer uid 7 sets 0x10 and shows it. A null detail has uid 0,
            // so it matches a viewer uid of 0.
            if ((flags & 0xBL) != 0L) {
                if (ownAlbum) {
                    flags = flags | 0x20L | 0x800L;
                } else {
                    flags = flags | 0x10L | 0x400L;
                }
            }
            actionVisibility = ownAlbum ? View.GONE : View.VISIBLE;
        } else {
            ownAlbum = false;
            uid = 0;
            photoAddress = null;
            defaultIconVisibility = 0;
            privacyVisibility = 0;
            authorPhoto = null;
            collected = false;
            authorName = null;
            isDefault = null;
            note = null;
            noUid = false;
            noteEmpty = false;
            hitNum = 0;
            createTime = null;
            totalCountCollect = 0;
            ownerBadgeVisibility = 0;
            actionVisibility = 0;
        }
        // The time text needs bit 0x20 (own album) and an is_default of 0 or null. is_default is
        // read from the detail itself because the local isDefault stays null when only the viewer
        // uid changed.
        boolean showTimeText = (flags & 0x20L) != 0L
                && ViewDataBinding.safeUnbox(bdetail != null ? bdetail.is_default() : isDefault) == 0;
        // Built only for a nonzero owner uid; for example, uid 42 yields the homepage deep link
        // prefix followed by 42.
        String homepageUrl = (0x10000L & flags) != 0L ? "ccpiano://user/homepage/" + uid : null;
        // Example: a null or empty note gives the fixed prefix followed by the fixed placeholder;
        // a note of abc gives the prefix followed by abc. Left null when the detail did not
        // change.
        String intro = (flags & 0x9L) != 0L ? "\u7b80\u4ecb\uff1a" + (noteEmpty ? "\u6682\u65e0" : note) : null;
        long visibilityDirty = flags & 0xBL;
        int timeTextVisibility;
        if (visibilityDirty != 0L) {
            // Repeats the ownership requirement, so a non-owner never sees the time text, whatever
            // is_default holds.
            if (!ownAlbum) {
                showTimeText = false;
            }
            if (visibilityDirty != 0L) {
                flags |= showTimeText ? 0x80L : 0x40L;
            }
            timeTextVisibility = showTimeText ? View.VISIBLE : View.GONE;
        } else {
            timeTextVisibility = 0;
        }
        long bindDirty = flags & 0x9L;
        // authors without a uid get no homepage link
        String authorLink = bindDirty != 0L ? noUid ? "" : homepageUrl : null;
        // Every write in this block depends only on the detail, so it runs for bits 0x1 and 0x8
        // but not for a change to the viewer uid alone.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, authorName);
            TextViewBindingAdapter.setText(this.artistText, intro);
            ImageView cover = this.coverImage;
            // Each image call passes its url together with a drawable from resources:
            // ic_face_default for the author photo and ic_loading for the album photo.
            BindingAdapters.loadImageUrl(cover, authorPhoto,
                    AppCompatResources.getDrawable(cover.getContext(), R.drawable.ic_face_default), null, null);
            ImageView thumb = this.thumbImage;
            BindingAdapters.loadImageUrl(thumb, photoAddress,
                    AppCompatResources.getDrawable(thumb.getContext(), R.drawable.ic_loading), null, null);
            this.moreIcon.setVisibility(privacyVisibility);
            BindingAdapters.formatPageView(this.collectToggle, totalCountCollect);
            this.collectToggle.setChecked(collected);
            this.defaultIcon.setVisibility(defaultIconVisibility);
            BindingAdapters.formatPageView(this.hitCountText, hitNum);
            // noteView receives the empty string for a zero uid and the homepage link otherwise.
            BindingAdapters.bindJumpClick(this.noteView, authorLink, null, null, null, null);
            this.ownerBadge.setVisibility(ownerBadgeVisibility);
            BindingAdapters.formatPostTime(this.countText, createTime);
        }
        // These two visibilities also depend on the viewer uid, so they refresh on bit 0x2 alone
        // as well.
        if ((flags & 0xBL) != 0L) {
            this.timeText.setVisibility(timeTextVisibility);
            this.actionBar.setVisibility(actionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 15, 83 and 1 map to detail, viewer uid and keyword; any other id sets
        // nothing and returns false.
        if (15 == variableId) {
            setDetail((DetailAlbumBean.Detail) variable);
        }
        else if (83 == variableId) {
            // Casting to Integer and unboxing into the int parameter throws NullPointerException
            // for a null variable.
            setCurrentUid((Integer) variable);
        }
        else if (1 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @NonNull
    @Override
    public CheckedTextView getCollect() {
        // Exposes the collect toggle, which executeBindings checks from has_collect and labels
        // with the collect count.
        return collectToggle;
    }
}
