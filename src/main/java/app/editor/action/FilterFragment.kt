/*
 * Shows a list of image filters for the video editor, previews the tapped one at once, and keeps
 * or undoes that choice when the shared view model posts Save or Cancel. The fragment's own
 * selectedIndex tracks the filter being previewed, while EditEffectViewModel.selectedIndex holds
 * the last saved one. Tapping a row applies its filter and rebinds the list to move the highlight.
 * Cancel re-applies the saved index, Save copies the preview index into the view model, and both
 * then reset the action to None. List position 0 is the original image, and position n uses
 * filterNameIds[n - 1].
 */
package app.editor.action

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.editor.R
import app.editor.action.EditEffectViewModel.EditAction as EffectAction
import app.resources.kit.video.VideoEditerSDK as EditorWrapper

class FilterFragment : Fragment() {

    /**
     * Scoped to the activity, so the saved index and the action events are shared with whoever
     * posts Save or Cancel and outlive this fragment's view.
     */
    private val viewModel by activityViewModels<EditEffectViewModel>()

    /**
     * List position of the filter being previewed; it can differ from viewModel.selectedIndex
     * until Save.
     */
    private var selectedIndex = 0

    private fun revertFilter() {
        // A bitmap is decoded only when the preview differs from the saved choice; for example,
        // saved 2 and preview 5 calls applyFilter(2), which also sets selectedIndex back to 2.
        if (viewModel.selectedIndex != selectedIndex) {
            applyFilter(viewModel.selectedIndex)
        }
        // LiveData hands its current value to each new observer, so leaving Cancel here would run
        // this again when a recreated view starts observing.
        viewModel.actionLiveData.value = EffectAction.None
    }

    private fun commitFilter() {
        viewModel.selectedIndex = selectedIndex
        viewModel.actionLiveData.value = EffectAction.None
    }

    private fun applyFilter(index: Int) {
        // Index 0 is the original image, so filter bitmaps start at index 1.
        val bmp = if (index <= 0) null else BitmapFactory.decodeResource(resources, filterNameIds[index - 1])
        selectedIndex = index
        // Gets the bitmap, or null for position 0. For example, index 3 decodes filterNameIds[2].
        EditorWrapper.getInstance().getEditor().setFilter(bmp)
    }

    companion object {
        /**
         * Has 16 entries, one fewer than the adapter's 17 icons and names, because position 0 has
         * no bitmap; its order must match those arrays from position 1 onward.
         */
        val filterNameIds = intArrayOf(
            R.drawable.filter_biaozhun,
            R.drawable.filter_yinghong,
            R.drawable.filter_yunshang,
            R.drawable.filter_chunzhen,
            R.drawable.filter_bailan,
            R.drawable.filter_yuanqi,
            R.drawable.filter_chaotuo,
            R.drawable.filter_xiangfen,
            R.drawable.filter_langman,
            R.drawable.filter_qingxin,
            R.drawable.filter_weimei,
            R.drawable.filter_fennen,
            R.drawable.filter_huaijiu,
            R.drawable.filter_landiao,
            R.drawable.filter_qingliang,
            R.drawable.filter_rixi
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_shortvideo_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts from the saved choice, so the saved row is highlighted.
        selectedIndex = viewModel.selectedIndex
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = FilterAdapter()

        // Bound to viewLifecycleOwner, so events stop reaching this fragment once its view is
        // destroyed.
        viewModel.actionLiveData.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                EffectAction.Cancel -> revertFilter()
                EffectAction.Save -> commitFilter()
                else -> Unit
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.filter_image)
        val tintView: ImageView = itemView.findViewById(R.id.filter_image_tint)
        val nameView: TextView = itemView.findViewById(R.id.filter_tv_name)

        init {
            itemView.setOnClickListener {
                applyFilter(adapterPosition)
                // Rebinds every row so the old row's tint is hidden and the tapped row's tint is
                // shown.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
            }
        }
    }

    inner class FilterAdapter : RecyclerView.Adapter<FilterViewHolder>() {
        /**
         * Aligned by position with filterNames; getItemCount uses this array's size, so both
         * arrays must stay the same length.
         */
        private val filterIcons: Array<Int> = arrayOf(
            R.drawable.ic_effect_orginal,
            R.drawable.ic_effect_biaozhun,
            R.drawable.ic_effect_yinghong,
            R.drawable.ic_effect_yunshang,
            R.drawable.ic_effect_chunzhen,
            R.drawable.ic_effect_bailan,
            R.drawable.ic_effect_yuanqi,
            R.drawable.ic_effect_chaotuo,
            R.drawable.ic_effect_xiangfen,
            R.drawable.ic_effect_langman,
            R.drawable.ic_effect_qingxin,
            R.drawable.ic_effect_weimei,
            R.drawable.ic_effect_fennen,
            R.drawable.ic_effect_huaijiu,
            R.drawable.ic_effect_landiao,
            R.drawable.ic_effect_qingliang,
            R.drawable.ic_effect_rixi
        )

        private val filterNames: Array<Int> = arrayOf(
            R.string.tc_static_filter_fragment_original,
            R.string.tc_static_filter_fragment_standard,
            R.string.tc_static_filter_fragment_cheery,
            R.string.tc_static_filter_fragment_cloud,
            R.string.tc_static_filter_fragment_pure,
            R.string.tc_static_filter_fragment_orchid,
            R.string.tc_static_filter_fragment_vitality,
            R.string.tc_static_filter_fragment_super,
            R.string.tc_static_filter_fragment_fragrance,
            R.string.tc_static_filter_fragment_romantic,
            R.string.tc_static_filter_fragment_fresh,
            R.string.tc_static_filter_fragment_beautiful,
            R.string.tc_static_filter_fragment_pink,
            R.string.tc_static_filter_fragment_reminiscence,
            R.string.tc_static_filter_fragment_blues,
            R.string.tc_static_filter_fragment_cool,
            R.string.tc_static_filter_fragment_Japanese
        )

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
            holder.imageView.setImageResource(filterIcons[position])
            holder.nameView.setText(filterNames[position])
            // Visibility is set in both branches because recycled holders keep whatever state they
            // were last bound with.
            if (selectedIndex == position) {
                holder.tintView.visibility = View.VISIBLE
            } else {
                holder.tintView.visibility = View.GONE
            }
        }

        override fun getItemCount() = filterIcons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : FilterViewHolder {
            return FilterViewHolder(layoutInflater.inflate(R.layout.filter_layout, parent, false))
        }
    }


}
