/*
 * Shows one VIP plan page with a banner, a price block, a four-column grid of benefit icons and a
 * purchase button. newInstance builds each page with a position. Once the activity exists, the
 * fragment observes the activity-scoped VipInfoViewModel and picks the plan at that position from
 * the list. It binds the plan's banner and price through bindVip and fills the grid through
 * IconAdapter. A separate status observer switches the button label between renew and subscribe,
 * and taps on the banner or button log an analytics event and route to a purchase URL built from
 * the plan id.
 */
package app.vip.pay

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.BindingAdapters
import app.binding.BindingViewHolder
import app.common.hide
import app.common.setThrottledClickListener
import app.common.UrlRouter
import app.databinding.IconItemBinding
import app.direction.mapping.SwipeToast
import app.common.DensityUtils

import fennonex.network.bean.Item
import fennonex.network.bean.VipBean

import com.fennonex.gqjianpu.R
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_vip_new_info.*

class VipInfoFragment : Fragment() {

    // Computed once on first use. For example, a 1080 px wide screen gives 302 px, because 0.28 ×
    // 1080 = 302.4 is truncated.
    private val imageHeight by lazy(ScreenRatioSupplier)
    // Scoped to the activity's store, so every page in the same activity observes the same plan
    // list and status.
    private val viewModel by createViewModelLazy(
        VipInfoViewModel::class,
        ActivityStoreProvider(this),
        ActivityFactoryProvider(this)
    )
    // A quarter of the screen width, matching the grid's four spans, and each icon cell is forced
    // to this width.
    private val iconWidth: Int by lazy {
        app.common.ScreenUtils.getScreenWidth() / 4
    }

    companion object {
        /**
         * The stored position selects which plan in the shared list this page shows, and also
         * which case bindVip takes.
         */
        fun newInstance(position: Int): VipInfoFragment {
            val fragment = VipInfoFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to page 0.
        val position = arguments?.getInt("position", 0) ?: 0

        // Tied to the view lifecycle, so updates stop once the view is destroyed, and the observer
        // runs again on each new list value.
        viewModel.vipListLiveData.observe(viewLifecycleOwner, {
            it.list?.let { vipList ->
                bindVip(position, vipList[position])
                vipList[position].material?.item?.let { item ->
                    rvVipIcon.apply {
                        setHasFixedSize(true)
                        layoutManager = GridLayoutManager(requireActivity(), 4).apply {
                            orientation = LinearLayoutManager.VERTICAL
                        }
                        // The observer can run several times on the same RecyclerView, and this
                        // check keeps repeated decorations from stacking extra spacing.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(
                                SpaceItemDecoration(
                                    DensityUtils.dpToPx2(context, 10f).toInt(),
                                    4
                                )
                            )
                        }
                        // A new adapter is set on each update, replacing any earlier icon list.
                        adapter = IconAdapter(item)
                    }
                }
            }

        })

        viewModel.vipStatusLiveData.observe(viewLifecycleOwner, {
            // Only a status of exactly 1 shows the renew label, and a null status counts as 0 and
            // shows the subscribe label.
            btnVip.text = if ((it.list?.is_vip ?: 0) == 1) {
                "立即续费"
            } else {
                "立即开通"
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vip_new_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Spreads a fixed gap across a grid so every column loses the same total horizontal inset and
    // neighbouring cells end up spacing apart.
    inner class SpaceItemDecoration(
        private val spacing: Int,
        private val spanCount: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            // 计算每个item应该获得的间隔
            val totalSpacing = spacing * (spanCount + 1) / spanCount
            // The column is position % spanCount. With spacing 10 and 4 spans, totalSpacing is 12
            // by integer division, and columns 0 to 3 get left/right insets of 10/2, 8/4, 6/6 and
            // 4/8. Each cell therefore loses 12, and each inner gap is 2+8, 4+6 or 6+4, which is
            // 10.
            val itemSpacing = totalSpacing * (position % spanCount)

            // 设置左右间隔
            outRect.left = spacing * (position % spanCount + 1) - itemSpacing
            outRect.right = totalSpacing * ((position % spanCount) + 1) - spacing * (position % spanCount + 1)

            // 除第一行外，其余item顶部添加间隔
            if (position >= spanCount) {
                // The first row gets no top inset, so the grid starts flush, and each later row is
                // pushed down by spacing.
                outRect.top = spacing
            }
        }
    }

    // Does nothing when the plan has no material. Material colors must be strings Color.parseColor
    // accepts, or it throws. Types 0 and 1 show the description as a struck-through original
    // price, and type 2 hides that field.
    private fun bindVip(type: Int, bean: VipBean) {
        if (bean.material != null) {
            val layoutParams = ivIcon.layoutParams
            layoutParams.height = imageHeight

            ivIcon.layoutParams = layoutParams

            BindingAdapters.loadImageUrl(ivIcon, bean.material.icon_bg, null, null, null)
            // The banner and the button both open the same purchase flow for this plan.
            ivIcon.setThrottledClickListener {
                openPurchase(bean)
            }
            btnVip.setThrottledClickListener {
                openPurchase(bean)
            }
            layoutVipBg.setBackgroundColor(Color.parseColor(bean.material.bg_color))
            when (type) {
                0 -> {
                    tvVipDuration.text = bean.second_desc_001
                    tvOriginalPrice.text = bean.desc
                    // ORs in the strike-through bit without clearing the other paint flags.
                    tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvPriceNum.setTextColor(Color.parseColor(bean.material.price_color))
                    tvPriceNum.text = buildPriceText(bean)
                }
                1 -> {
                    tvVipDuration.text = bean.second_desc_001
                    tvOriginalPrice.text = bean.desc
                    tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvPriceNum.setTextColor(Color.parseColor(bean.material.price_color))
                    tvPriceNum.text = buildPriceText(bean)
                }
                2 -> {
                    tvVipDuration.text = bean.second_desc_001
                    tvOriginalPrice.hide()
                    tvPriceNum.setTextColor(Color.parseColor(bean.material.price_color))
                    tvPriceNum.text = buildPriceText(bean)
                }
            }
        }
    }

    // For a price of "98" this builds "¥ 98", where only the price part, from index 2 to the end,
    // is 22 dp and bold, and the prefix keeps the view's default style.
    fun buildPriceText(bean: VipBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append("¥ ")

        // AbsoluteSizeSpan gets false for its dip flag, so its size is in pixels, which is why the
        // dp value is converted first.
        val flags = arrayOf(
            AbsoluteSizeSpan(DensityUtils.dpToPx2(requireActivity(), 22f).toInt(), false),
            StyleSpan(Typeface.BOLD)
        )

        val start = builder.length

        builder.append(bean.price)

        for (what in flags) {
            // Inclusive-exclusive means text inserted at the span start takes the style, but text
            // appended after the price does not.
            builder.setSpan(what, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return builder
    }

    inner class IconViewHolder(parent: ViewGroup) :
        BindingViewHolder<IconItemBinding>(parent, R.layout.item_vip_new_info_icon)

    // Binds each benefit item to a grid cell. An item's font_color feeds both binding color values
    // and must be a color string Color.parseColor accepts.
    inner class IconAdapter(private val items: List<Item>) :
        RecyclerView.Adapter<IconViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
            return IconViewHolder(parent)
        }

        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            // When the binding exposes a container, the cell is set to a quarter of the screen
            // width so four fit per row.
            holder.binding?.container?.let {
                val layoutParams = it.layoutParams
                layoutParams.width = iconWidth
                it.layoutParams = layoutParams
            }

            holder.binding?.setFirstValue(Color.parseColor(items[position].font_color))
            holder.binding?.setSecondValue(Color.parseColor(items[position].font_color))
            holder.binding?.iconView?.let {
                BindingAdapters.loadImageUrl(it, items[position].image, null, null, null)
            }
            holder.binding?.subtitleText?.text = items[position].desc
            holder.binding?.titleText?.text = items[position].title
        }
    }

    // A null bean or a missing vip_id yields -1 and returns before any logging or navigation.
    private fun openPurchase(bean: VipBean?) {
        val id = bean?.vip_id ?: -1
        if (id == -1) return
        // Logs the tap with the plan id before routing.
        MobclickAgent.onEvent(
            Bugly.applicationContext, "show_vip_tabpage_topay", mapOf(
                "ID" to id.toString()
            )
        )
        // score_id is appended only when the view model holds one, and otherwise the URL carries
        // just the login and result flags.
        if(viewModel.scoreId == null) {
            UrlRouter.handleUrl(
                requireActivity(),
                "ccpiano://buy/svip/$id?requireLogin=1&requireResult=1"
            )
        } else {
            UrlRouter.handleUrl(
                requireActivity(),
                "ccpiano://buy/svip/$id?requireLogin=1&requireResult=1&score_id=${viewModel.scoreId}"
            )
        }
    }
}
