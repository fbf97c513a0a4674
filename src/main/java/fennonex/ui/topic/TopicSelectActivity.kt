/*
 * Lets the user pick a topic from a paged, keyword-searched list and hands the pick back to the
 * calling activity. Text typed in the toolbar field is trimmed and written to the view model's
 * keyword, and the view model's paged list is observed into the RecyclerView. TopicAdapter maps
 * each item's view type to one of two holders. Tapping an enabled topic finishes with RESULT_OK
 * plus "topic_id" and "topic_name", while tapping the none row finishes with RESULT_OK and no
 * extras.
 */
package fennonex.ui.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.paging.Identifiable
import app.databinding.BaseCardBinding
import app.databinding.TopicItemBinding3 as TopicItemBinding
import app.paging2.retry
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.topic.TopicSearchViewModel2
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack

class TopicSelectActivity : AppCompatActivity() {
    private val viewModel: TopicSearchViewModel2 by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.fennonex.gqjianpu.R.layout.activity_topic_select)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupActivityNavigateBack(toolbar)

        val editTitle: AppCompatEditText = findViewById(R.id.actionbar_title)
        editTitle.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString().trim()
                // Skips the write when the trimmed text is unchanged, so edits that only add or
                // remove surrounding spaces do not emit a new keyword.
                if (viewModel.keyword.value != keyword) {
                    viewModel.keyword.value = keyword
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        val recyclerView:RecyclerView = findViewById(R.id.recycler_view)
        viewModel.pagedList.observeRecyclerView(this, recyclerView)

        recyclerView.adapter = TopicAdapter()
        // Seeds the keyword with null only after the list is observed and the adapter is attached.
        viewModel.keyword.value = null
    }



    inner class TopicAdapter: ListPagingAdapter() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View types are ItemType ordinals, and any other value throws.
            return when (viewType) {
                TopicSearchViewModel2.ItemType.None.ordinal -> NoneViewHolder(parent)
                TopicSearchViewModel2.ItemType.Topic.ordinal -> TopicViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            // None rows need no binding. Topic rows cast both holder and item, so a mismatched
            // item type throws ClassCastException.
            when(getItemViewType(position)) {
                TopicSearchViewModel2.ItemType.None.ordinal -> {

                }
                TopicSearchViewModel2.ItemType.Topic.ordinal -> {
                    val topicHolder = holder as TopicViewHolder
                    val topicItem = item as TopicSearchViewModel2.TopicItem
                    val binding = topicHolder.binding
                    // If the binding is null, the row is left unbound.
                    binding?.setTopic(topicItem.data)
                }
            }
        }

        override fun onRetry() {
            viewModel.pagedList.retry()
        }
    }

    inner class TopicViewHolder(parent: ViewGroup):BindingViewHolder<TopicItemBinding>(parent,com.fennonex.gqjianpu.R.layout.item_topic_select) {
        init {
            binding?.root?.setOnClickListener {
                // Reads the topic last set through setTopic, so a recycled row acts on its current
                // data.
                binding?.topic?.let { bean ->
                    if (bean.enable) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("topic_id", bean.topic_id).putExtra("topic_name", bean.title))
                        supportFinishAfterTransition()
                    }
                    else {
                        // A disabled topic only shows a short toast and leaves the activity open.
                        Toast.makeText(this@TopicSelectActivity, "暂未开放话题", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    inner class NoneViewHolder(parent: ViewGroup): BindingViewHolder<BaseCardBinding>(parent,com.fennonex.gqjianpu.R.layout.item_topic_select_none) {
        init {
            binding?.root?.setOnClickListener {
                // No extras, so the caller sees the absence of "topic_id" as choosing no topic.
                setResult(Activity.RESULT_OK)
                supportFinishAfterTransition()

            }
        }
    }
}
