/*
 * Binds a score item to a row with a cover image, learning name, uploader name and a formatted hit
 * count. setScoreBean stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2. Whenever
 * either bit is set, executeBindings reads the four fields and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ScoreItemBinding14 extends ScoreItemBinding12 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The index view at slot 5 is found by id and gets no binding expression here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index, 5);
    }
    @NonNull
    public final android.widget.TextView learningNameText;
    @NonNull
    public final android.widget.TextView uploadUserNameText;
    @NonNull
    public final android.widget.TextView hitNumText;

    /**
     * Replaced with 0x2 by the constructor's invalidateAll before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ScoreItemBinding14(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass holds the cover image, the index view and the item layout; the three text
        // views are fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.coverImage.setTag(null);
        this.learningNameText = (android.widget.TextView) bindings[2];
        this.learningNameText.setTag(null);
        this.uploadUserNameText = (android.widget.TextView) bindings[3];
        this.uploadUserNameText.setTag(null);
        this.hitNumText = (android.widget.TextView) bindings[4];
        this.hitNumText.setTag(null);
        this.itemLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            if (15 == variableId) {
                // Only id 15 is accepted; it casts the value to ScoreBean2 and any other id
                // returns false.
                setScoreBean((fennonex.network.bean.ScoreBean2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setScoreBean(@Nullable fennonex.network.bean.ScoreBean2 ScoreBean) {
        this.mScoreBean = ScoreBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Clearing under the lock means a setScoreBean during this pass is picked up on the
            // next one.
            mDirtyFlags = 0;
        }
        int scoreBeanHitNum = 0;
        java.lang.String scoreBeanLearningName = null;
        java.lang.String scoreBeanUploadUserName = null;
        java.lang.String scoreBeanImageAddress = null;
        fennonex.network.bean.ScoreBean2 scoreBean = mScoreBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean the hit count stays 0 and the strings stay null, and these
                // values are still passed to the views.
                if (scoreBean != null) {
                    // read scoreBean.hit_num
                    scoreBeanHitNum = scoreBean.getHit_num();
                    // read scoreBean.learning_name
                    scoreBeanLearningName = scoreBean.getLearning_name();
                    // read scoreBean.upload_user_name
                    scoreBeanUploadUserName = scoreBean.getUpload_user_name();
                    // read scoreBean.image_address
                    scoreBeanImageAddress = scoreBean.getImage_address();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The hit count goes through formatPageView rather than setText, so its display format
            // comes from that shared adapter.
            app.binding.BindingAdapters.loadImageUrl(this.coverImage, scoreBeanImageAddress, null, null, null);            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learningNameText, scoreBeanLearningName);            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadUserNameText, scoreBeanUploadUserName);            app.binding.BindingAdapters.formatPageView(this.hitNumText, scoreBeanHitNum);
        }
    }

    /* flag mapping
        flag 0 (0x1L): scoreBean
        flag 1 (0x2L): null
    flag mapping end*/
}
