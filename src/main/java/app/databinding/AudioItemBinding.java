/*
 * Binds one audio row: setAudioDetail stores the bean, sets dirty bit 1 and requests a rebind.
 * executeBindings later copies the bean's name and hit count into nameText and hitNumText.
 * setVariable sends id 41 to setAudioDetail and id 15 to setCdDetail, which only stores its value
 * and marks nothing dirty. The five-slot array from mapBindings holds the root container at 0, the
 * two text views at 1 and 2, and the two id-mapped views at 3 and 4, which go to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.music.ui.RepeatImageView;
import fennonex.network.bean.DetailCDBean;

import com.fennonex.gqjianpu.R;

@SuppressWarnings("unchecked")
public class AudioItemBinding extends CdDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView hitNumText;

    /**
     * Bit 1 means the audio detail changed and bit 4 means a full redraw; executeBindings tests
     * both together through the mask 5.
     */
    public long mDirtyFlags = -1L;

    public AudioItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    public AudioItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (RepeatImageView) bindings[4],
                (TextView) bindings[3],
                (LinearLayout) bindings[0]
        );
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.hitNumText = (TextView) bindings[2];
        this.hitNumText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCdDetail(@Nullable DetailCDBean.DetailCD cdDetail) {
        this.mCdDetail = cdDetail;
    }

    @Override
    public void setAudioDetail(@Nullable DetailCDBean.DetailCD.AudioBean mAudioDetail) {
        this.mAudioDetail = mAudioDetail;
        synchronized (this) {
            // 标志位。
            mDirtyFlags |= 1L;
        }
        // Notifies listeners with the same id 41 that setVariable uses to route to this setter.
        notifyPropertyChanged(41);
        // 请求更新。
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask 5 in executeBindings, so a full invalidate rewrites both
            // text views even when no detail was ever set.
            mDirtyFlags = 4L;
        }
        // 请求更新。
        requestRebind();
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
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        boolean variableSet;
        if (41 == variableId) {
            setAudioDetail((DetailCDBean.DetailCD.AudioBean) value);
            variableSet = true;
        } else if (15 == variableId) {
            setCdDetail((DetailCDBean.DetailCD) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 全局标志位。
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // UI处理。
        final String audioDetailNullName;
        final int audioDetailNullHit_num;

        final DetailCDBean.DetailCD.AudioBean _audioDetail = mAudioDetail;
        if ((dirtyFlags & 5L) != 0) {
            // 数据处理。
            final DetailCDBean.DetailCD.AudioBean _audioDetail_null = (null == _audioDetail) ? null : _audioDetail;
            // A null bean gives a null name and a hit count of 0, so the views are cleared instead
            // of keeping the previous row's values.
            if (_audioDetail_null == null) {
                audioDetailNullName = null;
                audioDetailNullHit_num = 0;
            } else {
                audioDetailNullName = _audioDetail_null.getName();
                audioDetailNullHit_num = _audioDetail_null.getHit_num();
            }
        } else {
            // 数据处理。
            audioDetailNullName = null;
            audioDetailNullHit_num = 0;
        }

        // Example: after only setAudioDetail, dirtyFlags is 1 and 1 & 5 = 1, so both views are
        // written; with flags at 0 neither view is touched.
        if ((dirtyFlags & 5L) != 0) {
            // 数据绑定。
            TextViewBindingAdapter.setText(this.nameText, audioDetailNullName);
            // The hit count is written by BindingAdapters.formatPageView rather than plain
            // setText, so that adapter decides how it is displayed.
            BindingAdapters.formatPageView(this.hitNumText, audioDetailNullHit_num);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index, 3);
        sViewsWithIds.put(androidx.work.R.id.icon, 4);
    }
}
