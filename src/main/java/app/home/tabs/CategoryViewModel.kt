/*
 * Loads the top category list through a cached paged builder and turns it into list items for the
 * category tab, with a bar item heading the first page.
 */
package app.home.tabs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.CategoryBean
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the generic BaseListBean<CategoryBean> type at runtime, so it can be
 * passed to setType.
 */
private class CategoryListType : TypeToken<BaseListBean<CategoryBean>>()

class CategoryViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Serves as the load trigger through setTrigger below, and stays null until the fragment sets
     * it.
     */
    val page = MutableLiveData<Int>()

    class BarItem : BaseCacheItem() {
        override fun getItemType() = ItemType.Bar.ordinal
    }

    class DataItem(val category: CategoryBean): BaseCacheItem() {
        override fun getItemType() = ItemType.Data.ordinal
        override fun getSubId(): Int {
            return category.id
        }
    }

    enum class ItemType {
        Bar,
        Data
    }

    val categories: LiveData<PagedResult<Identifiable>> = BasePagedBuilder<BaseListBean<CategoryBean>, Identifiable, Int>(
        { _, _, _->
            Api2.apiService.getTopCategoryList()

        },
        { pageIndex, data, _ ->
            ArrayList<Identifiable>().apply {
                // The bar heads only the first page
                if (pageIndex == 1) {
                    add(BarItem())
                }
                // A null response or list adds no data items, leaving the first page with only the
                // bar.
                data?.list?.map {
                    DataItem(it)
                }?.let {
                    addAll(it)
                }
            }
        }
    ).useCacheWith(application.applicationContext)
        .setType(CategoryListType().type)
        .setTrigger(page)
        .build()

}
