/*
 * Holds the views of a topic detail screen together with one bindable topic info value. The views
 * cover a collapsing app bar with a header, avatar, cover and banner images, name and description
 * texts, a tab layout above a ViewPager2, a share text and a floating action button. The
 * constructor stores each view once. The topic value is read through getTopicInfo and written only
 * through the abstract setTopicInfo, so each subclass decides how a new value is stored and how
 * the views learn of it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TopicDetailBinding extends ViewDataBinding {

	@NonNull

	public final androidx.appcompat.widget.AppCompatTextView titleView;
	@NonNull

	public final com.google.android.material.appbar.AppBarLayout appBar;
	@NonNull

	public final androidx.appcompat.widget.AppCompatImageView iconView;
	@NonNull

	public final androidx.constraintlayout.widget.Barrier barrier;
	@NonNull

	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	@NonNull

	public final android.widget.TextView nameView;
	@NonNull

	public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
	@NonNull

	public final com.makeramen.roundedimageview.RoundedImageView coverImage;
	@NonNull

	public final com.makeramen.roundedimageview.RoundedImageView bannerImage;
	@NonNull

	public final android.view.View dividerView;
	@NonNull

	public final android.widget.TextView descView;
	@NonNull

	public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
	@NonNull

	public final android.widget.Space spacer;
	@NonNull

	public final com.google.android.material.tabs.TabLayout tabLayout;
	@NonNull

	public final androidx.appcompat.widget.AppCompatTextView shareView;
	@NonNull

	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull

	public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
	@NonNull

	public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
	@NonNull

	public final androidx.viewpager2.widget.ViewPager2 viewPager;
	/**
	 * Marked bindable and left public so subclasses can write it; it stays null until one does.
	 */
	@Bindable
	public fennonex.network.bean.TopicInfoBean mTopicInfo;

	public TopicDetailBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView titleView
		, com.google.android.material.appbar.AppBarLayout appBar
		, androidx.appcompat.widget.AppCompatImageView iconView
		, androidx.constraintlayout.widget.Barrier barrier
		, androidx.constraintlayout.widget.ConstraintLayout contentLayout
		, android.widget.TextView nameView
		, com.makeramen.roundedimageview.RoundedImageView avatarImage
		, com.makeramen.roundedimageview.RoundedImageView coverImage
		, com.makeramen.roundedimageview.RoundedImageView bannerImage
		, android.view.View dividerView
		, android.widget.TextView descView
		, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab
		, android.widget.Space spacer
		, com.google.android.material.tabs.TabLayout tabLayout
		, androidx.appcompat.widget.AppCompatTextView shareView
		, androidx.appcompat.widget.Toolbar toolbar
		, androidx.constraintlayout.widget.ConstraintLayout headerLayout
		, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
		, androidx.viewpager2.widget.ViewPager2 viewPager
	) {
		// _localFieldCount is passed unchanged to ViewDataBinding before the nineteen views are
		// stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.appBar = appBar;
		this.iconView = iconView;
		this.barrier = barrier;
		this.contentLayout = contentLayout;
		this.nameView = nameView;
		this.avatarImage = avatarImage;
		this.coverImage = coverImage;
		this.bannerImage = bannerImage;
		this.dividerView = dividerView;
		this.descView = descView;
		this.fab = fab;
		this.spacer = spacer;
		this.tabLayout = tabLayout;
		this.shareView = shareView;
		this.toolbar = toolbar;
		this.headerLayout = headerLayout;
		this.collapsingToolbar = collapsingToolbar;
		this.viewPager = viewPager;
	}
	/**
	 * Abstract, so this class never changes mTopicInfo on its own.
	 */
	public abstract void setTopicInfo(@Nullable fennonex.network.bean.TopicInfoBean topicInfo);
	@Nullable
	public fennonex.network.bean.TopicInfoBean getTopicInfo() {
		// Returns the field as it stands, which is null before any value is set.
		return mTopicInfo;
	}
}
