/*
 * Binds one score bean to a list row: uploader name, view count, cover image, tonality, score
 * name, a sale icon and two click targets. setBean, which setVariable also reaches, stores the
 * bean and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and refreshes every view when either bit is set. While reading the bean it builds
 * the row's detail link from learning_id, shows the sale icon only for a positive sale_price, and
 * gives the uploader name a homepage link only for a nonzero author_uid. A null bean leaves the
 * texts null, hides the sale icon and builds the detail link from id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.ScoreBean2;

public class ScoreItemBinding15 extends ScoreItemBinding13  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: bean changed, 0x2: invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView saleIcon;

    public ScoreItemBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.coverImage.setTag(null);
        this.timeText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.saleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.saleIcon.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds even when no bean has been set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 0x2 alone is enough to pass the 0x3 mask below.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBean(@Nullable ScoreBean2 Bean) {
        // Stored into the score field, which executeBindings reads; null is accepted.
        this.score = Bean;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 15 is accepted; other ids return false.
        if (15 == variableId) {
            setBean((ScoreBean2) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setBean arriving mid-pass schedules another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreBean2 bean = this.score;
        // Either bit refreshes every view together.
        long beanDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String beanUploadUserName;
        boolean beanAuthorUidMissing;
        int saleIconVisibility;
        java.lang.String detailUrl;
        int beanHitNum;
        java.lang.Integer beanAuthorUid;
        java.lang.String beanTonality;
        java.lang.String beanLearningName;
        java.lang.String beanImageAddress;

        if (beanDirtyFlags != 0) {
            float beanSalePrice;
            int beanLearningId;
            // Each getter is called once per pass; with a null bean the primitives fall back to 0
            // and the references to null.
            if (bean != null) {
                // read bean.upload_user_name
                beanUploadUserName = bean.getUpload_user_name();
                // read bean.hit_num
                beanHitNum = bean.getHit_num();
                // read bean.learning_id
                beanLearningId = bean.getLearning_id();
                // read bean.author_uid
                beanAuthorUid = bean.getAuthor_uid();
                // read bean.tonality
                beanTonality = bean.getTonality();
                // read bean.learning_name
                beanLearningName = bean.getLearning_name();
                // read bean.image_address
                beanImageAddress = bean.getImage_address();
                // read bean.sale_price
                beanSalePrice = bean.getSale_price();
            } else {
                beanSalePrice = 0f;
                beanLearningId = 0;
                beanUploadUserName = null;
                beanHitNum = 0;
                beanAuthorUid = null;
                beanTonality = null;
                beanLearningName = null;
                beanImageAddress = null;
            }

            // read ("ccpiano://detail/single/") + (bean.learning_id)
            detailUrl = "ccpiano://detail/single/" + beanLearningId;
            // a null or zero author uid counts as no author
            beanAuthorUidMissing = ViewDataBinding.safeUnbox(beanAuthorUid) == 0;
            // read (bean.sale_price) > (0)
            boolean beanSalePriceBoolean = beanSalePrice > 0f;
            if (beanDirtyFlags != 0) {
                if (beanSalePriceBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            saleIconVisibility = beanSalePriceBoolean ? View.VISIBLE : View.GONE;
            // Bit 0x4 marks an author as present and is what gates the homepage link built below;
            // 0x8 marks it as missing.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanAuthorUidMissing) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // With no bits set nothing below is applied, so these defaults are never shown.
            saleIconVisibility = 0;
            beanHitNum = 0;
            detailUrl = null;
            beanAuthorUidMissing = false;
            beanAuthorUid = null;
            beanTonality = null;
            beanUploadUserName = null;
            beanLearningName = null;
            beanImageAddress = null;
        }
        // the homepage link is only built when an author is present
        java.lang.String homepageUrl = (dirtyFlags & 0x4L) != 0 ? "ccpiano://user/homepage/" + beanAuthorUid : null;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // For uid 7 the name links to a homepage ending in 7; for a null or zero uid the click
        // target is the empty string.
        java.lang.String authorClickUrl = bindDirtyFlags != 0 ? (beanAuthorUidMissing ? "" : homepageUrl) : null;

        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, beanUploadUserName);
            // The uploader name gets the author target computed above.
            BindingAdapters.bindJumpClick(this.titleText, authorClickUrl, null, null, null, null);
            // hit_num is formatted into authorText by the shared adapter.
            BindingAdapters.formatPageView(this.authorText, beanHitNum);
            BindingAdapters.loadImageUrl(this.coverImage, beanImageAddress, null, null, null);
            TextViewBindingAdapter.setText(this.timeText, beanTonality);
            // A click on the whole row goes to the detail link, with an extra name string passed
            // to the adapter.
            BindingAdapters.bindJumpClick(this.root, detailUrl, null, "onClickDetailSingleRelative", null, null);
            this.saleIcon.setVisibility(saleIconVisibility);
            // Score name goes into scoreText last; the order of these updates does not depend on
            // the bean.
            TextViewBindingAdapter.setText(this.scoreText, beanLearningName);
        }
    }
}
