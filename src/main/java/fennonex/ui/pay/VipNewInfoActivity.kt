/*
 * A bottom-anchored dialog activity that reads deep-link parameters, loads VIP status and the VIP
 * price list, then builds a tabbed pager with one VipInfoFragment per price entry. handleIntent
 * runs from onCreate, twice, and from onNewIntent; it stores the score id in the view model and
 * vipType on the activity, and vipType must be set before the stats request at the end of
 * onCreate. Tab selection toggles bold or normal text on the custom tab views. A result of
 * RESULT_OK for request code 9999 is passed on to the caller and closes the dialog.
 */
package fennonex.ui.pay

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.api.Api2
import app.auth.AuthAccount as AccountRepository
import app.common.hide
import app.common.setTextAppearanceCompat
import app.common.show
import app.databinding.ProfileTabsBinding
import app.paging.doRequestToLiveData
import app.vip.pay.VipInfoFragment
import app.vip.pay.VipInfoViewModel
import com.fennonex.gqjianpu.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_vip_new_info.*
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class VipNewInfoActivity :AppCompatActivity() ,TabLayout.OnTabSelectedListener{

    private lateinit var binding: ProfileTabsBinding
    private val viewModel: VipInfoViewModel by viewModels()
    private var vipType = ""

    /**
     * The custom views are AppCompatTextView instances made by the TabLayoutMediator in onCreate;
     * a null tab or a tab without a custom view is left unchanged.
     */
    private fun updateTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        (tab?.customView as AppCompatTextView?)?.apply {
            val style = if (isSelected)
                R.style.TabLayoutBoldTextSize else
                R.style.TabLayoutNormalTextSize

            setTextAppearanceCompat(style)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTabTextStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTabTextStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Only ACTION_VIEW intents with the "ccpiano" scheme change state. The binding fields are read
     * from the current account value and get null if no user info is loaded. A missing "vtype"
     * leaves vipType empty, which suppresses the stats request.
     */
    private fun handleIntent(data: Intent) {
        val action: String? = data.action
        val uri = data.data

        if (Intent.ACTION_VIEW == action) {
            when (uri?.scheme) {
                "ccpiano" -> {
                    if (uri.queryParameterNames == null) {
                        return
                    }

                    binding.setSubtitle(AccountRepository.userInfoLiveData.value?.head_portrait_image)
                    binding.setCoverUrl(AccountRepository.userInfoLiveData.value?.nickname)
                    binding.setTitle(AccountRepository.userInfoLiveData.value?.vip_expire_time)
                    viewModel.scoreId = uri.getQueryParameter("score_id")
                    vipType = uri.getQueryParameter("vtype") ?: ""
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The dialog closes only when request code 9999 returns RESULT_OK; the same result is
        // handed back to this activity's caller.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            supportFinishAfterTransition()
        }
    }

    /**
     * The page count is fixed at construction and equals the size of the price list.
     */
    inner class VipPagerAdapter(fragmentActivity: FragmentActivity, private val pageCount: Int) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Keeps the latest fragment for each position; createFragment always makes a new one.
         */
        private val fragmentCache by lazy { SparseArray<Fragment>() }

        override fun createFragment(position: Int): Fragment {
            return VipInfoFragment.newInstance(position).also {
                fragmentCache.append(position, it)
            }
        }

        override fun getItemCount() = pageCount

        /**
         * Emptied when the adapter is detached from the pager's RecyclerView.
         */
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            fragmentCache.clear()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_new_info)

        // The window is sized to full width and content height and anchored to the bottom of the
        // screen; a touch outside the window finishes the activity.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        setFinishOnTouchOutside(true)

        handleIntent(intent)

        // The divider is shown while the price list loads and is hidden in that request's
        // callback.
        binding.divider.show()
        Api2.apiService.getVipStatus().doRequestToLiveData {
            viewModel.vipStatusLiveData.value = it
            // expire_date is parsed as a "yyyy-MM-dd HH:mm:ss" value in GMT+8 and then formatted
            // as date only in the default zone, so the shown day can shift. A null date is parsed
            // as "", which fails, and any parse failure sets an empty title.
            binding.setTitle(try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("GMT+8")
                }.run {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(parse(it?.list?.expire_date ?: ""))
                }
            } catch (e: Exception) {
                ""
            })
        }
        Api2.apiService.getVipPriceListV269().doRequestToLiveData {
            binding.divider.hide()
            if (it != null) {
                viewModel.vipListLiveData.value = it
                if (!it.list.isNullOrEmpty()) {
                    // This stops the pager from saving and restoring its own state.
                    viewPagerVip.isSaveEnabled = false
                    viewPagerVip.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(index: Int) {
                            // The analytics event is logged only when the selected entry has a
                            // non-null vip_id.
                            it.list!![index].vip_id?.toInt()?.let { id ->
                                MobclickAgent.onEvent(applicationContext, "show_vip_tabpage", mapOf("ID" to "$id", "index" to "$index"))
                            }
                        }
                    })

                    // Page index n shows list entry n.
                    viewPagerVip.adapter = VipPagerAdapter(this, it.list!!.size)
                    tabLayoutVip.addOnTabSelectedListener(this)
                    // Each tab gets a centered text view holding its entry's name_desc, which
                    // updateTabTextStyle later restyles.
                    TabLayoutMediator(tabLayoutVip, viewPagerVip) { tab, position ->
                        tab.customView =
                            AppCompatTextView(tab.parent!!.context).apply {
                                gravity = Gravity.CENTER
                                text = it.list!![position].name_desc
                                setTextColor(ContextCompat.getColor(this@VipNewInfoActivity, R.color.vip_title_color))
                            }
                    }.attach()
                }
            }
        }

        viewModel.scoreLiveData.value = 1
        handleIntent(intent)
        // The stats request is sent only when the deep link carried a non-empty vtype.
        if (!TextUtils.isEmpty(vipType)){
            Api2.apiService.setStats(vipType).doRequestToLiveData { }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return the new intent.
        setIntent(intent)
        handleIntent(intent)
    }
}
