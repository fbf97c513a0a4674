/*
 * Lets the user type a piece name and pick a competition group, then submits the signup and opens
 * the recording screen. The competition id comes from the last path segment of a scanned link, or
 * from the "id" extra. The chosen group's team_id is kept in binding.position, which the row click
 * handler writes and both the adapter's check marks and the submit button read. The submit button
 * watches the returned LiveData: dividerView is shown while loading, and on success the activity
 * routes to the record URL and finishes.
 */
package fennonex.ui.competition

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import app.databinding.BasePositionBinding
import app.databinding.CompetitionGroupBinding
import app.paging.IdentifiedItem
import app.paging2.LoadState
import app.binding.BindingViewHolder
import app.binding.DiffListAdapter
import app.binding.observeRecyclerView
import competition.CompetitionViewModel
import fennonex.network.bean.CompetitionGroupBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R

//选择参赛组别
class SelectGroupActivity : AppCompatActivity() {

    /**
     * Holds the selected team_id in position. The adapter reads this field, so it is assigned
     * before the adapter is created.
     */
    private lateinit var binding: BasePositionBinding
    private val viewModel by viewModels<CompetitionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<BasePositionBinding>(this, R.layout.activity_competition_select_group)
        this.binding = binding

        val toolbar = binding.toolbar
        this.setupActivityNavigateBack(toolbar)

        // 扫码进入时 ID 取自链接末段，否则取自跳转参数
        val scanId = this.intent.data?.lastPathSegment?.toIntOrNull()
        // A last segment that is not a number gives null from toIntOrNull, so the extra is used;
        // if the extra is missing too, the id is 0.
        val competitionId = scanId ?: this.intent.getIntExtra("id", 0)
        binding.btnAction.setOnClickListener {
            // Trimming makes input that is only spaces count as empty.
            val scoreName = binding.etInput.text.toString().trim()
            if (scoreName.isEmpty()) {
                // 参赛曲目必须填写
                binding.etInput.error = "参赛曲目必须填写"
                binding.etInput.requestFocus()
                return@setOnClickListener
            }

            // A position of 0 is treated as no group chosen, so a group whose team_id is 0 would
            // also hit this branch.
            if (binding.position == 0) {
                // 请选择参赛组别
                Toast.makeText(this, "请选择参赛组别", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Each valid tap starts a new submission and adds a new observer, tied to this
            // activity's lifecycle, on the LiveData it returns.
            viewModel.submitSignup(competitionId, scoreName, binding.position)
                .observe(this, Observer { response ->
                    if (response.dataState.status === LoadState.LOADING) {
                        binding.dividerView.visibility = View.VISIBLE
                    } else if (response.dataState.status === LoadState.LOADED) {
                        binding.dividerView.visibility = View.GONE

                        // 提交成功，跳转至录制页面
                        UrlRouter.handleUrl(this, "ccpiano://shortvideo/record?requireRefresh=1&topicId=${response.data?.datas?.topic_id}&topicName=${Uri.encode(response.data?.datas?.topic_title)}&scoreName=${Uri.encode(scoreName)}")
                        // Finishing means that going back from the recorder does not return to
                        // this screen.
                        this.supportFinishAfterTransition()
                    } else if (response.dataState.status === LoadState.ERROR) {
                        binding.dividerView.visibility = View.GONE
                    }
                })
        }

        // 输入框内容变化时清除错误提示
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit removes the error shown by the empty-name check.
                binding.etInput.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.recyclerList.adapter = GroupAdapter()
        // Feeds the groups list into recyclerList, with dividerView passed along as well.
        viewModel.groups.observeRecyclerView(this, binding.recyclerList, binding.dividerView)
    }

    inner class GroupAdapter : DiffListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return GroupViewHolder(parent)
        }

        inner class GroupViewHolder(parent: ViewGroup) : BindingViewHolder<CompetitionGroupBinding>(parent, R.layout.item_competition_group) {
            init {
                // Tapping a row stores its team_id, then rebinds every row so that only the
                // matching row shows as checked.
                binding?.root?.setOnClickListener {
                    val group = binding.group
                    if (group != null) {
                        this@SelectGroupActivity.binding.position = group.team_id
                        this@SelectGroupActivity.binding.recyclerList.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder: GroupViewHolder = holder as GroupViewHolder
            // This unchecked cast assumes that every item in the list is an IdentifiedItem
            // wrapping a CompetitionGroupBean.
            val item: IdentifiedItem<CompetitionGroupBean> = getItem(position) as IdentifiedItem<CompetitionGroupBean>
            viewHolder.binding?.group = item.item
            // The check state is worked out from the activity's position on each bind and not
            // stored in the holder, so recycled rows show the correct state.
            viewHolder.binding?.checkedText?.isChecked = this@SelectGroupActivity.binding.position == item.item.team_id
        }
    }
}
