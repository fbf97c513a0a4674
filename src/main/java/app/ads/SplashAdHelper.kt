/*
 * Requests splash ads from three networks at once, records each one as ready or failed, and shows
 * one inside the given container. loadAd must run first, because it fixes the priority order and
 * the start time. Each network's listener then feeds PlatformReporter, which updates the shared
 * status map and calls tryShowAd. Within the max load time tryShowAd rotates from the last network
 * stored in preferences; after that it picks by priority. A shown ad's dismiss, or failure of
 * every network, leads to goNext, which tells the listener to continue.
 */
package app.ads

import android.view.View
import android.view.ViewGroup

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import fennonex.network.bean.ConfigBean

import com.baidu.mobads.SplashAd
import com.baidu.mobads.SplashAdListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.umeng.analytics.MobclickAgent

import android.content.SharedPreferences

import app.binding.AppConfig
import app.common.PreferenceProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

import logging.core.Logger

/**
 * 开屏广告辅助类
 * 负责广告的选择、展示和事件上报
 */
class SplashAdHelper(
    activity: AppCompatActivity,
    container: ViewGroup,
    private val listener: AdFlowListener
) {
    // 广告SDK实例
    private var ttSplashAd: TTSplashAd? = null
    /**
     * Set by loadAd after a fetch-only request, and displayed later by showQqSplash.
     */
    var qqSplashAd: SplashAD? = null

    // 活动引用
    private val activityRef = WeakReference(activity)
    /**
     * Both references are weak, so any get() may return null once the activity or view is gone.
     */
    private val containerRef = WeakReference(container)

    // 穿山甲广告加载器
    private val ttAdNative by lazy {
        // Created on first use, inside loadAd, from the activity's application context.
        TTAdSdk.getAdManager().createAdNative(activityRef.get()?.applicationContext)
    }

    // 广告源列表及其状态（1 为已就绪，-1 为加载失败）
    private var showingPlatformOrdinal = -1
    /**
     * Empty until loadAd fills it with every platform, sorted by priority.
     */
    var platformOrder: List<AdPlatform> = ArrayList()
    /**
     * A platform with no entry is still loading, and tryShowAd treats only 1 and -1 as final.
     */
    private var platformStatus = mutableMapOf<AdPlatform, Int>()

    // 偏好设置
    private val prefs: SharedPreferences = PreferenceProvider.getAdPrefs()
    /**
     * Read once, when the helper is built. It supplies the priorities and the max load time in
     * milliseconds.
     */
    val adConfig: ConfigBean.AdBean = AppConfig.ad

    // 事件上报助手
    private val reporter = PlatformReporter()

    // 时间记录
    private var requestStartTime = 0L
    /**
     * Set by showAdOn and read by reportEnd to measure how long the ad stayed up.
     */
    private var showStartTime = 0L
    /**
     * Guards goNext so that onGoNext fires once. It is public, so resetting it to false allows
     * another call.
     */
    var goNextDone = false

    // 穿山甲开屏广告加载监听
    private val splashAdLoadListener = object : TTAdNative.SplashAdListener {
        private val platform = AdPlatform.TT

        @MainThread
        override fun onError(code: Int, message: String?) {
            Logger.d("$platform:开屏广告失败:$message")
            reporter.reportError(platform, "开屏广告失败:$message")
        }

        @MainThread
        override fun onSplashAdLoad(ad: TTSplashAd?) {
            Logger.d("$platform:开屏广告请求成功:${ad?.mediaExtraInfo}")
            // A successful load with a null ad counts as a failure, so the platform still reaches
            // a final state.
            if (ad == null) {
                reporter.reportError(platform, "开屏广告请求成功但广告为空")
                return
            }
            // Stored before reportReady, because reportReady may reach showTtSplash at once, and
            // that reads this field.
            ttSplashAd = ad
            reporter.reportReady(platform)
        }

        @MainThread
        override fun onTimeout() {
            Logger.d("$platform:开屏广告加载超时")
            reporter.reportError(platform, "开屏广告加载超时")
        }
    }

    // 穿山甲广告事件监听
    private val interactionListener = AdInteractionHandler()

    // 优量汇开屏广告监听
    private val qqSplashListener = object : SplashADListener {
        private val platform = AdPlatform.QQ

        override fun onADClicked() {
            Logger.d("$platform:开屏广告点击")
            reporter.reportClick(platform)
        }

        override fun onADDismissed() {
            Logger.d("$platform:开屏广告关闭")
            reporter.reportEnd(platform)
        }

        override fun onADExposure() {
            Logger.d("$platform:开屏广告曝光")
        }

        // Readiness comes from the load callback, while the ad itself appears only when
        // showQqSplash calls showAd.
        override fun onADLoaded(expireTimestamp: Long) {
            Logger.d("$platform:开屏广告加载成功")
            reporter.reportReady(platform)
        }

        override fun onADPresent() {
            Logger.d("$platform:开屏广告展示")
        }

        override fun onADTick(millisUntilFinished: Long) {
            Logger.d("$platform:开屏广告倒计时$millisUntilFinished")
        }

        // A null error makes the message read "null" in both the log and the report.
        override fun onNoAD(error: AdError?) {
            Logger.d("$platform:开屏广告失败:${error?.errorMsg}")
            reporter.reportError(platform, "开屏广告失败:${error?.errorMsg}")
        }
    }

    // 百青藤开屏广告监听
    private val bdSplashListener = object : SplashAdListener {
        private val platform = AdPlatform.BD

        override fun onAdClick() {
            Logger.d("$platform:开屏广告点击")
            reporter.reportClick(platform)
        }

        // A dismiss reaches goNext only if this network is the one being shown.
        override fun onAdDismissed() {
            Logger.d("$platform:开屏广告关闭")
            reporter.reportEnd(platform)
        }

        override fun onAdFailed(reason: String?) {
            Logger.d("$platform:开屏广告失败:$reason")
            reporter.reportError(platform, "开屏广告失败:$reason")
        }

        // This network reports readiness from its present callback, not from a load callback.
        override fun onAdPresent() {
            Logger.d("$platform:开屏广告成功")
            reporter.reportReady(platform)
        }
    }

    /**
     * 请求各平台开屏广告，按配置的优先级排序（高者在前）；结果经各监听回到 tryShowAd
     */
    fun loadAd() {
        // Without a live activity nothing is requested, and no listener callback follows.
        val activity = activityRef.get() ?: return
        requestStartTime = System.currentTimeMillis()
        // sortedByDescending is stable, so ties keep declaration order. With priorities TT 1, QQ
        // 3, BD 2 the order becomes QQ, BD, TT.
        platformOrder = AdPlatform.values().sortedByDescending { priorityOf(it) }
        // The TT request gets the configured max load time as its third argument, the same limit
        // tryShowAd uses to switch from rotation to priority.
        ttAdNative.loadSplashAd(AdSlot.Builder().setCodeId(TT_SPLASH_CODE_ID).build(), splashAdLoadListener, adConfig.splash_ad_max_load_time)
        // fetchAdOnly requests the ad without displaying it.
        qqSplashAd = SplashAD(activity, QQ_SPLASH_POS_ID, qqSplashListener, 0).also { it.fetchAdOnly() }
        // The instance is not kept. Its listener alone reports the outcome, and showBdSplash
        // reveals the container's first child.
        SplashAd(activity, containerRef.get(), bdSplashListener, BD_SPLASH_PLACE_ID, true)
    }

    /**
     * A higher value sorts first in loadAd. reportShow also logs it.
     */
    private fun priorityOf(platform: AdPlatform) = when (platform) {
        AdPlatform.TT -> adConfig.tt_ad_priority
        AdPlatform.QQ -> adConfig.qq_ad_priority
        AdPlatform.BD -> adConfig.bd_ad_priority
    }

    /**
     * 延迟后进入下一步
     */
    fun scheduleGoNext(reason: String) {
        val currentTime = System.currentTimeMillis()
        // Keeps the splash up for at least SPLASH_DELAY_MS from the request. At 1200 ms elapsed
        // the delay is 1800 ms; at 5000 ms it is 0.
        val delayMs = if ((currentTime - requestStartTime) > SPLASH_DELAY_MS) {
            0L
        } else {
            SPLASH_DELAY_MS - (currentTime - requestStartTime)
        }

        // The coroutine lives in the activity's lifecycleScope, so it is cancelled if the activity
        // is destroyed first. With no activity, nothing is scheduled.
        activityRef.get()?.lifecycleScope?.launch {
            delay(delayMs)
            goNext(reason)
        }
    }

    /**
     * 实际执行跳转操作
     */
    private fun goNext(reason: String) {
        if (!goNextDone) {
            goNextDone = true
            MobclickAgent.onEvent(activityRef.get(), "onSplashAdGoNext", mapOf("reason" to reason))
            listener.onGoNext()
        }
    }

    /**
     * 显示指定平台的广告
     * @param platform 要显示的广告平台
     * @return 是否成功显示广告
     */
    fun showAdOn(platform: AdPlatform): Boolean {
        val activity = activityRef.get()
        // A null activity does not stop the show; only a live activity that is finishing does.
        if (activity != null && activity.isFinishing) {
            return false
        }

        Logger.d("$platform:开屏广告展示")
        showStartTime = System.currentTimeMillis()

        val success = when (platform) {
            AdPlatform.TT -> showTtSplash()
            AdPlatform.QQ -> showQqSplash()
            AdPlatform.BD -> showBdSplash()
        }

        // Success marks the platform as showing, which stops further picks in tryShowAd, and it
        // persists the rotation data through reportShow.
        if (success) {
            reporter.reportShow(platform)
            showingPlatformOrdinal = platform.ordinal
            listener.onAdShown()
        }

        return success
    }

    private fun showBdSplash(): Boolean {
        // 显示容器中的第一个子视图
        containerRef.get()?.getChildAt(0)?.visibility = View.VISIBLE
        return true
    }

    private fun showQqSplash(): Boolean {
        qqSplashAd?.showAd(containerRef.get())
        return true
    }

    private fun showTtSplash(): Boolean {
        // The listener is attached before the view is added, so skip and countdown-end events
        // reach reportEnd.
        ttSplashAd?.setSplashInteractionListener(interactionListener)
        ttSplashAd?.splashView?.let { splashView ->
            containerRef.get()?.addView(splashView)
        }
        return true
    }

    /**
     * 根据轮播顺序或优先级选择已就绪的广告并尝试展示
     * @return 是否成功展示广告
     */
    private fun tryShowAd(): Boolean {
        // 已经在展示广告
        if (showingPlatformOrdinal != -1) {
            return true
        }

        // 检查加载时间是否超过最大等待时间
        val elapsedTime = System.currentTimeMillis() - requestStartTime
        // Elapsed time selects the mode. Within the max load time the code rotates; after it, the
        // highest-priority ready network wins.
        if (elapsedTime < adConfig.splash_ad_max_load_time) {
            // 在最大加载时间内，轮播展示：根据lastSplashAdShowPlatform的序号顺位轮播
            val lastShowTime = prefs.getLong("lastSplashAdShowTime", 0)
            // Rotation example: a stored platform at position 1 with three platforms gives (1+1)%3 = 2.
            // A missing stored platform gives 0. platformOrder must be non-empty, or the modulo throws.
            val nextPlatformIndex = if (lastShowTime == 0L) {
                // 首次显示
                0
            } else {
                // 计算下一个应该显示的平台
                val lastPlatformIndex = prefs.getInt("lastSplashAdShowPlatform", -1)
                (platformOrder.indexOfFirst { it.ordinal == lastPlatformIndex } + 1) % platformOrder.size
            }

            val platform = platformOrder[nextPlatformIndex]
            // A rotation pick that is still pending is not replaced here; the next ready or error
            // callback runs this again.
            if (platformStatus[platform] == 1) {
                showAdOn(platform)
                return true
            }
            // If the rotation pick has failed, the first ready platform in priority order stands
            // in. If none is ready yet, control falls through to the failure check.
            if (platformStatus[platform] == -1) {
                platformOrder.firstOrNull { platformStatus[it] == 1 }?.let {
                    showAdOn(it)
                    return true
                }
            }
        } else {
            // 超过最大加载时间，按优先级显示就绪的广告
            for (platform in platformOrder) {
                // Platforms that are pending or failed are skipped, so the first ready one in
                // priority order is shown.
                if (platformStatus[platform] == 1) {
                    showAdOn(platform)
                    return true
                }
            }
        }

        // 如果所有广告都加载失败，进入下一步
        val failCount = platformStatus.entries.count { it.value == -1 }
        if (failCount == platformOrder.size) {
            scheduleGoNext("广告失败次数：$failCount")
        }

        return false
    }

    /**
     * 内部类：处理各平台广告事件上报
     */
    inner class PlatformReporter {
        fun reportReady(platform: AdPlatform) {
            // The reported value is the milliseconds since loadAd, truncated to Int.
            MobclickAgent.onEventValue(
                activityRef.get(),
                "onSplashAdReady",
                mapOf("platform" to platform.getLabel()),
                (System.currentTimeMillis() - requestStartTime).toInt()
            )
            // 标记广告已就绪并尝试显示
            platformStatus[platform] = 1
            // The status is set before tryShowAd, so the newly ready platform can be picked in
            // this same call.
            tryShowAd()
        }

        fun reportShow(platform: AdPlatform) {
            // Counts shows across launches, starting from a default of 0. A stored 4 becomes 5,
            // and the first show ever gets 1.
            val sequence = prefs.getInt("lastSplashAdShowSequence", 0) + 1

            // 保存广告展示信息
            prefs.edit()
                .putInt("lastSplashAdShowPlatform", platform.ordinal)
                .putLong("lastSplashAdShowTime", System.currentTimeMillis())
                .putInt("lastSplashAdShowSequence", sequence)
                .apply()

            // 记录展示日志
            val priority = when (platform) {
                AdPlatform.TT -> adConfig.tt_ad_priority
                AdPlatform.QQ -> adConfig.qq_ad_priority
                AdPlatform.BD -> adConfig.bd_ad_priority
            }

            MobclickAgent.onEvent(
                activityRef.get(), "onSplashAdShow",
                mapOf(
                    "platform" to platform.getLabel(),
                    "priority" to priority.toString(),
                    "sequence" to sequence.toString()
                )
            )
        }

        fun reportError(platform: AdPlatform, message: String) {
            // 标记广告加载失败
            platformStatus[platform] = -1
            // The status is set first, so this failure counts in tryShowAd's all-failed check
            // before the error event is sent.
            tryShowAd()

            MobclickAgent.onEvent(
                activityRef.get(),
                "onSplashAdError",
                mapOf(
                    "platform" to platform.getLabel(),
                    "error" to "${platform.getLabel()}:$message"
                )
            )
        }

        fun reportClick(platform: AdPlatform) {
            MobclickAgent.onEvent(
                activityRef.get(),
                "onSplashAdClick",
                mapOf("platform" to platform.getLabel())
            )
        }

        fun reportEnd(platform: AdPlatform) {
            // 只有当前正在显示广告才处理关闭事件
            if (showingPlatformOrdinal == platform.ordinal) {
                // This goNext runs at once, without the minimum delay that scheduleGoNext adds.
                goNext("${platform.getLabel()}广告已展示")
                MobclickAgent.onEventValue(
                    activityRef.get(),
                    "onSplashAdEnd",
                    mapOf("platform" to platform.getLabel()),
                    (System.currentTimeMillis() - showStartTime).toInt()
                )
            }
        }
    }

    /**
     * 穿山甲广告事件处理器
     */
    inner class AdInteractionHandler : TTSplashAd.AdInteractionListener {
        private var platform = AdPlatform.TT

        /**
         * Both a skip and the end of the countdown close the ad through reportEnd. The listener is
         * registered only in showTtSplash.
         */
        override fun onAdSkip() {
            Logger.d("$platform:开屏广告跳过")
            reporter.reportEnd(platform)
        }

        override fun onAdTimeOver() {
            Logger.d("$platform:开屏广告倒计时结束")
            reporter.reportEnd(platform)
        }

        override fun onAdClicked(view: View?, type: Int) {
            Logger.d("$platform:开屏广告点击")
            reporter.reportClick(platform)
        }

        override fun onAdShow(view: View?, type: Int) {
            Logger.d("$platform:开屏广告展示")
        }
    }

    companion object {
        /**
         * Minimum time, measured from loadAd, before an all-failed goNext may run.
         */
        private const val SPLASH_DELAY_MS = 3000L // 3秒延时

        // 各平台开屏广告位
        private const val TT_SPLASH_CODE_ID = "YOUR_TT_SPLASH_CODE_ID"
        private const val QQ_SPLASH_POS_ID = "YOUR_QQ_SPLASH_POS_ID"
        private const val BD_SPLASH_PLACE_ID = "YOUR_BD_SPLASH_PLACE_ID"
    }
}
