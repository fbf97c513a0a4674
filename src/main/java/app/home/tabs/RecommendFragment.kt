/*
 * Shows the home "recommend" tab using the activity-scoped CompetitionViewModel. The list is drawn
 * by CustomizedAdapter, and its first load starts when pageLiveData first gets a value.
 * Competition status is fetched on every resume and on every swipe refresh. Each new status is
 * pushed into the adapter.
 */
package app.home.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.paging2.refresh
import app.paging2.retry
import app.binding.observeRecyclerView
import app.customized.list.CustomizedAdapter
import fennonex.network.bean.CompetitionStatusBean
import fennonex.ui.base.registerPageRecord
import com.fennonex.gqjianpu.R

class RecommendFragment : Fragment() {

    private val viewModel: CompetitionViewModel by activityViewModels()

    init {
        registerPageRecord("主页-首页-推荐")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_refreshable_list, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Sets the page value only once, so the list loads the first time and is not reloaded on
        // later resumes.
        if (viewModel.pageLiveData.value == null) viewModel.pageLiveData.value = 10
        // Unlike the list, the status is requested again on every resume.
        viewModel.loadCompetitionStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(0xffffffff.toInt())

        view.findViewById<RecyclerView>(fennonex.R.id.recycler_view).run {
            // The adapter's retry callback reloads the list through the view model.
            adapter = CustomizedAdapter(this@RecommendFragment, { viewModel.items.retry() })
            // Turning off clipToPadding lets rows scroll through the RecyclerView's padding
            // instead of being cut at its edge.
            setClipToPadding(false)
        }

        view.findViewById<SwipeRefreshLayout>(fennonex.R.id.swipe_refresh_layout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    viewModel.items.refresh()
                    // A swipe refresh reloads both the list and the competition status.
                    viewModel.loadCompetitionStatus()
                }
            })

        viewModel.items.observeRecyclerView(
            viewLifecycleOwner,
            view.findViewById(fennonex.R.id.recycler_view),
            view.findViewById(fennonex.R.id.loading),
            view.findViewById(fennonex.R.id.swipe_refresh_layout),
            view.findViewById(fennonex.R.id.retry),
            view.findViewById(fennonex.R.id.empty)
        )

        viewModel.competitionStatus.observe(viewLifecycleOwner, object : Observer<CompetitionStatusBean> {
            override fun onChanged(t: CompetitionStatusBean?) {
                view.findViewById<RecyclerView>(fennonex.R.id.recycler_view).run {
                    (adapter as? CustomizedAdapter)?.setCompetitionStatus(t!!)
                }
            }
        })
    }
}
