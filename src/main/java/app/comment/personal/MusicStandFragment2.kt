/*
 * Hosts a three-page pager with swiping turned off, so the three tab views are the only way to
 * change page. Each tab click sets the pager's current item, and the page callback copies the new
 * index into the binding's count. It also watches the activity-scoped personalInfo and fills three
 * counter labels once that data has loaded. The pages are child fragments built by
 * StandPagerAdapter, which records them in a SparseArray.
 */
package app.comment.personal

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.setThrottledClickListener
import app.databinding.BaseCountPagerBinding
import app.paging2.LoadState
import com.fennonex.gqjianpu.R

class MusicStandFragment2 : Fragment() {

    val viewModel:UserProfileViewModel by activityViewModels()

    /**
     * Does nothing when the fragment has no view or the pager has no adapter yet; otherwise it
     * tells the adapter that its whole data set changed.
     */
    fun refreshAdapter() {

        view?.findViewById<ViewPager2>(R.id.viewpager)?.adapter?.let {
            it.notifyDataSetChanged()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_personal_music_stand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataBinding = DataBindingUtil.bind<BaseCountPagerBinding>(view)


        dataBinding?.viewpager?.apply {
            // Keeps one page on each side of the current one created, so a neighbouring tab opens
            // with its fragment already built.
            offscreenPageLimit = 1
            adapter = StandPagerAdapter(childFragmentManager, lifecycle)

            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This also fires when the tab clicks set currentItem, so count follows the page
                // shown and ranges from 0 to 2.
                override fun onPageSelected(position: Int) {
                    dataBinding.count = position
                }
            })
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed; states other
        // than LOADED leave the labels as they are.
        viewModel.personalInfo.observe(viewLifecycleOwner){ it ->

            if (it.dataState.status==LoadState.LOADED){


                view.findViewById<TextView>(R.id.tvCollect).run {
                    // A null anywhere in the chain gives an empty suffix, so a collect_total of 12
                    // shows the label followed by 12, and a missing value shows the label alone.
                    text = "喜爱" + (it.data?.datas?.userinfo?.album?.collect_total?:"")
                }
                view.findViewById<TextView>(R.id.tvCreate).run {
                    text = "编制" + (it.data?.datas?.userinfo?.album?.not_original_made_num?:"")
                }
                view.findViewById<TextView>(R.id.tvOriginal).run {
                    text = "原创" + (it.data?.datas?.userinfo?.album?.original_made_num?:"")
                }
            }

        }




        dataBinding?.tvFirst.apply {
            this?.setThrottledClickListener {
                dataBinding?.viewpager?.currentItem = 0

            }

        }

        dataBinding?.tvSecond.apply {
            this?.setThrottledClickListener {
                dataBinding?.viewpager?.currentItem = 1

            }

        }

        dataBinding?.tvThird.apply {
            this?.setThrottledClickListener {

                dataBinding?.viewpager?.currentItem=2

            }

        }


    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class StandPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        /**
         * The SparseArray is only created when fragments is first read.
         */
        private val fragmentCache = lazy { SparseArray<Fragment>() }
        val fragments by fragmentCache


        /**
         * Three pages match the three tab click handlers, so the tabs set positions 0 to 2.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {

            // Always create a new page; the cache keeps the latest fragment for each position
            when(position){
                0->{
                    val fragment = CollectStateTopFragment.newInstance()
                    fragments.append(position, fragment)
                    return fragment
                }
                1->{
                    val fragment = MusicStandFragment.newInstance()
                    fragments.append(position, fragment)
                    return fragment
                }
                2->{
                    val fragment = StateTopListFragment.create()
                    fragments.append(position, fragment)
                    return fragment
                }
                else -> {
                    val fragment = StateTopListFragment.create()
                    fragments.append(position, fragment)
                    return fragment
                }

            }

        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            // Drops the recorded fragments once the adapter is detached from the pager's
            // RecyclerView, so pages from that attachment are not kept.
            fragments.clear()
        }

    }


}
