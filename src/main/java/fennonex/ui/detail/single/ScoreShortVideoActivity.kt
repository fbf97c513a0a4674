/*
 * Shows a score's header (name and cover image) above a paged list of its short videos, and lets
 * the user open a video in the player or start publishing one for that score. A score id taken
 * from the launch intent is written into ScoreVideoViewModel, whose operaScore and videos streams
 * drive the header binding and the recycler. The inner adapter binds each video with its position,
 * and a tap hands the video list and the tapped position to ShortVideoPlayerActivity.
 */
package fennonex.ui.detail.single

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import fennonex.network.bean.ShortVideoBean
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_score_shortvideo.*
import app.resources.ResultNavigator
import app.databinding.ScoreDetailBinding3
import app.databinding.ShortVideoBindingBase
import app.paging.IdentifiedItem
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.observeRecyclerView
import app.binding.addOnHeaderCollapseListener
import app.binding.TypedPagingAdapter
import app.comment.detail.ScoreVideoViewModel
import app.comment.sheet.ShortVideoPlayerViewModel
import app.common.setTransparentStatusBar
import app.common.loadBackground

class ScoreShortVideoActivity : AppCompatActivity() {
	private val viewModel by viewModels<ScoreVideoViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTransparentStatusBar()

		val binding = DataBindingUtil.setContentView<ScoreDetailBinding3>(this,
				R.layout.activity_score_shortvideo)
		val toolbar = binding.toolbar
		setupActivityNavigateBack(toolbar)
		// The videos stream drives the recycler along with its loading, retry and empty views; the
		// fourth view slot is passed as null.
		viewModel.videos.observeRecyclerView(this,
				recycler_view,
				loading,
				null,
				retry,
				empty)

		viewModel.operaScore.observe(this) { score ->
			binding.setScore(score)
			binding.coverImage.loadBackground(score?.image_address)
		}

		recycler_view.adapter = ShortVideoAdapter()

		// When collapsed, the follow button shows and the title is the score name, or a single
		// space if no score has loaded yet; when expanded, the button is hidden and the title is
		// blanked.
		binding.collapsingToolbar.addOnHeaderCollapseListener { collapsed ->
			binding.followButton.visibility = if (collapsed) View.VISIBLE else View.GONE
			toolbar.title = if (collapsed) viewModel.operaScore.value?.learning_name ?: " " else " "
		}

		// Shared by the follow button and the fab, it does nothing until a score has loaded, logs
		// the event, and opens the score only when requireLogin returns true.
		val publishAction = {
			val data = viewModel.operaScore.value
			if (data != null) {
				MobclickAgent.onEvent(applicationContext, "onClickShortVideoPublish",
						mapOf("from" to "曲谱视频排行"))
				if (AuthAccount.requireLogin(this)) {
					ResultNavigator.navigateToScore(this, data.learning_id,
							data.learning_name)
				}
			}
			Unit
		}
		binding.followButton.setOnClickListener { publishAction() }
		binding.fab.setOnClickListener { publishAction() }

		// Runs after the observers are attached; onNewIntent repeats it so a reused activity
		// switches to the new score.
		updateIdFromIntent(intent)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		setIntent(intent)

		updateIdFromIntent(intent)
	}

	/**
	 * A data URI ending in /42 yields 42; with no data or a non-numeric last segment, the "id"
	 * extra is used, defaulting to 0.
	 */
	private fun updateIdFromIntent(intent: Intent) {
		viewModel.scoreId.value = intent.data?.lastPathSegment?.toIntOrNull()
				?: intent.getIntExtra("id", 0)
	}

	private inner class ShortVideoAdapter : TypedPagingAdapter<ShortVideoBean>() {
		override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
				ShortVideoViewHolder(parent)

		override fun onRetry() {
			viewModel.videos.retry()
		}

		override fun bindItem(holder: RecyclerView.ViewHolder, position: Int,
				item: IdentifiedItem<ShortVideoBean>) {
			val viewHolder = holder as ShortVideoViewHolder
			viewHolder.binding?.setVideo(item.item)
			val binding: ShortVideoBindingBase? = viewHolder.binding
			binding?.setIndex(position)
		}

		private inner class ShortVideoViewHolder(parent: ViewGroup)
			: BindingViewHolder<ShortVideoBindingBase>(
				parent, R.layout.item_score_shortvideo) {

			init {
				itemView.setOnClickListener {
					// Acts only once the row is bound to a video and the score id is known; the
					// player receives the tapped adapterPosition.
					if (binding?.video != null) {
						// Only plain video items are handed to the player
						val videos = currentList
								?.filter { it.getItemType() == 0 }
								?.map { (it as IdentifiedItem<ShortVideoBean>).item }
						if (videos != null) {
							val from = viewModel.scoreId.value
							if (from != null) {
								val arguments =
										ShortVideoPlayerViewModel.bundleForRank(from, videos, adapterPosition)
								startActivity(Intent(this@ScoreShortVideoActivity,
										ShortVideoPlayerActivity::class.java).putExtras(arguments))
							}
						}
					}
				}
			}
		}
	}
}
