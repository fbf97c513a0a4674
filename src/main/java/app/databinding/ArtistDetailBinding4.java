/*
 * Binds an artist detail screen that contains two included layouts, a bar and a head, and three
 * variables: the artist detail, a title string and a show-favorite flag. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * derives a comment link and a favorite drawable from the detail, and pushes values into its
 * buttons and both included bindings. It then runs their pending bindings. Pending state,
 * invalidation and the lifecycle owner are forwarded to both included bindings, and a change
 * reported by either one marks this binding dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import fennonex.network.bean.DetailArtistBean;

import com.fennonex.gqjianpu.R;

public class ArtistDetailBinding4 extends ArtistDetailBinding5 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Eleven binding slots. setIncludes puts the bar layout at slot 7 inside the view at slot 1
    // (the app bar) and the head layout at slot 6 inside slot 2 (the collapsing toolbar layout).
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(1, 
            new String[] {"item_detail_artist_bar"},
            new int[] {7},
            new int[] {R.layout.item_detail_artist_bar});
    includedLayouts.setIncludes(2, 
            new String[] {"item_detail_artist_head"},
            new int[] {6},
            new int[] {R.layout.item_detail_artist_head});
    // Views found only by id: loading at 5, toolbar at 8, title at 9 and the list at 10, matching
    // the casts in the constructor.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.loading, 5);
    viewIds.put(R.id.toolbar, 8);
    viewIds.put(R.id.actionbar_title, 9);
    viewIds.put(R.id.recycler_view, 10);
  }

  @NonNull
  public final CoordinatorLayout coordinator;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Included bindings keep their own dirty state, so both are asked as well.
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, using invalidate-all bit 0x20, which every
        // mask in executeBindings includes.
        mDirtyFlags = 32L;
    }
    // The included layouts are invalidated too, so they also rebind fully on the next pass.
    includedFooter.invalidateAll();
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is cast to the bar binding and 1 to the head binding; any other local field id
    // is ignored.
    switch (localFieldId) {
      case 0 :
        return onBarChanged((ArtistDetailBinding) object, fieldId);
      case 1 :
        return onHeadChanged((ArtistDetailBinding3) object, fieldId);
    }
    return false;
  }
  public final boolean onBarChanged(ArtistDetailBinding ArtistBar, int fieldId) {
    // Only field id 0 marks the bar dirty (bit 0x1); every other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onHeadChanged(ArtistDetailBinding3 ArtistHead, int fieldId) {
    // Same rule as onBarChanged, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 15, 1 and 37 match the ids each setter passes to notifyPropertyChanged. Any other id
    // returns false so the caller knows the variable was not taken.
    if (15 == variableId) {
      setDetail((DetailArtistBean.Detail) variable);
    }
    else if (1 == variableId) {
      setTitleText((String) variable);
    }
    else if (37 == variableId) {
      // Unboxing cast: a null value throws NullPointerException.
      setShowFavorite((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleText(@Nullable String Subtitle) {
    this.titleText = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setDetail(@Nullable DetailArtistBean.Detail Detail) {
    this.detail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public void setShowFavorite(boolean ShowFavorite) {
    // The value is stored in the field named expanded, which executeBindings reads as
    // showFavorite.
    this.expanded = ShowFavorite;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int hasCollect = 0;
    int id = 0;
    boolean favoriteDrawableLambda0 = false;
    String commentLink = null;
    DetailArtistBean.Detail artist = detail;
    Drawable favoriteDrawableValue = null;
    String subTitle = titleText;
    boolean showFavorite = expanded;

        // 0x24 is detail (0x4) or invalidate-all (0x20). With a null artist, hasCollect and id
        // stay 0, so the link ends in 0 and the not-collected drawable is chosen.
        if ((dirtyFlags & 0x24L) != 0) {
                    if (artist != null) {
                        // read artist.has_collect
                        hasCollect = artist.getHas_collect();
                        // read artist.id
                        id = artist.getId();
                    }


                    // read artist.has_collect == 1
                    favoriteDrawableLambda0 = (hasCollect == 1);
                    // read "ccpiano://comments/artist/" + artist.id
                    commentLink = ("ccpiano://comments/artist/") + (id);
            // Records which drawable branch was taken. Only the local copy of the flags changes,
            // not mDirtyFlags.
            if((dirtyFlags & 0x24L) != 0) {
                if(favoriteDrawableLambda0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                        // read favoriteDrawableLambda0 ? @drawable/ic_score_favor_sel : @drawable/ic_score_favor_nor
                        favoriteDrawableValue = favoriteDrawableLambda0 ? AppCompatResources.getDrawable(backButton.getContext(), R.drawable.ic_score_favor_sel) : AppCompatResources.getDrawable(backButton.getContext(), R.drawable.ic_score_favor_nor);
        }

    // Example: after setDetail alone the flags are 0x4, so this block runs but the 0x30 and 0x28
    // blocks do not.
    if ((dirtyFlags & 0x24L) != 0) {
        // The comment link goes onto moreButton and the favorite drawable onto backButton.
        BindingAdapters.bindJumpClick(this.moreButton, commentLink, null, null, null, null);
        ImageViewBindingAdapter.setImageDrawable(this.backButton, favoriteDrawableValue);
        this.includedHeader.setDetail(artist);
        this.includedFooter.setDetail(artist);
    }
    // 0x30 is showFavorite (0x10) or invalidate-all; the flag reaches the head through
    // setFollowing.
    if ((dirtyFlags & 0x30L) != 0) {
        this.includedHeader.setFollowing(showFavorite);
    }
    // 0x28 is the title text (0x8) or invalidate-all; the text reaches the bar as its subtitle.
    if ((dirtyFlags & 0x28L) != 0) {
        this.includedFooter.setSubtitle(subTitle);
    }
    // Runs after the setters above so the included bindings render the values pushed in this same
    // pass.
    ViewDataBinding.executeBindingsOn(includedFooter);
    ViewDataBinding.executeBindingsOn(includedHeader);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Both included bindings get the same owner as this binding.
      includedFooter.setLifecycleOwner(lifecycleOwner);
      includedHeader.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flags: 0x1 artistBar, 0x2 artistHead, 0x4 detail, 0x8 subtitle, 0x10 showFavorite,
  // 0x20 invalidate all, 0x40/0x80 favorite drawable for not collected/collected
  public  long mDirtyFlags = 0xffffffffffffffffL;
  public ArtistDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
  }
  public ArtistDetailBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count, one per included binding. Each bindings index must match the
    // tables built in the static block, and the argument order must match the superclass
    // constructor.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (app.databinding.ArtistDetailBinding) bindings[7]
      , (app.databinding.ArtistDetailBinding3) bindings[6]
      , (android.view.View) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.appcompat.widget.Toolbar) bindings[8]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.moreButton.setTag(null);
    this.backButton.setTag(null);
    this.titleView.setTag(null);
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Runs last so the first executeBindings pushes every value, including into both included
    // layouts.
    invalidateAll();
  }

}
