/*
 * Fills a topic detail header from a TopicInfoBean. setTopicInfo stores the bean in mTopicInfo,
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads the bean once and drives the
 * title, counts, visibilities, up to three participant avatars, an event button and a floating
 * button. Only bits 0x1 and 0x2 are ever stored in mDirtyFlags. The higher bits are set only in
 * the local copy inside executeBindings, to record which side of each condition was taken, so
 * values needed on one side only, such as list elements, are fetched only when that side applies.
 * A null bean hides most views rather than throwing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.TopicInfoBean;

import com.fennonex.gqjianpu.R;

public class TopicDetailBinding2 extends TopicDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids 17 to 23 are views located by id and passed to the superclass; slots 0 to 16 hold tagged
    // views. One id here comes from a different R class than the rest.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 17);
    sViewsWithIds.put(R.id.toolbar_layout, 18);
    sViewsWithIds.put(com.mobile.auth.R.id.content, 19);
    sViewsWithIds.put(R.id.fake, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.toolbar_content, 22);
    sViewsWithIds.put(R.id.viewpager, 23);
  }

  /**
   * All bits are set before the first bind, so hasPendingBindings is true from construction.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton eventButton;

  @NonNull
  public final android.view.View headerDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView viewCountText;

  @NonNull
  public final android.view.View coverPlaceholder;

  public TopicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: the coordinator root at 0, tagged views at 1 to 16 and id-only views at 17 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public TopicDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order; for example, the title
    // comes from slot 13 and the app bar from slot 17.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[13], (com.google.android.material.appbar.AppBarLayout) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.constraintlayout.widget.Barrier) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (android.widget.TextView) bindings[9], (com.makeramen.roundedimageview.RoundedImageView) bindings[5], (com.makeramen.roundedimageview.RoundedImageView) bindings[6], (com.makeramen.roundedimageview.RoundedImageView) bindings[7], (android.view.View) bindings[20], (android.widget.TextView) bindings[11], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16], (android.widget.Space) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18], (androidx.viewpager2.widget.ViewPager2) bindings[23]);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.barrier.setTag(null);
    this.nameView.setTag(null);
    this.avatarImage.setTag(null);
    this.coverImage.setTag(null);
    this.bannerImage.setTag(null);
    this.descView.setTag(null);
    this.fab.setTag(null);
    // These five views are held by this subclass itself, each cast from its own slot, and their
    // tags are cleared like the inherited ones.
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.eventButton = (com.google.android.material.button.MaterialButton) bindings[10];
    this.eventButton.setTag(null);
    this.headerDivider = (android.view.View) bindings[12];
    this.headerDivider.setTag(null);
    this.viewCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
    this.viewCountText.setTag(null);
    this.coverPlaceholder = (android.view.View) bindings[3];
    this.coverPlaceholder.setTag(null);
    this.spacer.setTag(null);
    this.tabLayout.setTag(null);
    this.shareView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2, which lies in the 0x3 mask, so every view is rewritten on the next
        // executeBindings.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id, which setTopicInfo also announces, is accepted; others return false and change
    // nothing.
    if (15 == variableId) {
      setTopicInfo((TopicInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopicInfo(@Nullable TopicInfoBean TopicInfo) {
    this.mTopicInfo = TopicInfo;
    synchronized(this) {
      // Using OR under the lock keeps a pending full-rebind bit while adding the changed-bean bit.
      mDirtyFlags |= 1L;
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
    synchronized(this) {
      // Copy and clear happen in one locked step, so a setTopicInfo during the bind re-sets bit
      // 0x1 for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopicInfoBean topicInfo = mTopicInfo;
    java.lang.Integer topicInfoWatchNum = null;
    java.lang.Integer topicInfoJoinNum = null;
    int topicInfoWatchNumInt = 0;
    int topicInfoJoinNumInt = 0;
    java.lang.String topicInfoJoinNumRenCanYu = null;
    java.lang.String topicInfoJoinNumIntRenCanYu = null;
    java.lang.String topicInfoJoinNumRenCanYuTopicInfoWatchNum = null;
    java.lang.String topicInfoJoinNumIntRenCanYuTopicInfoWatchNumInt = null;
    java.lang.String topicInfoJoinNumRenCanYuTopicInfoWatchNumRenLiuLan = null;
    java.lang.String topicInfoJoinNumIntRenCanYuTopicInfoWatchNumIntRenLiuLan = null;
    java.lang.String topicInfoBackgroundImage = null;
    boolean topicInfoBackgroundImageIsEmpty = false;
    int topicInfoBackgroundImageIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String topicInfoTitle = null;
    TopicInfoBean.CompletionBean2 topicInfoEventV2 = null;
    boolean topicInfoEventV2IsNull = false;
    java.lang.String topicInfoEventV2Msg = null;
    TopicInfoBean.CompletionBean topicInfoEvent = null;
    boolean topicInfoEventNotNull = false;
    int topicInfoEventNotNullViewVISIBLEViewGONE = 0;
    java.lang.String topicInfoEventEventIntroUrl = null;
    java.lang.String topicInfoIntro = null;
    boolean topicInfoIntroIsEmpty = false;
    int topicInfoIntroIsEmptyViewGONEViewVISIBLE = 0;
    boolean topicInfoNotNull = false;
    int topicInfoNotNullViewVISIBLEViewGONE = 0;
    java.util.List<java.lang.String> topicInfoJoinUserImage = null;
    int topicInfoJoinUserImageSize = 0;
    boolean topicInfoJoinUserImageSizeInt0 = false;
    boolean topicInfoJoinUserImageSizeInt1 = false;
    boolean topicInfoJoinUserImageSizeInt2 = false;
    int topicInfoJoinUserImageSizeInt0ViewVISIBLEViewGONE = 0;
    int topicInfoJoinUserImageSizeInt1ViewVISIBLEViewGONE = 0;
    int topicInfoJoinUserImageSizeInt2ViewVISIBLEViewGONE = 0;
    java.lang.String topicInfoJoinUserImageInt0 = null;
    java.lang.String topicInfoJoinUserImageInt1 = null;
    java.lang.String topicInfoJoinUserImageInt2 = null;

    // All derived values are computed only when bit 0x1 or 0x2 is set; otherwise every local keeps
    // its default and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null bean every field stays null. The counts unbox to 0, the image and intro count
      // as empty, the event is treated as absent and the avatar list size stays 0.
      if (topicInfo != null) {
        topicInfoWatchNum = topicInfo.getWatch_num();
        topicInfoJoinNum = topicInfo.getJoin_num();
        topicInfoBackgroundImage = topicInfo.getBackground_image();
        topicInfoTitle = topicInfo.getTitle();
        topicInfoEventV2 = topicInfo.getEvent_v2();
        topicInfoEvent = topicInfo.getEvent();
        topicInfoIntro = topicInfo.getIntro();
        topicInfoJoinUserImage = topicInfo.getJoin_user_image();
      }

      // A present bean sets 0x80000 plus 0x2000000, a null one sets 0x40000 plus 0x1000000. Of
      // these, only 0x2000000 is tested later, where it gates the event presence check.
      topicInfoNotNull = topicInfo != null;
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoNotNull) {
          dirtyFlags |= 0x80000L;
          dirtyFlags |= 0x2000000L;
        }
        else {
          dirtyFlags |= 0x40000L;
          dirtyFlags |= 0x1000000L;
        }
      }

      // safeUnbox turns a null Integer into 0, so the int-based count text never throws.
      topicInfoWatchNumInt = safeUnbox(topicInfoWatchNum);
      topicInfoJoinNumInt = safeUnbox(topicInfoJoinNum);
      // This is built from the boxed value, so a missing join_num appears as the text null here.
      // The int-based version built below shows 0 instead.
      topicInfoJoinNumRenCanYu = topicInfoJoinNum + "人参与 · ";
      topicInfoBackgroundImageIsEmpty = android.text.TextUtils.isEmpty(topicInfoBackgroundImage);
      topicInfoEventV2IsNull = topicInfoEventV2 == null;
      topicInfoIntroIsEmpty = android.text.TextUtils.isEmpty(topicInfoIntro);
      topicInfoNotNullViewVISIBLEViewGONE = topicInfoNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
      // These bit pairs record the branch taken: 0x100/0x200 for the background image, 0x400/0x800
      // for event_v2 and 0x1000/0x2000 for the intro. Only 0x400 is tested later, to decide
      // whether to read the message.
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoBackgroundImageIsEmpty) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoEventV2IsNull) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoIntroIsEmpty) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      // event_intro_url is read whenever the event exists, independently of the presence flag
      // computed later.
      if (topicInfoEvent != null) {
        topicInfoEventEventIntroUrl = topicInfoEvent.getEvent_intro_url();
      }
      if (topicInfoJoinUserImage != null) {
        topicInfoJoinUserImageSize = topicInfoJoinUserImage.size();
      }

      // For example, join_num 5 and watch_num 120 give 5, the participation separator, 120 and the
      // view suffix, which is shown in nameView. The boxed chain builds the same text for
      // viewCountText when both counts are non-null.
      topicInfoJoinNumIntRenCanYu = topicInfoJoinNumInt + "人参与 · ";
      topicInfoJoinNumRenCanYuTopicInfoWatchNum = topicInfoJoinNumRenCanYu + topicInfoWatchNum;
      topicInfoBackgroundImageIsEmptyViewGONEViewVISIBLE = topicInfoBackgroundImageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      topicInfoIntroIsEmptyViewGONEViewVISIBLE = topicInfoIntroIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      // These three size tests decide how many avatar slots show. A size of 2 makes the first two
      // tests true and the third false.
      topicInfoJoinUserImageSizeInt2 = topicInfoJoinUserImageSize > 2;
      topicInfoJoinUserImageSizeInt0 = topicInfoJoinUserImageSize > 0;
      topicInfoJoinUserImageSizeInt1 = topicInfoJoinUserImageSize > 1;
      // Each size test sets a bit for its element read: 0x8 for index 0, 0x800000 for index 1 and
      // 0x20000 for index 2. An element is fetched below only when its bit is set, so a two-item
      // list never calls get(2).
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoJoinUserImageSizeInt2) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x10000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoJoinUserImageSizeInt0) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x4000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoJoinUserImageSizeInt1) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x800000L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x400000L;
        }
      }

      topicInfoJoinNumIntRenCanYuTopicInfoWatchNumInt = topicInfoJoinNumIntRenCanYu + topicInfoWatchNumInt;
      topicInfoJoinNumRenCanYuTopicInfoWatchNumRenLiuLan = topicInfoJoinNumRenCanYuTopicInfoWatchNum + "人浏览";
      topicInfoJoinUserImageSizeInt2ViewVISIBLEViewGONE = topicInfoJoinUserImageSizeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
      topicInfoJoinUserImageSizeInt0ViewVISIBLEViewGONE = topicInfoJoinUserImageSizeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
      topicInfoJoinUserImageSizeInt1ViewVISIBLEViewGONE = topicInfoJoinUserImageSizeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
      topicInfoJoinNumIntRenCanYuTopicInfoWatchNumIntRenLiuLan = topicInfoJoinNumIntRenCanYuTopicInfoWatchNumInt + "人浏览";
    }
    // Reached only when the list has at least one item, so get(0) stays in range.
    if ((dirtyFlags & 0x8L) != 0) {
      if (topicInfoJoinUserImage != null) {
        topicInfoJoinUserImageInt0 = topicInfoJoinUserImage.get(0);
      }
    }
    // Set only for a present bean. A null bean skips this test, and the flag is forced to false
    // further down.
    if ((dirtyFlags & 0x2000000L) != 0) {
      topicInfoEventNotNull = topicInfoEvent != null;
    }
    // The message is fetched only when event_v2 exists; otherwise a fixed fallback label replaces
    // it below.
    if ((dirtyFlags & 0x400L) != 0) {
      if (topicInfoEventV2 != null) {
        topicInfoEventV2Msg = topicInfoEventV2.getMsg();
      }
    }
    if ((dirtyFlags & 0x20000L) != 0) {
      if (topicInfoJoinUserImage != null) {
        topicInfoJoinUserImageInt2 = topicInfoJoinUserImage.get(2);
      }
    }
    if ((dirtyFlags & 0x800000L) != 0) {
      if (topicInfoJoinUserImage != null) {
        topicInfoJoinUserImageInt1 = topicInfoJoinUserImage.get(1);
      }
    }
    // Fills in the branch not taken: missing avatar slots get an empty URL, a missing event_v2
    // gets the fallback label, and a null bean forces the event flag to false.
    if ((dirtyFlags & 0x3L) != 0) {
      if (!topicInfoJoinUserImageSizeInt0) {
        topicInfoJoinUserImageInt0 = "";
      }
      if (topicInfoEventV2IsNull) {
        topicInfoEventV2Msg = "参与话题";
      }
      if (!topicInfoJoinUserImageSizeInt2) {
        topicInfoJoinUserImageInt2 = "";
      }
      if (!topicInfoJoinUserImageSizeInt1) {
        topicInfoJoinUserImageInt1 = "";
      }
      if (!topicInfoNotNull) {
        topicInfoEventNotNull = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (topicInfoEventNotNull) {
          dirtyFlags |= 0x200000L;
        }
        else {
          dirtyFlags |= 0x100000L;
        }
      }
      // eventButton is visible only when the bean is present and its event is non-null.
      topicInfoEventNotNullViewVISIBLEViewGONE = topicInfoEventNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, topicInfoTitle);
      // An empty or null background_image hides iconView, coverPlaceholder and spacer together,
      // while loadImageUrl still receives that URL.
      this.iconView.setVisibility(topicInfoBackgroundImageIsEmptyViewGONEViewVISIBLE);
      BindingAdapters.loadImageUrl(this.iconView, topicInfoBackgroundImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_album_default), null, null);
      // The barrier and the first avatar share one visibility and show only when at least one
      // participant image exists.
      this.barrier.setVisibility(topicInfoJoinUserImageSizeInt0ViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, topicInfoJoinNumIntRenCanYuTopicInfoWatchNumIntRenLiuLan);
      this.nameView.setVisibility(topicInfoNotNullViewVISIBLEViewGONE);
      this.avatarImage.setVisibility(topicInfoJoinUserImageSizeInt0ViewVISIBLEViewGONE);
      // Each avatar slot takes list element 0, 1 or 2 and is hidden beyond the list size. A
      // three-item list shows all three; an empty list hides all three and passes empty URLs.
      BindingAdapters.loadImageUrl(this.avatarImage, topicInfoJoinUserImageInt0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
      this.coverImage.setVisibility(topicInfoJoinUserImageSizeInt1ViewVISIBLEViewGONE);
      BindingAdapters.loadImageUrl(this.coverImage, topicInfoJoinUserImageInt1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_face_default), null, null);
      this.bannerImage.setVisibility(topicInfoJoinUserImageSizeInt2ViewVISIBLEViewGONE);
      BindingAdapters.loadImageUrl(this.bannerImage, topicInfoJoinUserImageInt2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.ic_face_default), null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, topicInfoIntro);
      this.descView.setVisibility(topicInfoIntroIsEmptyViewGONEViewVISIBLE);
      // fab shows the event_v2 message or the fallback label. Like the divider, the counts, the
      // tabs and the share view, it is hidden when the bean is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fab, topicInfoEventV2Msg);
      this.fab.setVisibility(topicInfoNotNullViewVISIBLEViewGONE);
      this.eventButton.setVisibility(topicInfoEventNotNullViewVISIBLEViewGONE);
      // The event button's jump target is event_intro_url, which stays null when there is no
      // event.
      BindingAdapters.bindJumpClick(this.eventButton, topicInfoEventEventIntroUrl, null, null, null, null);
      this.headerDivider.setVisibility(topicInfoNotNullViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, topicInfoJoinNumRenCanYuTopicInfoWatchNumRenLiuLan);
      this.viewCountText.setVisibility(topicInfoNotNullViewVISIBLEViewGONE);
      this.coverPlaceholder.setVisibility(topicInfoBackgroundImageIsEmptyViewGONEViewVISIBLE);
      this.spacer.setVisibility(topicInfoBackgroundImageIsEmptyViewGONEViewVISIBLE);
      this.tabLayout.setVisibility(topicInfoNotNullViewVISIBLEViewGONE);
      // shareView shows the same title text as titleView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareView, topicInfoTitle);
      this.shareView.setVisibility(topicInfoNotNullViewVISIBLEViewGONE);
    }
  }
}
