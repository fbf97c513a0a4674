/*
 * Binds one personal orbit item: a PersonalOrbitBean's detail supplies a poster image, a
 * placeholder color, a transition name and an optional description button. setOrbit stores the
 * bean, sets dirty bit 0x1 and schedules a rebind. executeBindings then follows the bean down to
 * its detail and opern, using null for any missing level. The button is hidden when there is no
 * opern or its description is empty. invalidateAll sets 0x2 so that a full bind writes the same
 * views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.common.TextFormatter;

import fennonex.network.bean.PersonalOrbitBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalOrbitItemBindingImpl extends PersonalOrbitItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivShortPlay has no binding expression, so it is found by id and stored in slot 3. Slot 1
        // holds the avatar and slot 2 the button, both found through binding tags.
        sViewsWithIds.put(R.id.ivShortPlay, 3);
    }
    @NonNull
    public final LinearLayout mRootLayout;

    public PersonalOrbitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the avatar, the button and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonalOrbitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RoundedImageView) bindings[1]
            );
        // Clearing the tags frees the markers the layout used to locate bound views.
        this.button.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the mask 0x3 match in executeBindings, so the first bind
                // writes every view.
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
        // Id 15 is the only variable accepted here; any other id returns false. A value that is
        // not a PersonalOrbitBean throws ClassCastException.
        if (15 == variableId) {
            setOrbit((PersonalOrbitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrbit(@Nullable PersonalOrbitBean Bean) {
        this.orbit = Bean;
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so an orbit set during the bind
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalOrbitBean bean = orbit;
        long beanDirtyFlags = dirtyFlags & 0x3L;
        String beanTransitionNameVDetailShortvideoId;
        boolean beanDetailOpernIsNull;
        ColorDrawable beanPosterColorDrawable;
        String beanOpernDesc;
        String beanDetailPoster;
        if (beanDirtyFlags != 0) {
            PersonalOrbitBean.DetailBean beanDetail;
            if (bean != null) {
                // A null bean leaves the detail null, and the code below then treats the opern,
                // poster, id and color as null too.
                beanDetail = bean.getDetail();
            } else {
                beanDetail = null;
            }
            Integer beanDetailShortvideoId;
            PersonalOrbitBean.DetailBean.OpernBean beanDetailOpern;
            String poster_color_value;
            if (beanDetail != null) {
                beanDetailShortvideoId = beanDetail.getShortvideo_id();
                beanDetailOpern = beanDetail.getOpern();
                beanDetailPoster = beanDetail.getPoster();
                poster_color_value = beanDetail.getPoster_color_value();
            } else {
                poster_color_value = null;
                beanDetailShortvideoId = null;
                beanDetailOpern = null;
                beanDetailPoster = null;
            }
            // Concatenating with a possibly null Integer never throws. Id 7 gives
            // "shortvideo_transition_7", and a missing id gives "shortvideo_transition_null".
            beanTransitionNameVDetailShortvideoId = "shortvideo_transition_" + beanDetailShortvideoId;
            beanDetailOpernIsNull = beanDetailOpern == null;
            // The parsed color is cast to ColorDrawable and passed as the placeholder when the
            // poster is loaded.
            beanPosterColorDrawable = (ColorDrawable) TextFormatter.parseColorDrawable(poster_color_value);
            if (beanDirtyFlags != 0) {
                if (beanDetailOpernIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (beanDetailOpern != null) {
                beanOpernDesc = beanDetailOpern.getDesc();
            } else {
                beanOpernDesc = null;
            }
        } else {
            beanPosterColorDrawable = null;
            beanOpernDesc = null;
            beanDetailPoster = null;
            beanTransitionNameVDetailShortvideoId = null;
            beanDetailOpernIsNull = false;
        }
        // Bit 0x4 is set only when an opern exists, so isEmpty is checked only then. Otherwise
        // this stays false until the null-opern check below.
        boolean beanOpernIsTextEmpty = (dirtyFlags & 0x4L) != 0 ? TextUtils.isEmpty(beanOpernDesc) : false;
        long descDirtyFlags = dirtyFlags & 0x3L;
        int beanOpernDescVisibility;
        if (descDirtyFlags != 0) {
            // hide the description when there is no opern or its text is empty
            if (beanDetailOpernIsNull) {
                beanOpernIsTextEmpty = true;
            }
            if (descDirtyFlags != 0) {
                dirtyFlags |= beanOpernIsTextEmpty ? 0x20L : 0x10L;
            }
            // Examples: an opern with description "abc" shows the button; an opern with an empty
            // or null description hides it; no opern at all also hides it.
            if (beanOpernIsTextEmpty) {
                beanOpernDescVisibility = View.GONE;
            } else {
                beanOpernDescVisibility = View.VISIBLE;
            }
        } else {
            beanOpernDescVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description becomes the button's text even when the button is being hidden.
            TextViewBindingAdapter.setText(this.button, beanOpernDesc);
            this.button.setVisibility(beanOpernDescVisibility);
            BindingAdapters.loadImageUrl(this.avatar, beanDetailPoster, beanPosterColorDrawable, null, null);
            // setTransitionName exists only from API 21, so older platforms skip it and still
            // receive the image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.avatar.setTransitionName(beanTransitionNameVDetailShortvideoId);
            }
        }
    }

    // dirty flag: 0x1 bean, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
