/*
 * Concrete binding for a collapsing-toolbar profile screen that nests two included layouts.
 * Nickname, user info and follow count arrive through setters or setVariable, and each one sets
 * its own dirty bit and requests a rebind. executeBindings then takes the bits, pushes each
 * changed value into the included bindings, and runs those bindings straight away. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to both includes, so parent and
 * children stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class MyFavorScoreBinding extends UserProfileBinding3  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots in total. Slot 1 (the app bar) contains the bar layout, whose binding
    // lands in slot 5, and slot 2 (the collapsing toolbar) contains the head layout, in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"item_my_favor_score_bar"},
            new int[] {5},
            new int[] {com.fennonex.gqjianpu.R.layout.item_my_favor_score_bar});
        sIncludes.setIncludes(2, 
            new String[] {"item_my_favor_score_head"},
            new int[] {4},
            new int[] {com.fennonex.gqjianpu.R.layout.item_my_favor_score_head});
    // Maps view ids to slots 3 and 6–9; slot 0 is the root CoordinatorLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.background, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.actionbar_title, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
  }

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public MyFavorScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-element array using the two static tables, and the other constructor
    // casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public MyFavorScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 reserves observer slots for the two included bindings; their
    // changes arrive in onFieldChange as ids 0 and 1.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (app.databinding.ListenCountBindingBase) bindings[5]
        , (app.databinding.UserInfoBinding4) bindings[4]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        );
    // Tags are cleared on the views that carried binding tags in the layout, and invalidateAll
    // then schedules the first full bind.
    this.appBarLayout.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.collapsingToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the bits rather than OR-ing them: 0x20 alone marks everything stale,
        // because each mask in executeBindings includes 0x20.
        dirtyFlags = 0x20L;
    }
    statsInfo.invalidateAll();
    topInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (statsInfo.hasPendingBindings()) {
        return true;
    }
    if (topInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (26 == variableId) {
        setNickname((String) variable);
      }
      else if (15 == variableId) {
        setUserInfo((fennonex.network.bean.UserInfoBean) variable);
      }
      else if (10 == variableId) {
        setFollowCount((int) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setNickname(@Nullable String Nickname) {
    this.mNickname = Nickname;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setFollowCount(int FollowCount) {
    this.mFollowCount = FollowCount;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setUserInfo(@Nullable fennonex.network.bean.UserInfoBean UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statsInfo.setLifecycleOwner(lifecycleOwner);
    topInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onScoreBarChanged((ListenCountBindingBase) object, fieldId);
      case 1 :
        return onScoreHeadChanged((UserInfoBinding4) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 of an include sets 0x1 (bar) or 0x2 (head). No mask in executeBindings tests these
   * bits, so they only keep hasPendingBindings true until the next pass clears them.
   */
  public final boolean onScoreBarChanged(ListenCountBindingBase ScoreBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onScoreHeadChanged(UserInfoBinding4 ScoreHead, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter running during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String nicknameValue = mNickname;
    int followCountValue = mFollowCount;
    fennonex.network.bean.UserInfoBean userInfoValue = mUserInfo;
    // Example: after setNickname, flags are 0x4. Then 0x4 & 0x24 is non-zero, so the nickname is
    // pushed, while 0x4 & 0x28 and 0x4 & 0x30 are zero, so the position and user info are skipped.
    long dirtyFlagsState = dirtyFlags & 0x24L;
    long userInformationInfo = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x28L) != 0) {
                        this.topInfo.setPosition(followCountValue);
        }
        if (userInformationInfo != 0) {
                        this.statsInfo.setUserInfo(userInfoValue);
        }
        if (dirtyFlagsState != 0) {
                        this.statsInfo.setNickname(nicknameValue);
        }
    // The includes are bound synchronously here, so their views are updated in the same pass as
    // this binding.
    ViewDataBinding.executeBindingsOn(this.statsInfo);
    ViewDataBinding.executeBindingsOn(this.topInfo);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
