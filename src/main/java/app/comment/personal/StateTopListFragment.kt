/*
 * Shows the list of original scores for the profile being viewed. The user id comes from the
 * activity-scoped UserProfileViewModel and is copied into this fragment's ScoreViewModel2, which
 * drives the paged list, and the same step records whether the viewer owns the profile.
 * ScoreAdapter draws a header with the total count and one row per score. Clicking a row opens the
 * score's detail page only when its state is 1.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.getSafeContext
import app.common.setThrottledClickListener
import app.paging.Identifiable
import app.databinding.ScoreItemBindingBase2
import app.databinding.TextItemBinding
import com.fennonex.gqjianpu.R
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.layout_state_top_list.*

class StateTopListFragment : Fragment() {

    companion object {
        fun create(): StateTopListFragment {
            return StateTopListFragment()
        }
    }
    // This view model is shared with the host activity, while viewModel below belongs to this
    // fragment alone.
    private val listViewModel by activityViewModels<UserProfileViewModel>()
    private val viewModel by viewModels<ScoreViewModel2>()
    // Recomputed on each id change and read when rows bind, so rows already on screen keep the old
    // value until they are bound again.
    private var isOwner = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each id
        // is forwarded into userIdLive, the trigger of the paged list.
        listViewModel.userIdTrigger.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(it: Int?) {
                viewModel.userIdLive.value = it
                val userInfo = AuthAccount.userInfoLiveData.value
                // Compares the profile id with the signed-in account's cg_uid.
                isOwner = it == userInfo?.cg_uid
            }
        })
        recycler_view.setHasFixedSize(true)
        recycler_view.adapter = ScoreAdapter()
        // Connects the paging results to the recycler and to the loading, retry and empty views
        // from the layout.
        viewModel.pagedList.observeRecyclerView(
            this,
            recycler_view,
            loading,
            null,
            retry,
            empty
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_state_top_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ScoreAdapter : ListPagingAdapter() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == ScoreViewModel.ItemType.CreateHead.ordinal) {
                HeadViewHolder(parent)
            } else {
                ItemViewHolder(parent)
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            // The header shows the total count carried in HeadItem.position: 12 shows as "12", and
            // 0 shows as blank.
            if (getItemViewType(position) == ScoreViewModel2.ItemType.CreateHead.ordinal) {
                val vh = holder as HeadViewHolder
                val i = item as ScoreViewModel2.HeadItem
                vh.binding?.run {
                    textView?.text = "原创曲谱"
                }
                vh.binding?.run {
                    text = if (i.position == 0) "" else i.position.toString()
                }
            } else {
                val vh = holder as ItemViewHolder
                val item = item as ScoreViewModel2.ScoreItem
                vh.binding?.run {
                    setScore(item.scoreBean)
                }
                vh.binding?.run {
                    setIsOwner(isOwner)
                }
                // Only a state of 1 opens the score, and any other or missing state shows a short
                // toast and returns.
                vh.binding?.root?.setThrottledClickListener {
                    val state = item?.scoreBean?.state?:0
                    if (state != 1 ){
                        Toast.makeText(getSafeContext(this@StateTopListFragment),"该曲谱已下架",Toast.LENGTH_SHORT).show()
                        return@setThrottledClickListener
                    }
                    //单乐谱点击
                    MobclickAgent.onEvent(Bugly.applicationContext,  "onClickAlbumScore", mapOf("name" to item.scoreBean.learning_name,"position" to position.toString()))

                    // Navigates through UrlRouter with the score's learning_id and a source tag
                    // for this account page.
                    UrlRouter.handleUrl(
                        getSafeContext(this@StateTopListFragment),
                        "ccpiano://detail/single/${item.scoreBean?.learning_id}?from_page=account_original"
                    )
                }

            }
        }

        /**
         * Retries through the current paged result, and does nothing if no result has arrived yet.
         */
        override fun onRetry() {
            viewModel.pagedList.value?.retry()
        }

        inner class ItemViewHolder(parent: ViewGroup) : BindingViewHolder<ScoreItemBindingBase2>(
            parent,
            R.layout.item_personal_music_stand_create_all_score
        )

        inner class HeadViewHolder(parent: ViewGroup) :
            BindingViewHolder<TextItemBinding>(
                parent,
                R.layout.item_personal_music_stand_create_score_head
            )
    }
}
