/*
 * Adds two names for the short-video player screen: viewPager for the pager that PagerBinding2
 * holds, and rootView for the layout root. Both are set in the constructor after the parent
 * constructor has run, so they point at the same views the parent keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding type of R.layout.activity_shortvideo_player as the screens name it; ViewPagerPageBinding
 * builds it.
 */
public abstract class ActivityShortvideoPlayerBinding extends PagerBinding2 {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View rootView;

  public ActivityShortvideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar, FrameLayout bottomFrame, ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount, contentFrame, toolbar, bottomFrame, pager);
    this.viewPager = super.pager;
    this.rootView = root;
  }
}
