/*
 * Robolectric tests of the paging helpers against the app's backend: PagedListSource,
 * BasePagedBuilder and CachedPageBuilder each build a LiveData of PagedResult, and CacheStore
 * keeps stored pages. Each test records every PagedList the result emits with lists, drives
 * loading with loadAround and waits with settleUntil, because pages load off the main thread.
 * state reads the latest DataState, which carries the page and status. hotIds fetches the hot list
 * in one request as the expected full order, and the builders read it five at a time.
 */
package app.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.api.Api
import app.auth.AuthAccount
import app.paging2.DataState
import app.paging2.LoadState
import app.paging2.PagedResult
import app.paging2.refresh
import app.paging2.retry
import com.google.gson.reflect.TypeToken
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2
import fennonex.ui.auth.AuthFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** Paged lists over the backend: pages in order, error and retry on page 1, refresh, and the page caches. */
@RunWith(RobolectricTestRunner::class)
class PagingTest {

    @Before
    fun setUp() = AuthFlow.reset()

    /**
     * The signed-in user is stored by AuthAccount, so it is cleared after each test.
     */
    @After
    fun signOut() = AuthAccount.saveUserInfo(null)

    /**
     * One request of 100 fetches the whole hot list as the expected order; the tests below find
     * twelve items in it.
     */
    private fun hotIds() = Api.api.getHotRecommendOpenList(1, 100).execute().body()!!.datas!!.list!!.map { it.id }

    /**
     * Pages of five with an initial load of five, so each loadAround on the last loaded item
     * fetches exactly one more page.
     */
    private fun hotList() = PagedListSource<ScoreBean2, Any>({ page, size, _ -> Api.api.getHotRecommendOpenList(page, size) }, { it.id }, ScoreBean2::class.java)
        .setPageSize(5).setInitialLoadSize(5).build()

    private fun collection() = PagedListSource<ScoreBean2, Any>({ page, size, _ -> Api.api.getOpernCollectionList(page, size) }, { it.id }, ScoreBean2::class.java).build()

    private fun <T : Any> LiveData<PagedResult<T>>.lists() = value!!.data.recorded()

    private fun <T : Any> LiveData<PagedResult<T>>.state() = value!!.dataState.value

    private fun ids(list: PagedList<IdentifiedItem<ScoreBean2>>) = list.snapshot().map { it.item.id }

    @Test
    fun pagesAppendInServerOrderUntilTheLastPage() {
        val all = hotIds()
        val result = hotList()
        val lists = result.lists()
        settleUntil { lists.lastOrNull()?.size == 5 }
        // Touching index 4, the last loaded item, asks for page 2.
        lists.last().loadAround(4)
        settleUntil { lists.last().size == 10 }
        lists.last().loadAround(9)
        // Page 3 holds the last two items, twelve in all; the wait covers both the size and the
        // state reaching page 3.
        settleUntil { lists.last().size == 12 && result.state()?.page == 3 }

        assertEquals(all, ids(lists.last()))
        assertEquals(DataState.createLoaded(3, false, 2, false), result.state())
    }

    @Test
    fun aFailedFirstPagePostsPage1ErrorAndRetryLoadsItAgain() {
        val result = collection()
        val lists = result.lists()
        // Signed out, the collection request fails, yet an empty list is still emitted alongside
        // the page-1 error.
        settleUntil { result.state()?.status == LoadState.ERROR && lists.isNotEmpty() }
        // The error names page 1 and carries the server's message.
        assertEquals(DataState.createError(1, 0, "Please log in first"), result.state())
        assertEquals(0, lists.last().size)

        AuthFlow.signIn("101")
        // After signing in, retry repeats the failed page-1 load on the same result.
        result.retry()
        settleUntil { result.state()?.status == LoadState.LOADED && lists.last().size == 2 }
        // The signed-in user's collection holds scores 4 and 1, in server order.
        assertEquals(listOf(4, 1), ids(lists.last()))
    }

    @Test
    fun refreshLoadsTheFirstPageFromTheServerAgain() {
        AuthFlow.signIn("101")
        val result = collection()
        val lists = result.lists()
        settleUntil { lists.lastOrNull()?.size == 2 }
        var collected = false
        // Collecting score 7 changes page 1 on the server; the test waits for the request's
        // success block before refreshing.
        Api.api.collectLearning(7).doRequestToLiveData { collected = true }
        settleUntil { collected }

        result.refresh()
        // refresh emits a second PagedList, which now starts with 7.
        settleUntil { lists.size == 2 && lists.last().size == 3 }
        assertEquals(listOf(7, 4, 1), ids(lists.last()))
        // The new list has its own data source, so refresh replaces the source rather than reusing
        // it.
        assertNotSame(lists[0].dataSource, lists[1].dataSource)
    }

    @Test
    fun aStoredFirstPageIsServedBeforeTheNetworkPage() {
        val all = hotIds()
        val url = Api.api.getHotRecommendOpenList(1, 5).request().url.toString()
        // Stores page 1 under the exact URL of the first five-item request, holding only id 99, so
        // the cached and network answers can be told apart.
        CacheStore.getInstance().savePage(1, url, """{"returnCode":0,"datas":{"total_pages":3,"list":[{"id":99}]}}""")
        val served = Collections.synchronizedList(mutableListOf<Pair<Boolean, List<Int>?>>())
        // The mapper runs for the cached body and then for the network body, records which was
        // which, and returns the ids as the page's items.
        val result = BasePagedBuilder<PagedListBean2<ScoreBean2>, Int, Any?>(
            { page, size, _ -> Api.api.getHotRecommendOpenList(page, size) },
            { _, data, isCache -> data?.datas?.list?.map { it.id }.also { served += isCache to it } })
            .useCache().setType(object : TypeToken<PagedListBean2<ScoreBean2>>() {}.type)
            .setPageSize(5).setInitialLoadSize(5).build()
        val lists = result.lists()
        // Waits for both mapper calls and for the list to show the network page.
        settleUntil { served.size == 2 && lists.lastOrNull()?.snapshot() == all.take(5) }

        // The cached page is mapped first, then the network page.
        assertEquals(listOf(true to listOf(99), false to all.take(5)), served)
        // The last list holds only the network items; the cached id 99 is not merged into it.
        assertEquals(all.take(5), lists.last().snapshot())
    }

    @Test
    fun aPagedListSourceServesItsStoredFirstPageBeforeTheNetworkPage() {
        val all = hotIds()
        val url = Api.api.getHotRecommendOpenList(1, 5).request().url.toString()
        CacheStore.getInstance().savePage(1, url, """{"returnCode":0,"datas":{"total_pages":3,"list":[{"id":99}]}}""")
        val lists = hotList().lists()
        // PagedListSource reads the same stored page: an earlier list shows id 99 alone before the
        // network page replaces it.
        settleUntil { lists.lastOrNull()?.let { ids(it) } == all.take(5) }

        // The first non-empty list is the one built from the stored page.
        assertEquals(listOf(99), ids(lists.first { it.isNotEmpty() }))
        assertEquals(all.take(5), ids(lists.last()))
    }

    @Test
    fun cachedPageBuilderCollectsThePagesInItsPageCache() {
        val all = hotIds()
        val pages = PageCache<Int>()
        // The predicate ends paging at total_pages; page 2 of 3 has more, page 3 does not.
        val result = CachedPageBuilder<PagedListBean2<ScoreBean2>, Int, Any?>(pages,
            { page, size, _ -> Api.api.getHotRecommendOpenList(page, size) },
            { _, data, _ -> data?.datas?.list?.map { it.id } })
            .setHasMorePredicate { page, data -> data?.datas?.total_pages?.let { page < it } }
            .setPageSize(5).setInitialLoadSize(5).build()
        val lists = result.lists()
        // Five items lie inside the prefetch window, so page 2 follows page 1 by itself.
        settleUntil { lists.lastOrNull()?.size == 10 }
        // The page cache gathers the items of every loaded page, in order.
        assertEquals(all.take(10), pages.getItems())

        lists.last().loadAround(9)
        settleUntil { lists.last().size == 12 }
        // After page 3 it holds the full list.
        assertEquals(all, pages.getItems())
    }

    @Test
    fun cacheStoreKeepsFirstPagesUntilTheyExpire() {
        val store = CacheStore.getInstance()
        fun load(page: Int, url: String): Pair<List<Int>?, Boolean> {
            var loaded: Pair<List<Int>?, Boolean>? = null
            // The callback runs before load returns, so loaded is always set; its second value
            // tells whether the entry counts as fresh.
            store.load<List<Int>>(page, url, object : TypeToken<List<Int>>() {}.type) { data, fresh -> loaded = data to fresh }
            return loaded!!
        }
        // Entries are keyed by page and URL together.
        store.savePage(1, "http://h/list?pageindex=1", "[1,2]")
        store.savePage(2, "http://h/list?pageindex=2", "[3]")
        // With expireTime 0 the entry has expired by the time of the lookup, while staleTime 60
        // keeps the next entry fresh through the short sleep.
        store.savePage(1, "http://h/old", "[4]", expireTime = 0)
        store.savePage(1, "http://h/fresh", "[5]", staleTime = 60)
        Thread.sleep(5)

        // A stored entry that is not fresh is still returned, with false.
        assertEquals(listOf(1, 2) to false, load(1, "http://h/list?pageindex=1"))
        // A mismatch of either page or URL finds nothing, and a miss reports not fresh.
        assertEquals(null to false, load(2, "http://h/list?pageindex=1"))
        assertEquals(null to false, load(1, "http://h/list?pageindex=2"))
        assertEquals(null to false, load(1, "http://h/old"))
        assertEquals(listOf(5) to true, load(1, "http://h/fresh"))
        // clear removes every stored page.
        store.clear()
        assertEquals(null to false, load(1, "http://h/list?pageindex=1"))
    }
}
