package fennonex.ui.detail.single

import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import app.analytics.Analytics
import app.analytics.reportRecEvent
import app.api.Api
import app.auth.AuthAccount
import app.binding.AppConfig
import app.comment.detail.DetailImageAdapter
import app.comment.detail.DetailViewModel
import app.comment.detail.ResultCallback
import app.comment.detail.ScoreDownloadDialog
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.common.clickNoRepeat
import app.databinding.DetailNewPopBinding
import app.databinding.DialogDownloadMoreBinding
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.pdfdownload.PdfDownloadManager
import fennonex.R
import fennonex.music.ui.MusicActivity
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.ToggleBean
import fennonex.ui.search.SearchActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.airec.RecAgent
import com.umeng.analytics.MobclickAgent
import share.ShareUtil
import java.io.File

/**
 * Detail screen for a single score. Playback state arrives through SessionBinder, and download,
 * favourite, print, upload and VIP actions are wired up in setupClickListeners.
 */
class DetailNewPopActivity: AppCompatActivity(),
        j.p.a.a.a_2,
        SessionBinder.Listener,
        ResultCallback {

    private lateinit var mBinding: DetailNewPopBinding

    private var mediaMetadata: MediaMetadataCompat? = null
    private var currentMediaId2: String? = null

    private var invokeSetLabel: IntArray? = null

    private var isAutoplay: Boolean = false

    private val viewModel: Lazy<DetailViewModel> = viewModels<DetailViewModel>()

    private val autoplay = MusicProvider()

    private val playActionStart = SessionBinder(this, lifecycle, this)

    private val adapter = DetailImageAdapter()

    private val downloader by lazy { PdfDownloadManager() }

    companion object {
        private val LARGE_IMG_REQUEST_CODE = 111
    }


    /**
     * Each counter starts at 0, so the first click reports "1". With 4 stored, it writes 5 and
     * sends "5". The time is stored with the same edit.
     */
    private fun recordDownloadClick() {
        val currentSequence = PreferenceProvider.getAdPrefs().getInt("lastDownloadClickSequence", 0)
        val nextSequence = currentSequence + 1
        PreferenceProvider.getAdPrefs().edit()
            .putInt("lastDownloadClickSequence", nextSequence)
            .putLong("lastDownloadClickTime", System.currentTimeMillis())
            .apply()
        
        MobclickAgent.onEvent(
            this,
            "onDetailScoreDownloadClick",
            mapOf("sequence" to nextSequence.toString())
        )
    }

    private fun recordDownloadStart() {
        val currentSequence = PreferenceProvider.getAdPrefs().getInt("lastDownloadStartSequence", 0)
        val nextSequence = currentSequence + 1
        PreferenceProvider.getAdPrefs().edit()
            .putInt("lastDownloadStartSequence", nextSequence)
            .putLong("lastDownloadStartTime", System.currentTimeMillis())
            .apply()
        
        MobclickAgent.onEvent(
            this,
            "onDetailScoreDownloadStart",
            mapOf("sequence" to nextSequence.toString())
        )
    }

    private fun recordDownloadSuccess() {
        val currentSequence = PreferenceProvider.getAdPrefs().getInt("lastDownloadSuccessSequence", 0)
        val nextSequence = currentSequence + 1
        PreferenceProvider.getAdPrefs().edit()
            .putInt("lastDownloadSuccessSequence", nextSequence)
            .putLong("lastDownloadSuccessTime", System.currentTimeMillis())
            .apply()
        
        MobclickAgent.onEvent(
            this,
            "onDetailScoreDownloadSuccess",
            mapOf("sequence" to nextSequence.toString())
        )
    }

    fun setupClickListeners() {
        findViewById<AppCompatTextView>(R.id.actionbar_search).setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                findViewById(R.id.actionbar_search),
                "transition_searchbox"
            )
            startActivity(intent, activityOptions.toBundle())
        }

        // 拦截点击，不做处理
        mBinding.coverImage.setOnClickListener { }

        mBinding.toolbar.setNavigationOnClickListener {
            val detailBean = viewModel.value.infoResponse.value
            // While details are still loading, the back event is sent with an empty ID.
            val comment = detailBean?.old_id ?: ""
            MobclickAgent.onEvent(applicationContext, "onOpernDetailClickBack", mapOf("ID" to comment))

            supportFinishAfterTransition()

        }
        mBinding.musicMenu.setOnClickListener {
            // 检查播放列表是否为空
            if (autoplay.isQueueEmpty()) {
                Toast.makeText(
                    this,
                    "播放列表暂无曲目，请到详情页面播放添加",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            
            mBinding.musicMenu.refreshState()
            val intent = Intent(this@DetailNewPopActivity, MusicActivity::class.java)
            val controller = mBinding.musicMenu.getMediaController()
            // A missing controller or playback state reads as 0, which is not STATE_PLAYING, so
            // autoPlay is false.
            val state = controller?.playbackState?.state ?: 0
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                intent.putExtra("autoPlay", true)
            } else {
                intent.putExtra("autoPlay", false)
            }

            // SINGLE_TOP reuses a MusicActivity already on top, so the extra arrives through
            // onNewIntent.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            startActivity(intent)
        }

        val downloadStatusUtils = findViewById<CheckedTextView>(R.id.tvBottomBuyNorDownload)
        downloadStatusUtils.clickNoRepeat {
            // The download buttons clear isAutoplay. The flag stays set between clicks, so only a
            // print click can reach the "more" sheet path.
            isAutoplay = false
            invokeDownloadClicked()
        }
        val downloadSelfStatusUtils = findViewById<CheckedTextView>(R.id.tvBottomBuySelDownload)
        downloadSelfStatusUtils.clickNoRepeat {
            isAutoplay = false
            invokeDownloadClicked()
        }
        val favorStatusUtils = findViewById<CheckedTextView>(R.id.tvBottomBuyNorFavor)
        favorStatusUtils.clickNoRepeat {
            invokeCollectClicked()
        }

        val favorSelfStatusUtils = findViewById<CheckedTextView>(R.id.tvBottomBuySelFavor)
        favorSelfStatusUtils.clickNoRepeat {
            invokeCollectClicked()
        }

        val printStatusUtils = findViewById<AppCompatTextView>(R.id.tvBottomBuySelPrint)
        printStatusUtils.clickNoRepeat {
            isAutoplay = true
            Analytics.trackDownloadClick(this)

            // requireLogin returns false while logged out, and nothing below is reported or
            // started.
            if (!AuthAccount.requireLogin(this)) {
                return@clickNoRepeat
            }
            // Each recommendation event is sent twice, once with no scene and once under the
            // detail scene id.
            val comment = viewModel.value.infoResponse.value?.id?.toString() ?: ""
            reportRecEvent(itemId = comment, bhvType = RecAgent.BHV_EVT_TYPE.download)
            val comment5 = viewModel.value.infoResponse.value?.id?.toString() ?: ""
            reportRecEvent(itemId = comment5, bhvType = RecAgent.BHV_EVT_TYPE.download, sceneId = "ccgqAppOpernDetail1")
            val detailBean = viewModel.value.infoResponse.value
            detailBean?.let { bean ->
                if (bean.sale_price > 0) {
                    val hasBuy = bean.has_buy
                    if (hasBuy == null || hasBuy != 1) {
                        val toast = Toast.makeText(this, "购买之后才能下载发送打印哦～", Toast.LENGTH_SHORT)
                        toast.show()
                        return@clickNoRepeat
                    }
                }

                // A null play_type counts as 0. Type 1 opens the score dialog instead. Its
                // callback re-reads the state when it runs, and no PDF path is built.
                val playType = bean.play_type ?: 0
                if (playType == 1) {
                    scoreDialog = ScoreDownloadDialog(1) {
                        val downloadState: Byte = invokeGetDownloadState(bean)
                        invokeApplyDownloadState(downloadState)
                    }
                    // Showing the fragment can throw once the activity state is saved. It is
                    // caught so a late click only logs.
                    try {
                        scoreDialog?.show(supportFragmentManager, "scoreDownload")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@clickNoRepeat
                }

                val filePath = downloader.buildPdfPath(applicationContext, false, bean.old_id, bean.name)

                val downloadState: Byte = invokeGetDownloadState(bean)

                // 已下载完成的文件直接弹出更多操作
                if (File(filePath).exists() && isAutoplay && downloadState == (-3).toByte()) {
                    showDownloadMoreDialog(bean, filePath)
                    return@clickNoRepeat
                }
                // A download starts only when the state passes b.e or is 0. If the downloader is
                // not ready, the click ends before any state is reset.
                if (j.p.a.l0.b.e(downloadState) || downloadState == 0.toByte()) {
                    if (!downloader.ensureFileDownloaderReady()) {
                        return@clickNoRepeat
                    }

                    // State is reset before progress is set, so the new progress is not
                    // overwritten by the reset.
                    invokeResetState()
                    invokeSetProgress(3)
                }
            }
            // The lambda's last expression would otherwise be let's nullable result, so Unit is
            // returned explicitly.
            Unit
        }
        val uploadSelfStatusUtils = findViewById<AppCompatTextView>(R.id.tvBottomBuySelUpload)
        uploadSelfStatusUtils.clickNoRepeat {
            invokeRefreshMetadata()
        }

        val selfsvip = findViewById<AppCompatButton>(R.id.btnBottomBuyNorVip)
        selfsvip.clickNoRepeat {
            // 购买VIP
            MobclickAgent.onEvent(
                applicationContext,
                "onClickBuySVip",
                mapOf("from" to "score"))

            val comment = viewModel.value.infoResponse.value
            val oldId = comment?.old_id ?: ""
            //已登录：1，未登录：2
            val hasLogin = if (AuthAccount.isLoggedIn) "1" else "2"
            MobclickAgent.onEvent(
                applicationContext,
                "operndetail_click_buy_vip",
                mapOf(
                    "ID" to oldId,
                    "islogin" to hasLogin 
                )
            )
            val comment6 = viewModel.value.infoResponse.value?.id?.toString() ?: ""
            reportRecEvent(itemId = comment6, bhvType = RecAgent.BHV_EVT_TYPE.tip)
            val comment7 = viewModel.value.infoResponse.value?.id?.toString() ?: ""
            reportRecEvent(itemId = comment7, bhvType = RecAgent.BHV_EVT_TYPE.tip, sceneId = "ccgqAppOpernDetail1")
            val detailBean = viewModel.value.infoResponse.value
            detailBean?.let { bean ->
                val pageConfigs = AppConfig.config?.activity_config
                val url = pageConfigs?.operndetail_activity_buy_vip ?: ""
                // A missing or empty configured URL falls back to the built-in svip route carrying
                // score_id. Both routes ask for a result.
                if(TextUtils.isEmpty(url)) {
                    val svipUrl = "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${bean.id}"
                    UrlRouter.openUrl(this@DetailNewPopActivity, svipUrl,
                        requireResult = true)
                }else {
                    val finUrl = UrlRouter.appendOperatorParams(url, bean.id.toString(), "1")
                    UrlRouter.openUrl(
                        this@DetailNewPopActivity, finUrl,
                        requireResult = true
                    )
                }
            }
        }
    }

    private fun showDownloadMoreDialog(data: DetailNewPopBean.DetailBean, path:String) {
        // For example, name "Canon" and old_id 42 give "Canon_42".
        val fileName = "${data.name}_${data.old_id}"
        val dialog = BottomSheetDialog(this, com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme)
        val dialogBinding = DialogDownloadMoreBinding.inflate(layoutInflater)
        //设置文件名
        dialogBinding.title.text = fileName
        dialogBinding.send.clickNoRepeat {
            dialog.dismiss()
            downloader.enqueueDownload(this, fileName, path, true)
        }
        dialogBinding.details.clickNoRepeat { 
            dialog.dismiss()
            downloader.enqueueDownload(this, "${data.name}_${data.old_id}", downloader.buildPdfPath(applicationContext, false, data.old_id, data.name))
        }
        //重新下载
        dialogBinding.layoutFirst.setOnClickListener {
            dialog.dismiss()
            downloader.removeFromQueue(invokeGetPlayType())
            downloader.deleteByDownloadId(invokeGetPlayType())
            val downloadState: Byte = invokeGetDownloadState(data)
            invokeApplyDownloadState(downloadState)
        }
        //关闭弹窗
        dialogBinding.tvTitle.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogBinding.root)
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareDetail() {
        // Nothing is reported or shared until details have loaded.
        val detailBean = viewModel.value.infoResponse.value ?: return
        
        val comment = viewModel.value.infoResponse.value?.id?.toString() ?: ""
        reportRecEvent(itemId = comment, bhvType = RecAgent.BHV_EVT_TYPE.share)
        val comment8 = viewModel.value.infoResponse.value?.id?.toString() ?: ""
        reportRecEvent(itemId = comment8, bhvType = RecAgent.BHV_EVT_TYPE.share, sceneId = "ccgqAppOpernDetail1")
        ShareUtil.share(
            this, getString(com.fennonex.gqjianpu.R.string.share_comment), detailBean.name,
            detailBean.photo_address, Api.getPadIndexUrl(detailBean.old_id, false))

    }

    fun showKeyboard(v: View?) {
        v?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // showSoftInput acts on the focused view, so focus is requested first.
            v.requestFocus()
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    private fun openLargeImages(bean: DetailNewPopBean.DetailBean, imgFile: File?) {
        val intent = Intent(this, DetailNewLargeActivity::class.java)
        intent.putExtra("index", adapter.retryCount)
        // Null image list or name become empty values, so these extras are never null.
        intent.putExtra("images", bean.image_list ?: emptyArray<String>())
        intent.putExtra("title", bean.name ?: "")
        // The id is "pop_" plus old_id. A null imgFile passes a null path.
        val bean2 = ToggleBean("pop_${bean.old_id}", "0", bean.audition_urtext,
                bean.type_typename, bean.typename, "", bean.photo_address, bean.name, bean.author, bean.play_type, bean.play_json, imgFile?.path)
        intent.putExtra("info", bean2)
        // The result comes back under request code 111.
        this.startActivityForResult(intent, LARGE_IMG_REQUEST_CODE)
    }

}
