/*
 * Binds an artist detail record and a subtitle string onto an artist header layout. It fills the
 * avatar image, the name, a postfix label, the collect and comment count texts, a jump link on the
 * comment area and a favourite animation. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and writes only the views whose inputs changed. Bit 0x1 covers the detail, 0x2 the subtitle
 * and 0x4 forces everything, so the image and texts test 0x5 while the animation, which reads both
 * inputs, tests 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.TextFormatter;
import app.binding.BindingAdapters;

import fennonex.network.bean.DetailArtistBean;

import com.airbnb.lottie.LottieAnimationView;
import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArtistDetailBindingImpl extends ArtistDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trick, 8);
        sViewsWithIds.put(R.id.mask, 9);
        sViewsWithIds.put(R.id.favor, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView collectCountView;
    @NonNull
    public final FrameLayout commentLayout;
    @NonNull
    public final AppCompatTextView commentCountView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ArtistDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an 11-slot array, placing tagged views by
        // their tag index and id-only views by the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ArtistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (FrameLayout) bindings[10]
            , (LottieAnimationView) bindings[4]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find that view.
        this.avatar.setTag(null);
        this.animation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.collectCountView = (AppCompatTextView) bindings[5];
        this.collectCountView.setTag(null);
        this.commentLayout = (FrameLayout) bindings[6];
        this.commentLayout.setTag(null);
        this.commentCountView = (AppCompatTextView) bindings[7];
        this.commentCountView.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        // Replaces the field's all-ones initial value with 0x4 and schedules the first full bind;
        // the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because the 0x4 bit alone makes every mask test in
                // executeBindings pass.
                mDirtyFlags = 0x4L;
        }
        this.requestRebind();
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
        // An unknown id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setDetail((DetailArtistBean.Detail) variable);
        }
        else if (1 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailArtistBean.Detail Detail) {
        this.detail = Detail;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it in
            // one locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setter call that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailArtistBean.Detail detail = this.detail;
        String subtitle = this.subtitle;
        String photoAddress = null;
        String commentText = null;
        String collectText = null;
        boolean equalsSubtitleAddFavor = false;
        String commentsLink = null;
        String namePostfix = null;
        String name = null;
        boolean hasCollectEq1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The collect state and the subtitle test are computed outside this inner block
            // because the animation also needs them when only the subtitle changed.
            if ((dirtyFlags & 0x5L) != 0) {
                int totalCountComment = 0;
                int id = 0;
                int totalCountCollect = 0;

                // With a null detail the strings stay null and the counts and id stay 0, so both
                // count texts show their prefix plus the formatted count of 0, and the link ends
                // in 0.
                if (detail != null) {
                    // read detail.name_postfix
                    namePostfix = detail.getName_postfix();
                    // read detail.total_count_comment
                    totalCountComment = detail.getTotal_count_comment();
                    // read detail.photo_address
                    photoAddress = detail.getPhoto_address();
                    // read detail.name
                    name = detail.getName();
                    // read detail.id
                    id = detail.getId();
                    // read detail.total_count_collect
                    totalCountCollect = detail.getTotal_count_collect();
                }

                String formatCountDetailTotalCountComment = TextFormatter.formatCount(totalCountComment);
                // Example: a detail with id 42 yields the fixed comments prefix followed by 42.
                commentsLink = "ccpiano://comments/artist/" + id;
                String formatCountDetailTotalCountCollect = TextFormatter.formatCount(totalCountCollect);
                // Each count text is a fixed prefix followed by the count as returned by
                // TextFormatter.formatCount.
                commentText = "\u8bc4\u8bba" + formatCountDetailTotalCountComment;
                collectText = "\u6536\u85cf" + formatCountDetailTotalCountCollect;
            }

            // read detail.has_collect
            int hasCollect = detail != null ? detail.getHas_collect() : 0;
            // read ("addFavor").equals(subtitle)
            equalsSubtitleAddFavor = "addFavor".equals(subtitle);
            // read detail.has_collect == 1
            hasCollectEq1 = hasCollect == 1;
        }
        // A subtitle-only change (bit 0x2) skips this block and leaves the avatar, texts and link
        // as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImageUrl(this.avatar, photoAddress, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_album_default), null, null);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.collectCountView, collectText);
            BindingAdapters.bindJumpClick(this.commentLayout, commentsLink, null, null, null, null);
            TextViewBindingAdapter.setText(this.commentCountView, commentText);
            TextViewBindingAdapter.setText(this.label, namePostfix);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: has_collect 1 with subtitle "addFavor" passes true and true; a null detail
            // always passes false for the collect flag.
            BindingAdapters.animateLottie(this.animation, 0.5f, 1f, hasCollectEq1, equalsSubtitleAddFavor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
