/*
 * Binds a score detail, a playback state, an expanded flag, a playing flag and a current user id
 * onto a 27-view layout. Setters store their value in a superclass field, OR a dirty bit under the
 * object lock and request a rebind; the playback state is also registered as observable slot 0, so
 * its own change notifications raise bit 0x1 through onFieldChange. executeBindings takes and
 * clears the bits, derives labels, link strings, drawables and visibilities only for the masks
 * that are dirty, and writes each view group only when its mask is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import app.binding.AppConfig;
import app.comment.detail.PlaybackState;

import fennonex.network.bean.ConfigBean;
import fennonex.network.bean.DetailSingleBean;
import fennonex.ui.widget.NestedScrollableHost;
import fennonex.ui.widget.RatingView;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DetailSingleBinding extends ScoreDetailBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 19 to 26 have ids but no bound expressions; mapBindings places them at these
        // slots, and the array constructor hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 19);
        sViewsWithIds.put(R.id.rating, 20);
        sViewsWithIds.put(R.id.section1, 21);
        sViewsWithIds.put(R.id.section2, 22);
        sViewsWithIds.put(R.id.control, 23);
        sViewsWithIds.put(R.id.fullscreen, 24);
        sViewsWithIds.put(com.mobile.auth.R.id.container, 25);
        sViewsWithIds.put(R.id.view_pager, 26);
    }

    // Bit 0x1: player state, 0x2: playing, 0x4: current user id, 0x8: expanded, 0x10: detail, 0x20: full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView typeTypenameText;
    @NonNull
    public final TextView hitNumText;
    @NonNull
    public final TextView typenameText;
    @NonNull
    public final TextView tonalityText;
    @NonNull
    public final TextView authorText;

    /**
     * 27 slots: 0 to 18 for views with bound expressions, 19 to 26 for the id-only views listed
     * above.
     */
    public DetailSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Only fieldId 0, a whole-object change, marks the player-state bit; any other id returns
     * false. Returning true asks the base class to schedule a rebind.
     */
    public final boolean onChangePlayerState(PlaybackState playerState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x10 lies in masks 0x30, 0x32 and 0x34, so a new detail refreshes its texts and link
     * strings, the favorite badge visibility and the VIP subtitle.
     */
    public void setDetail(@Nullable DetailSingleBean.Detail detail) {
        this.mDetail = detail;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The playing flag is kept in mRefreshing; its bit 0x2 is read only through mask 0x32, which
     * decides whether the VIP subtitle is visible.
     */
    public void setPlaying(boolean playing) {
        this.mRefreshing = playing;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * The expanded flag is kept in mLoading; its bit 0x8 is read through mask 0x28, which drives
     * the description's line limit and toggle.
     */
    public void setExpanded(boolean expanded) {
        this.mLoading = expanded;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * updateRegistration makes slot 0 listen to the new state instead of the old one, so its later
     * changes reach onChangePlayerState; the state itself is kept in mFeedItem.
     */
    public void setPlayerState(@Nullable PlaybackState playerState) {
        updateRegistration(0, playerState);

        this.mFeedItem = playerState;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * The id is kept in mCommentCount; bit 0x4 lies only in mask 0x34, so changing it re-decides
     * just the favorite badge visibility.
     */
    public void setCurrentUserId(int currentUserId) {
        this.mCommentCount = currentUserId;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every group mask tested in executeBindings (0x21, 0x28, 0x30, 0x32 and
            // 0x34), so the next pass rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear in one locked step, so setters that run during this pass set bits for
        // a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean currentPlaying = this.mRefreshing;
        int currentUserId = this.mCommentCount;
        boolean bindingExpanded = this.mLoading;
        DetailSingleBean.Detail bindingDetail = this.mDetail;
        PlaybackState bindingPlayerState = this.mFeedItem;

        String expandLabel;
        int maxLines;
        // Expanded gives Integer.MAX_VALUE lines and the collapse label; collapsed gives 2 lines
        // and the expand label.
        if ((dirtyFlags & 0x28L) != 0L) {
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= bindingExpanded ? 0x800000L | 0x80000000L : 0x400000L | 0x40000000L;
            }
            if (bindingExpanded) {
                expandLabel = this.collectButton.getResources().getString(R.string.composer_view_collapse);
            } else {
                expandLabel = this.collectButton.getResources().getString(R.string.composer_view_expand);
            }
            maxLines = bindingExpanded ? Integer.MAX_VALUE : 2;
        } else {
            expandLabel = null;
            maxLines = 0;
        }

        int detailImageCount;
        boolean imageCountPositive;
        boolean noArtistId;
        boolean hasAuthorUid;
        boolean authorUidUnset;
        int auditionVisibility;
        String detailTypeTypename;
        int detailHitNum;
        String authorAvatar;
        String vipMessage;
        String detailTypename;
        String detailName;
        String createTime;
        String detailAuthor;
        String detailDesc;
        String detailTypeTonality;
        Integer typeIdAlbumId;
        int authorUid;
        // Mask 0x34 covers detail, user id or full rebind, while the inner 0x30 covers only detail
        // or full rebind; when only the user id changed, the detail texts keep their defaults and
        // just the author uid is read.
        if ((dirtyFlags & 0x34L) != 0L) {
            if ((dirtyFlags & 0x30L) != 0L) {
                String auditionUrtext;
                int hasBuy;
                String[] imageList;
                // A null detail yields null texts, a hit count of 0 and no purchase, so the views
                // are cleared rather than left stale.
                if (bindingDetail != null) {
                    detailTypeTypename = bindingDetail.getType_typename();
                    detailHitNum = bindingDetail.getHit_num();
                    imageList = bindingDetail.getImage_list();
                    authorAvatar = bindingDetail.getAuthor_photo();
                    auditionUrtext = bindingDetail.getAudition_urtext();
                    detailTypename = bindingDetail.getTypename();
                    detailName = bindingDetail.getName();
                    createTime = bindingDetail.getCreate_time();
                    detailAuthor = bindingDetail.getAuthor();
                    hasBuy = bindingDetail.getHas_buy();
                    detailDesc = bindingDetail.getDesc();
                    detailTypeTonality = bindingDetail.getType_tonality();
                    typeIdAlbumId = bindingDetail.getType_id_2_album_id();
                } else {
                    imageList = null;
                    detailTypeTypename = null;
                    detailHitNum = 0;
                    authorAvatar = null;
                    auditionUrtext = null;
                    detailTypename = null;
                    detailName = null;
                    createTime = null;
                    detailAuthor = null;
                    hasBuy = 0;
                    detailDesc = null;
                    detailTypeTonality = null;
                    typeIdAlbumId = null;
                }
                // The image count is the list length, or 0 for a null list; a count above 0 sets
                // bit 0x8000000, which later selects the index label.
                detailImageCount = imageList != null ? imageList.length : 0;
                boolean auditionEmpty = TextUtils.isEmpty(auditionUrtext);
                // A has_buy of 0 picks the first of two fixed messages for subtitleText, any other
                // value the second.
                boolean notBought = hasBuy == 0;
                // safeUnbox turns a null album id into 0; an album id of 0 then marks that no
                // artist link is built.
                int albumId = ViewDataBinding.safeUnbox(typeIdAlbumId);
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= auditionEmpty ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= notBought ? 0x8000L : 0x4000L;
                }
                imageCountPositive = detailImageCount > 0;
                // An empty or null audition text gives 8 (View.GONE) for headerLayout; otherwise 0
                // (View.VISIBLE).
                auditionVisibility = auditionEmpty ? 8 : 0;
                if (notBought) {
                    vipMessage = "\u6210\u4e3a\u793a\u4f8bVIP\uff0c\u6b64\u66f2\u8c31\u514d\u8d39\u770b";
                } else {
                    vipMessage = "\u5c0a\u656c\u7684VIP\u4f1a\u5458\uff0c\u6b64\u66f2\u8c31\u5df2\u5411\u60a8\u514d\u8d39";
                }
                noArtistId = albumId == 0;
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= imageCountPositive ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= noArtistId ? 0x800L : 0x400L;
                }
            } else {
                detailImageCount = 0;
                imageCountPositive = false;
                auditionVisibility = 0;
                detailTypeTypename = null;
                detailHitNum = 0;
                authorAvatar = null;
                vipMessage = null;
                detailTypename = null;
                detailName = null;
                createTime = null;
                detailAuthor = null;
                noArtistId = false;
                detailDesc = null;
                detailTypeTonality = null;
                typeIdAlbumId = null;
            }
            // The author uid is read under 0x34 and not only 0x30, because the favorite badge
            // compares it with currentUserId even when only the user id changed.
            authorUid = bindingDetail != null ? bindingDetail.getAuthor_uid() : 0;
            hasAuthorUid = authorUid != 0;
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= hasAuthorUid ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                // A uid of 0 marks the author home link to be replaced by an empty string further
                // down.
                authorUidUnset = ViewDataBinding.safeUnbox(Integer.valueOf(authorUid)) == 0;
                dirtyFlags |= authorUidUnset ? 0x2000L : 0x1000L;
            } else {
                authorUidUnset = false;
            }
        } else {
            typeIdAlbumId = null;
            authorUid = 0;
            detailImageCount = 0;
            imageCountPositive = false;
            noArtistId = false;
            hasAuthorUid = false;
            authorUidUnset = false;
            auditionVisibility = 0;
            detailTypeTypename = null;
            detailHitNum = 0;
            authorAvatar = null;
            vipMessage = null;
            detailTypename = null;
            detailName = null;
            createTime = null;
            detailAuthor = null;
            detailDesc = null;
            detailTypeTonality = null;
        }

        boolean vipPurchaseEnabled;
        // VIP purchase counts as enabled only when the global config's enable_buy_vip unboxes to
        // exactly 1; a null config or null value unboxes to 0 and gives false.
        if ((dirtyFlags & 0x32L) != 0L) {
            ConfigBean config = AppConfig.getConfig();
            vipPurchaseEnabled = ViewDataBinding.safeUnbox(config != null ? config.getEnable_buy_vip() : null) == 1;
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= vipPurchaseEnabled ? 0x200L : 0x100L;
            }
        } else {
            vipPurchaseEnabled = false;
        }

        int primaryVisibility;
        Drawable playButtonDrawable;
        Drawable favoriteIconDrawable;
        String playingText;
        String displayText;
        // Mask 0x21 covers the player state or a full rebind; a null state counts as not playing
        // and not favorite, with null texts.
        if ((dirtyFlags & 0x21L) != 0L) {
            boolean isPlaying;
            boolean isFavorite;
            if (bindingPlayerState != null) {
                isPlaying = bindingPlayerState.isPlaying();
                playingText = bindingPlayerState.getPlayLabel();
                displayText = bindingPlayerState.getFormatProgress();
                isFavorite = bindingPlayerState.isFavorite();
            } else {
                isPlaying = false;
                isFavorite = false;
                playingText = null;
                displayText = null;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isPlaying ? 0x80L | 0x800000000L : 0x40L | 0x400000000L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isFavorite ? 0x200000000L : 0x100000000L;
            }

            // Playing shows primaryText and the pause icon; not playing hides it (8) and shows the
            // play icon; favorite picks the checkmark drawable for badgeIcon, otherwise the add
            // drawable.
            primaryVisibility = isPlaying ? 0 : 8;

            playButtonDrawable = AppCompatResources.getDrawable(this.playIcon.getContext(),
                    isPlaying ? R.drawable.ic_score_pause : R.drawable.ic_score_play);

            favoriteIconDrawable = AppCompatResources.getDrawable(this.badgeIcon.getContext(),
                    isFavorite ? R.drawable.vector_checkmark_white : R.drawable.vector_add);
        } else {
            displayText = null;
            playButtonDrawable = null;
            favoriteIconDrawable = null;
            playingText = null;
            primaryVisibility = 0;
        }

        String imageIndexLabel;
        // Bit 0x8000000 is set only when this pass found a positive image count; with 3 images the
        // label becomes "1/3".
        if ((dirtyFlags & 0x8000000L) != 0L) {
            imageIndexLabel = "1/" + String.valueOf(detailImageCount);
        } else {
            imageIndexLabel = null;
        }

        // True only when the author uid is nonzero (bit 0x80000) and differs from the current
        // user, e.g. uid 12 with current user 7; with current user 12 it is false.
        boolean authorIsOtherUser = (dirtyFlags & 0x80000L) != 0L && authorUid != currentUserId;

        // The artist link string, ending in the album id, is built only when that id is nonzero
        // (bit 0x400).
        String artistUrl = (dirtyFlags & 0x400L) != 0L ? "ccpiano://detail/artist/" + typeIdAlbumId : null;

        // A sale price counts only when VIP purchase is enabled (bit 0x200) and the price is above
        // 0; a null detail counts as price 0.
        boolean hasSalePrice = (dirtyFlags & 0x200L) != 0L
                && (bindingDetail != null ? bindingDetail.getSale_price() : 0.0F) > 0.0F;

        String authorHomeUrl;
        // The author home link string is built only when the uid is nonzero (bit 0x1000).
        if ((dirtyFlags & 0x1000L) != 0L) {
            authorHomeUrl = "ccpiano://user/homepage/" + authorUid;
        } else {
            authorHomeUrl = null;
        }

        // Outside mask 0x32 hasSalePrice is reset to false, and inside it a disabled VIP purchase
        // forces it false.
        if ((dirtyFlags & 0x32L) != 0L) {
            if (!vipPurchaseEnabled) {
                hasSalePrice = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= hasSalePrice ? 0x200000L : 0x100000L;
            }
        } else {
            hasSalePrice = false;
        }

        // Under 0x30, a zero album id or author uid turns its link into an empty string, and no
        // images turns the index label into "0/0"; outside 0x30 all three are null.
        if ((dirtyFlags & 0x30L) != 0L) {
            if (noArtistId) {
                artistUrl = "";
            }
            if (authorUidUnset) {
                authorHomeUrl = "";
            }
            if (!imageCountPositive) {
                imageIndexLabel = "0/0";
            }
        } else {
            imageIndexLabel = null;
            authorHomeUrl = null;
            artistUrl = null;
        }

        int favoriteVisibility;
        // The badge shows (0) only for another user's work; a zero uid or the user's own uid hides
        // it (8).
        if ((dirtyFlags & 0x34L) != 0L) {
            if (!hasAuthorUid) {
                authorIsOtherUser = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= authorIsOtherUser ? 0x20000L : 0x10000L;
            }
            favoriteVisibility = authorIsOtherUser ? 0 : 8;
        } else {
            favoriteVisibility = 0;
        }

        int vipVisibility;
        // currentPlaying, read from mRefreshing, survives only with a sale price, so the subtitle
        // shows (0) only when both hold; playing with price 0 hides it (8).
        if ((dirtyFlags & 0x32L) != 0L) {
            if (!hasSalePrice) {
                currentPlaying = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= currentPlaying ? 0x20000000L : 0x10000000L;
            }
            vipVisibility = currentPlaying ? 0 : 8;
        } else {
            vipVisibility = 0;
        }

        // The toggle's checked state, its label and the description's line limit all come from the
        // expanded flag.
        if ((dirtyFlags & 0x28L) != 0L) {
            this.collectButton.setChecked(bindingExpanded);
            TextViewBindingAdapter.setText(this.collectButton, expandLabel);
            this.durationText.setMaxLines(maxLines);
        }

        // All detail-driven views; the avatar falls back to ic_face_default, and the same author
        // home link is bound on both avatarImage and authorLayout.
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.loadImageUrl(this.avatarImage, authorAvatar,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default),
                    null,
                    null
            );

            BindingAdapters.bindJumpClick(this.avatarImage, authorHomeUrl,
                    null,
                    null,
                    null,
                    null
            );

            BindingAdapters.setHtmlText(this.durationText, detailDesc);

            this.headerLayout.setVisibility(auditionVisibility);

            TextViewBindingAdapter.setText(this.nameText, detailName);

            BindingAdapters.formatBirthday(this.createTimeText, createTime);

            TextViewBindingAdapter.setText(this.typeTypenameText, detailTypeTypename);

            BindingAdapters.formatPageView(this.hitNumText, detailHitNum);

            TextViewBindingAdapter.setText(this.typenameText, detailTypename);

            BindingAdapters.bindJumpClick(this.typenameText, artistUrl,
                    null,
                    null,
                    null,
                    null
            );

            TextViewBindingAdapter.setText(this.tonalityText, detailTypeTonality);

            TextViewBindingAdapter.setText(this.authorText, detailAuthor);

            TextViewBindingAdapter.setText(this.subtitleText, vipMessage);

            TextViewBindingAdapter.setText(this.commentText, imageIndexLabel);

            BindingAdapters.bindJumpClick(this.authorLayout, authorHomeUrl,
                    null,
                    null,
                    null,
                    null
            );
        }

        // All player-state views: badge and play drawables, both progress texts and primaryText
        // visibility.
        if ((dirtyFlags & 0x21L) != 0L) {
            BindingAdapters.applyImageSrc(this.badgeIcon, favoriteIconDrawable);

            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playButtonDrawable);

            TextViewBindingAdapter.setText(this.secondaryText, displayText);

            TextViewBindingAdapter.setText(this.primaryText, playingText);

            this.primaryText.setVisibility(primaryVisibility);
        }

        // Badge visibility sits in its own block because a user-id-only change (0x4) must update
        // it without the detail group.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.badgeIcon.setVisibility(favoriteVisibility);
        }

        // A pass that touched none of detail, playing or full rebind leaves the subtitle
        // visibility unchanged.
        if ((dirtyFlags & 0x32L) == 0L) {
            return;
        }

        this.subtitleText.setVisibility(vipVisibility);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 38, 47, 40, 15 and 46 map to the five setters; any other id returns false.
        switch (variableId) {
            case 38:
                setPlaying((boolean) value);
                return true;
            case 47:
                setCurrentUserId((int) value);
                return true;
            case 40:
                setExpanded((boolean) value);
                return true;
            case 15:
                setDetail((DetailSingleBean.Detail) value);
                return true;
            case 46:
                setPlayerState((PlaybackState) value);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the playback state, is registered, matching the count of 1 given to
        // the superclass.
        switch (localFieldId) {
            case 0:
                return onChangePlayerState((PlaybackState) object, fieldId);
        }
        return false;
    }

    /**
     * The superclass receives nineteen views, among them the id-only slots 19 to 26; this class
     * keeps slots 0 to 5, 9, 10, 16 and 17, and each bound view's tag is reset to null.
     */
    public DetailSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (NestedScrollableHost) bindings[25],
                (RelativeLayout) bindings[23],
                (CheckedTextView) bindings[12],
                (RoundedImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (TextView) bindings[24],
                (LinearLayout) bindings[19],
                (ImageView) bindings[15],
                (TextView) bindings[11],
                (LinearLayout) bindings[14],
                (AppCompatTextView) bindings[13],
                (TextView) bindings[18],
                (RatingView) bindings[20],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[8],
                (ViewPager2) bindings[26]);

        this.collectButton.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeIcon.setTag(null);
        this.playIcon.setTag(null);
        this.durationText.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.createTimeText = (TextView) bindings[10];
        this.createTimeText.setTag(null);
        this.secondaryText = (TextView) bindings[16];
        this.secondaryText.setTag(null);
        this.primaryText = (TextView) bindings[17];
        this.primaryText.setTag(null);
        this.typeTypenameText = (TextView) bindings[2];
        this.typeTypenameText.setTag(null);
        this.hitNumText = (TextView) bindings[3];
        this.hitNumText.setTag(null);
        this.typenameText = (TextView) bindings[4];
        this.typenameText.setTag(null);
        this.tonalityText = (TextView) bindings[5];
        this.tonalityText.setTag(null);
        this.authorText = (TextView) bindings[9];
        this.authorText.setTag(null);
        this.subtitleText.setTag(null);
        this.commentText.setTag(null);
        this.authorLayout.setTag(null);

        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

}
