/*
 * Binds a PlaybackState and a title onto the controls of a PDF viewer screen: a play button, a
 * seek bar, a loading bar and two page texts. The setters and observed changes on the
 * PlaybackState OR bits into mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, and recomputes and applies only what the dirty bits cover.
 * The PlaybackState is registered as the single observed local field, so changes it reports also
 * lead back into executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.comment.detail.PlaybackState;

import com.fennonex.gqjianpu.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfPlayerBindingImpl extends PdfViewerBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * The ids listed here fill binding slots 6 to 11. Slots 0 to 5 hold the views whose tags the
    * constructor clears, which makes the 12 slots passed to mapBindings.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   // bit 0: item, bit 1: title, bit 2: invalidate all
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.pdfView, 6);
      sViewsWithIds.put(R.id.view_pager, 7);
      sViewsWithIds.put(R.id.ivFinish, 8);
      sViewsWithIds.put(R.id.toolbar, 9);
      sViewsWithIds.put(R.id.layoutProgress, 10);
      sViewsWithIds.put(R.id.page, 11);
   }

   public PdfPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   /**
    * The 1 passed to the superclass is the count of observed local fields, and it matches the
    * single registration slot 0 used by setItem.
    */
   public PdfPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[2], (LinearLayoutCompat)bindings[10], (AppCompatTextView)bindings[11], (PDFView)bindings[6], (SeekBar)bindings[4], (ProgressBar)bindings[1], (LinearLayout)bindings[0], (Toolbar)bindings[9], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3], (ViewPager2)bindings[7]);
      this.mDirtyFlags = -1L;
      this.nextButton.setTag((Object)null);
      this.seekBar.setTag((Object)null);
      this.loadingBar.setTag((Object)null);
      this.bottomBar.setTag((Object)null);
      this.currentPage.setTag((Object)null);
      this.totalPage.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll replaces the -1 set above with the invalidate-all bit 4, so the first pass
      // binds everything.
      this.invalidateAll();
   }

   @Override
   public void setTitle(@Nullable String title) {
      this.mTitle = title;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   /**
    * Registers the new item in observed slot 0 before storing it, so later changes reported by
    * this PlaybackState reach onFieldChange.
    */
   @Override
   public void setItem(@Nullable PlaybackState item) {
      this.updateRegistration(0, item);
      this.mItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 46 is the same variable id that setVariable maps to setItem, just as 4 is used for the
      // title.
      this.notifyPropertyChanged(46);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onPlayStateChanged((PlaybackState)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Only a change reported with field id 0 marks the item dirty and returns true. Any other id
    * returns false and leaves the flags unchanged.
    */
   public final boolean onPlayStateChanged(PlaybackState ObservableRef, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      // The flags are read and cleared under the lock, so a setter called during this pass sets
      // fresh bits for another pass instead of being lost.
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PlaybackState item = this.mItem;
      String title = this.mTitle;
      boolean playing = false;
      int loadingVisibility;
      int nextButtonVisibility;
      int progress;
      String durationText;
      String positionText;
      int duration;
      boolean seekEnabled;
      // 7 covers item, title and invalidate-all. 5 covers item and invalidate-all only, so a
      // title-only change skips the seek and loading values.
      if ((dirtyFlags & 7L) != 0L) {
         if ((dirtyFlags & 5L) != 0L) {
            boolean loading;
            // With a null item, every value falls back to 0 or null, so the seek bar gets max 0
            // and progress 0.
            if (item != null) {
               progress = item.getPosition();
               durationText = item.getFormatDuration();
               loading = item.getBuffering();
               positionText = item.getFormatPosition();
               duration = item.getDuration();
            } else {
               progress = 0;
               durationText = null;
               loading = false;
               positionText = null;
               duration = 0;
            }

            if ((dirtyFlags & 5L) != 0L) {
               if (loading) {
                  dirtyFlags |= 64L;
                  dirtyFlags |= 256L;
               } else {
                  dirtyFlags |= 32L;
                  dirtyFlags |= 128L;
               }
            }

            // With buffering true, duration 120 and position 30, the button becomes GONE (8), the
            // loading bar VISIBLE (0), and seeking is enabled with max 120 and progress 30.
            nextButtonVisibility = loading ? 8 : 0;
            loadingVisibility = loading ? 0 : 8;
            // A duration of 0 or less disables click, focus and nested scrolling on the seek bar.
            seekEnabled = duration > 0;
         } else {
            nextButtonVisibility = 0;
            loadingVisibility = 0;
            progress = 0;
            durationText = null;
            seekEnabled = false;
            positionText = null;
            duration = 0;
         }

         // isPlaying is read inside the 7 branch, so a title-only pass still knows which icon to
         // choose.
         if (item != null) {
            playing = item.isPlaying();
         }

         if ((dirtyFlags & 7L) != 0L) {
            if (playing) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }
      } else {
         duration = 0;
         progress = 0;
         loadingVisibility = 0;
         nextButtonVisibility = 0;
         seekEnabled = false;
         durationText = null;
         positionText = null;
      }

      // not playing: the start icon, or the prohibit icon when there is no title
      Drawable playDrawable;
      // Bit 512 is set above only when the item is not playing, so the start or prohibit icon is
      // loaded only in that case.
      if ((dirtyFlags & 512L) != 0L) {
         boolean titleEmpty = TextUtils.isEmpty(title);
         if ((dirtyFlags & 512L) != 0L) {
            dirtyFlags |= titleEmpty ? 16L : 8L;
         }

         Context context;
         int drawableId;
         if (titleEmpty) {
            context = this.nextButton.getContext();
            drawableId = R.drawable.ic_detail_pop_new_prohibit_play;
         } else {
            context = this.nextButton.getContext();
            drawableId = R.drawable.ic_detail_pop_new_start;
         }

         playDrawable = AppCompatResources.getDrawable(context, drawableId);
      } else {
         playDrawable = null;
      }

      // When playing, the pause icon replaces whatever was chosen above. When no relevant bit is
      // set, the drawable is cleared, although it is then not applied.
      if ((7L & dirtyFlags) != 0L) {
         if (playing) {
            playDrawable = AppCompatResources.getDrawable(this.nextButton.getContext(), R.drawable.ic_detail_pop_new_pause);
         }
      } else {
         playDrawable = null;
      }

      // The button image is set on any of the three bits, including a title-only change that can
      // switch between the start and prohibit icons.
      if ((7L & dirtyFlags) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.nextButton, playDrawable);
      }

      // These views depend only on the item, so a title-only change leaves them as they are.
      if ((dirtyFlags & 5L) != 0L) {
         this.nextButton.setVisibility(nextButtonVisibility);
         this.seekBar.setClickable(seekEnabled);
         this.seekBar.setFocusable(seekEnabled);
         this.seekBar.setMax(duration);
         SeekBarBindingAdapter.setProgress(this.seekBar, progress);
         this.loadingBar.setVisibility(loadingVisibility);
         TextViewBindingAdapter.setText(this.currentPage, positionText);
         TextViewBindingAdapter.setText(this.totalPage, durationText);
         // setNestedScrollingEnabled exists on View only from API level 21, hence the check.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.seekBar.setNestedScrollingEnabled(seekEnabled);
         }
      }

   }

   /**
    * Returns false for any id other than 4 (title) or 46 (item), so unknown variables are left
    * alone.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      switch(variableId) {
      case 4:
         this.setTitle((String)variable);
         break;
      case 46:
         this.setItem((PlaybackState)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }
}
