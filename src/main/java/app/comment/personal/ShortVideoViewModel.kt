/*
 * Pages a user's short videos: each new page value drives the builder, which fetches that page and
 * maps the response into id-tagged items held in videoSource.
 */
package app.comment.personal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.paging.CachedPageBuilder
import app.paging.IdentifiedItem
import app.paging.PageCache
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ShortVideoBean

class ShortVideoViewModel(application: Application) : AndroidViewModel(application) {
	var page = MutableLiveData<Int>()

	/**
	 * The builder below is given this cache and the mapper clears it, so it is declared first.
	 */
	val videoSource = PageCache<IdentifiedItem<ShortVideoBean>>()
	val pagedList = CachedPageBuilder(
		videoSource,
		ShortVideoPageFetcher::fetchPage,
		PageItemMapper()::mapToItems,
	).also {
		it.setReadCache(true)
		it.setTrigger(page)
	}.build()

	private inner class PageItemMapper {
		fun mapToItems(
			page: Int,
			data: PagedListBean2<ShortVideoBean>?,
			fromCache: Boolean
		): List<IdentifiedItem<ShortVideoBean>>? {
			// The first page starts a fresh list
			if (page == 1) {
				// Clearing here keeps items from an earlier load out of a list that starts again
				// at page 1.
				videoSource.clear()
			}

			return data?.datas?.list?.map {
				IdentifiedItem(
					it,
					it.shortvideo_id
				)
			}
		}
	}
}
