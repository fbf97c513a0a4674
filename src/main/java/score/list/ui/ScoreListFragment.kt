/*
 * Shows a paged, pull-to-refresh list of recommended scores and lets the user pick one. The list
 * comes from the activity-scoped ScoreListViewModel2. onResume seeds the view model's pageNumber
 * trigger, which starts loading. observeRecyclerView connects the paged results to the list and to
 * its loading, retry and empty views. Tapping an item's action button, once login passes, returns
 * that score's id and name as the activity result and finishes the activity.
 */
package score.list.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.ItemScoreLineBinding as ScoreDetailBinding
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry
import app.resources.ResultNavigator
import fennonex.network.bean.ScoreBean2
import fennonex.ui.base.registerPageRecord
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.layout_refreshable_list.*

class ScoreListFragment : Fragment() {

    init {
        registerPageRecord("发布-推荐曲库")
    }

    // Scoped to the host activity, so pageNumber and the loaded pages outlive this fragment's
    // view.
    private val viewModel by activityViewModels<ScoreListViewModel2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_refreshable_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Set only when still null, so returning to the fragment does not reload the list. Later
        // reloads come from the swipe refresh.
        if (viewModel.pageNumber.value == null) {
            viewModel.pageNumber.value = 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler_view.adapter = ScoreAdapter()

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.scores.refresh()
        }
        viewModel.scores.observeRecyclerView(
            viewLifecycleOwner,
            recycler_view,
            loading,
            swipe_refresh_layout,
            retry,
            empty
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class ScoreViewHolder(parent: ViewGroup) : BindingViewHolder<ScoreDetailBinding>(
        parent,
        R.layout.item_score_line
    ) {

        init {
            // The listener is attached once per holder. It reads the score bound at click time, so
            // a recycled holder reports the item it currently shows.
            binding?.actionButton?.setOnClickListener {
                binding!!.score?.let {
                    // If requireLogin returns false, the tap does nothing.
                    if (AuthAccount.requireLogin(requireActivity())) {
                        // When the launching intent carries "onlyResult" = true, navigation is
                        // skipped and only the result is returned.
                        if (!requireActivity().intent.getBooleanExtra("onlyResult", false)) {
                            ResultNavigator.onScoreSelected(requireActivity(), it.learning_id, it.learning_name)
                        }
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent()
                                .putExtra("score_id", it.learning_id)
                                .putExtra("score_name", it.learning_name)
                        )
                        // The result is set before finishing, so the launcher receives RESULT_OK
                        // with score_id and score_name.
                        requireActivity().supportFinishAfterTransition()
                    }
                }
            }
        }

    }

    inner class ScoreAdapter : TypedPagingAdapter<ScoreBean2>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ScoreViewHolder(parent)
        }

        override fun onRetry() {
            viewModel.scores.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<ScoreBean2>
        ) {
            // Item holders come from createItemViewHolder, which only ever creates
            // ScoreViewHolder.
            val viewHolder = holder as ScoreViewHolder
            viewHolder.binding?.score = item.item
            // Every row is bound in its expanded form.
            viewHolder.binding?.isExpanded = true
        }

    }

}
