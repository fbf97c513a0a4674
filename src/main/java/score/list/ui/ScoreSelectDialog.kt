/*
 * Shows a bottom sheet of scores from ScoreListViewModel, where each row's action button picks a
 * score for the host activity. On resume the dialog fills the view model's uid from the signed-in
 * account, and the recycler is bound to the paged scores with loading, error and empty views.
 * Picking a score needs a login, closes the sheet, may open the result screen, and finishes the
 * host activity with the score's id and name as its result.
 */
package score.list.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.ItemScoreLineBinding
import app.paging.IdentifiedItem
import app.paging2.retry
import app.resources.ResultNavigator
import fennonex.R
import fennonex.network.bean.ScoreBean2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScoreSelectDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment; its SavedStateHandle is seeded from the fragment arguments, which
     * is where the "album" key is read.
     */
    private val viewModel by viewModels<ScoreListViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.dialog_shortvideo_select_score, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Set only while still unset, so later resumes keep the first id; it stays null when no
        // user info has been loaded.
        if (viewModel.uid.value == null) {
            viewModel.uid.value = AuthAccount.userInfoLiveData.value?.cg_uid
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.scores.observeRecyclerView(
            viewLifecycleOwner,
            requireView().findViewById<RecyclerView>(R.id.recycler_view),
            requireView().findViewById<ProgressBar>(R.id.loading),
            null,
            errorView = requireView().findViewById<TextView>(R.id.retry),
            emptyView = requireView().findViewById<TextView>(R.id.empty),
        )
        requireView().findViewById<TextView>(R.id.title).text = arguments?.getString("name")
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = ScoreAdapter()
    }

    inner class ScoreViewHolder(parent : ViewGroup) : BindingViewHolder<ItemScoreLineBinding>(parent, com.fennonex.gqjianpu.R.layout.item_score_line) {
        init {
            binding?.actionButton?.setOnClickListener { _ ->
                val score = binding!!.score
                if (score != null) {
                    // Without a login the click stops here and the sheet stays open.
                    if (!AuthAccount.requireLogin(requireActivity())) {
                        return@setOnClickListener
                    }
                    dismissAllowingStateLoss()
                    // When the host activity's intent has "onlyResult" set, the result screen is
                    // skipped and only the choice is returned.
                    if (!requireActivity().intent.getBooleanExtra("onlyResult", false)) {
                        ResultNavigator.open(requireActivity(), score.learning_id, score.learning_name)
                    }
                    val data = Intent().putExtra("score_id", score.learning_id)
                        .putExtra("score_name", score.learning_name)
                    requireActivity().setResult(Activity.RESULT_OK, data)
                    // The result is set before finishing, so the caller receives the chosen id and
                    // name.
                    requireActivity().supportFinishAfterTransition()
                }
            }
        }
    }

    inner class ScoreAdapter : TypedPagingAdapter<ScoreBean2>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ScoreViewHolder(parent)
        }

        /**
         * Passes the adapter's retry on to the shared paged scores.
         */
        override fun onRetry() {
            viewModel.scores.retry()
        }

        /**
         * The cast holds because createItemViewHolder only ever creates ScoreViewHolder.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<ScoreBean2>) {
            (holder as ScoreViewHolder).binding?.score = item.item
            holder.binding?.isExpanded = true
        }
    }
}
