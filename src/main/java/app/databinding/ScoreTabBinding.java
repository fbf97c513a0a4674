/*
 * Colors three tab labels so that only the one matching the current count stands out. setCount
 * stores a nullable Integer, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * When either bit is set, executeBindings compares the count with 0, 1 and 2. The matching label
 * gets the primary text color and the others gray. The view pager is only passed to the base
 * class, and nothing here binds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennonex.gqjianpu.R;

public class ScoreTabBinding extends BaseCountPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager has no binding tag and is found by id into slot 4; the labels in slots 1 to 3
        // are found by tags.
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public long dirtyFlags = -1L;

    @NonNull public final LinearLayout root;

    public ScoreTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ScoreTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three labels go to the base class in slot order 1, 2, 3, followed by the pager.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3], (ViewPager2) bindings[4]);
        
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the 0x2 full-rebind bit, which every 0x3 mask below matches.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            // Id 58 is the count. The cast keeps null allowed because setCount takes an Integer,
            // and executeBindings turns null into 0.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the bits under the lock so a count set mid-pass triggers a new
            // pass.
            this.dirtyFlags = 0;
        }
        Integer Count = this.mCount;
        int setColorOfTvSecondColor = 0;
        int setColorOfTvThirdColor = 0;
        int setColorOfTvFirstColor = 0;
        boolean equalValue21 = false;
        boolean equalValue32 = false;
        boolean equalValue10 = false;

        if ((dirtyFlags & 0x3L) != 0L) {
            // a null count counts as 0
            int countValue = ViewDataBinding.safeUnbox(Count);
            // At most one of the three flags is true; a count of 3 or a negative count leaves all
            // three false.
            equalValue21 = countValue == 1;
            equalValue10 = countValue == 0;
            equalValue32 = countValue == 2;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            if (equalValue10) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            if (equalValue21) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            if (equalValue32) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // For example, count 1 makes the first and third labels gray and the second primary, while
        // count 5 or -1 makes all three gray.
        if ((dirtyFlags & 0x3L) != 0L) {
// equalValue10? (R.color.textColorPrimary):(R.color.gray_999)
        setColorOfTvFirstColor = equalValue10 ? ViewDataBinding.getColorFromResource(tvFirst, R.color.textColorPrimary) : ViewDataBinding.getColorFromResource(tvFirst, R.color.gray_999);
// equalValue21? (R.color.textColorPrimary):(R.color.gray_999)
        setColorOfTvSecondColor = equalValue21 ? ViewDataBinding.getColorFromResource(tvSecond, R.color.textColorPrimary) : ViewDataBinding.getColorFromResource(tvSecond, R.color.gray_999);
// equalValue32? (R.color.textColorPrimary):(R.color.gray_999)
        setColorOfTvThirdColor = equalValue32 ? ViewDataBinding.getColorFromResource(tvThird, R.color.textColorPrimary) : ViewDataBinding.getColorFromResource(tvThird, R.color.gray_999);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // getColorFromResource resolves each color through the label's own context, so
            // setTextColor receives a color value rather than a resource id.
            this.tvFirst.setTextColor(setColorOfTvFirstColor);
            this.tvSecond.setTextColor(setColorOfTvSecondColor);
            this.tvThird.setTextColor(setColorOfTvThirdColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
