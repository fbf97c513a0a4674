/*
 * Binds a ShortVideoBean and a Boolean favorite flag to a video list item, covering author, cover,
 * view count, audit status, linked score text and user links. setFavorite marks bit 0x1, setVideo
 * bit 0x2 and invalidateAll bit 0x4, and each requests a rebind. executeBindings snapshots and
 * clears these bits under the lock and derives its values from the bean. It then writes the
 * container's visibility on any change, but updates every other view only when the video changed
 * or everything was invalidated. Visibility values are View.VISIBLE (0) and View.GONE (8).
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.common.TextFormatter;
import fennonex.network.bean.ShortVideoBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShortVideoItemBinding3 extends ShortVideoItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all ten views are found through binding tags; slots 0, 3 and 4 are held
     * here and the rest are passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView auditIconView;
    @NonNull
    public final AppCompatCheckedTextView auditStatusView;
    public long mDirtyFlags = -1L;

    public ShortVideoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShortVideoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RoundedImageView) bindings[7]
            , (AppCompatCheckedTextView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (MaterialButton) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.container.setTag(null);
        this.playIcon.setTag(null);
        this.followButton.setTag(null);
        this.coverImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.auditIconView = (AppCompatImageView) bindings[3];
        this.auditIconView.setTag(null);
        this.auditStatusView = (AppCompatCheckedTextView) bindings[4];
        this.auditStatusView.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 sets the favorite flag and id 15 the video; other ids return false, and a value of
        // the wrong type fails its cast.
        if (45 == variableId) {
            setFavorite((Boolean) variable);
        } else if (15 == variableId) {
            setVideo((ShortVideoBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorite(@Nullable Boolean Followed) {
        this.favorite = Followed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Setting a new video marks bit 0x2, which refreshes every view and also re-evaluates the
     * container.
     */
    @Override
    public void setVideo(@Nullable ShortVideoBean Video) {
        this.video = Video;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean followed = this.favorite;
        ShortVideoBean video = this.video;
        int gone = 8;
        ColorDrawable posterPlaceholder;
        boolean opernIsNull;
        String opernDesc;
        boolean uidIsZero;
        boolean processIsPassed;
        int uid;
        String author_icon;
        String desc;
        String auditText;
        int auditIconVisibility;
        int summaryVisibility;
        String author_name;
        String poster;
        String transitionName;
        int hits_number;
        boolean auditFailed;
        boolean is_hits;
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 is true when setVideo ran or invalidateAll ran, so a favorite-only change
            // skips reading the bean.
            long videoDirtyFlags = dirtyFlags & 0x6L;
            if (videoDirtyFlags != 0) {
                ShortVideoBean.OpernBean opern;
                int shortvideo_id;
                String poster_color_value;
                if (video != null) {
                    author_name = video.getAuthor_name();
                    shortvideo_id = video.getShortvideo_id();
                    uid = video.getUid();
                    author_icon = video.getAuthor_icon();
                    hits_number = video.getHits_number();
                    poster = video.getPoster();
                    desc = video.getDesc();
                    poster_color_value = video.getPoster_color_value();
                    opern = video.getOpern();
                    is_hits = video.is_hits();
                } else {
                    poster_color_value = null;
                    shortvideo_id = 0;
                    author_name = null;
                    uid = 0;
                    author_icon = null;
                    hits_number = 0;
                    poster = null;
                    desc = null;
                    opern = null;
                    is_hits = false;
                }
                // The cover's transition name embeds the video id, e.g. id 42 gives
                // shortvideo_transition_42, and a null video gives id 0.
                transitionName = "shortvideo_transition_" + shortvideo_id;
                int uidValue = ViewDataBinding.safeUnbox(uid);
                boolean descEmpty = TextUtils.isEmpty(desc);
                // The poster colour string is turned into a drawable and cast to ColorDrawable for
                // use as the cover placeholder.
                posterPlaceholder = (ColorDrawable) TextFormatter.parseColorDrawable(poster_color_value);
                opernIsNull = opern == null;
                if (videoDirtyFlags != 0) {
                        // The extra bits OR-ed into the local copy record which side of each test
                        // was taken. Of them, only 0x20, 0x200 and 0x8000 are read later in this
                        // method, besides the 0x6 and 0x7 masks.
                        dirtyFlags |= descEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (opernIsNull) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (opern != null) {
                    opernDesc = opern.getDesc();
                } else {
                    opernDesc = null;
                }
                uidIsZero = uidValue == 0;
                // An empty or null description hides countText.
                summaryVisibility = descEmpty ? 8 : 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (uidIsZero) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                posterPlaceholder = null;
                transitionName = null;
                opernDesc = null;
                uidIsZero = false;
                summaryVisibility = 0;
                opernIsNull = false;
                author_name = null;
                uid = 0;
                author_icon = null;
                hits_number = 0;
                poster = null;
                desc = null;
                is_hits = false;
            }
            // process is read whenever any bit is set, because processIsPassed also feeds the
            // container visibility used on favorite-only changes.
            int process;
            if (video != null) {
                process = video.getProcess();
            } else {
                process = 0;
            }
            long processDirtyFlags = dirtyFlags & 0x6L;
            if (processDirtyFlags != 0) {
                // process 0: under review, 1: passed, 2: failed
                auditFailed = process == 2;
                boolean auditPending = process == 0;
                if (processDirtyFlags != 0) {
                        dirtyFlags |= auditFailed ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= auditPending ? 0x1000L : 0x800L;
                }
                auditIconVisibility = auditFailed ? 0 : 8;
                auditText = auditPending ? "审核中" : "审核失败";
            } else {
                auditFailed = false;
                auditText = null;
                auditIconVisibility = 0;
            }
            processIsPassed = process == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (processIsPassed) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            author_icon = null;
            posterPlaceholder = null;
            hits_number = 0;
            opernDesc = null;
            uidIsZero = false;
            poster = null;
            is_hits = false;
            processIsPassed = false;
            uid = 0;
            opernIsNull = false;
            transitionName = null;
            summaryVisibility = 0;
            author_name = null;
            auditFailed = false;
            desc = null;
            auditText = null;
            auditIconVisibility = 0;
        }
        // Bit 0x20 is set for any process other than 1, and then the container is hidden unless
        // favorite is TRUE; safeUnbox turns a null favorite into false, which hides it.
        boolean hideContainer = (dirtyFlags & 0x20L) != 0 ? !ViewDataBinding.safeUnbox(followed) : false;
        boolean opernDescEmpty = (dirtyFlags & 0x200L) != 0 ? TextUtils.isEmpty(opernDesc) : false;
        // Bit 0x8000 means a non-zero uid, which becomes the user homepage link with the uid
        // appended, e.g. uid 123 gives a link ending in /123.
        String userLink = (dirtyFlags & 0x8000L) != 0 ? "ccpiano://user/homepage/" + uid : null;
        long allDirtyFlags = dirtyFlags & 0x7L;
        int containerVisibility;
        if (allDirtyFlags != 0) {
            // A passed audit (process 1) always hides the container. Example: process 0 with
            // favorite TRUE shows it, process 0 with favorite null hides it, and process 1 hides
            // it whatever the flag.
            if (processIsPassed) {
                hideContainer = true;
            }
            if (allDirtyFlags != 0) {
                    dirtyFlags |= hideContainer ? 0x10L : 0x8L;
            }
            containerVisibility = hideContainer ? 8 : 0;
        } else {
            containerVisibility = 0;
        }
        long videoBindDirtyFlags = dirtyFlags & 0x6L;
        int opernVisibility;
        if (videoBindDirtyFlags != 0) {
            // A missing opern counts as an empty description, so durationText is hidden both when
            // opern is null and when its description is empty.
            if (opernIsNull) {
                opernDescEmpty = true;
            }
            // A zero uid replaces the link with an empty string before it is passed to
            // bindJumpClick.
            if (uidIsZero) {
                userLink = "";
            }
            if (videoBindDirtyFlags != 0) {
                    dirtyFlags |= opernDescEmpty ? 0x100L : 0x80L;
            }
            opernVisibility = !opernDescEmpty ? 0 : gone;
        } else {
            // Without a video change these values go unused, since the views that take them are
            // only written under mask 0x6.
            userLink = null;
            opernVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // container is the only view updated on a favorite-only change, because its visibility
            // depends on the favorite flag.
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageView avatar = this.playIcon;
            BindingAdapters.loadImageUrl(avatar, author_icon,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_face_default), null, null);
            // playIcon and titleText both get the same user link through bindJumpClick.
            BindingAdapters.bindJumpClick(this.playIcon, userLink, null, null, null, null);
            // followButton shows the hit count formatted by formatPageViewK and is checked when
            // is_hits is true.
            BindingAdapters.formatPageViewK(this.followButton, hits_number);
            this.followButton.setChecked(is_hits);
            // The cover uses the poster-colour drawable as its placeholder, while playIcon uses
            // the default face drawable.
            BindingAdapters.loadImageUrl(this.coverImage, poster, posterPlaceholder, null, null);
            this.auditIconView.setVisibility(auditIconVisibility);
            this.auditStatusView.setChecked(auditFailed);
            TextViewBindingAdapter.setText(this.auditStatusView, auditText);
            TextViewBindingAdapter.setText(this.titleText, author_name);
            BindingAdapters.bindJumpClick(this.titleText, userLink, null, null, null, null);
            TextViewBindingAdapter.setText(this.durationText, opernDesc);
            this.durationText.setVisibility(opernVisibility);
            TextViewBindingAdapter.setText(this.countText, desc);
            this.countText.setVisibility(summaryVisibility);
            // View.setTransitionName exists only from API 21, hence the SDK check.
            if (getBuildSdkInt() >= 21) {
                this.coverImage.setTransitionName(transitionName);
            }
        }
    }
}
