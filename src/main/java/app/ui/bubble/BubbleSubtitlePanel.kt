/*
 * Bottom sheet where the user picks a bubble subtitle from a list of asset images or a color from
 * a picker, starting from a BubbleStyle passed as the "info" argument or a default one. Tab 0
 * shows the list and any other tab shows the color area. A list tap or a final color selection
 * writes into the shared subtitleInfo. publishSubtitle then copies its subtitle and color into a
 * fresh BubbleStyle, posts it to the activity-scoped view model and dismisses the sheet.
 */
package app.ui.bubble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.piano.shortvideo.R
import renrevel.piano.shortvideo.ugckit.component.seekbar.TCColorView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.dialog_shortvideo_subtitle.*

class BubbleSubtitlePanel : BottomSheetDialogFragment(), TCColorView.OnSelectColorListener {
    // Scoped to the activity, so whatever observes liveData there still receives the posted style
    // after this sheet is dismissed.
    private val viewModel: BubbleSubtitleViewModel by activityViewModels()

    // Working copy that list taps and color selections change; onViewCreated replaces or resets it
    // before any of them can happen.
    private var subtitleInfo = BubbleStyle()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_shortvideo_subtitle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.let {
            it.adapter = SubtitleAdapter()
            // The repository may return null, in which case the adapter keeps its empty list and
            // shows no rows.
            val list = SubtitleRepository.getInstance(requireContext()).subtitles
            if (list != null) {
                (it.adapter as SubtitleAdapter).submitList(list)
            }
        }

        // A missing argument, or one that is not a BubbleStyle, falls back to the subtitle from
        // resetSubtitleInfo, and the color keeps BubbleStyle's default.
        val serializable = arguments?.getSerializable("info") as? BubbleStyle
        if (serializable != null) {
            subtitleInfo = serializable
        } else {
            resetSubtitleInfo()
        }
        // Shows the starting color before any picker callback arrives.
        bubble_cv_color.setColor(subtitleInfo.color)
        bubble_color_view.setOnSelectColorListener(this)
        tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // INVISIBLE rather than GONE keeps the hidden view's space, so switching tabs does
                // not resize the sheet.
                if (tab.position == 0) {
                    recycler_view.visibility = View.VISIBLE
                    bubble_ll_color.visibility =
                        View.INVISIBLE
                } else {
                    recycler_view.visibility = View.INVISIBLE
                    bubble_ll_color.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        close.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Only previews the color; nothing is stored or published until onColorSelected.
    override fun onColorChanged(@ColorInt color: Int) {
        bubble_cv_color.setColor(color)
    }

    override fun onColorSelected(@ColorInt color: Int) {
        subtitleInfo.color = color
        publishSubtitle()
    }

    // Builds a separate BubbleStyle carrying only subtitle and color, so any other fields of
    // subtitleInfo are not posted; postValue allows calls from any thread.
    private fun publishSubtitle() {
        val info = BubbleStyle()
        info.subtitle = subtitleInfo.subtitle
        info.color = subtitleInfo.color
        viewModel.liveData.postValue(info)
        dismissAllowingStateLoss()
    }

    // Default subtitle: type 0, layer 0, size 40, no icon or path and an all-zero rect.
    private fun resetSubtitleInfo() {
        val item = SubtitleItem()
        item.type = 0
        item.layer = 0
        item.size = 40
        item.icon = null
        item.path = null
        item.setRect(0F, 0F, 0F, 0F)
        subtitleInfo.subtitle = item
    }

    inner class SubtitleAdapter : RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder>() {

        private var items: List<SubtitleItem> = ArrayList()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: SubtitleViewHolder, i: Int) {
            val iconUri = "file:///android_asset/" + items[i].path
            Glide.with(holder.itemView.context)
                .load(iconUri)
                .timeout(40000)
                .into(holder.cover)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SubtitleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = inflater.inflate(R.layout.item_shortvideo_paster, parent, false)
            return SubtitleViewHolder(v)
        }

        /**
         * Replaces the whole list and redraws every row, with no diffing.
         */
        fun submitList(subtitleInfoList: List<SubtitleItem>) {
            items = subtitleInfoList
            notifyDataSetChanged()
        }

        inner class SubtitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cover: ImageView = itemView.findViewById(R.id.image)
            init {
                itemView.setOnClickListener {
                    // -1 means the holder has no adapter position, e.g. during a layout change, so
                    // nothing is published and the sheet just closes.
                    if (adapterPosition != -1) {
                        subtitleInfo.subtitle = items[adapterPosition]
                        publishSubtitle()
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
