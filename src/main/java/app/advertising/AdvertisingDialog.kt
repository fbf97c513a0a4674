/*
 * Shows one full-screen advertisement image in a dialog. The dialog closes by a countdown, by a
 * tap on the close label, or after a tap on the image routes to the ad's target. onViewCreated
 * does all the setup: it logs the display event, loads the bitmap, then picks the close mode from
 * close_type. Any countdown timer it starts is kept in countDownTimer and cancelled in
 * onDestroyView, so no tick reaches a view that is gone.
 */
package app.advertising

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.common.ImageLoader
import app.common.commit
import app.common.useDefaultOptions
import app.common.UrlRouter
import app.databinding.DialogAdvertisingBinding
import fennonex.network.bean.AdvertisementBean
import com.fennonex.gqjianpu.R
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both values come through the constructor rather than the arguments bundle, so only this instance
 * holds them; the defaults give an empty ad and no image.
 */
class AdvertisingDialog(private val advertisement: AdvertisementBean = AdvertisementBean(), private val bitmap: Bitmap? = null) : DialogFragment() {
    private lateinit var binding: DialogAdvertisingBinding
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // A dialog the system recreates (a rotation) has lost its ad, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_advertising, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogAdvertisingBinding.bind(view)
        MobclickAgent.onEvent(
            Bugly.applicationContext, "onFullScreenAdDispaly",
            mapOf("ID" to advertisement.advertisement_id))
        ImageLoader.with(this)
            .load(bitmap)
            .useDefaultOptions()
            .timeout(40_000)
            .placeholder(R.drawable.ic_loading)
            .override(Int.MIN_VALUE)
            .into(binding.image)
            .commit()
        // Any close_type other than 0 shows the close label at once; 0 means a timed close. For a
        // close_time of 5000, the label starts at "5 s" and a 1000 ms timer counts down; a null
        // close_time becomes 0, which gives "0 s" and a timer with no duration.
        if (advertisement.close_type != 0) {
            binding.tvClose.text = "关闭"
        } else {
            val closeTime = advertisement.close_time ?: 0L
            binding.tvClose.text = "${closeTime / 1000} s"
            countDownTimer = createCountDownTimer(closeTime, 1000).also { it.start() }
        }
        binding.tvClose.setOnClickListener {
            // Only close_type 1 dismisses on tap; in countdown mode a tap does nothing and the
            // dialog waits for onFinish.
            when (advertisement.close_type) {
                1 -> {
                    dismissAllowingStateLoss()
                    MobclickAgent.onEvent(
                        Bugly.applicationContext, "onFullScreenAdClickClose",
                        mapOf("ID" to advertisement.advertisement_id))
                }
            }
        }
        binding.image.setOnClickListener {
            val target = advertisement.target
            // An empty or null target means the tap is ignored and the dialog stays open.
            if (!TextUtils.isEmpty(target)) {
                UrlRouter.handleUrl(requireActivity(), target)
                MobclickAgent.onEvent(
                    Bugly.applicationContext, "onFullScreenAdClickActivate",
                    mapOf("ID" to advertisement.advertisement_id))
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The timer is built but not started here; the caller starts it and keeps the reference so
     * that onDestroyView can cancel it.
     */
    fun createCountDownTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                // Dismissal runs on the main thread and is skipped once the fragment is no longer
                // added, so a late finish does not act on a detached dialog.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (isAdded) {
                        dismissAllowingStateLoss()
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds the remaining time down, so 4999 ms left shows "4 s".
                binding.tvClose.text = "${millisUntilFinished / 1000} s"
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick from writing to a binding whose view has been destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
