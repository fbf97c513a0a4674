/*
 * Builds the rows and tab bar of a customized list screen from server pages that are fetched in
 * order. The paged builder calls the launcher with a page key and page size, passes each response
 * to buildItems, and uses next_page to decide whether another page follows. buildItems keeps
 * running counters (nextPosition, operaStart) from one page to the next. Page key 1 resets them
 * and refreshes tabs, so pages must be mapped in key order starting from 1 for row positions to
 * stay unique and consecutive. Each row class reports an ItemType ordinal as its item type and
 * compares by value.
 */
package app.customized.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.CustomizedBean

/**
 * The launcher takes the page key first and the page size second, because the loader lambda below
 * swaps the builder's (pageSize, _, key) order into (key, pageSize).
 */
open class CustomizedListViewModel(
    launcher: (Int, Int) -> retrofit2.Call<CustomizedBean>,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the tab list from the most recent first page; it is reposted only when the ids or
     * names differ, so identical tabs do not notify observers again.
     */
    val tabs = MutableLiveData<List<CustomizedBean.TabBean>>()

    val pageLiveData = MutableLiveData<Int>()
    /**
     * The loader force-unwraps key, so a null key throws. The first load asks for page 1 with 5
     * entries. The has-more predicate treats a missing bean or a next_page of 0 or less as the
     * last page; for example, next_page 2 means more pages and next_page 0 means none.
     * pageLiveData is handed to setTrigger.
     */
    val items: LiveData<PagedResult<Identifiable>> =
        BasePagedBuilder<CustomizedBean, Identifiable, Int>(
            { pageSize: Int, _: Int, key: Int? ->
                launcher(key!!, pageSize)
            },
            map = { key, pagedBean, _ ->
                buildItems(key, pagedBean)
            })
        .setHasMorePredicate(predicate = { key, pageBean: CustomizedBean? ->
            val nextKey = pageBean?.next_page ?: 0
            nextKey > 0
        })
        .useCacheWith(application.applicationContext)
        .setClassType(CustomizedBean::class.java)
        .setTrigger(pageLiveData)
        .setInitialLoadSize(5)
        .setReadCache(true)
        .setPageSize(5)
        .setInitialKey(1)
        .build()

    /**
     * Compares the tab lists pairwise by position, looking only at id and name, so a change in any
     * other field counts as the same tabs. The same tabs in a new order count as different. Two
     * empty lists are equal, and a size mismatch returns false at once.
     */
    private fun sameTabs(old: List<CustomizedBean.TabBean>, new: List<CustomizedBean.TabBean>): Boolean {
        if (old.size != new.size) return false
        old.forEachIndexed { index, tabBean ->
            if (tabBean.id != new[index].id)
                return false
            if (tabBean.name != new[index].name)
                return false
        }
        return true
    }

    /**
     * getItemType returns these ordinals, so reordering or inserting a constant changes the number
     * every row class reports.
     */
    enum class ItemType {
        TypeGallery,
        TypeBar,
        TypeIcons,
        TypeScroll,
        TypeCol3,
        TypeCol2,
        TypeCol1,
        TypeCol1Score,
        TypeSearch,
        TypeBanner,
        TypeFooter,
        TypeScreen
    }

    /**
     * Made from a whole list_banner block; its sub id is the row's running position.
     */
    class GalleryItem(val position: Int, val data: List<CustomizedBean.ItemBean.ChildBean>) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeGallery.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GalleryItem) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        /**
         * Combines position and data with the factor 31, which keeps the hash consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeGallery(position=$position, data=$data)"

    }

    /**
     * Made from only the first child of a list_title block.
     */
    class TitleItem(val position: Int, val data: CustomizedBean.ItemBean.ChildBean) : BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeBar.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TitleItem) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeBar(position=$position, data=$data)"
    }

    /**
     * Made from a whole list_icon block.
     */
    class IconsItem(val position: Int, val data: List<CustomizedBean.ItemBean.ChildBean>) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeIcons.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IconsItem) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeIcons(position=$position, data=$data)"

    }

    /**
     * Made from a whole list_course0002 block.
     */
    class ScrollItem(val position: Int, val data: List<CustomizedBean.ItemBean.ChildBean>) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeScroll.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollItem) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeScroll(position=$position, data=$data)"
    }

    /**
     * Made from a whole list_album block.
     */
    class Col3Item(val position: Int, val data: List<CustomizedBean.ItemBean.ChildBean>) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeCol3.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Col3Item) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeCol3(position=$position, data=$data)"
    }

    /**
     * Made from a whole list_course0001 block.
     */
    class Col2Item(val position: Int, val data: List<CustomizedBean.ItemBean.ChildBean>) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeCol2.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Col2Item) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeCol2(position=$position, data=$data)"
    }

    /**
     * One is made per child of a list_course block. groupPosition is the child's index within its
     * block, and column is the running position across pages. The sub id is learning_id parsed as
     * an Int, and it falls back to 0 when learning_id is null or not numeric, so all such rows
     * report 0.
     */
    class Col1Item(val groupPosition: Int, val column: Int, val data: CustomizedBean.ItemBean.ChildBean) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeCol1.ordinal

        override fun getSubId(): Int = data.learning_id?.toIntOrNull() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Col1Item) return false

            if (groupPosition != other.groupPosition) return false
            if (column != other.column) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = groupPosition
            result = 31 * result + column
            result = 31 * result + data.hashCode()
            return result
        }

        /**
         * The column value is printed under the label position.
         */
        override fun toString(): String =
            "TypeCol1(groupPosition=$groupPosition, position=$column, data=$data)"
    }

    /**
     * One is made per child of a list_opern block. groupPosition is the offset from the first
     * score row since the last reset, and column is the running position. The sub id follows the
     * same learning_id rule as Col1Item.
     */
    class Col1ScoreItem(val groupPosition: Int, val column: Int, val data: CustomizedBean.ItemBean.ChildBean) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeCol1Score.ordinal

        override fun getSubId(): Int = data.learning_id?.toIntOrNull() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Col1ScoreItem) return false

            if (groupPosition != other.groupPosition) return false
            if (column != other.column) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = groupPosition
            result = 31 * result + column
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String =
            "TypeCol1Score(groupPosition=$groupPosition, position=$column, data=$data)"
    }

    /**
     * Made from only the first child of a list_search block.
     */
    class SearchItem(val position: Int, val data: CustomizedBean.ItemBean.ChildBean) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeSearch.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchItem) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeSearch(position=$position, data=$data)"
    }

    /**
     * Made from only the first child of a list_adv block.
     */
    class BannerItem(val position: Int, val data: CustomizedBean.ItemBean.ChildBean) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeBanner.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerItem) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeBanner(position=$position, data=$data)"
    }

    /**
     * Made from only the first child of a list_screen block.
     */
    class ScreenItem(val position: Int, val data: CustomizedBean.ItemBean.ChildBean) :
        BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeScreen.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScreenItem) return false

            if (position != other.position) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String = "TypeScreen(position=$position, data=$data)"
    }

    /**
     * Added after the last page's rows; equality and hash depend on position alone.
     */
    class FooterItem(val position: Int) : BaseCacheItem() {

        override fun getItemType(): Int = ItemType.TypeFooter.ordinal

        override fun getSubId(): Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FooterItem) return false

            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            return position
        }

        override fun toString(): String = "TypeFooter(position=$position)"
    }

    /**
     * The running position given to the next row: each row takes the current value and then
     * increments it. It carries over between pages and is set back to 0 when page 1 is mapped.
     */
    private var nextPosition = 0
    /**
     * Value of nextPosition when the first list_opern block was seen. -1 means it has not been set
     * yet.
     */
    private var operaStart = -1

    /**
     * Turns one page into rows. For example, page 1 holding a list_title block and a list_course
     * block of three children, with next_page 0, gives TitleItem(0), Col1Item(0,1), Col1Item(1,2),
     * Col1Item(2,3) and FooterItem(4).
     */
    private fun buildItems(
        pagedKey: Int,
        pagedBean: CustomizedBean?,
    ): ArrayList<Identifiable> {
        val converted = ArrayList<Identifiable>()

        // A null bean gives an empty list and leaves the counters and tabs unchanged.
        if (pagedBean != null) {

            // Mapping page 1 means a fresh load, so numbering restarts at 0 and the score offset
            // is cleared before any row is built.
            if (pagedKey == 1) {
                nextPosition = 0
                operaStart = -1
                // 刷新第一页 tab
                val origin = tabs.value
                // postValue delivers later, so tabs.value read here may not yet show a tab list
                // posted by an earlier call.
                if (origin != null) {
                    if (!sameTabs(origin, pagedBean.list_tab)) {
                        tabs.postValue(pagedBean.list_tab)
                    }
                } else {
                    // When no tabs exist yet, the page's tabs are posted without comparison.
                    tabs.postValue(pagedBean.list_tab)
                }
            }

            // A container type that matches no branch adds nothing and uses no position. Branches
            // that read data[0] throw IndexOutOfBoundsException when the block's data is empty.
            pagedBean.list.forEach { item ->
                when (item.container_type) {
                    "list_banner" -> converted.add(GalleryItem(nextPosition++, item.data))
                    "list_course" -> {
                        // Each child gets its index in the block plus a new running position, so
                        // one block spans several positions.
                        converted.addAll(item.data.mapIndexed { index, it ->
                            Col1Item(index, nextPosition++, it)
                        })
                    }
                    "list_adv" -> converted.add(BannerItem(nextPosition++, item.data[0]))
                    "list_icon" -> converted.add(IconsItem(nextPosition++, item.data))
                    "list_course0001" -> converted.add(Col2Item(nextPosition++, item.data))
                    "list_course0002" -> converted.add(ScrollItem(nextPosition++, item.data))
                    "list_album" -> converted.add(Col3Item(nextPosition++, item.data))
                    "list_title" -> converted.add(TitleItem(nextPosition++, item.data[0]))
                    "list_opern" -> {
                        // Only the first score block since the last reset sets the base; later
                        // score blocks, including those on later pages, count from that same base.
                        if (operaStart < 0) {
                            operaStart = nextPosition
                        }
                        // score items are numbered relative to the first score item
                        converted.addAll(item.data.map {
                            // Arguments are evaluated left to right, so the offset is computed
                            // before the increment. With operaStart 5, the first two children
                            // become (0,5) and (1,6). If a title row then takes position 7, the
                            // next score child becomes (3,8), because rows of other types also
                            // advance the offset.
                            Col1ScoreItem(nextPosition - operaStart, nextPosition++, it)
                        })
                    }
                    "list_search" -> converted.add(SearchItem(nextPosition++, item.data[0]))
                    "list_screen" -> converted.add(ScreenItem(nextPosition++, item.data[0]))
                }
            }

            // A footer is added only when next_page is exactly 0. A negative value also ends
            // paging under the has-more predicate, but it adds no footer.
            if (pagedBean.next_page == 0) {
                converted.add(FooterItem(nextPosition++))
            }
        }
        // The list is empty when the bean is null or no block matched.
        return converted
    }

}
