/*
 * A fragment lists a user's arranged scores from ScoreViewModel.pagedList. Loading, retry and
 * empty states are bound to views of the shared list layout. The user id comes from the
 * activity-scoped profile view model and is handed on as currentPage. The adapter draws a header
 * row or a score row depending on view type. A tap on a score row opens its detail page only when
 * the score's state is 1.
 */
package app.comment.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.getSafeContext
import app.common.setThrottledClickListener
import app.databinding.ItemScoreBinding
import app.databinding.TitleHeaderBinding
import app.paging.Identifiable
import app.paging2.retry
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.layout_state_top_list.*

/**
 * The "arranged" page of a music stand: scores the user uploaded that are not original works.
 */
class MusicStandFragment : Fragment() {

    companion object {
        fun newInstance(): MusicStandFragment = MusicStandFragment()
    }

    // Shared with the host activity, which supplies the user id.
    private val profileViewModel by activityViewModels<UserProfileViewModel>()
    private val viewModel by viewModels<ScoreViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_state_top_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.adapter = ScoreAdapter()
        viewModel.pagedList.observeRecyclerView(viewLifecycleOwner, recycler_view, loading, null, retry, empty)
        profileViewModel.userIdTrigger.observe(viewLifecycleOwner) {
            // Each user id the profile emits is written into the list's currentPage.
            viewModel.currentPage.value = it
        }
    }

    inner class ScoreAdapter : ListPagingAdapter() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only the CreateHead type gets the header layout. Every other type is drawn as a
            // score row.
            return if (viewType == ScoreViewModel.ItemType.CreateHead.ordinal) {
                BindingViewHolder<TitleHeaderBinding>(parent, R.layout.item_music_stand_create_score_head)
            } else {
                BindingViewHolder<ItemScoreBinding>(parent, R.layout.item_music_stand_create_all_score)
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            val binding = (holder as BindingViewHolder<*>).binding
            if (item is ScoreViewModel.HeadItem) {
                (binding as? TitleHeaderBinding)?.setTitle("编制曲谱 ${item.totalCount}")
                return
            }
            // Every item that is not a head is treated as a ScoreItem.
            val score = (item as ScoreViewModel.ScoreItem).score
            (binding as? ItemScoreBinding)?.setScore(score)
            binding?.root?.setThrottledClickListener {
                // A null state counts as 0. Any state other than 1 shows a toast instead of
                // opening the score.
                if ((score.state ?: 0) != 1) {
                    Toast.makeText(getSafeContext(), "该曲谱已下架", Toast.LENGTH_SHORT).show()
                    return@setThrottledClickListener
                }
                // The detail route carries the score's learning_id and marks the source page as
                // account_made.
                UrlRouter.handleUrl(
                    getSafeContext(),
                    "ccpiano://detail/single/${score.learning_id}?from_page=account_made"
                )
            }
        }

        override fun onRetry() {
            // Retries the same paged list the adapter is bound to.
            viewModel.pagedList.retry()
        }
    }
}
