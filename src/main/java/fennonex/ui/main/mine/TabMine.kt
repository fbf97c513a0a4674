/*
 * Shows a profile page, either the signed-in user's own or another user's chosen by the "uid"
 * argument, with a data-bound header, a follow button and four paged tabs. onViewCreated reads the
 * arguments and decides whether the profile belongs to the current user. It then writes a uid into
 * userIdTrigger on the activity-scoped UserProfileViewModel. The ViewModel's personalInfo LiveData
 * then feeds the header, the follow button and the tab counts. Follow and unfollow clicks go
 * through requestFollow and requestAction, and their result LiveData update the button and the
 * shared follow state. Observers, pager and click handlers are set up only after the lateinit
 * binding is assigned.
 */
package fennonex.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import fennonex.R
import fennonex.ui.base.registerPageRecord
import fennonex.ui.main.MainActivity
import fennonex.ui.mine.MineSettingsActivity
import fennonex.ui.personal.FollowActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.integration.android.IntentIntegrator
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import app.auth.AuthAccount
import app.binding.AppConfig
import app.common.UrlRouter
import app.common.dp
import app.common.flutterTo
import app.common.getSafeContext
import app.common.setThrottledClickListener
import app.common.setVisible
import app.comment.personal.MusicStandFragment2
import app.comment.personal.PersonalMessageFragment
import app.comment.personal.PersonalNewBlogFragment
import app.comment.personal.PersonalVideoFragment
import app.comment.personal.UserProfileViewModel
import app.databinding.LayoutTabPersonalBinding
import app.databinding.TabMineBinding
import app.paging2.LoadState

/**
 * Because the ViewModel is obtained with activityViewModels, this fragment shares profile state
 * with every other fragment of the same activity that asks for UserProfileViewModel.
 */
class TabMine : Fragment() {

    init {
        // Runs once per instance at construction, before any lifecycle callback or view exists.
        registerPageRecord("主页-设置")
    }

    /**
     * Zero means no "uid" argument was given, which is treated as the current user's own profile;
     * set from the arguments in onViewCreated.
     */
    private var profileUid = 0
    /**
     * Taken from the "page" argument; the personalInfo observer maps "blog" to tab 2, "works" to
     * 1, "message" to 3 and anything else to 0.
     */
    private var pageName: String? = null
    /**
     * Assigned by binding to the already inflated view in onViewCreated; any handler or observer
     * touching it earlier would throw.
     */
    private lateinit var binding: TabMineBinding
    /**
     * True when the loaded profile's is_followed_by equals 3; after a successful follow it picks
     * label code 2 instead of 1.
     */
    private var isMutualFollow = false
    /**
     * Holds the pager position reported by the page change callback registered in setupViewPager.
     */
    private var currentTab = 0
    /**
     * Filled from either the signed-in user or the loaded profile and passed to FollowActivity as
     * an extra.
     */
    private var nickname: String? = null
    
    // 共享的ViewModel实例
    private val viewModel: UserProfileViewModel by activityViewModels()
    
    /**
     * Maps a relation code to label, checked state and start icon: 0 gives an unchecked button
     * with the add icon, 1 and 2 give a checked button with no icon. Any other code, such as 3,
     * leaves the button as it is.
     */
    private fun updateFollowButton(isFollowed: Int) {
        when (isFollowed) {
            0 -> { // 未关注
                binding.selectedLabel.text = "关注"
                binding.selectedLabel.isChecked = false
                setFollowButtonIcon(binding.selectedLabel, com.fennonex.gqjianpu.R.drawable.ic_follew_add_white)
            }
            1, 2 -> { // 已关注或互相关注
                binding.selectedLabel.text = if (isFollowed == 1) "已关注" else "互相关注"
                binding.selectedLabel.isChecked = true
                setFollowButtonIcon(binding.selectedLabel, null)
            }
        }
    }
    
    /**
     * Every handler is throttled against rapid repeat taps. Most of them first call
     * AuthAccount.requireLogin and return at once when it reports false.
     */
    private fun setupClickListeners() {
        //Buttons
        binding.toolbar.setThrottledClickListener {
            // mLoggedIn holds the isCurrentUser flag set in onViewCreated, not the login state. So
            // on one's own profile inside MainActivity this opens settings, and a logged-out user
            // without a uid also gets settings. Every other case finishes the host activity.
            val profileMy = binding.mLoggedIn;
            if(  profileMy && requireActivity() is MainActivity){
                startActivity(Intent(requireActivity(), MineSettingsActivity::class.java))
                return@setThrottledClickListener
            }
            if(!AuthAccount.isLoggedIn() && profileUid == 0 && requireActivity() is MainActivity){
                startActivity(Intent(requireActivity(),MineSettingsActivity::class.java))
            }else{
                requireActivity().finish()
            }


        }

        // Starting the scan through forSupportFragment delivers the result to this fragment's
        // onActivityResult rather than the activity's.
        binding.arrowIcon.setThrottledClickListener {
            // 处理扫码事件
            IntentIntegrator.forSupportFragment(this)
                .initiateScan()
        }

        binding.pointsText.setThrottledClickListener {
            // The profile settings route is opened only when requireLogin reports true.
            if (AuthAccount.requireLogin(requireContext())) {
                UrlRouter.handleUrl(requireActivity(), "ccpiano://setting/profile?requireLogin=1")
            }
        }

        binding.nameRow.setThrottledClickListener {
            // The first event is always sent. The two VIP events are sent only when logged in, and
            // a missing is_vip counts as 0, that is, not VIP.
            MobclickAgent.onEvent(Bugly.applicationContext, "onClickBuySVip", mapOf("from" to "mine"))
            if (AuthAccount.isLoggedIn()) {
                 MobclickAgent.onEvent(Bugly.applicationContext, if ((binding.userInfo?.is_vip ?: 0) == 1) "minepage_click_tobuyvip_renew" else "minepage_click_tobuyvip");
                 MobclickAgent.onEvent(Bugly.applicationContext, "onAccountPageClickBuyVip", mapOf("isVip" to ((binding.userInfo?.is_vip ?: 0) == 1).toString()));
            }
            // A configured link overrides the built-in SVIP route. A missing or empty config value
            // falls back to the default.
            val openLink = AppConfig.config?.activity_config?.personal_vip_link ?: ""
            if (TextUtils.isEmpty(openLink)) {
                UrlRouter.handleUrl(
                    this@TabMine.getSafeContext(),
                    "ccpiano://detail/svip?requireLogin=1&requireRefresh=1"
                )
                return@setThrottledClickListener
            }
            UrlRouter.handleUrl(this@TabMine.getSafeContext(), openLink)

        }

        binding.infoLayout.setThrottledClickListener  {
            // Both a login and the own-profile flag are needed before the charm page opens.
            if(!AuthAccount.requireLogin(requireActivity())) return@setThrottledClickListener
            if (!binding.mLoggedIn) {
                return@setThrottledClickListener
            }
            UrlRouter.handleUrl(requireActivity(), "ccpiano://my/charm?requireLogin=1&requireResult=1")
        }

        //Stats - 粉丝统计
        binding.statsLayout.setThrottledClickListener {
            if(!AuthAccount.requireLogin(requireActivity())) return@setThrottledClickListener

            // invalidateAll makes the binding re-evaluate all of its expressions before leaving
            // the page.
            binding.invalidateAll()
            // The uid comes from userIdTrigger, so it is whichever profile was last loaded.
            // Request code 9998 makes onActivityResult refresh the account info on return.
            startActivityForResult(Intent(requireActivity(), FollowActivity::class.java)
                .putExtra("uid", viewModel.userIdTrigger.value)
                .putExtra("nickname", nickname)
                .putExtra("fans", true), 9998)

        }

        //Stats - 关注统计
        binding.actionsLayout.setThrottledClickListener {
            // Same launch as the fans list but with fans=false, showing the follow list. It uses
            // the same request code, so the account refresh on return happens here too.
            if(!AuthAccount.requireLogin(requireActivity())) return@setThrottledClickListener

            binding.invalidateAll()
            startActivityForResult(Intent(requireActivity(), FollowActivity::class.java)
                .putExtra("uid", viewModel.userIdTrigger.value)
                .putExtra("nickname", nickname)
                .putExtra("fans", false), 9998)


        }
        
        // 设置关注按钮点击事件
        binding.selectedLabel.setThrottledClickListener {
            if(!AuthAccount.requireLogin(requireActivity())) return@setThrottledClickListener

            // The click is ignored until personalInfo has loaded with both a uid and a relation
            // value.
            val userId = viewModel.personalInfo.value?.data?.datas?.userinfo?.uid ?: return@setThrottledClickListener
            val isFollowed = viewModel.personalInfo.value?.data?.datas?.userinfo?.is_followed_by ?: return@setThrottledClickListener
            // Relation values 1 and 2 count as followed and send the unfollow request. A uid
            // that does not parse as Int is sent as 0.
            if (isFollowed == 1 || isFollowed == 2) { //取消关注
                viewModel.requestAction(userId.toIntOrNull()?:0)
            } else { // 关注
                viewModel.requestFollow(userId.toIntOrNull()?:0)
                // This event is logged when the follow is requested. A second event with the same
                // name is logged by the followResult observer once it succeeds.
                MobclickAgent.onEvent(
                    Bugly.applicationContext,
                    "onActionUserFollow",
                    mapOf("ID" to userId.toString(), "from" to "个人主页")
                )

            }
        }
        binding.settingsLayout.setThrottledClickListener {
            // The visitor list is reachable only on one's own profile.
            if (!binding.mLoggedIn) {
                return@setThrottledClickListener
            }
            // Clears the unread visit count on the bound object locally and rebinds, so the badge
            // disappears before navigating.
            binding.userInfo?.visit?.unread =0;
            binding.invalidateAll()
            var userInfo = AuthAccount.userInfoLiveData.value;
            val params =
                mapOf("requireLogin" to "1", "select_uid" to userInfo?.cg_uid?.toString().toString())
            this@TabMine.flutterTo(
                "visitor_list",
                params,
                false, true
            )
        }
        // 任务中心
        binding.balanceText.setThrottledClickListener {
            // The task centre uses the configured welfare link when one is set and the
            // task_activity_list route otherwise. Both events are logged after either navigation.
            if (AuthAccount.requireLogin(requireActivity())) {
                val path = AppConfig.config?.activity_config?.personal_welfare_link ?: ""
                if (TextUtils.isEmpty(path)) {
                    this@TabMine.flutterTo("task_activity_list", mapOf("requireLogin" to "1"), false, true)
                } else {
                    UrlRouter.handleUrl(this@TabMine.getSafeContext(), path)
                }
                MobclickAgent.onEvent(Bugly.applicationContext, "onClickMineTask")
                MobclickAgent.onEvent(Bugly.applicationContext, "onAccountPageClickOpenFlutter")
            }
        }

        // 优惠券
        binding.subtitleText.setThrottledClickListener {
            if(!AuthAccount.requireLogin(requireActivity())) return@setThrottledClickListener
            if (!binding.mLoggedIn) {
                return@setThrottledClickListener
            }
            // Same fallback pattern as the VIP link: an empty configured coupon link falls back to
            // the built-in coupon route.
            val couponLink = AppConfig.config?.activity_config?.personal_coupon_link ?: ""
            val link = if (TextUtils.isEmpty(couponLink)) "ccpiano://my/coupon?requireLogin=1" else couponLink
            UrlRouter.handleUrl(requireActivity(), link)
        }

        // 零钱
        binding.deleteText.setThrottledClickListener {
            if(!AuthAccount.requireLogin(requireActivity())) return@setThrottledClickListener
            if (!binding.mLoggedIn) {
                return@setThrottledClickListener
            }
            // An empty configured change link falls back to the built-in asset route.
            val changeLink = AppConfig.config?.activity_config?.personal_change_link ?: ""
            val link = if (TextUtils.isEmpty(changeLink)) "ccpiano://my/asset?requireLogin=1" else changeLink
            UrlRouter.handleUrl(requireActivity(), link)
        }
    }


    /**
     * The scan icon shows only when requested and the host is MainActivity. The settings
     * navigation icon is set in that case only; passing false leaves any existing navigation icon
     * in place.
     */
    private fun setScanVisible(visible: Boolean) {
        requireView().findViewById<AppCompatImageView>(R.id.ivMineSwipe).setVisible(visible&& requireActivity() is MainActivity)

        if (visible&& requireActivity() is MainActivity) {
            // 设置图标为 Navigation Icon
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireActivity(), com.fennonex.gqjianpu.R.drawable.ic_mine_setting)
        }
    }



    private fun setupViewPager() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewpager)

        viewPager?.apply {
            // Called once at setup, this asks the pager's parents not to intercept touch events.
            requestDisallowInterceptTouchEvent(true)
            // With four pages, a limit of 3 on each side keeps every page alive once it has been
            // created.
            offscreenPageLimit = 3  // 设置预加载所有页面
            // The adapter uses childFragmentManager and the fragment's own lifecycle, since inside
            // apply, lifecycle resolves to the Fragment's.
            adapter = PageAdapter(childFragmentManager, lifecycle)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentTab = position
                }
            })
        }
        // autoRefresh=true makes the mediator rebuild all tabs whenever the adapter reports a data
        // change. The personalInfo observer triggers this with notifyDataSetChanged, so tab counts
        // follow each profile load.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tablayout), requireView().findViewById(R.id.viewpager), true, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val profileTabBinding = LayoutTabPersonalBinding.inflate(this.layoutInflater)
            tab.customView = profileTabBinding.root
            if (position == 0) {
                profileTabBinding.name.text =  "动态"
                // Counts arrive as strings: "12" shows 12, while a missing or unparsable value
                // becomes 0 and hides the count.
                val commonLen = (viewModel.personalInfo.value?.data?.datas?.userinfo?.total_orbit_num)?.toIntOrNull() ?: 0
                profileTabBinding.count.text = commonLen.toString()
                profileTabBinding.count.visibility = if ((commonLen) > 0) View.VISIBLE else View.GONE
            } else {
                // Positions 1..3 are always 谱架, 视频, 留言, the pages PageAdapter holds there.
                when (position) {
                    0 -> {
                        profileTabBinding.name.text = "制谱"
                        // Sums two string counts, so "3" and "4" show 7; a missing or unparsable
                        // part counts as 0.
                        viewModel.personalInfo.value?.data?.datas?.let { datas ->
                            profileTabBinding.count.text =
                                ((datas.total_count_type0?.toIntOrNull() ?: 0) + (datas.total_count_type5?.toIntOrNull()
                                    ?: 0)).toString()
                        }
                    }

                    1 -> {
                        profileTabBinding.name.text = "谱架"
                        val albumLen = (viewModel.personalInfo.value?.data?.datas?.userinfo?.album?.total)?.toIntOrNull() ?: 0
                        profileTabBinding.count.text = albumLen.toString()
                        profileTabBinding.count.visibility = if ((albumLen) > 0) View.VISIBLE else View.GONE
                    }

                    2 -> {
                        profileTabBinding.name.text = "视频"
                        val videoLen = (viewModel.personalInfo.value?.data?.datas?.userinfo?.total_shortvideo_num)?.toIntOrNull() ?: 0
                        profileTabBinding.count.text = videoLen.toString()
                        profileTabBinding.count.visibility = if ((videoLen) > 0) View.VISIBLE else View.GONE
                    }

                    3 -> {
                        profileTabBinding.name.text = "留言"
                        val msgLen = (viewModel.personalInfo.value?.data?.datas?.userinfo?.total_comment_num)?.toIntOrNull() ?: 0
                        profileTabBinding.count.text = (msgLen).toString()
                        profileTabBinding.count.visibility = if ((msgLen) > 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }).attach()
    }
    
    /**
     * All three observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        // 监听个人信息
        viewModel.personalInfo.observe(viewLifecycleOwner) { response ->
            if (response.dataState.status == LoadState.LOADED) {
                // Only the LOADED state updates the page; loading and error states of personalInfo
                // are ignored here.
                setScanVisible(binding.mLoggedIn)
                requireView().findViewById<AppCompatTextView>(R.id.tvProfileEdit).let {
                    setFollowButtonIcon(it, com.fennonex.gqjianpu.R.drawable.ic_profile_edit)
                }
                nickname = response.data?.datas?.userinfo?.nickname
                binding?.setUserInfo(response.data?.datas?.userinfo)
                isMutualFollow = response.data?.datas?.userinfo?.is_followed_by ==3

                // Reporting a data change makes the TabLayoutMediator rebuild the tabs, which
                // picks up the new counts.
                requireView()?.findViewById<ViewPager2>(R.id.viewpager)?.adapter?.notifyDataSetChanged();

                // A missing relation is treated as 0, not followed.
                updateFollowButton(response.data?.datas?.userinfo?.is_followed_by ?: 0)
                // 根据 page 参数选中对应 tab
                if (requireView()?.findViewById<ViewPager2>(R.id.viewpager)?.currentItem  == 0) {
                    requireView()?.findViewById<ViewPager2>(R.id.viewpager)?.setCurrentItem(when(pageName) {
                        "blog" -> 2
                        "works" -> 1
                        "message" -> 3
                        else -> 0
                    })
                }
                // Copies the VIP expiry into the cached account object in place, without posting a
                // new LiveData value.
                val userinfo = AuthAccount.userInfoLiveData.value
                if (userinfo != null) {
                    userinfo.vip_expire_time = response.data?.datas?.userinfo?.vip_expire_time
                }
                MobclickAgent.onEvent(requireContext(), "onEnterUserHomepage", mapOf("ID" to "${response.data?.datas?.userinfo?.uid}", "name" to response.data?.datas?.userinfo?.nickname))

            }
        }
        
        // 监听关注结果
        viewModel.followResult.observe(viewLifecycleOwner) { response ->
            when (response.dataState.status) {
                LoadState.LOADED -> {
                    // On success the shared state is set to followed, and the button shows mutual
                    // follow when the loaded relation was 3.
                    viewModel.updateFollowState(1)
                    updateFollowButton(if (isMutualFollow) 2 else 1)
                    Toast.makeText(requireActivity(), "关注成功", Toast.LENGTH_SHORT).show()
                    MobclickAgent.onEvent(
                        Bugly.applicationContext,
                        "onActionUserFollow",
                        mapOf("ID" to "${viewModel.personalInfo.value?.data?.datas?.userinfo?.uid}", "name" to viewModel.personalInfo.value?.data?.datas?.userinfo?.nickname, "from" to "个人主页")
                    )
                }
                LoadState.ERROR -> {
                    // An error toast is shown only when the response carries a message.
                    response.dataState.msg?.let { errorMsg ->
                        Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
        
        // 监听取消关注结果
        viewModel.actionResult.observe(viewLifecycleOwner) { response ->
            when (response.dataState.status) {
                LoadState.LOADED -> {
                    // On success the shared state and the button both return to not followed.
                    viewModel.updateFollowState(0)
                    Toast.makeText(requireActivity(), "取消关注成功", Toast.LENGTH_SHORT).show()
                    updateFollowButton(0)
                }
                LoadState.ERROR -> {
                    response.dataState.msg?.let { errorMsg ->
                        Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sets or clears only the start drawable. A null id removes the icon and the padding;
     * otherwise the padding is 20dp converted to pixels.
     */
    private fun setFollowButtonIcon(textView: TextView, @DrawableRes drawableId: Int?) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableId?.let { ContextCompat.getDrawable(requireActivity(), it) },
            null, // Top
            null, // End
            null  // Bottom
        )

        textView.compoundDrawablePadding = drawableId?.let { 20f.dp.toInt() } ?: 0
    }

    /**
     * Request codes 9999 and 9998 refresh the account info. Every result is then offered to the
     * scanner parser, and only non-empty contents starting with "http" or "ccpiano" are routed;
     * any other scanned text is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9999 || requestCode == 9998) {
            AuthAccount.refreshUserInfo()
        }
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        result?.contents?.takeIf { it.isNotEmpty() }?.let { url ->
            if (url.startsWith("http") || url.startsWith("ccpiano")) {
                UrlRouter.handleUrl(requireActivity(), url)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding is attached to this view later in onViewCreated.
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.tab_mine, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Passes the current login state on every resume, so a login or logout elsewhere is seen
        // on return.
        onLoginStateChanged(AuthAccount.isLoggedIn())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TabMineBinding.bind(view)
        // A missing "uid" argument becomes 0, the own-profile case.
        profileUid = arguments?.getInt("uid", 0) ?: 0;
        // Computed once per view: no uid, or a uid equal to the cached account's cg_uid, counts as
        // the current user. The observer below captures this value.
        val isCurrentUser = profileUid == 0 || AuthAccount.userInfoLiveData.value?.cg_uid == profileUid
        // setLoggedIn stores the isCurrentUser flag that the click handlers later read as
        // mLoggedIn.
        binding.setLoggedIn(isCurrentUser)
        binding.musicMenu.enforceVisibility = true
        pageName = arguments?.getString("page", "") ?: ""

        // The scan entry is offered only when no uid was passed.
        setScanVisible(profileUid == 0)
        if (!isCurrentUser) {
            // Another user's profile loads immediately; one's own waits for the account observer
            // below to supply the uid.
            viewModel.userIdTrigger.value = profileUid
        }
        // Account changes drive this page only on one's own profile.
        AuthAccount.userInfoLiveData.observe(viewLifecycleOwner) { userInfo ->
            if (!isCurrentUser) {
                return@observe
            }
            binding.refreshLayout.isRefreshing = false
            binding.setUserInfo(userInfo)
            nickname = userInfo?.nickname.orEmpty()
            // When logged out, the app bar is expanded and the edit icon cleared, and no profile
            // load is triggered.
            if (userInfo == null) {
                requireView().findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(true)
                requireView().findViewById<AppCompatTextView>(R.id.tvProfileEdit)?.let {
                    setFollowButtonIcon(it, null)
                }
                return@observe
            }


            // profileUid can be non-zero here when the passed uid equals one's own cg_uid;
            // otherwise the account's cg_uid is used.
            viewModel.userIdTrigger.value =  if (profileUid != 0) profileUid else userInfo.cg_uid
        }
        // Re-assigning the same uid makes the LiveData emit again, which reloads the profile. The
        // cached child pages are then refreshed. The spinner is stopped at once in either case.
        binding.refreshLayout.setOnRefreshListener {
            if (AuthAccount.isLoggedIn() || profileUid != 0) {
                viewModel.userIdTrigger.value = viewModel.userIdTrigger.value
                (requireView().findViewById<ViewPager2>(R.id.viewpager)?.adapter as? PageAdapter)?.refreshFragments()
            }
            binding.refreshLayout.isRefreshing = false
        }
        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh works only at the top.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            try {
               binding. refreshLayout.isEnabled = offset >= 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        
        // 设置ViewModel监听
        observeViewModel()
        
        // 设置ViewPager
        setupViewPager()
        
        // 设置点击事件
        setupClickListeners()
    }

    private fun onLoginStateChanged(isLogin: Boolean) {
    }
    /**
     * An inner class so it can reach the fragment. It builds the four tab pages and keeps them so
     * that a pull-to-refresh can reach them.
     */
    inner class PageAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Holds each created page by position so refreshFragments can call into it; it is created
         * lazily on first use.
         */
        private val fragmentCache by lazy { SparseArray<Fragment>() }

        /**
         * Returns the cached page for a position when one exists. Otherwise 0 to 2 map to blog,
         * music stand and video, and any other position gets the message page.
         */
        override fun createFragment(position: Int): Fragment {
            var fragment = fragmentCache[position]
            if (fragment == null) {

                fragment = when (position) {

                    0 ->  PersonalNewBlogFragment()
                    1 ->  MusicStandFragment2()
                    2 -> PersonalVideoFragment()
                    else -> PersonalMessageFragment()
                }
                fragmentCache.append(position, fragment)
            }
            return fragment
        }

        override fun getItemCount(): Int {
            // Four pages, matching positions 0 to 3 of the tab strategy.
            return  4
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            // The cache is emptied when the adapter leaves its RecyclerView, so pages from a
            // destroyed view are not refreshed.
            fragmentCache.clear()
        }
        fun refreshFragments() {
            // Does nothing before any page exists. A page not yet created reads as null and is
            // skipped by the safe casts, and any exception from a page's refresh is caught and
            // printed.
            if (fragmentCache.size() == 0) return
            try {
                (fragmentCache[0] as? PersonalNewBlogFragment)?.refresh()
                (fragmentCache[1] as? MusicStandFragment2)?.refreshAdapter()
                (fragmentCache[2] as? PersonalVideoFragment)?.refresh()
                (fragmentCache[3] as? PersonalMessageFragment)?.refresh()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
