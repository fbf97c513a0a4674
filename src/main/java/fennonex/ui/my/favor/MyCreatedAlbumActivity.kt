/*
 * Shows a paged three-column grid of albums created by the user whose id the intent supplies.
 * applyIntent turns the intent into a uid and showCount, writes the uid into viewModel.pageState
 * and sets hideDefault. hideDefault decides whether the toolbar "more" menu exists and whether
 * items show a delete icon. The menu opens a VariableOperationDialog whose item positions lead
 * either to album creation or to the AlbumOperationDialog. A single album is deleted from a
 * confirm dialog through viewModel.deleteAlbum, and the actionResult observer reports the outcome
 * with toasts.
 */
package fennonex.ui.my.favor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.album.model.AlbumViewModel
import app.advertising.AlbumOperationDialog
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.VariableBean
import app.binding.VariableOperationDialog
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.show
import app.databinding.AlbumItemBinding6
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry
import fennonex.R.id
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.SimpleBean
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.works.CreatedAlbumActivity
import com.fennonex.gqjianpu.R

class MyCreatedAlbumActivity : AppCompatActivity(),
    VariableOperationDialog.OperationListener {

    /**
     * Set by applyIntent from the intent and copied into every item binding's index. It is 0 when
     * missing or not a number.
     */
    private var showCount: Int = 0

    private val viewModel by viewModels<AlbumViewModel>()

    /**
     * The order of dataList sets the positions seen in onItemClick: 0 creates an album, 1 deletes.
     * A new state is built each time the menu opens.
     */
    private fun createMenuState(): VariableBean = VariableBean(
        hideCenterBottomBtn = true,
        dataList = arrayOf(
            VariableBean.VariableItem(R.drawable.ic_album_create, "新建谱集"),
            VariableBean.VariableItem(R.drawable.ic_score_delete, "删除")
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_my_create_album)

        findViewById<Toolbar>(id.toolbar).let { toolbar ->
            setupActivityNavigateBack(toolbar)
            toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.more -> {
                            val dialog = VariableOperationDialog(
                                createMenuState(),
                                this@MyCreatedAlbumActivity
                            )
                            dialog.show(supportFragmentManager, "variableOperation")
                        }
                    }
                    // Every menu item counts as handled, but only R.id.more opens the operation
                    // dialog.
                    return true
                }
            })
        }

        findViewById<RecyclerView>(id.recycler_view).adapter = AlbumAdapter()
        findViewById<RecyclerView>(id.recycler_view).layoutManager =
            GridLayoutManager(this, 3)
        findViewById<RecyclerView>(id.recycler_view).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The horizontal offsets keep cells equal: left plus right is always 4 * space.
                // With space_4 = 12 px, space = 4. Column 0 then gets left 12 and right 4, column
                // 1 gets 8 and 8, and column 2 gets 4 and 12.
                val columnCount = 3
                val index = parent.getChildAdapterPosition(view)
                val spanSize =
                    this@MyCreatedAlbumActivity.resources.getDimensionPixelSize(R.dimen.space_4)
                val space = spanSize / columnCount

                val left =
                    (columnCount - (index % columnCount)) * space

                val right =
                    (1 + (index % columnCount)) * space

                // Only the first row (indexes 0 to 2) gets a top gap. Every row gets a bottom gap
                // of spanSize.
                val top = if (index < columnCount) spanSize else 0
                val bottom = spanSize
                outRect.set(left, top, right, bottom)
            }
        })
        findViewById<SwipeRefreshLayout>(id.swipe_refresh_layout).setOnRefreshListener {

            viewModel.albums.refresh()
        }

        // Connects the albums paging data to the grid and to the loading, swipe-refresh, retry and
        // empty views.
        viewModel.albums.observeRecyclerView(
            this,
            this.findViewById(id.recycler_view),
            this.findViewById(id.loading),
            this.findViewById(id.swipe_refresh_layout),
            this.findViewById(id.retry),
            this.findViewById(id.empty)
        )

        // LOADING shows the spinner. ERROR hides it and toasts the message only when there is one.
        // LOADED hides it and always toasts the album-deleted text. Any other status changes
        // nothing.
        viewModel.actionResult.observe(
            this,
            object : Observer<ResponseData<SimpleBean>> {
                override fun onChanged(t: ResponseData<SimpleBean>) {
                    when (t.dataState.status) {
                        LoadState.LOADING -> {
                            findViewById<View>(id.loading).visibility = View.VISIBLE
                        }
                        LoadState.ERROR -> {
                            findViewById<View>(id.loading).visibility = View.GONE
                            t.dataState.msg?.let {
                                Toast.makeText(
                                    this@MyCreatedAlbumActivity,
                                    it,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        LoadState.LOADED -> {
                            findViewById<View>(id.loading).visibility = View.GONE
                            Toast.makeText(
                                this@MyCreatedAlbumActivity,
                                "删除谱集成功",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {

                        }
                    }
                }
            }
        )

        // Must run after the views exist, because applyIntent edits the toolbar menu.
        intent.applyIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new one, then re-derives the
        // uid and menu state from it.
        setIntent(intent)
        intent.applyIntent()
    }

    /**
     * For ACTION_VIEW, showCount and the uid come from the data URI. Host "my" means the signed-in
     * user's cg_uid; any other host means the last path segment as a number, for example uid 123
     * from a last segment "123". A missing or non-numeric value gives 0. Any other action reads
     * the "showCount" and "uid" extras instead, defaulting to 0.
     */
    private fun Intent.applyIntent() {
        val data = data
        val uid = if (Intent.ACTION_VIEW == action) {
            showCount = data?.getQueryParameter("showCount")?.let {
                it.toIntOrNull()
            } ?: 0

            when (data?.host) {
                "my" -> AuthAccount.userInfoLiveData.value?.cg_uid ?: 0
                else -> data?.lastPathSegment?.toIntOrNull() ?: 0
            }
        } else {
            showCount = getIntExtra("showCount", 0)
            getIntExtra("uid", 0)
        }
        // hideDefault is true only when the uid equals the signed-in cg_uid, with a missing user
        // or cg_uid counted as 0.
        viewModel.pageState.value = uid
        viewModel.hideDefault = (AuthAccount.userInfoLiveData.value?.cg_uid ?: 0) == uid

        // The menu is cleared when viewing someone else's albums. For the owner it is inflated
        // only when empty, so repeated calls from onNewIntent don't add duplicate items.
        if (!viewModel.hideDefault) {
            findViewById<Toolbar>(id.toolbar).menu.clear()
        } else if (findViewById<Toolbar>(id.toolbar).menu.size() == 0) {
            findViewById<Toolbar>(id.toolbar).inflateMenu(R.menu.album_more)
        }
    }

    override fun onLeftTopClick(dialog: VariableOperationDialog) {
        super.onLeftTopClick(dialog)
    }

    override fun onRightTopClick(dialog: VariableOperationDialog) {
        super.onRightTopClick(dialog)
    }

    /**
     * The centre button is hidden by createMenuState, so this only closes the dialog.
     */
    override fun onCenterBottomClick(dialog: VariableOperationDialog) {
        dialog.dismiss()
    }

    /**
     * The dialog closes before acting, and position matches the dataList order in createMenuState.
     */
    override fun onItemClick(dialog: VariableOperationDialog, position: Int, view: View) {
        dialog.dismiss()

        when (position) {
            0 -> {
                val intent = Intent(this, CreatedAlbumActivity::class.java)
                intent.putExtra("isToAlbumDetail", true)
                // Request code 9999 is matched in onActivityResult, which reloads the grid when
                // the creation returns RESULT_OK.
                startActivityForResult(intent, 9999)
            }
            1 -> {
                // Deletion happens inside AlbumOperationDialog. When it is dismissed, the spinner
                // shows and the albums reload 300 ms later on a Handler bound to this thread's
                // looper.
                AlbumOperationDialog(object :
                    AlbumOperationDialog.DismissListener {
                    override fun onDismissed() {
                        findViewById<View>(id.loading).show()
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                viewModel.albums.refresh()
                            }
                        }, 300)
                    }
                }).apply {
                    arguments = Bundle().also {
                        // Passes the uid shown on this page, or 0 if pageState has no value.
                        it.putInt("uid", viewModel.pageState.value ?: 0)
                    }
                }.show(supportFragmentManager, "albumOperation")
            }
        }
    }

    override fun onLeftBottomClick(dialog: VariableOperationDialog) {
        super.onLeftBottomClick(dialog)
    }

    override fun onRightBottomClick(dialog: VariableOperationDialog) {
        super.onRightBottomClick(dialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled results and other request codes leave the list unchanged.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            viewModel.albums.refresh()
        }
    }

    /**
     * A tap on the item opens the album's detail URL by its cid. A tap on the cover icon asks for
     * confirmation before deleting.
     */
    inner class AlbumViewHolder(parent: ViewGroup) :
        BindingViewHolder<AlbumItemBinding6>(parent, R.layout.item_album_small) {

        init {
            // The listeners are attached only when binding is non-null, which is why the !! inside
            // them is reached only with a binding present.
            binding?.root?.setOnClickListener {
                binding!!.album?.let { UrlRouter.handleUrl(this@MyCreatedAlbumActivity, "ccpiano://detail/album/${it.cid}") }
            }
            binding?.coverIcon?.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    binding!!.album?.let { album ->
                        val cid = album.cid

                        AlertDialog.Builder(this@MyCreatedAlbumActivity).setMessage("删除谱集之后不可恢复，是否继续删除？")
                            .setNegativeButton("删除", object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    // Only the button labelled "删除" calls deleteAlbum; the
                                    // neutral button just closes the dialog.
                                    viewModel.deleteAlbum(cid)
                                }
                            })
                            .setNeutralButton("取消", NoOpDialogClickListener)
                            .show()
                    }
                }
            })
        }
    }

    inner class AlbumAdapter : TypedPagingAdapter<AlbumBean>() {

        /**
         * The cast holds because createItemViewHolder always builds an AlbumViewHolder for item
         * rows.
         */
        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<AlbumBean>
        ) {
            (holder as AlbumViewHolder).binding?.album = item.item
            holder.binding?.index = showCount
            // The delete icon shows on the owner's own albums, but not on the default one.
            holder.binding?.selected = viewModel.hideDefault && item.item.is_default != 1
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = AlbumViewHolder(parent)

        /**
         * Retrying from the list footer asks the view model's albums to retry the failed load.
         */
        override fun onRetry() {
            (this@MyCreatedAlbumActivity).viewModel.albums.retry()
        }
    }
}
