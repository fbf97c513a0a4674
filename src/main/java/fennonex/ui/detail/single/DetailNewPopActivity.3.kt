package fennonex.ui.detail.single

import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.api.Api
import app.binding.AppConfig
import app.binding.BindingViewHolder
import app.comment.detail.DetailViewModel
import app.comment.detail.PlaybackState
import app.comment.detail.ResultCallback
import app.common.FileUtils
import app.common.ScreenUtils
import app.common.loadScaledImage
import app.database.ViewHistoryCache
import app.databinding.DetailNewPopBinding
import app.databinding.LabelBinding
import app.databinding.ViewBindingBase
import app.direction.mapping.SwipeNotificationManager
import app.media.binding.SessionBinder
import app.paging.doRequestToLiveData
import app.paging2.LoadState
import app.pdfdownload.PdfDownloadManager
import renrevel.library.sheetplayer.SheetPlayerView
import fennonex.R
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.DetailNewPopBean.DetailBean
import fennonex.network.bean.PdfBean
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.umeng.analytics.MobclickAgent
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sheet.player.PrintCallback

class DetailNewPopActivity : AppCompatActivity(), j.p.a.a.a_2, SessionBinder.Listener, ResultCallback {
  companion object {
    /*下载完成 / 文件已存在的状态值*/
    private const val STATE_FILE_EXISTS = -3
  }

  private val downloader = PdfDownloadManager.instance
  private val playerController = SessionBinder()

  private val viewModel = viewModels<DetailViewModel>()
  private val adapter = PlaybackState()
  private lateinit var mBinding: DetailNewPopBinding

  private var mediaMetadata: MediaMetadataCompat? = null
  private var commentSort = -1

  private var currentMediaId2: String? = null
  /*五线谱*/
  private var sheetPlayerView: SheetPlayerView? = null
  private var selectedIndexes: IntArray? = null
  private var autoPlayPending = false
  private var viewCache: HashMap<Int, View>? = null

  fun observeFlowerResponse() {
    viewModel.value.flowerResult.observe(this) {
      if (it.dataState.status == LoadState.LOADED) {
        // The local flower count is raised straight away instead of being reloaded. The
        // notification follows 1.5 s later.
        adapter.volume += 1
        adapter.live = true
        lifecycleScope.launch {
          delay(1500)
          SwipeNotificationManager.show(
            this@DetailNewPopActivity,
            "成功送出1朵小花，还剩${it.data?.datas?.rest_voted_num.toString()}朵"
          )
        }
      } else if (it.dataState.status == LoadState.ERROR) {
        Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
      }
    }
  }

  fun observeFollowState() {
    viewModel.value.followResult.observe(this) {
      if (it.dataState.status == LoadState.LOADED) adapter.bufferedPosition = it.data?.datas?.is_followed_by ?: 0
    }
  }

  /**
   * Example: tonality "C", type_typename "A", typename "B" gives "C • A • B". An empty tonality or
   * typename drops its part and separator.
   */
  fun buildSubtitle(bean: DetailBean): String {
    var subtitle = if (TextUtils.isEmpty(bean.type_tonality)) {
      ""
    } else {
      "${bean.type_tonality} • "
    }
    subtitle += bean.type_typename
    if (!TextUtils.isEmpty(bean.typename)) {
      subtitle += " • ${bean.typename}"
    }
    return subtitle
  }

  fun getSavedPageIndex(): Int {
    val bean = viewModel.value.infoResponse.value
    if (bean != null) {
      if (currentMediaId2.isNullOrEmpty()) {
        val scores = downloader.queryByScoreId(bean.old_id)
        // The package name is adopted only when exactly one record matches. Zero or several
        // matches leave it empty, and -1 is returned.
        if (scores.size == 1) {
          scores[0]?.let {
            currentMediaId2 = it.readPackageName()
          }
        }
      }
      if (currentMediaId2.isNullOrEmpty()) {
        return -1
      }
      // This is the id FileDownloader derives for this url and path pair, so it only matches a
      // task started with the same two values.
      return FileDownloadUtils.generateId(currentMediaId2, downloader.buildPdfPath(applicationContext, false, bean.old_id, bean.name))
    }
    return -1
  }

  val DetailBean.fileDownloadState: Byte
    get() {
      val scores = downloader.queryByScoreId(old_id)
      var state = 0
      if (scores.size >= 1) {
        scores[0]?.let { score ->
          val resolver = FileDownloader.getImpl()
          var mainState = resolver.getStatus(
            score.readSessionId(),
            downloader.buildPdfPath(applicationContext, false, old_id)
          ).toInt()
          val namedState = resolver.getStatus(
            score.readSessionId(),
            downloader.buildPdfPath(applicationContext, false, old_id, name)
          )
            .toInt()
          /*五线谱是否下载*/
          val innerState = resolver.getStatus(
            score.readSessionId(),
            downloader.buildPdfPath(applicationContext, false, old_id, "${name}_五线谱")
          )
            .toInt()
          // A zero status at the unnamed path falls back to the named path, then to the
          // staff-notation path, so a file saved under any of the three counts.
          if (mainState == 0) {
            if (namedState != 0) {
              mainState = namedState
            } else if (innerState != 0) {
              mainState = innerState
            }
          }
          // For a zero or missing play_type, a finished main file is enough, so the _1 and _2
          // records are never looked up.
          if ((play_type ?: 0) == 0 && mainState == STATE_FILE_EXISTS) {
            return mainState.toByte()
          }
          /*_1、_2 两个附带谱是否已下载*/
          val hasAccompany = downloader.queryByScoreId("${old_id}_1")
          val hasQuery = downloader.queryByScoreId("${old_id}_2")
          val hasAccompanyDownloaded = if (hasQuery.size < 1) {
            false
          } else {
            if (hasQuery[0] == null) {
              false
            } else {
              File(hasQuery[0]!!.readSessionId() ?: "").exists()
            }
          }
          val hasQueryDownloaded = if (hasAccompany.size < 1) {
            false
          } else {
            if (hasAccompany[0] == null) {
              false
            } else {
              File(hasAccompany[0]!!.readSessionId() ?: "").exists()
            }
          }
          // When all three statuses are zero, the result rests on whether the record's session-id
          // path exists on disk.
          if (mainState == 0) {
            mainState = if (File(score.readSessionId() ?: "").exists()) STATE_FILE_EXISTS else 0
          }
          /*主谱和两个附带谱都下载完成，才是完成状态，否则是未下载*/
          if (mainState == STATE_FILE_EXISTS &&
            hasAccompanyDownloaded &&
            hasQueryDownloaded) {
            state = STATE_FILE_EXISTS
          }
        }
      }
      // The result is only ever 0 or STATE_FILE_EXISTS. Every in-between status is reported as 0.
      return state.toByte()
    }

  /*从 ccpiano 链接或 Intent 参数中解析乐谱 id*/
  fun handleIncomingIntent(intent: Intent) {
    val action = intent.action
    val data = intent.data
    var viewScoreId: String? = null
    var finalId = 0
    // For a ccpiano link, a numeric non-zero last path segment wins. Otherwise the old_id query
    // parameter is used, and 0 if neither parses.
    if (Intent.ACTION_VIEW == action && data != null && data.scheme == "ccpiano") {
      data.lastPathSegment?.let {
        viewModel.value.extraId = data.getQueryParameter("from_page") ?: ""
        viewModel.value.extraName = data.getQueryParameter("from_info") ?: ""
        viewScoreId = data.getQueryParameter("old_id")
        val pathId = it.toIntOrNull()
        if (pathId != null && pathId != 0) {
          finalId = pathId
        } else {
          finalId = viewScoreId?.toIntOrNull() ?: 0
        }
        viewModel.value.likeCount.value = finalId
        // Returning here keeps the intent extras from overwriting the ids taken from the link. A
        // link with no path segment falls through to the extras.
        return
      }
    }
    viewModel.value.extraId = intent.getStringExtra("from_page") ?: ""
    viewModel.value.extraName = intent.getStringExtra("from_info") ?: ""
    val id = intent.getIntExtra("id", 0)
    viewScoreId = intent.getStringExtra("old_id")

    if (id != 0) {
      finalId = id
    } else {
      finalId = viewScoreId?.toIntOrNull() ?: 0
    }
    viewModel.value.likeCount.value = finalId
  }

  fun observeDetailInfo() {
    viewModel.value.infoResponse.observe(this) { bean ->
      sheetPlayerView?.let {
        if (isPaused) {
          downloadSheet(bean)
        }
      }
      playbackState?.let {
        onPlaybackStateUpdate(it, null)
      }
      // Analytics fire once per score id. Repeated emissions of the same bean skip them.
      if (currentId != bean.id) {
        MobclickAgent.onEvent(
          applicationContext, "onEnterDetailScore", mapOf(
            "ID" to bean.id.toString(),
            "name" to bean.name,
            "price" to bean.sale_price.toString(),
            "opern_type" to (bean.play_type ?: 0).toString()
          )
        )
        MobclickAgent.onEvent(
          applicationContext,
          if (bean.sale_price > 0f) {
            "EnterOpernDetail_NoFree"
          } else {
            "EnterOpernDetail_Free"
          },
          mapOf("ID" to bean.id.toString(), "name" to bean.name)
        )
        currentId = bean.id
      }
      mBinding.detailBean = bean
      adapter.videoWidth = bean.collect_num ?: 0
      adapter.controlsVisible = bean.is_collection == 1
      adapter.volume = bean.vote_num ?: 0
      adapter.live = bean.has_voted == 1
      adapter.videoHeight = viewModel.value.commentCount.value ?: 0
      // Only the value 2 means followed. Any other value, including 0, reads as not followed.
      isFollowed = bean.is_followed_by == 2
      findViewById<View>(R.id.loading).visibility = View.GONE
      downloadState = bean.fileDownloadState
      ViewHistoryCache.instance.recordView(bean.old_id, bean.name, false, bean.type_typename)
      mBinding.musicItem = adapter
    }
  }
  /*会员提示气泡，按配置的尺寸随屏幕缩放*/
  fun layoutVipBubble() {
    // Configured sizes are in 750-wide and 1624-tall design units. For example, a 1080 px wide
    // screen and a width of 300 gives 1080 / 750 * 300 = 432 px. A missing config gives size 0.
    loadScaledImage(
      mBinding.ivBubble,
      AppConfig.config?.opern_vip_warning?.path?.trim() ?: "",
      (ScreenUtils.screenWidth / 750f * (AppConfig.config?.opern_vip_warning?.width ?: 0f)).toInt(),
      (ScreenUtils.realScreenHeight / 1624f * (AppConfig.config?.opern_vip_warning?.height ?: 0f)).toInt()
    )
  }
  /*下载乐谱*/
  fun downloadSheet(bean: DetailBean) {
    // Only bought or free scores are fetched. Otherwise the buffering indicator is cleared.
    if (bean.has_buy == 1 || bean.sale_price <= 0f) {
      // Only NONE or ERROR start a fetch, so a load that is running or done is not restarted.
      if (viewModel.value.loadState == DetailViewModel.PdfState.NONE || viewModel.value.loadState == DetailViewModel.PdfState.ERROR) {
        val file = File(FileUtils.getPdfTempDir(this@DetailNewPopActivity) + bean.old_id + ".pdf")
        if (file.exists()) {
          viewModel.value.loadState = DetailViewModel.PdfState.SUCCESS
          adapter.buffering = false
          return
        }
        adapter.buffering = true
        viewModel.value.loadState = DetailViewModel.PdfState.START
        val folder = File(FileUtils.getPdfTempDir(this@DetailNewPopActivity))
        if (folder.exists() && folder.isDirectory) {
          // This caps the temp folder. At 10 or more entries, whichever entry listFiles returns
          // last is deleted before the new fetch.
          if ((folder.listFiles()?.size ?: 0) >= 10) {
            folder.listFiles()?.lastOrNull()?.let { FileUtils.deleteRecursively(it) }
          }
        } else {
          folder.mkdir()
        }
        sheetPlayerView?.loadSoundfont(file, object : PrintCallback {
          override fun onFailure() {
            viewModel.value.loadState = DetailViewModel.PdfState.ERROR
            adapter.buffering = false
            // The partial file is removed, so the exists check above does not take it for a
            // finished load next time.
            if (file.exists()) {
              FileUtils.deleteRecursively(file)
            }
          }

          override fun onSuccess() {
            // The toast shows only if the state was switched to DOWNLOAD while loading. A plain
            // START load finishes silently.
            if (viewModel.value.loadState == DetailViewModel.PdfState.DOWNLOAD) {
              Toast.makeText(
                this@DetailNewPopActivity,
                "五线谱已经加载完成，现在可以全屏观看了哟~",
                Toast.LENGTH_SHORT
              ).show()
            }
            adapter.buffering = false
            viewModel.value.loadState = DetailViewModel.PdfState.SUCCESS
          }
        })
      }
    } else {
      adapter.buffering = false
    }
  }

  fun requestPdfDownload(i: Int) {
    viewModel.value.infoResponse.value?.let { bean ->
      doRequestToLiveData(Api.api.addShortVideoDownload(i, bean.old_id)) { response: BaseWrapperBean<PdfBean>? ->
        if (response != null && response.datas != null) {
          // An empty pdf link ends with a toast, and no download is started.
          if (TextUtils.isEmpty(response.datas?.pdf)) {
            Toast.makeText(this@DetailNewPopActivity, "没有可下载的内容", Toast.LENGTH_SHORT).show()
            return@doRequestToLiveData
          }
          sourceName = response.datas!!.pdf
          startTimer()
          Toast.makeText(this@DetailNewPopActivity, "正在下载,请在我的下载中查看", Toast.LENGTH_SHORT).show()
          val scoreName = buildSubtitle(bean)
          downloadSong(bean, downloader.startDownload(applicationContext, false, bean.old_id, sourceName, bean.name, scoreName), scoreName)
        }
      }
    }
  }

  inner class LineHolder(parent: ViewGroup) : BindingViewHolder<ViewBindingBase>(parent, com.fennonex.gqjianpu.R.layout.item_detail_pop_new_line)

  inner class CommentAllHolder(parent: ViewGroup) : BindingViewHolder<LabelBinding>(parent, com.fennonex.gqjianpu.R.layout.item_detail_pop_new_comment_all)
}
