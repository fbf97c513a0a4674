package fennonex.ui.detail.single

import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.analytics.Analytics
import app.common.hide
import app.common.isVisible
import app.common.loadLargeImage
import app.common.logInfoWithTag
import app.common.setThrottledClickListener
import app.common.setVisible
import app.common.show
import app.databinding.LabelBinding
import app.databinding.ViewBindingBase
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.comment.detail.CommentDialogFragment
import app.comment.detail.DetailViewModel.CommentHeadItem
import app.comment.detail.DetailViewModel.CommentItem
import app.comment.detail.DetailViewModel.CommentMoreItem
import app.comment.detail.DetailViewModel.CommentReplyItem
import app.comment.detail.DetailViewModel.CommentReplyMoreItem
import app.comment.detail.DetailViewModel.FirstReplyItem
import app.comment.detail.DetailViewModel.InfoItem
import app.comment.detail.DetailViewModel.ItemType
import app.comment.detail.DetailViewModel.RelativeItem
import app.comment.detail.DetailViewModel.RelativeShortVideoItem
import app.comment.detail.PlaybackState
import app.comment.detail.ResultCallback
import app.media.provider.MusicProvider
import app.media.binding.SessionBinder
import app.paging.Identifiable
import app.paging2.retry

import fennonex.ui.my.download.MyDownloadActivity

import com.fennonex.gqjianpu.R
import com.umeng.airec.RecAgent

import j.p.a.a

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailNewPopActivity : AppCompatActivity(), a.a, SessionBinder.Listener,
    ResultCallback {


    private var mediaMetadata: MediaMetadataCompat? = null
    private var commentSort: Int
    private var currentMediaId2: String? = null
    private var selectedIndexes: IntArray
    private var isAutoplay = false
    private var isLoading = false
    private val musicProvider: MusicProvider
    private val sessionBinder: SessionBinder
    private val commentStore: PlaybackState

    val column: Int by lazy { 6 }


    // Called when a download task finishes; the result is handled on the main thread.
    override fun u(task: a) {
        // The body runs on the main thread because it shows toasts and starts activities. It does
        // nothing while the detail is still null, so a callback that arrives before the detail
        // loads is dropped.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.value.detail.value?.let { detail ->
                if (task.getId() == playType) {
                    // Only -3 and -1 from task.a() give any feedback. Any other value falls
                    // through without a message.
                    if (task.a() == -3) {
                        val toast = Toast.makeText(this@DetailNewPopActivity, "下载成功,请在我的下载里查看", Toast.LENGTH_SHORT)
                        toast.show()
                        observeState()
                        applyDownloadState(task.a())
                        // With autoplay, the downloaded file is applied in place. Otherwise the
                        // download list opens with request code 1, which is the code the activity
                        // result comes back under.
                        if (isAutoplay) {
                            //自动操作
                            setLabel(detail, downloader.getDownloadedFilePath(this@DetailNewPopActivity.applicationContext, false, detail.old_id, detail.name))

                        } else {
                            startActivityForResult(Intent(this@DetailNewPopActivity, MyDownloadActivity::class.java), 1)
                        }
                    } else if (task.a() == -1) {
                        val toast = Toast.makeText(this@DetailNewPopActivity, "下载失败", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        }

    }


    inner class CommentAllHolder(parent: ViewGroup) : BindingViewHolder<LabelBinding>(parent, R.layout.item_detail_pop_new_comment_all)
    inner class LineHolder(parent: ViewGroup) : BindingViewHolder<ViewBindingBase>(parent, R.layout.item_detail_pop_new_line)


    inner class DetailAdapter : ListPagingAdapter() {
        init {
            // Stable ids let RecyclerView keep holders across list updates. They only work if
            // every item's id is unique and does not change.
            setHasStableIds(true)
        }

        override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            val viewType = getItemViewType(position)
            if (viewType == ItemType.ScorePlay.ordinal) {
                val detail = viewModel.value.detail.value
                        ?: return
                val scoreHolder = holder as PlayScoreViewHolder
                val actualImageView = scoreHolder.binding?.sheetImage
                if (actualImageView != null) {
                    actualImageView.setZoomEnabled(false)
                    // The tag holds the detail id, so rebinding the same detail returns here and
                    // skips the image reload and player setup. A different id refreshes everything
                    // below.
                    if (actualImageView.getTag() != null && actualImageView.getTag() == detail.id) {
                        return
                    } else {
                        actualImageView.setTag(detail.id)
                    }

                }
                logInfoWithTag("DetailNewPopViewModel", "ScorePlay")
                val imageList = detail.image_list
                if (imageList != null && imageList.isNotEmpty()) {
                    val view = scoreHolder.binding?.sheetImage
                    if (view != null) {
                        view.loadLargeImage(imageList[0])
                    }
                }
                scoreHolder.binding?.detail = detail
                scoreHolder.binding?.viewModel = commentStore
                // Elvis binds tighter than ==, so a null play_type counts as 0 and the score
                // player is not set up.
                if (detail.play_type ?: 0 == 1 && !TextUtils.isEmpty(detail.play_json)) {
                    sheetPlayerView = scoreHolder.binding?.sheetPlayer
                    val progressBar = scoreHolder.binding?.loadingProgress
                    val playerView = sheetPlayerView

                    // locked is set before loadScore. A rebind during loading then fails this
                    // check instead of loading the score a second time.
                    if (playerView != null && !playerView.isPlayerReady() && progressBar != null && progressBar.isVisible && !commentStore.isLocked()) {
                        commentStore.buffering = true
                        commentStore.locked = true
                        playerView.setReadingMode(true)
                        playerView.setJianpuMode(2)
                        progressBar.show()
                        playerView.loadScore(detail.play_json ?: "")
                        playerView.setPlayerCallback(SheetPlayerListener(playerView, this, progressBar, detail))
                    }
                } else {
                    val loadingProgress = scoreHolder.binding?.loadingProgress
                    loadingProgress.hide()
                }
            } else if (viewType == ItemType.Practice.ordinal) {
                val practiceHolder = holder as PracticeViewHolder

            } else if (viewType == ItemType.Info.ordinal) {
                val infoHolder = holder as InfoHolder
                val index = (item as InfoItem)
                setModeIndex(position)
                val detail = viewModel.value.detail.value
                        ?: return

                infoHolder.binding?.detailBean = detail

                // Holds the number of images in image_list, or 0 when the list is null.
                commentStore.bufferPercent = detail.image_list?.size ?: 0

                infoHolder.binding?.style = commentStore

                infoHolder.binding?.count = AuthAccount.userInfoLiveData.value?.cg_uid ?: 0
                // Only the values 0, 1 and 2 change the follow button. Any other value leaves a
                // recycled holder showing its previous text and icon.
                when (commentStore.bufferedPosition) {
                    0 -> {
                        infoHolder.binding?.likeCheck?.text = "关注"
                        infoHolder.binding?.likeCheck?.isChecked = false
                        infoHolder.binding?.likeCheck?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this@DetailNewPopActivity, R.drawable.ic_follew_add), null, null, null)
                    }

                    1, 2 -> {
                        infoHolder.binding?.likeCheck?.text = if (commentStore.bufferedPosition == 1) "已关注" else "互相关注"

                        infoHolder.binding?.likeCheck?.isChecked = true
                        infoHolder.binding?.likeCheck?.setCompoundDrawablesRelative(null, null, null, null)
                    }
                }

            } else if (viewType == ItemType.CommentHead.ordinal) {
                val commentHolder = holder as NewCommentHeadHolder
                val commentItem = (item as CommentHeadItem)
                if (AuthAccount.isLoggedIn()) {
                    commentHolder.binding?.userInfo = AuthAccount.userInfoLiveData.value
                }
                // Both comment-head and comment-more rows write into the same shared store.
                // videoHeight ends up with whichever row was bound last.
                commentStore.videoHeight = commentItem.count
                commentHolder.binding?.playerState = commentStore

            } else if (viewType == ItemType.CommentMore.ordinal) {
                val commentHolder = holder as CommentAllHolder
                val commentItem = (item as CommentMoreItem)
                commentStore.videoHeight = commentItem.count
                commentHolder.binding?.item = commentStore
                val detail = viewModel.value.detail.value
                        ?: return
                commentHolder.binding?.textView?.setThrottledClickListener {
                    // Integer.parseInt runs outside the try, so a non-numeric old_id throws when
                    // the row is clicked. The catch covers only show(), which can throw once the
                    // activity state has been saved.
                    CommentDialogFragment.newInstance(Integer.parseInt(detail.old_id), this@DetailNewPopActivity).run {
                        try {
                            show(supportFragmentManager, "comments")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            } else if (viewType == ItemType.CommentItem.ordinal) {
                val commentHolder = holder as CommentHolder
                val commentItem = (item as CommentItem)

                commentHolder.binding?.comment = commentItem.comment
            } else if (viewType == ItemType.CommentFirstReply.ordinal) {
                val commentHolder = holder as FirstReplyHolder
                val commentItem = (item as FirstReplyItem)
                commentHolder.binding?.likeCount = commentItem.parentId
                commentHolder.binding?.firstReply = commentItem.firstReply
            } else if (viewType == ItemType.CommentReply.ordinal) {
                val commentHolder = holder as CommentReplyHolder
                val commentItem = (item as CommentReplyItem)
                commentHolder.binding?.position = commentItem.parentId
                commentHolder.binding?.comment = commentItem.comment
            } else if (viewType == ItemType.CommentReplyMore.ordinal) {
                val commentHolder = holder as NewCommentMoreHolder
                val commentItem = (item as CommentReplyMoreItem)
                commentHolder.binding?.musicInfo = commentItem
            } else if (viewType == ItemType.Relative.ordinal) {
                val commentHolder = holder as RelativeHolder
                val commentItem = (item as RelativeItem)
                // The nested list is filled only once per holder. A rebind with items already
                // present returns before the exposure report, so the report is not sent again.
                if ((commentHolder.binding?.listView?.adapter?.itemCount ?: 0) > 0) return
                val detail = viewModel.value.detail.value
                //上报相关曲谱
                Analytics.reportRecEvent(itemId = (detail?.id?.toString() ?: ""), bhvType = RecAgent.BHV_EVT_TYPE.expose, sceneId = "ccgqAppOpernDetail1")
                commentHolder.binding?.listView?.setHasFixedSize(true)

                (commentHolder.binding?.listView?.adapter as? ScoreRelativeAdapter)?.submitList(commentItem.scores)

            } else if (viewType == ItemType.RelativeShortVideo.ordinal) {
                val commentHolder = holder as RelativeShortVideoHolder
                val commentItem = (item as RelativeShortVideoItem)
                // Same fill-once rule as the related-scores row. A later rebind also skips the
                // empty-view update below.
                if ((commentHolder.binding?.listView?.adapter?.itemCount ?: 0) > 0) return
                commentHolder.binding?.listView?.setHasFixedSize(true)

                (commentHolder.binding?.listView?.adapter as? ShortVideoAdapter)?.submitList(commentItem.shortVideos)

                // The empty view appears only when there are no short videos.
                commentHolder.binding?.emptyView?.setVisible(commentItem.shortVideos.isEmpty())

            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Line and Practice rows create holders here but bind nothing in onBindItem, so they
            // show only their layouts.
            return when (viewType) {
                ItemType.ScorePlay.ordinal -> {
                    PlayScoreViewHolder(parent)
                }
                ItemType.Practice.ordinal -> {
                    PracticeViewHolder(parent)
                }
                ItemType.Info.ordinal -> {
                    InfoHolder(parent)
                }
                ItemType.CommentHead.ordinal -> {
                    NewCommentHeadHolder(parent)
                }
                ItemType.Line.ordinal -> {
                    LineHolder(parent)
                }
                ItemType.CommentItem.ordinal -> {
                    CommentHolder(parent)
                }
                ItemType.CommentFirstReply.ordinal -> {
                    FirstReplyHolder(parent)
                }
                ItemType.CommentReply.ordinal -> {
                    CommentReplyHolder(parent)
                }

                ItemType.CommentReplyMore.ordinal -> {
                    NewCommentMoreHolder(parent)
                }
                ItemType.CommentMore.ordinal -> {
                    CommentAllHolder(parent)
                }
                ItemType.Relative.ordinal -> {
                    RelativeHolder(parent)
                }
                ItemType.RelativeShortVideo.ordinal -> {
                    RelativeShortVideoHolder(parent)
                }
                else -> {
                    // Every view type the list can report needs a branch here. Any other type
                    // throws while the holder is being created.
                    throw Exception("viewType error")
                }
            }
        }

        override fun onRetry() {
            // Retry goes straight to the paged list, which reloads the page that failed.
            viewModel.value.pagedList.retry()
        }
    }

}
