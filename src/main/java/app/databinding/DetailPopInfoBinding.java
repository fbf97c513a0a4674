/*
 * Binds a detail pop-up layout to four inputs: a PlaybackState stats object, an int count, a
 * boolean selected flag and a DetailBean. Each setter stores its value in a base-class field, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits, derives texts, visibilities, links and check states, and writes only the view groups whose
 * masks meet the copied bits. Bits 0x1 to 0x10 stand for the inputs; the higher bits are scratch
 * flags that record which side of each conditional was taken during one pass. The stats object is
 * the only observed input: setStyle registers it, so its own change callbacks arrive through
 * onFieldChange.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.comment.detail.PlaybackState;
import app.common.CountFormatter;

import fennonex.network.bean.DetailNewPopBean;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Extends a base class that holds the view fields and the variable fields (count, selected,
 * detailBean, style); this class adds only the binding logic.
 */
public class DetailPopInfoBinding extends DetailPopBindingBase2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 14 to 18 of the 19-slot array
        // that mapBindings fills; the constructor hands them to the base like the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvScoreWrong, 14);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.flInfoFlower, 15);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.flInfoFavor, 16);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.flInfoShare, 17);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvInfoShare, 18);
    }
    // 0x1: stats, 0x2: position, 0x4: expanded, 0x8: bean, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mAuthorText;
    @NonNull
    public final AppCompatTextView mCreateTimeText;

    public DetailPopInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 19 views indexed by binding
        // slot, and the second constructor then reads views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DetailPopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the slots to the base in the order its constructor expects; the 1 is the number of
        // observed local fields and matches the single registration slot used in setStyle.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[17]
            , (AppCompatCheckedTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (CheckedTextView) bindings[11]
            , (CheckedTextView) bindings[13]
            , (AppCompatCheckedTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[14]
            );
        // Clears the tag on each bound view, where the inflated layout keeps its binding markers,
        // and setRootTag ties this binding to the root view.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mAuthorText = (AppCompatTextView) bindings[2];
        this.mAuthorText.setTag(null);
        this.mCreateTimeText = (AppCompatTextView) bindings[3];
        this.mCreateTimeText.setTag(null);
        this.followCheck.setTag(null);
        this.followCountText.setTag(null);
        this.likeCheck.setTag(null);
        this.shareCheck.setTag(null);
        this.commentCheck.setTag(null);
        this.descText.setTag(null);
        this.playCountText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings write every view
        // group, because 0x10 falls inside each group mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which loses nothing because 0x10 alone
                // selects every output group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter after the last pass, means a bind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same ids that each setter passes to notifyPropertyChanged; an unknown
        // id returns false, so the caller learns that this layout has no such variable.
        if (47 == variableId) {
            setCount((int) variable);
        }
        else if (40 == variableId) {
            setSelected((boolean) variable);
        }
        else if (15 == variableId) {
            setDetailBean((DetailNewPopBean.DetailBean) variable);
        }
        else if (57 == variableId) {
            setStyle((PlaybackState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Position) {
        this.count = Position;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Expanded) {
        this.selected = Expanded;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDetailBean(@Nullable DetailNewPopBean.DetailBean Bean) {
        this.detailBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable PlaybackState Stats) {
        // Registering at local slot 0 routes the stats object's own change notifications to
        // onFieldChange; a new object replaces the earlier registration in that slot.
        updateRegistration(0, Stats);
        this.style = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so a notification for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStats((PlaybackState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStats(PlaybackState Stats, int fieldId) {
        // Only field id 0, the whole-object id in data binding, sets the stats bit; a notification
        // for a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setter running during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackState stats = style;
        int position = count;
        boolean expanded = selected;
        DetailNewPopBean.DetailBean bean = detailBean;
        // 0x11 is the stats group: the stats bit or invalidate-all.
        long statsDirty = dirtyFlags & 0x11L;
        boolean followVisible = true;
        int pageCount;
        boolean flowerCountZero;
        boolean favorCountZero;
        boolean pageCountZero;
        int flowerCount;
        int favorCount;
        boolean followed;
        boolean flowerChecked;
        boolean favorChecked;
        if (statsDirty != 0L) {
            int followState;
            // A null stats object reads as zeros and false, so all three counts later fall back to
            // their zero-case texts.
            if (stats != null) {
                favorChecked = stats.getControlsVisible();
                flowerCount = stats.getVolume();
                flowerChecked = stats.getLive();
                favorCount = stats.getVideoWidth();
                followState = stats.getBufferedPosition();
                pageCount = stats.getBufferPercent();
            } else {
                pageCount = 0;
                favorChecked = false;
                flowerCount = 0;
                flowerChecked = false;
                favorCount = 0;
                followState = 0;
            }
            flowerCountZero = flowerCount == 0;
            favorCountZero = favorCount == 0;
            followed = followState > 0;
            int unboxedPageCount = ViewDataBinding.safeUnbox(pageCount);
            if (statsDirty != 0L) {
                // A branch bit records each outcome so later code can test a flag instead of
                // keeping the boolean. For example, a flower count of 3 sets 0x2000000 and the
                // count is formatted below, while 0 sets 0x4000000 and the fixed word applies.
                if (flowerCountZero) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (favorCountZero) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            pageCountZero = unboxedPageCount == 0;
            if ((dirtyFlags & 0x11L) != 0L) {
                if (pageCountZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            pageCount = 0;
            flowerCount = 0;
            flowerChecked = false;
            pageCountZero = false;
            favorChecked = false;
            flowerCountZero = false;
            favorCountZero = false;
            favorCount = 0;
            followed = false;
        }
        // 0x14 is the expand group: the selected bit or invalidate-all.
        long expandDirty = dirtyFlags & 0x14L;
        String expandText;
        int descMaxLines;
        if (expandDirty != 0L) {
            if (expandDirty != 0L) {
                if (expanded) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x800000L;
                }
            }
            if (expanded) {
                // The toggle label is read through shareCheck's resources: the collapse string
                // when selected, the expand string otherwise.
                expandText = shareCheck.getResources()
                        .getString(com.fennonex.gqjianpu.R.string.detail_pop_info_composer_view_collapse);
            } else {
                expandText = shareCheck.getResources()
                        .getString(com.fennonex.gqjianpu.R.string.detail_pop_info_composer_view_expand);
            }
            // an expanded description shows all of its lines
            if (expanded) {
                descMaxLines = Integer.MAX_VALUE;
            } else {
                // A collapsed description is clamped to two lines.
                descMaxLines = 2;
            }
        } else {
            expandText = null;
            descMaxLines = 0;
        }
        String authorPhoto;
        boolean hasAuthorPhoto;
        boolean artistIdZero;
        boolean hasAuthor;
        boolean authorUidZero;
        String typeTonality;
        String singerLabel;
        int typeId2AlbumId;
        int hitNum;
        String createTime;
        String author;
        int authorUid;
        String name;
        String desc;
        int descVisibility;
        // 0x1a covers count, bean and invalidate-all. Count belongs here because it decides the
        // follow visibility together with the author uid.
        if ((dirtyFlags & 0x1aL) != 0L) {
            long beanDirty = dirtyFlags & 0x18L;
            // Bean-derived values are recomputed only when the bean or everything is dirty. On a
            // count-only pass they stay null, and the bean views are not rewritten on that pass.
            if (beanDirty != 0L) {
                String typename;
                if (bean != null) {
                    hitNum = bean.getHit_num();
                    authorPhoto = bean.getAuthor_photo();
                    typename = bean.getTypename();
                    name = bean.getName();
                    createTime = bean.getCreate_time();
                    author = bean.getAuthor();
                    desc = bean.getDesc();
                    typeTonality = bean.getType_tonality();
                    typeId2AlbumId = bean.getType_id_2_album_id();
                } else {
                    typename = null;
                    name = null;
                    hitNum = 0;
                    authorPhoto = null;
                    createTime = null;
                    author = null;
                    desc = null;
                    typeTonality = null;
                    typeId2AlbumId = 0;
                }
                boolean authorPhotoEmpty = TextUtils.isEmpty(authorPhoto);
                // A fixed prefix followed by typename; a null bean or typename gives the prefix
                // followed by the text "null", as Java string concatenation renders a null that
                // way.
                singerLabel = "\u6b4c\u624b\uff1a" + typename;
                boolean descEmpty = TextUtils.isEmpty(desc);
                int unboxedArtistId = ViewDataBinding.safeUnbox(typeId2AlbumId);
                if (beanDirty != 0L) {
                    dirtyFlags |= descEmpty ? 16384L : 8192L;
                }
                hasAuthorPhoto = !authorPhotoEmpty;
                // 8 and 0 are View.GONE and View.VISIBLE, so an empty or null description takes
                // the text view out of the layout.
                if (descEmpty) {
                    descVisibility = 8;
                } else {
                    descVisibility = 0;
                }
                artistIdZero = unboxedArtistId == 0;
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (hasAuthorPhoto) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (artistIdZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                singerLabel = null;
                descVisibility = 0;
                artistIdZero = false;
                name = null;
                hasAuthorPhoto = false;
                hitNum = 0;
                authorPhoto = null;
                createTime = null;
                author = null;
                desc = null;
                typeTonality = null;
                typeId2AlbumId = 0;
            }
            // The author uid is read on every pass of this group, including count-only passes,
            // because the follow visibility compares it with count.
            if (bean != null) {
                authorUid = bean.getAuthor_uid();
            } else {
                authorUid = 0;
            }
            hasAuthor = authorUid != 0;
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (hasAuthor) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The uid-zero test only matters for the homepage link, which is written with the
            // other bean views, so it runs only when the bean or everything is dirty.
            long authorDirty = dirtyFlags & 0x18L;
            if (authorDirty != 0L) {
                authorUidZero = ViewDataBinding.safeUnbox(Integer.valueOf(authorUid)) == 0;
                if (authorDirty != 0L) {
                    if (authorUidZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                authorUidZero = false;
            }
        } else {
            typeId2AlbumId = 0;
            descVisibility = 0;
            hitNum = 0;
            createTime = null;
            author = null;
            authorUid = 0;
            desc = null;
            artistIdZero = false;
            hasAuthorPhoto = false;
            authorPhoto = null;
            name = null;
            singerLabel = null;
            hasAuthor = false;
            authorUidZero = false;
            typeTonality = null;
        }
        String flowerText;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            flowerText = CountFormatter.formatCount(flowerCount, "\u4e07");
        } else {
            flowerText = null;
        }
        String pageCountLabel;
        if ((dirtyFlags & 0x80L) != 0L) {
            // With pageCount 5, the label is 5 between a fixed prefix and suffix; with 0, branch
            // bit 0x100 is set instead and the label becomes empty further down.
            pageCountLabel = "\u5171" + pageCount + "\u9875";
        } else {
            pageCountLabel = null;
        }
        // the follow button is hidden on the current user's own work
        if ((dirtyFlags & 0x100000L) == 0L || authorUid == position) {
            // Reached when branch bit 0x100000 is absent (a zero uid, or this group was not dirty)
            // or when the uid equals count; for example, uid 42 with count 42 hides likeCheck.
            followVisible = false;
        }
        // The artist link appends the artist id to a fixed deep-link prefix and is built only for
        // a nonzero id.
        String artistUrl = (dirtyFlags & 0x800L) != 0L ? "ccpiano://detail/artist/" + typeId2AlbumId : null;
        String homepageUrl;
        if ((dirtyFlags & 0x200L) != 0L) {
            // The homepage link appends the author uid and a refresh query to a fixed prefix and
            // is built only for a nonzero uid.
            homepageUrl = "ccpiano://user/homepage/" + authorUid + "?requireRefresh=1";
        } else {
            homepageUrl = null;
        }
        String favorText = (dirtyFlags & 0x200000L) != 0L ? CountFormatter.formatCount(favorCount, "\u4e07") : null;
        // The bean's photo address is read only as the fallback for an empty author photo.
        String photoAddress = (dirtyFlags & 0x20000L) != 0L && bean != null ? bean.getPhoto_address() : null;
        // The zero-case texts replace the formatted ones here, after formatting: a zero count
        // shows a fixed word, and zero pages show nothing. Outside the stats group all three
        // become null, but they are not written on such a pass.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (pageCountZero) {
                pageCountLabel = "";
            }
            if (favorCountZero) {
                favorText = "\u6536\u85cf";
            }
            if (flowerCountZero) {
                flowerText = "\u9001\u82b1";
            }
        } else {
            pageCountLabel = null;
            flowerText = null;
            favorText = null;
        }
        String artistJumpUrl;
        String homepageJumpUrl;
        String avatarUrl;
        if ((dirtyFlags & 0x18L) != 0L) {
            // A zero id yields an empty-string target rather than null; the avatar uses the author
            // photo when present and otherwise the bean's photo address.
            artistJumpUrl = artistIdZero ? "" : artistUrl;
            homepageJumpUrl = authorUidZero ? "" : homepageUrl;
            avatarUrl = !hasAuthorPhoto ? photoAddress : authorPhoto;
        } else {
            avatarUrl = null;
            artistJumpUrl = null;
            homepageJumpUrl = null;
        }
        long followDirty = dirtyFlags & 0x1aL;
        int followVisibility;
        if (followDirty != 0L) {
            // With no author uid the follow view is hidden whatever count is.
            if (!hasAuthor) {
                followVisible = false;
            }
            if (followDirty != 0L) {
                dirtyFlags |= followVisible ? 65536L : 32768L;
            }
            // 0 shows likeCheck and 8 removes it from the layout.
            followVisibility = followVisible ? 0 : 8;
        } else {
            followVisibility = 0;
        }
        // Writes the bean group: the avatar with a default face placeholder and a tap target for
        // the homepage link, the author, the post time, the hit count, the description as HTML,
        // the singer label linking to the artist page, the title and the tonality.
        if ((dirtyFlags & 0x18L) != 0L) {
            ImageView avatar = this.coverImage;
            BindingAdapters.loadImageUrl(avatar, avatarUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), com.fennonex.gqjianpu.R.drawable.ic_face_default),
                    null, null);
            BindingAdapters.bindJumpClick(this.coverImage, homepageJumpUrl, null, null, null, null);
            TextViewBindingAdapter.setText(mAuthorText, author);
            BindingAdapters.formatPostTime(mCreateTimeText, createTime);
            BindingAdapters.formatPageView(followCountText, hitNum);
            descText.setVisibility(descVisibility);
            BindingAdapters.setHtmlText(descText, desc);
            TextViewBindingAdapter.setText(playCountText, singerLabel);
            BindingAdapters.bindJumpClick(playCountText, artistJumpUrl, null, null, null, null);
            TextViewBindingAdapter.setText(titleText, name);
            TextViewBindingAdapter.setText(timeText, typeTonality);
        }
        // Writes the stats group: likeCheck is checked for a positive buffered position,
        // commentCheck takes controlsVisible and the favor text, followCheck takes live and the
        // flower text, and likeCountText takes the page label.
        if ((0x11L & dirtyFlags) != 0L) {
            likeCheck.setChecked(followed);
            commentCheck.setChecked(favorChecked);
            TextViewBindingAdapter.setText(commentCheck, favorText);
            followCheck.setChecked(flowerChecked);
            TextViewBindingAdapter.setText(followCheck, flowerText);
            TextViewBindingAdapter.setText(likeCountText, pageCountLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            likeCheck.setVisibility(followVisibility);
        }
        // Writes the expand group: the toggle's checked state, its label and the description line
        // limit.
        if ((dirtyFlags & 0x14L) != 0L) {
            shareCheck.setChecked(expanded);
            TextViewBindingAdapter.setText(shareCheck, expandText);
            descText.setMaxLines(descMaxLines);
        }
    }
}
