/*
 * Binds a ranked short-video row. The integer index drives the rank decoration: the level icon,
 * the rank number, the face icon and the cover background. The video bean drives the description,
 * author, cover image and two formatted counters. setIndex marks 0x1 and setVideo marks 0x2, and a
 * full rebind sets 0x4. executeBindings uses mask 0x5 for the index-driven views and 0x6 for the
 * bean-driven views, so changing one input leaves the other group untouched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdapters;
import app.common.TextFormatter;
import fennonex.network.bean.ShortVideoBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShortVideoBinding4 extends ShortVideoBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The bits are 0x1 index, 0x2 video and 0x4 full rebind. The initial -1 is replaced by 0x4
   * during construction.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final AppCompatImageView faceIcon;

  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView collectText;

  public ShortVideoBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are mapped, all through binding tags, since sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ShortVideoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (RoundedImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[7]
        );
    this.title.setTag(null);
    this.cover.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0] ;
    this.mRootLayout.setTag(null);
    // numberText, faceIcon and collectText live in this class, while the other five views come
    // from the base class through the super call.
    this.numberText = (AppCompatTextView) bindings[2] ;
    this.numberText.setTag(null);
    this.faceIcon = (AppCompatImageView) bindings[4] ;
    this.faceIcon.setTag(null);
    this.collectText = (AppCompatTextView) bindings[8] ;
    this.collectText.setTag(null);
    this.author.setTag(null);
    this.play.setTag(null);
    this.count.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
      // Id 58 is the index and id 15 the video bean. Any other id returns false, and the int cast
      // unboxes an Integer.
      if (58 == variableId) {
          setIndex((int) variable);
      }
        else if (15 == variableId) {
          setVideo((fennonex.network.bean.ShortVideoBean) variable);
      }
        else {
          variableSet = false;
      }
    return variableSet;
  }


    @Override
    public void setIndex(int position) {
      // The rank position is stored in the inherited index field. Only the index-driven block
      // (mask 0x5) reacts to it.
      this.index = position;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(58);
      super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable fennonex.network.bean.ShortVideoBean Bean) {
      // The bean is stored in the inherited video field. Only the bean-driven block (mask 0x6)
      // reacts to it.
      this.video = Bean;
      synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and cleared under the lock, so a setter called mid-pass marks a
      // new bit and causes another rebind.
      mDirtyFlags = 0;
    }
    int position = this.index;
    ShortVideoBean bean = this.video;
    int beanWatchNum = 0;
    int levelIconLevel;
    int numberTextVisibility;
    int levelIconVisibility;
    Drawable avatarImageBackground;
    int faceIconVisibility;
    String numberTextString;

    // Position 0 gives level 1, play VISIBLE, the rank number INVISIBLE, the face background on
    // the cover and faceIcon VISIBLE. Position 5 gives level 6, play INVISIBLE, the rank number
    // "6" VISIBLE, a null background and faceIcon GONE.
    if ((dirtyFlags & 0x5L) != 0) {
            // read position < 3
            boolean positionLessThan3 = (position < 3);
            // read position >= 3
            boolean positionGreaterThanEqualTo3 = (position >= 3);
            // read position == 0
            boolean positionEqual0 = (position == 0);
            // The level and the displayed number are both 1-based, so index 2 shows "3" and sets
            // image level 3.
            levelIconLevel = position + 1;
        if((dirtyFlags & 0x5L) != 0) {
            if(positionLessThan3) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(positionGreaterThanEqualTo3) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(positionEqual0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
            // read position < 3 ? View.VISIBLE : View.INVISIBLE
            levelIconVisibility = ((positionLessThan3) ? (View.VISIBLE) : (View.INVISIBLE));
            // read position >= 3 ? View.VISIBLE : View.INVISIBLE
            numberTextVisibility = ((positionGreaterThanEqualTo3) ? (View.VISIBLE) : (View.INVISIBLE));
            // read position == 0 ? @drawable/bg_score_shortvideo_face : null
            avatarImageBackground = ((positionEqual0) ? (AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.bg_score_shortvideo_face)) : (null));
            // read position == 0 ? View.VISIBLE : View.GONE
            faceIconVisibility = ((positionEqual0) ? (View.VISIBLE) : (View.GONE));
            // read String.valueOf(position + 1)
            numberTextString = String.valueOf(levelIconLevel);
    }
    else {
        // These defaults exist only so the locals are definitely assigned. They are never applied,
        // because the 0x5 block below is skipped in this branch.
        levelIconLevel = 0;
        numberTextVisibility = 0;
        levelIconVisibility = 0;
        avatarImageBackground = null;
        faceIconVisibility = 0;
        numberTextString = null;
    }
    String beanAuthorName = null;
    String beanDesc = null;
    String beanAuthorIcon = null;
    String watchTextString = null;
    String collectTextString = null;
    if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves the text fields null and both counters at 0. The two counter
                // labels are still built from their prefixes plus formatCount(0).
                int beanHitsNumber = 0;
                if (bean != null) {
                    // read bean.author_name
                    beanAuthorName = bean.getAuthor_name();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.watch_num
                    beanWatchNum = bean.getWatch_num();
                    // read bean.author_icon
                    beanAuthorIcon = bean.getAuthor_icon();
                    // read bean.hits_number
                    beanHitsNumber = bean.getHits_number();
                }
                // read "观看量" + formatCount(bean.watch_num)
                watchTextString = new StringBuilder().append("观看量").append(TextFormatter.formatCount(beanWatchNum)).toString();
                // read "收藏量" + formatCount(bean.hits_number)
                collectTextString = new StringBuilder().append("收藏量").append(TextFormatter.formatCount(beanHitsNumber)).toString();
    }
    // The bean-driven views are written only on a video change or a full rebind, and an index
    // change alone does not reload the cover image.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.title, beanDesc);
        BindingAdapters.loadImageUrl(this.cover, beanAuthorIcon, null, null, null);
        TextViewBindingAdapter.setText(this.collectText, collectTextString);
        TextViewBindingAdapter.setText(this.author, beanAuthorName);
        TextViewBindingAdapter.setText(this.count, watchTextString);
    }
    // The index-driven views are written only on an index change or a full rebind, so a new bean
    // keeps the rank decoration as it was.
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapter.setBackground(this.cover, avatarImageBackground);
        TextViewBindingAdapter.setText(this.numberText, numberTextString);
        this.numberText.setVisibility(numberTextVisibility);
        this.faceIcon.setVisibility(faceIconVisibility);
        // The image level passes position+1 to the play view's drawable, and the play view is
        // shown only for positions 0 to 2.
        this.play.setImageLevel(levelIconLevel);
        this.play.setVisibility(levelIconVisibility);
    }
  }
}
