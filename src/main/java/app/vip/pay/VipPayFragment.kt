/*
 * Renders one VIP purchase option, picked by an index given at creation, from a plan list shared
 * through an activity-scoped PayViewModel. When the list LiveData emits, the fragment takes the
 * entry at its index and fills in the header image, duration, struck-through original price and
 * styled price. It then fills a four-column grid of perk icons. The inner adapter, view holder and
 * spacing decoration serve that grid, and sizes are derived lazily from screen width. Views are
 * looked up through requireView on each use, so binding must only happen while the view exists.
 */
package app.vip.pay

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.binding.BindingViewHolder
import app.common.ScreenUtils
import app.common.hide
import app.databinding.IconItemBinding
import app.common.DensityUtils
import fennonex.R
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.Item
import fennonex.network.bean.VipBean

class VipPayFragment : Fragment() {

    companion object {
        /**
         * Stores the page index in arguments so it survives fragment recreation; onActivityCreated
         * reads it back, defaulting to 0.
         */
        fun newInstance(position: Int) = VipPayFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    /**
     * Scoped to the host activity, so every VipPayFragment in that activity shares this instance
     * and observes the same list, differing only by the index it reads.
     */
    private val viewModel by activityViewModels<PayViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(com.fennonex.gqjianpu.R.layout.fragment_score_order_pay, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val position = arguments?.getInt("position", 0) ?: 0
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which the
        // requireView calls below rely on. A null list is ignored, and the index must lie within
        // the list.
        viewModel.vipListLiveData.observe(viewLifecycleOwner, Observer<BaseListBean<VipBean>> { list ->
            list.list?.let {
                bindVipBean(position, it[position])
                it[position].material?.item?.apply {
                    requireView().findViewById<RecyclerView>(R.id.rvVipIcon).run {
                        setHasFixedSize(true)
                        layoutManager =
                            GridLayoutManager(requireActivity(), 4, LinearLayoutManager.VERTICAL, false)
                        // Each emission reruns this block on the same RecyclerView, so the check
                        // keeps spacing from stacking, while the layout manager and adapter are
                        // simply replaced.
                        if (itemDecorationCount == 0) {
                            // 10 dp is converted to pixels, and 4 matches the grid's span count.
                            addItemDecoration(GridSpacingDecoration(DensityUtils.dpToPx(context, 10f).toInt(), 4))
                        }
                        adapter = VipIconAdapter(this@apply)
                    }
                }

            }
        })
    }

    private fun bindVipBean(position: Int, vipBean: VipBean) {
        // Without material nothing is bound, and the texts stay as inflated.
        vipBean.material?.let {
            val layoutParams = requireView().findViewById<ImageView>(R.id.ivIcon).layoutParams
            // Icon height is 28% of screen width, for example 302 px on a 1080 px screen.
            layoutParams.height = iconHeight
            requireView().findViewById<ImageView>(R.id.ivIcon).layoutParams = layoutParams
            BindingAdapters.loadImageUrl(
                requireView().findViewById<AppCompatImageView>(R.id.ivIcon), it.icon_bg, null, null, null
            )
            requireView().findViewById<RecyclerView>(R.id.rvVipIcon)
                .setBackgroundColor(Color.parseColor(it.bg_color))
            // Pages 0 and 1 show desc as a struck-through original price. Page 2 drops that line.
            // Any other index only gets the image and background colour.
            when (position) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.tvVipDuration).text =
                        vipBean.second_desc_001
                    requireView().findViewById<TextView>(R.id.tvOriginalPrice).text = vipBean.desc
                    // OR-ing keeps the existing paint flags and adds strike-through.
                    requireView().findViewById<TextView>(R.id.tvOriginalPrice).paintFlags =
                        requireView().findViewById<TextView>(R.id.tvOriginalPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    requireView().findViewById<TextView>(R.id.tvPriceNum).setTextColor(
                        Color.parseColor(it.price_color)
                    )
                    requireView().findViewById<TextView>(R.id.tvPriceNum).text = formatPrice(vipBean)

                }
                1 -> {
                    requireView().findViewById<TextView>(R.id.tvVipDuration).text =
                        vipBean.second_desc_001
                    requireView().findViewById<TextView>(R.id.tvOriginalPrice).text = vipBean.desc
                    requireView().findViewById<TextView>(R.id.tvOriginalPrice).paintFlags =
                        requireView().findViewById<TextView>(R.id.tvOriginalPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    requireView().findViewById<TextView>(R.id.tvPriceNum).setTextColor(
                        Color.parseColor(it.price_color)
                    )
                    requireView().findViewById<TextView>(R.id.tvPriceNum).text = formatPrice(vipBean)
                }
                2 -> {
                    requireView().findViewById<TextView>(R.id.tvVipDuration).text =
                        vipBean.second_desc_001
                    requireView().findViewById<TextView>(R.id.tvOriginalPrice).hide()
                    requireView().findViewById<TextView>(R.id.tvPriceNum).setTextColor(
                        Color.parseColor(it.price_color)
                    )
                    requireView().findViewById<TextView>(R.id.tvPriceNum).text = formatPrice(vipBean)

                }
                else -> {}
            }
        }

    }

    /**
     * Builds "¥ " followed by the price, with only the price part sized 22 dp and bold. For
     * example, price "30" gets both spans over indexes 2 to 4, and the currency sign keeps the
     * view's own size.
     */
    private fun formatPrice(vipBean: VipBean): SpannableStringBuilder {
        val span = SpannableStringBuilder()
        span.append("¥ ")
        val spans = arrayOf(
            AbsoluteSizeSpan(DensityUtils.dpToPx(requireActivity(), 22f).toInt(), false),
            StyleSpan(Typeface.BOLD)
        )
        val start = span.length
        span.append(vipBean.price)
        spans.forEach {
            // Inclusive-exclusive means text inserted at the start of the price would take the
            // style, but text appended after it would not.
            span.setSpan(it, start, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    private val iconHeight: Int by lazy {
        (ScreenUtils.screenWidth * 0.28).toInt()
    }

    /**
     * Each grid cell gets a quarter of screen width, for example 270 px on a 1080 px screen. Both
     * lazy sizes are computed on first use and kept for this fragment.
     */
    private val itemWidth: Int by lazy {
        ScreenUtils.screenWidth / 4
    }

    inner class VipIconViewHolder(parent: ViewGroup) :
        BindingViewHolder<IconItemBinding>(parent, com.fennonex.gqjianpu.R.layout.item_vip_new_info_icon)

    inner class VipIconAdapter(private val items: List<Item>) :
        RecyclerView.Adapter<VipIconViewHolder>() {

        /**
         * Ids equal the row index.
         */
        override fun getItemId(position: Int) = position.toLong()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VipIconViewHolder(parent)

        override fun onBindViewHolder(holder: VipIconViewHolder, position: Int) {
            holder.binding?.run {
                // Each cell's width is forced to a quarter of the screen so four cells fill one
                // row.
                container?.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = itemWidth
                }
                // Both binding values take the same item font colour.
                setFirstValue(Color.parseColor(items[position].font_color))
                setSecondValue(Color.parseColor(items[position].font_color))
                iconView?.let {
                    BindingAdapters.loadImageUrl(it, items[position].image, null, null, null)
                }
                subtitleText?.text = items[position].desc
                titleText?.text = items[position].title
            }
        }
    }

    /**
     * Splits horizontal space so that each cell loses the same total inset.
     */
    inner class GridSpacingDecoration(
        private val spacing: Int,
        private val spanCount: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            // With spacing 10 and 4 spans, totalSpacing is 50 and perItemSpacing is 12 after
            // integer division. The columns get left/right insets of 10/2, 8/4, 6/6 and 4/8, so
            // every cell loses 12 px and the outer gaps are 10 and 8.
            val totalSpacing = spacing * (spanCount + 1)
            val perItemSpacing = totalSpacing / spanCount
            val column = position % spanCount
            outRect.left = spacing * (column + 1) - column * perItemSpacing
            outRect.right = perItemSpacing * (column + 1) - (column + 1) * spacing
            // Only rows after the first get a top gap, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

    /**
     * No view fields are kept, since views are fetched through requireView, so nothing further is
     * released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
