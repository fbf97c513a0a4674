/*
 * Abstract data-binding base for a paged screen holding a toolbar, a ViewPager2 and two frame
 * layouts; it has no bindable variables and only keeps the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ViewPager2 pager;

    /**
     * No lookup happens here; each argument is stored unchanged in its final field.
     */
    public PagerBinding2(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , Toolbar toolbar
        , FrameLayout bottomFrame
        , ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.bottomFrame = bottomFrame;
        this.pager = pager;
    }

}
