/*
 * Robolectric tests of the Retrofit call helpers createLiveData, doRequestToLiveData and
 * doRequestWithCallbacks. Each runs against three answers: a config request that succeeds, a
 * collection request refused for the signed-out user with returnCode 1001, and an unknown endpoint
 * that fails over HTTP with 404. settleUntil and recorded, which PagingTest also uses, are defined
 * here as well: recorded keeps every value a LiveData delivers, and settleUntil drains the main
 * looper until a condition holds. The calls complete off the main thread and deliver through the
 * main looper, so every test waits with settleUntil before asserting.
 */
package app.paging

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging2.DataState
import app.paging2.LoadState
import backend.Backend
import fennonex.AppRunner
import fennonex.network.bean.ConfigBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.SimpleBean
import fennonex.ui.auth.AuthFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** Drains the main looper until [done] holds or about five seconds have passed. */
internal fun settleUntil(done: () -> Boolean) {
    // 200 rounds of 25 ms give the five-second limit; when time runs out it returns quietly and
    // leaves the assertions that follow to fail.
    repeat(200) {
        if (done()) return
        AppRunner.settle(25)
    }
}

/** Every value this LiveData delivers from now on, in order. */
internal fun <T> LiveData<T>.recorded(): List<T> = mutableListOf<T>().also { seen -> observeForever { seen += it } }

/**
 * An endpoint the backend answers with 404, used for the HTTP-error path.
 */
private interface UnknownApi {
    @GET("/?urlparam=tests/unknown/endpoint")
    fun call(): Call<SimpleBean>
}

/**
 * Builds its own Retrofit over the app's base URL with a Gson converter.
 */
private fun unknownEndpoint(): Call<SimpleBean> = Retrofit.Builder().baseUrl(Api.baseUrl)
    .addConverterFactory(GsonConverterFactory.create()).build().create(UnknownApi::class.java).call()

/** A request's success, server-error (returnCode) and HTTP-error paths through the request helpers. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {

    @Before
    fun setUp() = AuthFlow.reset()

    @Test
    fun createLiveDataEmitsLoadingThenTheAnswerOrTheError() {
        // createLiveData emits a loading value and then one final value, hence the wait for two of
        // each.
        val ok = Api.api.getConfig(null).createLiveData().recorded()
        val refused = Api.api.getOpernCollectionList(1, 20).createLiveData().recorded()
        val missing = unknownEndpoint().createLiveData().recorded()
        settleUntil { ok.size == 2 && refused.size == 2 && missing.size == 2 }

        assertEquals(listOf(LoadState.LOADING, LoadState.LOADED), ok.map { it.dataState.status })
        assertEquals("400-000-0000", ok[1].data!!.customer_service!!.hotline)
        // A returnCode error keeps the parsed body, so the server code can also be read from the
        // data.
        assertEquals(DataState.createError(0, 1001, "Please log in first"), refused[1].dataState)
        assertEquals(1001, refused[1].data!!.returnCode)
        assertEquals(LoadState.ERROR, missing[1].dataState.status)
        // An HTTP error puts the status into the state's code and leaves data null.
        assertEquals(404, missing[1].dataState.code)
        assertNull(missing[1].data)
    }

    @Test
    fun createLiveDataServesTheCachedAnswerBeforeTheNetworkAndSkipsTheNetworkWhileFresh() {
        val call = Api.api.getConfig(null)
        val url = call.request().url.toString()
        // Stores page 1 under the config URL with a hotline that differs from the network's.
        CacheStore.getInstance().savePage(1, url, """{"returnCode":0,"customer_service":{"hotline":"cached"}}""")
        // setType lets the stored JSON be parsed as ConfigBean, and staleTime 60 keeps a stored
        // answer fresh, so the network is skipped while it lasts.
        val config = RequestConfig().setType(ConfigBean::class.java).setStaleTime(60)
        val first = call.createLiveData(config).recorded()
        settleUntil { first.size == 3 }
        // Loading, then the stored answer, then the network answer.
        assertEquals(listOf(null, "cached", "400-000-0000"), first.map { it.data?.customer_service?.hotline })

        // The network answer is stored after it is emitted, on the IO thread.
        settleUntil { var fresh = false; CacheStore.getInstance().load<ConfigBean>(1, url, ConfigBean::class.java) { _, f -> fresh = f }; fresh }
        // With a fresh stored answer the network is not asked: only loading and the stored answer,
        // now holding the network's value, arrive, and the extra settling shows that nothing
        // follows.
        val second = Api.api.getConfig(null).createLiveData(config).recorded()
        settleUntil { second.size == 2 }
        AppRunner.settle(500)
        assertEquals(listOf(null, "400-000-0000"), second.map { it.data?.customer_service?.hotline })
    }

    @Test
    fun doRequestToLiveDataPostsTheStateAndReportsServerErrors() {
        val ok = MutableLiveData<ResponseData<ConfigBean>>()
        var body: ConfigBean? = null
        var onMain = false
        // The success block gets the parsed body and runs on the main thread.
        Api.api.getConfig(null).doRequestToLiveData(ok) {
            body = it
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }
        val refused = MutableLiveData<ResponseData<PagedListBean2<ScoreBean2>>>()
        var refusedSuccess = false
        // The same helper called as a top-level function, with the call and the target as
        // arguments.
        doRequestToLiveData(Api.api.getOpernCollectionList(1, 20), refused) { refusedSuccess = true }
        // The refused request is also written to the backend's error_logs records under its API
        // method's name.
        settleUntil {
            body != null && refused.value?.dataState?.status == LoadState.ERROR &&
                Backend.records("error_logs").contains("getOpernCollectionList")
        }

        assertEquals(LoadState.LOADED, ok.value!!.dataState.status)
        assertSame(body, ok.value!!.data)
        assertTrue(onMain)
        assertEquals(1001, refused.value!!.dataState.code)
        // A returnCode error never reaches the success block.
        assertFalse(refusedSuccess)
        assertTrue(Backend.records("error_logs").contains("getOpernCollectionList"))
    }

    @Test
    fun doRequestWithCallbacksTellsServerErrorsFromHttpErrors() {
        val answers = mutableListOf<Any>()
        val errors = mutableListOf<Triple<Boolean, Int, String?>>()
        // onError receives whether the failure was HTTP, the code and the message.
        val onError = { isHttp: Boolean, code: Int, message: String? -> errors += Triple(isHttp, code, message); Unit }
        Api.api.getConfig(null).doRequestWithCallbacks({ answers += it }, onError)
        Api.api.getOpernCollectionList(1, 20).doRequestWithCallbacks({ answers += it }, onError)
        doRequestWithCallbacks(unknownEndpoint(), { answers += it }, onError)
        settleUntil { answers.size + errors.size == 3 }

        assertTrue(answers.single() is ConfigBean)
        // A returnCode error arrives with isHttp false and the server's code and message.
        assertTrue(errors.contains(Triple(false, 1001, "Please log in first")))
        // The HTTP error reports code 0, not the 404 status.
        assertEquals(0, errors.single { it.first }.second)
    }
}
