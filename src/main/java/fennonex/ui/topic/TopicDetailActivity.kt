/*
 * Shows a topic's detail screen with two pages of short-video fragments under a collapsing header.
 * onCreate resolves a topic id and passes it to TopicPagerAdapter, and TabLayoutMediator labels
 * the two pages. The view model's topicInfo and the header-collapse callback both set the back
 * arrow and the status-bar icon shade, depending on whether a background image exists. The
 * floating button reads the loaded topicInfo to open the recorder, start an enrollment or open an
 * event link, and does nothing before topicInfo arrives.
 */
package fennonex.ui.topic

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.api.Api
import app.auth.AuthAccount
import app.binding.addOnHeaderCollapseListener
import app.common.UrlRouter
import app.common.setDarkStatusBarIcons
import app.common.setTransparentStatusBar
import app.databinding.TabTopicBinding
import app.databinding.TopicDetailBinding
import app.paging.doRequestToLiveData
import app.topic.ShortVideoTopicFragment
import app.topic.TopicDetailViewModel2 as TopicDetailViewModel
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CompetitionEnrollBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.analytics.MobclickAgent

class TopicDetailActivity : AppCompatActivity() {
    val viewModel by viewModels<TopicDetailViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9998 marks the topic followed; the result code and data are ignored.
        if (requestCode == 9998) {
            viewModel.followed.value = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TopicDetailBinding>(
            this,
            R.layout.activity_topic_detail
        )
        setTransparentStatusBar()
        setupActivityNavigateBack(binding.toolbar)

        // The topic id comes from the deep link's last path segment, else from the intent extra
        val queryId = intent.data?.lastPathSegment?.toIntOrNull()
        // A missing or non-numeric segment falls back to the "id" extra, and to 0 if that is
        // absent; a link ending in "/42" gives 42.
        val id = queryId ?: intent.getIntExtra("id", 0)

        binding.tabLayout.addOnTabSelectedListener(TabSelectionTypefaceListener())
        binding.viewPager.adapter = TopicPagerAdapter(id, this)
        // Each tab gets an inflated custom view, and positions 0 and 1 take the two labels in
        // order, matching the adapter's two pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            val tabBinding = TabTopicBinding.inflate(layoutInflater)
            tab.customView = tabBinding.root
            tabBinding.text.text = arrayOf("热门", "最新")[position]
        }.attach()
        binding.collapsingToolbar.addOnHeaderCollapseListener(ToolbarStateCallback(binding))

        binding.fab.setOnClickListener {
            val topicInfo = binding.topicInfo ?: return@setOnClickListener
            MobclickAgent.onEvent(
                applicationContext,
                "onClickShortVideoPublish",
                mapOf("from" to "话题详情")
            )
            if (AuthAccount.requireLogin(this)) {
                // A missing event or signup_process counts as -1 and opens the recorder with the
                // topic id and URL-encoded title; 0 sends an enrollment request; any other value
                // routes to the event's target.
                when (topicInfo.event_v2?.signup_process ?: -1) {
                    -1 -> UrlRouter.handleUrl(
                        this,
                        "ccpiano://shortvideo/record?topicId=${topicInfo.topic_id}&topicName=${Uri.encode(topicInfo.title)}"
                    )
                    0 -> Api.api
                        .doCompetitionEnroll()
                        .doRequestToLiveData(success = EnrollResultCallback())
                    else -> UrlRouter.handleUrl(this, topicInfo.event_v2?.target)
                }
            }
        }

        viewModel.topicInfo.observe(this) { topicInfoBean ->
            binding.topicInfo = topicInfoBean
            val background =
                topicInfoBean?.background_image
            // A null or blank background switches to the dark arrow and dark status-bar icons; a
            // present one leaves the defaults untouched.
            val showBack = background.isNullOrBlank()
            if (showBack) {
                binding.toolbar.setNavigationIcon(R.drawable.vector_arrow_back_dark)
                setDarkStatusBarIcons(true)
            }
        }
        // Any user-info change while a topic is loaded marks it followed; the userInfo value is
        // not read.
        AuthAccount.userInfoLiveData.observe(this) { userInfo ->
            if (viewModel.topicInfo.value != null) {
                viewModel.followed.value = true
            }
        }

        // Set at creation, so the caller receives RESULT_OK however the screen is closed.
        setResult(Activity.RESULT_OK) //默认处理
    }

    /**
     * Runs on a successful enrollment; if body or datas is null, the string concatenation puts
     * "null" at the end of the route.
     */
    private inner class EnrollResultCallback :
        (BaseWrapperBean<CompetitionEnrollBean>?) -> Unit {
        override fun invoke(body: BaseWrapperBean<CompetitionEnrollBean>?) {
            Toast.makeText(this@TopicDetailActivity, "报名成功", Toast.LENGTH_SHORT).show()
            UrlRouter.handleUrl(
                this@TopicDetailActivity, "ccpiano://competition/selectgroup/" +
                        body?.datas?.event_info_id
            )
        }
    }

    private inner class ToolbarStateCallback(
        private val binding: TopicDetailBinding
    ) : (Boolean) -> Unit {
        /**
         * The header shows fully when the title is visible and hides otherwise. Dark icons apply
         * when the title is visible or there is no background, so only a hidden title over a
         * background image gets the non-dark arrow and light status-bar icons.
         */
        override fun invoke(titleVisible: Boolean) {
            binding.headerLayout.alpha = if (titleVisible) {
                1f
            } else {
                0f
            }
            val background =
                viewModel.topicInfo.value?.background_image
            val noBackground = background.isNullOrBlank()
            val backIcon = if (titleVisible || noBackground) {
                R.drawable.vector_arrow_back_dark
            } else {
                R.drawable.vector_arrow_back
            }
            binding.toolbar.setNavigationIcon(backIcon)
            val isDarkStatus = when {
                titleVisible -> true
                noBackground -> true
                else -> false
            }
            setDarkStatusBarIcons(isDarkStatus)
        }
    }

    inner class TopicPagerAdapter(
        private val topicId: Int,
        activity: FragmentActivity
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Position 0 asks for type 1 and position 1 for type 2, both with the same topic id.
            val type = if (position == 0) {
                1
            } else {
                2
            }
            return ShortVideoTopicFragment().apply {
                arguments = bundleOf("id" to topicId, "type" to type)
            }
        }
    }

    /**
     * Tabs whose view is not a LinearLayout, or that lack the text view, are skipped by the safe
     * calls.
     */
    private class TabSelectionTypefaceListener
        : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            with(tab?.view as? LinearLayout) {
                this?.findViewById<TextView>(androidx.work.R.id.text)?.typeface = Typeface.DEFAULT
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            with(tab?.view as? LinearLayout) {
                this?.findViewById<TextView>(androidx.work.R.id.text)?.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }
}
