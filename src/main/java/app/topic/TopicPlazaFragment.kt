/*
 * Lists topics from TopicSearchViewModel in a recycler and binds each TopicBean into an
 * item_topic_plaza row. Nothing loads until onResume sets the view model's page trigger to 1.
 * Because the view model outlives the view, later resumes and view recreations find page already
 * set and do not restart loading.
 */
package app.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.TopicBinding2 as TopicBinding
import app.paging.IdentifiedItem
import app.paging2.retry
import fennonex.network.bean.TopicBean
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.layout_state_list.*

class TopicPlazaFragment : Fragment() {

    private val viewModel: TopicSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.layout_state_list, container, false)

    override fun onResume() {
        super.onResume()
        // Start loading the first page only once
        if (viewModel.page.value == null){
            // page is the trigger of the topics source, so this assignment starts the first
            // request; onResume runs on the main thread, which a direct value set needs.
            viewModel.page.value = 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observing, so the paged list has somewhere to go when
        // data arrives.
        recycler_view.adapter = TopicAdapter()
        viewModel.topics.observeRecyclerView(
            viewLifecycleOwner,
            recycler_view,
            loading,
            null,
            retry,
            empty
        )
    }

    inner class TopicAdapter : TypedPagingAdapter<TopicBean>() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            TopicViewHolder(parent)

        override fun onRetry() {
            // Asks the paged source to repeat its failed request when the adapter's retry row is
            // used.
            viewModel.topics.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<TopicBean>
        ) {
            (holder as TopicViewHolder).binding?.setTopic(item.item)
        }
    }

    inner class TopicViewHolder(parent: ViewGroup) :
        BindingViewHolder<TopicBinding>(parent, R.layout.item_topic_plaza)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
