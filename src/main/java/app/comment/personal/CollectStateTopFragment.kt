/*
 * Shows one user's music stand as a single vertical paged list with four kinds of row: a strip of
 * created albums, a strip of collected albums, a header for collected scores, and the collected
 * score rows themselves. Each row kind is picked by the ordinal of MusicStandViewModel.ItemType.
 * The user id comes from the activity-scoped UserProfileViewModel. It is copied into this
 * fragment's MusicStandViewModel params, which the dialogs read as "uid", and it also sets
 * isOwner. Each horizontal strip has its own DiffListAdapter, filled during bindItem. Edits made
 * through dialogs, or through activities started with request code 9999, lead back to
 * pagedList.refresh().
 */
package app.comment.personal

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.advertising.AlbumOperationDialog
import app.advertising.AlbumOperationDialog2
import app.advertising.ScoreOperationDialog2
import app.advertising.ScoreOperationDialog3
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.DiffListAdapter
import app.binding.ListPagingAdapter
import app.binding.VariableBean
import app.binding.VariableOperationDialog
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.getSafeContext
import app.common.setThrottledClickListener
import app.databinding.AlbumBinding
import app.databinding.AlbumCoverBinding
import app.databinding.BaseCreateFolderBinding
import app.databinding.CollectFolderBinding
import app.databinding.CollectScoreHeadBindingBase
import app.databinding.EmptyItemBinding
import app.databinding.ScoreDetailBinding
import app.paging.Identifiable
import app.paging.TypedItem
import app.paging2.refresh
import fennonex.network.bean.AlbumBean
import fennonex.ui.my.favor.MyCreatedAlbumActivity
import fennonex.ui.my.favor.MyFavorAlbumActivity
import fennonex.ui.widget.rv.HorizontalRecyclerView
import fennonex.ui.widget.rv.VerticalRecyclerView
import fennonex.ui.works.CreatedAlbumActivity
import com.fennonex.gqjianpu.R
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent

/**
 * Serves as the listener for the VariableOperationDialog opened from the created-folder row, so
 * the fragment gets that dialog's button and item clicks.
 */
class CollectStateTopFragment : Fragment(),
    VariableOperationDialog.OperationListener {
    /**
     * Scoped to this fragment, so its paged list and params live only as long as the fragment. The
     * activity-scoped model below is shared with the host activity and supplies the user id.
     */
    private val personalCollectViewModel by viewModels<MusicStandViewModel>()
    private val personalViewModel by activityViewModels<UserProfileViewModel>()

    /**
     * 是否是自己主页
     */
    private var isOwner: Boolean = false

    /**
     * The four corner callbacks only defer to the interface's default implementations. Only the
     * center bottom button and the list items get handling of their own here.
     */
    override fun onLeftTopClick(dialog: VariableOperationDialog) {
        super.onLeftTopClick(dialog)
    }

    override fun onRightTopClick(dialog: VariableOperationDialog) {
        super.onRightTopClick(dialog)
    }

    override fun onLeftBottomClick(dialog: VariableOperationDialog) {
        super.onLeftBottomClick(dialog)
    }

    override fun onRightBottomClick(dialog: VariableOperationDialog) {
        super.onRightBottomClick(dialog)
    }

    override fun onCenterBottomClick(dialog: VariableOperationDialog) {
        dialog.dismiss()
    }

    /**
     * The dialog is always dismissed first. The position matches the order of entries in
     * buildDialogParams: 0 is the ic_album_create entry and 1 is the ic_score_delete entry. Any
     * other position only dismisses.
     */
    override fun onItemClick(dialog: VariableOperationDialog, position: Int, view: View) {
        dialog.dismiss()
        when (position) {
            0 -> {
                // Started for result with the shared request code 9999, so onActivityResult
                // refreshes the paged list when that screen returns.
                val intent = Intent(requireActivity(), CreatedAlbumActivity::class.java)
                intent.putExtra("isToAlbumDetail", true)
                startActivityForResult(intent, 9999)
            }
            1 -> {
                showAlbumOperationDialog()
            }
        }
    }

    /**
     * hideCenterBottomBtn = false keeps the center bottom button visible, and onCenterBottomClick
     * uses that button to dismiss the dialog.
     */
    private fun buildDialogParams(): VariableBean {
        val dataList = arrayOf(
            VariableBean.VariableItem(R.drawable.ic_album_create, "\u65b0\u5efa\u8c31\u96c6"),
            VariableBean.VariableItem(R.drawable.ic_score_delete, "\u5220\u9664")
        )
        return VariableBean(dataList = dataList, hideCenterBottomBtn = false)
    }

    /**
     * 显示乐谱添加dialog
     */
    private fun showAlbumOperationDialog() {
        // The dismiss callback refreshes the paged list, so any album change made in the dialog
        // shows up once it closes.
        val homeCreatedFragmentOperationDialog =
            AlbumOperationDialog(object :
                AlbumOperationDialog.DismissListener {
                override fun onDismissed() {
                    personalCollectViewModel.pagedList.refresh()
                }
            })
        val bundle = Bundle()
        // Falls back to 0 when userIdTrigger has not yet produced an id, so the dialog always
        // receives a uid argument.
        bundle.putInt("uid", personalCollectViewModel.params.value ?: 0)
        homeCreatedFragmentOperationDialog.arguments = bundle
        homeCreatedFragmentOperationDialog.show(childFragmentManager, "albumOperation")
    }

    /**
     * Edits collected albums, opened from the collected-folder row's edit button. It shares the
     * "albumOperation" tag with the create dialog above, and it also refreshes when dismissed.
     */
    fun showAlbumEditDialog() {
        val albumEditDialog =
            AlbumOperationDialog2(object :
                AlbumOperationDialog2.OnDismissListener {
                override fun onDismissed() {
                    personalCollectViewModel.pagedList.refresh()
                }
            })
        val bundle = Bundle()
        bundle.putInt("uid", personalCollectViewModel.params.value ?: 0)
        albumEditDialog.arguments = bundle
        albumEditDialog.show(childFragmentManager, "albumOperation")
    }

    /**
     * Opened from the score header's more button. Its refresh callback reloads the whole paged
     * list, not only the score rows.
     */
    private fun showScoreOperationDialog() {
        val scoreOperationDialog = ScoreOperationDialog2(listener = object :
            ScoreOperationDialog2.RefreshListener {
            override fun refresh() {
                personalCollectViewModel.pagedList.refresh()
            }
        })
        val bundle = Bundle()
        bundle.putInt("uid", personalCollectViewModel.params.value ?: 0)
        scoreOperationDialog.arguments = bundle
        scoreOperationDialog.show(childFragmentManager, "scoreOperation")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each new user id is written into the paged model's params and compared with the
        // signed-in account's cg_uid. Equal ids mean the viewer is on their own page, which shows
        // owner controls and lets them open private albums.
        personalViewModel.userIdTrigger.observe(viewLifecycleOwner, Observer {
            personalCollectViewModel.params.value = it
            isOwner = if (it == AuthAccount.userInfoLiveData.value?.cg_uid) {
                true
            } else {
                false
            }
        })
        // The views are looked up by id after onCreateView has inflated
        // layout_collect_state_top_list, so this code requires that layout to contain these ids.
        val recyclerView = requireView().findViewById<VerticalRecyclerView>(fennonex.R.id.custom_recycler_view)
        recyclerView.setHasFixedSize(true)
        val adapter = ScoreSectionAdapter()
        recyclerView.setAdapter(adapter)
        // The Boolean from the vertical list is pushed to both horizontal strips. When the
        // collected strip already has that state the update is skipped. A null collected strip
        // never matches, so in that case the created strip is still updated.
        recyclerView.setListener {
            if (collectFolderList?.isNestedScrollingEnabled == it) {
                // same state
                return@setListener
            }
            createFolderList?.isNestedScrollingEnabled = it
            collectFolderList?.isNestedScrollingEnabled = it
        }
        // Connects the paged list to the vertical list and to the loading, retry and empty views,
        // so those views follow the paging state.
        personalCollectViewModel.pagedList.observeRecyclerView(
            this,
            recyclerView,
            requireView().findViewById(fennonex.R.id.loading),
            null,
            requireView().findViewById<TextView>(fennonex.R.id.retry),
            requireView().findViewById<TextView>(fennonex.R.id.empty)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for 9999 triggers a refresh, whatever resultCode is and whether data is null.
        // All three activities in this file use this code.
        if (requestCode == 9999) {
            personalCollectViewModel.pagedList.refresh()
        }
    }

    /**
     * Set from the row holders' init blocks, so they point at the strip of the most recently
     * created holder. Only the nested-scrolling listener reads them.
     */
    private var createFolderList: HorizontalRecyclerView? = null
    private var collectFolderList: HorizontalRecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_collect_state_top_list, container, false)
    }

    /**
     * Maps each paged item to a holder by its view type ordinal. Any type other than the three
     * folder and header types is treated as a collected score row, both when creating and when
     * binding.
     */
    inner class ScoreSectionAdapter : ListPagingAdapter() {
        override fun onRetry() {
            // Does nothing when the paged list has no value yet.
            personalCollectViewModel.pagedList.value?.retry()
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                MusicStandViewModel.ItemType.CreateFolder.ordinal -> {
                    CreateFolderHolder(parent)
                }
                MusicStandViewModel.ItemType.CollectFolder.ordinal -> {
                    CollectFolderHolder(parent)
                }
                MusicStandViewModel.ItemType.CollectScoreHead.ordinal -> {
                    ScoreHeadHolder(parent)
                }
                else -> {
                    ScoreItemHolder(parent)
                }
            }
        }

        /**
         * The same ordinal switch as createItemViewHolder, so each cast of holder and item is
         * expected to match the type the model gave that position.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            when (getItemViewType(position)) {
                MusicStandViewModel.ItemType.CreateFolder.ordinal -> {
                    val createFolderHolder = (holder as CreateFolderHolder)
                    val createFolderItem = item as MusicStandViewModel.CreateFolderItem
                    // Every album is wrapped as a TypedItem keyed by its cid with the Album type,
                    // which is the form CreatedAlbumAdapter's view types and diffing expect.
                    val albumList = arrayListOf<TypedItem<*>>()
                    createFolderItem.albums.forEach {
                        albumList.add(
                            TypedItem(
                                it,
                                it.cid,
                                MusicStandViewModel.ItemType.Album.ordinal
                            )
                        )
                    }
                    createFolderHolder.binding?.isOwner = isOwner
                    // A null or zero count shows an empty string instead of "0". For example,
                    // albumCount 12 shows "12".
                    createFolderHolder.binding?.countText = if (createFolderItem.albumCount == null || createFolderItem.albumCount == 0) {
                        ""
                    } else {
                        createFolderItem.albumCount.toString()
                    }
                    // A More entry is appended only when there are at least five albums. With 4
                    // albums the strip has 4 items; with 5 it has 6. The fixed id -2 separates it
                    // from the collected strip's More entry, which uses -1.
                    if (albumList.size >= 5) {
                        albumList.add(TypedItem<Any?>(
                            null,
                            -2,
                            MusicStandViewModel.ItemType.More.ordinal
                        ))
                    }
                    (createFolderHolder.binding?.folderList?.adapter as? CreatedAlbumAdapter)?.submitList(
                        albumList.toList()
                    )
                }
                MusicStandViewModel.ItemType.CollectFolder.ordinal -> {
                    val collectFolderHolder = (holder as CollectFolderHolder)
                    val collectFolderItem = item as MusicStandViewModel.CollectFolderItem
                    // Built the same way as the created strip, with a More entry at five or more
                    // albums and id -1. The result goes to CollectedAlbumAdapter.
                    val albumList = arrayListOf<TypedItem<*>>()
                    collectFolderItem.albums.forEach {
                        albumList.add(
                            TypedItem(
                                it,
                                it.cid,
                                MusicStandViewModel.ItemType.Album.ordinal
                            )
                        )
                    }
                    collectFolderHolder.binding?.isOwner = isOwner
                    collectFolderHolder.binding?.countText = if (collectFolderItem.albumCount == null || collectFolderItem.albumCount == 0) {
                        ""
                    } else {
                        collectFolderItem.albumCount.toString()
                    }
                    if (albumList.size >= 5) {
                        albumList.add(TypedItem<Any?>(
                            null,
                            -1,
                            MusicStandViewModel.ItemType.More.ordinal
                        ))
                    }
                    (collectFolderHolder.binding?.folderList?.adapter as? CollectedAlbumAdapter)?.submitList(
                        albumList.toList()
                    )
                }
                MusicStandViewModel.ItemType.CollectScoreHead.ordinal -> {
                    val scoreHeadHolder = (holder as ScoreHeadHolder)
                    val scoreHeadItem = item as MusicStandViewModel.CollectScoreHeadItem
                    // The header shows an empty string for a null or zero score count, and the
                    // number as text otherwise.
                    scoreHeadHolder.binding?.count = if (scoreHeadItem.count == null || scoreHeadItem.count == 0) {
                        ""
                    } else {
                        scoreHeadItem.count.toString()
                    }
                }
                else -> {
                    val scoreItemHolder = (holder as ScoreItemHolder)
                    val scoreItem = item as MusicStandViewModel.CollectScoreItem
                    scoreItemHolder.binding?.score = scoreItem.score
                    scoreItemHolder.binding?.root?.setThrottledClickListener {
                        // Only a score whose state is 1 opens. Any other state shows a short toast
                        // and stops before logging or routing.
                        if (scoreItem.score.state != 1) {
                            Toast.makeText(getSafeContext(), "\u8be5\u66f2\u8c31\u5df2\u4e0b\u67b6", Toast.LENGTH_SHORT).show()
                            return@setThrottledClickListener
                        }
                        // 乐谱点击事件
                        it.accessibilityDelegate = null
                        // Logs the score name and the adapter position captured when the row was
                        // bound. The position can go stale after the list changes without a
                        // rebind.
                        MobclickAgent.onEvent(Bugly.applicationContext,
                            "onClickAlbumScore",
                            mapOf("name" to scoreItem.score.learning_name,
                            "position" to position.toString())
                        )
                        // Routes to the single-score detail page by learning_id, with from_page
                        // naming this list as the source.
                        UrlRouter.handleUrl(
                            getSafeContext(),
                            "ccpiano://detail/single/${scoreItem.score.learning_id}?from_page=account_like_all"
                        )
                    }
                    // The icon opens ScoreOperationDialog3 with delete shown. The trailing lambda
                    // refreshes the paged list, so a removed score disappears from the list.
                    scoreItemHolder.binding?.icon?.setThrottledClickListener {
                        // 编辑
                        ScoreOperationDialog3.ScoreDialogFactory.create(
                            scoreItem.score,
                            showDelete = true
                        ) {
                            personalCollectViewModel.pagedList.refresh()
                        }.show(childFragmentManager, "operation")
                    }
                }
            }
        }

        inner class CreateFolderHolder(parent: ViewGroup) :
            BindingViewHolder<BaseCreateFolderBinding>(
                parent,
                R.layout.item_personal_music_stand_create_folder
            ) {
            /**
             * Listeners, decoration and adapter are set once per holder, not per bind. Binding
             * therefore only submits new lists to this adapter.
             */
            init {
                binding?.addButton?.setThrottledClickListener {
                    // The fragment itself handles the clicks, through onItemClick and
                    // onCenterBottomClick.
                    VariableOperationDialog(buildDialogParams(), this@CollectStateTopFragment).show(
                        childFragmentManager,
                        "VariableOperation"
                    )
                }
                binding?.folderList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The first item gets end on the left, and the last item gets end on the
                        // right. Every other item gets space on the left. Example with 3 items:
                        // itemCount is 2, so position 0 is (end, 0), 1 is (space, 0) and 2 is
                        // (space, end). With a single item, position 0 matches the first branch
                        // and gets no right inset.
                        val position = parent.getChildAdapterPosition(view)
                        val itemCount = (parent.adapter?.itemCount ?: 0) - 1
                        val end = resources.getDimensionPixelSize(R.dimen.space_4)
                        val space = resources.getDimensionPixelSize(R.dimen.space_10dp)
                        outRect.set(
                            when (position) {
                                0 -> end
                                itemCount -> space
                                else -> space
                            }, 0, when (position) {
                                0 -> 0
                                itemCount -> end
                                else -> 0
                            }, 0
                        )
                    }
                })
                // Exposes this strip to the fragment-level nested-scrolling listener.
                createFolderList = binding?.folderList
                binding?.folderList?.adapter = CreatedAlbumAdapter()
            }
        }

        inner class CollectFolderHolder(parent: ViewGroup) :
            BindingViewHolder<CollectFolderBinding>(
                parent,
                R.layout.item_personal_music_stand_collect_folder
            ) {
            init {
                // Only the edit button is wired here, and it opens the collected-album edit
                // dialog.
                binding?.editButton?.setThrottledClickListener {
                    // 编辑
                    showAlbumEditDialog()
                }
                // Uses the same inset rule as the created strip: end before the first item, end
                // after the last, space between items.
                binding?.folderList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        val itemCount = (parent.adapter?.itemCount ?: 0) - 1
                        val end = resources.getDimensionPixelSize(R.dimen.space_4)
                        val space = resources.getDimensionPixelSize(R.dimen.space_10dp)
                        outRect.set(
                            when (position) {
                                0 -> end
                                itemCount -> space
                                else -> space
                            }, 0, when (position) {
                                0 -> 0
                                itemCount -> end
                                else -> 0
                            }, 0
                        )
                    }
                })
                collectFolderList = binding?.folderList
                binding?.folderList?.adapter = CollectedAlbumAdapter()
            }

        }

        /**
         * Has no init of its own; its click handlers are set in bindItem because they need the
         * bound score.
         */
        inner class ScoreItemHolder(parent: ViewGroup) :
            BindingViewHolder<ScoreDetailBinding>(
                parent,
                R.layout.item_personal_music_stand_collect_score
            ) {

        }

        inner class ScoreHeadHolder(parent: ViewGroup) :
            BindingViewHolder<CollectScoreHeadBindingBase>(
                parent,
                R.layout.item_personal_music_stand_collect_score_head
            ) {
            init {
                // Opens the score operation dialog for the current user id.
                binding?.moreButton?.setThrottledClickListener {
                    showScoreOperationDialog()
                }
            }
        }
    }

    /**
     * Displays the created-album strip. The Album view type gets a cover holder, and every other
     * type, in practice the More entry, gets CreatedMoreHolder.
     */
    inner class CreatedAlbumAdapter : DiffListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == MusicStandViewModel.ItemType.Album.ordinal) {
                BindingViewHolder<AlbumCoverBinding>(
                    parent,
                    R.layout.item_personal_music_stand_create_folder_child
                )
            } else {
                CreatedMoreHolder(parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                MusicStandViewModel.ItemType.Album.ordinal -> {
                    val albumHolder = (holder as BindingViewHolder<*>)
                    // Unwraps the TypedItem submitted by bindItem. A null item leaves the cover
                    // unbound and makes the click do nothing.
                    val item = (getItem(position) as? TypedItem<*>)?.item as AlbumBean?
                    (albumHolder.binding as AlbumCoverBinding?)?.album = item
                    (albumHolder.binding?.cover?.setThrottledClickListener {
                        // 专辑点击事件
                        if (item?.is_privacy != 1 || isOwner) {
                            item?.cid?.let { cid ->
                                UrlRouter.openProtocol(
                                    this@CollectStateTopFragment,
                                    Uri.parse("ccpiano://detail/album/${cid}"),
                                    true,
                                    false
                                )
                            }
                        } else {
                            Toast.makeText(requireActivity(), "\u65e0\u6cd5\u67e5\u770b", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
        }

        /**
         * Ownership is checked at click time against the current userIdTrigger value, not against
         * isOwner. Owners go through the router; visitors get MyCreatedAlbumActivity for the
         * viewed uid.
         */
        inner class CreatedMoreHolder : BindingViewHolder<EmptyItemBinding> {

            constructor(parent: ViewGroup) : super(
                parent,
                R.layout.item_personal_music_stand_folder_more
            ) {
                binding?.root?.setThrottledClickListener {
                    if (personalViewModel.userIdTrigger.value == AuthAccount.userInfoLiveData.value?.cg_uid) {
                        // 自己主页
                        val uri = Uri.parse("ccpiano://my/created/album?showCount=1")
                        UrlRouter.openProtocol(
                            this@CollectStateTopFragment,
                            uri, true, false
                        )
                    } else {
                        // 他人主页
                        startActivityForResult(
                            Intent(requireActivity(), MyCreatedAlbumActivity::class.java).apply {
                                // Falls back to 0 when no user id has been emitted. showCount 1
                                // matches the query parameter the owner URI passes.
                                putExtra("uid", personalViewModel.userIdTrigger.value ?: 0)
                                putExtra("showCount", 1)
                            }, 9999
                        )
                    }
                }
            }
        }
    }

    /**
     * Displays the collected-album strip with the same layout split as the created strip. It binds
     * AlbumBinding and opens albums without a privacy check.
     */
    inner class CollectedAlbumAdapter : DiffListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == MusicStandViewModel.ItemType.Album.ordinal) {
                BindingViewHolder<AlbumBinding>(
                    parent,
                    R.layout.item_personal_music_stand_collect_folder_child
                )
            } else {
                CollectedMoreHolder(parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                MusicStandViewModel.ItemType.Album.ordinal -> {
                    val albumHolder = (holder as BindingViewHolder<*>)
                    // When the item is null, the click is a no-op because the cid let block is
                    // skipped.
                    val item = (getItem(position) as? TypedItem<*>)?.item as AlbumBean?
                    (albumHolder.binding as AlbumBinding?)?.album = item
                    (albumHolder.binding?.coverImage?.setThrottledClickListener {
                        // 专辑点击事件
                        item?.cid?.let { cid ->
                            UrlRouter.openProtocol(
                                this@CollectStateTopFragment,
                                Uri.parse("ccpiano://detail/album/${cid}"),
                                true,
                                false
                            )
                        }
                    })
                }
            }
        }

        /**
         * Mirrors CreatedMoreHolder but targets the favorite-album screens. The visitor path uses
         * request code 9999, so the list refreshes on return.
         */
        inner class CollectedMoreHolder : BindingViewHolder<EmptyItemBinding> {

            constructor(parent: ViewGroup) : super(
                parent,
                R.layout.item_personal_music_stand_folder_more
            ) {
                binding?.root?.setThrottledClickListener {
                    if (personalViewModel.userIdTrigger.value == AuthAccount.userInfoLiveData.value?.cg_uid) {
                        // 自己主页
                        val uri = Uri.parse("ccpiano://my/favor/album?showCount=1")
                        UrlRouter.openProtocol(
                            this@CollectStateTopFragment,
                            uri, true, false
                        )
                    } else {
                        // 他人主页
                        startActivityForResult(
                            Intent(
                                requireActivity(),
                                MyFavorAlbumActivity::class.java
                            ).apply {
                                putExtra("uid", personalViewModel.userIdTrigger.value ?: 0)
                                putExtra("showCount", 1)
                            },
                            9999
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments. The user id reaches the fragment through the activity-scoped
         * UserProfileViewModel instead.
         */
        fun newInstance(): CollectStateTopFragment {
            return CollectStateTopFragment()
        }
    }
}
