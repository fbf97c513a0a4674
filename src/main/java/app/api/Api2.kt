/*
 * Declares Retrofit GET and multipart POST endpoints for one backend and builds, in the companion,
 * the single client that serves them. Each endpoint path is the server root plus a fixed urlparam
 * query, and Retrofit appends every @Query argument to it, leaving out any that is null. createApi
 * builds an OkHttp client whose interceptors log traffic, repeat requests that get a non-2xx
 * response, and append device, build and account parameters to every URL. Gson from GsonHelper
 * turns each response body into the declared bean. The companion resolves baseUrl once, on first
 * use, and callers reach the shared service through apiService.
 */
package app.api

import android.os.Build
import app.auth.AuthAccount
import app.common.AppConfig
import app.common.DeviceUtils
import app.common.PreferenceProvider
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CategoryBean
import fennonex.network.bean.CertificateBean
import fennonex.network.bean.CustomizedBean
import fennonex.network.bean.MyAssetBean
import fennonex.network.bean.MyAssetHistoryBean
import fennonex.network.bean.OrderBean
import fennonex.network.bean.OrderPriceBean
import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PagedListBean
import fennonex.network.bean.PayDataBean
import fennonex.network.bean.PaymentTypeBean
import fennonex.network.bean.PlaceOrderBean
import fennonex.network.bean.PlaceOrderSVipBean
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.ScoreBuySelection
import fennonex.network.bean.SearchHotKeyBean
import fennonex.network.bean.SearchScoreResult
import fennonex.network.bean.SimpleBean
import fennonex.network.bean.UploadFileBean
import fennonex.network.bean.VipBean
import fennonex.network.bean.VipInfoDetailBean
import fennonex.network.bean.VipStatusBean
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each method only returns an unexecuted Call, so nothing is sent until the caller runs execute or
 * enqueue. A null argument such as topicId in getOpernList drops that parameter from the URL
 * instead of sending an empty value.
 */
interface Api2 {

    /**
     * 已购乐谱
     */
    @GET("/?urlparam=my/home/getMyPaidOpernList&state=0")
    fun getMyPaidOpernList(
        @Query("pageindex") page: Int,
        @Query("pagesize") size: Int
    ): Call<BaseListBean<OrderBean>>

    /**
     * 定制首页信息
     */
    @GET("/?urlparam=home/ccgq/index")
    fun getCustomizedHome(
        @Query("pageindex") page: Int
    ): Call<CustomizedBean>

    /**
     * 指定topicId, 获取相应数据
     */
    @GET("/?urlparam=pad/opern/getOpernList")
    fun getOpernList(
        @Query("type_type_id") topicId: Int?,
        @Query("hot") hot: Int?,
        @Query("newst") newst: Int?,
        @Query("pageindex") page: Int,
        @Query("pagesize") size: Int
    ): Call<BaseListBean<ScoreBean2>>


    /**
     * 获取热搜关键词推荐
     */
    @GET("/?urlparam=pad/search/getsearchhotkey2_0_13")
    fun getSearchRecommend(
        @Query("pagesize") size: Int = 20
    ): Call<BaseListBean<SearchHotKeyBean>>

    /**
     * 获取会员状态
     */
    @GET("/?urlparam=common/user/GetVip")
    fun getVipStatus(): Call<VipStatusBean>

    /**
     * 生成订单
     */
    @GET("/?urlparam=pad/order/placeOrder&order_type=opern")
    fun placeScoreOrder(
        @Query("item_id") scoreId: Int,
        @Query("extra") voucherId: String
    ): Call<PlaceOrderBean>

    /**
     * 订单列表
     */
    @GET("/?urlparam=pad/order/orderList")
    fun getOrderList(
        @Query("order_state") status: Int?,
        @Query("pageindex") page: Int,
        @Query("pagesize") size: Int
    ): Call<BaseListBean<OrderBean>>


    /**
     * 生成充值订单
     */
    @GET("/?urlparam=pad/order/placeOrder")
    fun placeOrder(
        @Query("balance_id") voucherId: String,
        @Query("order_type") orderType: String = "rechange",
        @Query("from_page") fromPage: String? = null,
        @Query("from_info") fromInfo: String? = null
    ): Call<PlaceOrderBean>

    /**
     * 充值记录
     */
    @GET("/?urlparam=home/user/InterfaceGetRechargeList")
    fun getRechargeList(
        @Query("pageindex") page: Int,
        @Query("pagesize") size: Int
    ): Call<PagedListBean<MyAssetHistoryBean>>

    /**
     * 获取订单价格
     */
    @GET("/?urlparam=pad/order/getPriceByGoodsList")
    fun getOrderPrice(
        @Query("coupon_id") voucherId: String,
        @Query("goods") goodsInfo: String
    ): Call<OrderPriceBean>

    /**
     * 获取订单状态
     */
    @GET("/?urlparam=pay/pay/getOrderState")
    fun getOrderState(@Query("order_id") orderId: String):
            Call<OrderStateBean>

    /**
     * 生成VIP订单
     */
    @GET("/?urlparam=pad/order/placeOrderForVip")
    fun placeVipOrder(
        @Query("vip_id") vipId: String,
        @Query("from_page") fromPage: String?,
        @Query("from_info") fromInfo: String?
    ): Call<PlaceOrderSVipBean>

    /**
     * 获取支付详情
     */
    @GET("/?urlparam=pay/pay/payData")
    fun getPayData(
        @Query("order_id") orderId: String,
        @Query("payment_type") paymentType: Int = 3,
        @Query("comefrom") comefrom: String = "App",
        @Query("coupon_id") voucherId: String? = null
    ): Call<PayDataBean>

    /**
     * 文件上传
     */
    @Multipart
    @POST("/?urlparam=common/opern/UploadSmallFile")
    fun uploadFile(@Part file: MultipartBody.Part): Call<BaseWrapperBean<UploadFileBean>>


    /**
     * 获取购乐谱证书
     */
    @GET("/?urlparam=pad/opern/getOpernCertificate")
    fun getOpernCertificate(
        @Query("order_id") orderId: String
    ): Call<CertificateBean>


    @GET("/?urlparam=home/web/SetStats")
    fun setStats(@Query("vtype") vtype: String): Call<SimpleBean>

    /**
     * 选择谱子所需数据
     */
    @GET("/?urlparam=pad/opern/getChooseListForOrder")
    fun getChooseListForOrder(): Call<BaseListBean<ScoreBuySelection>>

    /**
     * Both defaults are sent as query parameters. CommonHeaderInterceptor also appends
     * service_type=ccgq, so a call with the default carries that name twice.
     */
    @GET("/?urlparam=common/vip/getCourseVipListV269")
    fun getVipPriceListV269(
        @Query("service_type") service_type: String = "ccgq",
        @Query("vtype") vtype: Int = 1023
    ): Call<BaseListBean<VipBean>>

    /**
     * Retrofit URL-encodes keywords, so spaces and non-ASCII text can be passed as they are.
     */
    @GET("/?urlparam=pad/search/prompt")
    fun getSearchHint(
        @Query("keywords") keywords: String,
        @Query("pagesize") pagesize: Int = 10
    ): Call<BaseListBean<String>>

    /**
     * 获取支付列表
     */
    @GET("/?urlparam=pad/order/getPaymentTypeList")
    fun getPaymentTypeList(@Query("order_type") order_type: String = "opern"): Call<PaymentTypeBean>


    /**
     * 搜索
     */
    @GET("/?urlparam=pad/search/opern020019")
    fun searchOpern(
        @Query("keywords") key: String,
        @Query("pageindex") page: Int,
        @Query("pagesize") size: Int
    ): Call<SearchScoreResult>

    /**
     * Paypal支付返回结果
     */
    @GET("/?urlparam=pay/notify/PaypalReturnUrl")
    fun notifyPaypalReturn(
        @Query("paypal_info") info: String,
        @Query("order_id") invoiceID: String
    ): Call<SimpleBean>

    /**
     * 个人中心 充值余额相关
     */
    @GET("/?urlparam=home/user/InterfaceGetBalanceList")
    fun getBalanceList(): Call<MyAssetBean>

    @GET("/?urlparam=home/ccgq/getTopCategoryList")
    fun getTopCategoryList():Call<BaseListBean<CategoryBean>>

    @GET("/?urlparam=common/vip/getVipInfo")
    fun getVipInfo(@Query("vip_id") vipId: String):Call<VipInfoDetailBean>

    /**
     * Property initializers run in order when the companion is first touched. apiInstance calls
     * createApi, which forces baseUrl, so reading even helpUrl builds the whole client.
     */
    companion object ApiCompanion {
        val baseUrl: String by lazy {
            // A system property named by Api.BASE_URL_PROPERTY wins when it is set. Otherwise
            // PreferenceProvider.isApi2Env picks one of the two hosts. Because lazy caches the
            // result, changing that flag later does not move requests made in this process.
            val result = System.getProperty(Api.BASE_URL_PROPERTY) ?: if (PreferenceProvider.isApi2Env) {
                "https://api.example"
            } else {
                "http://api-test.example"
            }
            result
        }
        // apiService hands out this same instance, so all calls share one OkHttpClient, its
        // dispatcher and its connection pool.
        private val apiInstance: Api2 = createApi()
        // Computed once at companion init from the already resolved baseUrl.
        val helpUrl = "$baseUrl/public/web/app/help.html"
        val vipUrl = "$baseUrl/public/web/webmobile/vip/index.html"

        val apiService: Api2
            get() {
                return apiInstance
            }

        fun createApi(): Api2 {
            val loggingInterceptor = HttpLoggingInterceptor()
            // Read only while the client is built, so toggling isNetworkLogEnabled afterwards
            // leaves this client's logging unchanged. BODY prints full request and response
            // bodies.
            loggingInterceptor.level = if (PreferenceProvider.isNetworkLogEnabled) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }

            val dispatcher = Dispatcher().apply {
                // The dispatcher runs only one enqueued (asynchronous) call at a time across all
                // hosts, and the rest wait in its queue. Calls made with execute are not limited
                // by it.
                this.maxRequests = 1
            }

            // Application interceptors run in the order they are added: logging, then
            // RetryInterceptor, then CommonHeaderInterceptor. The logger therefore records the URL
            // before the common parameters are appended. Each retry passes the untouched request
            // through CommonHeaderInterceptor again, so the parameters are not appended twice.
            val builder = OkHttpClient.Builder().apply {
                addInterceptor(loggingInterceptor)
                addInterceptor(RetryInterceptor(3))
                dispatcher(dispatcher)
                // These limits apply to each attempt. With up to four attempts from
                // RetryInterceptor(3), one call can wait several times this long.
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
                // OkHttp's own retry covers connection failures. RetryInterceptor repeats only
                // responses that arrived with a non-2xx code and lets exceptions from proceed
                // propagate.
                retryOnConnectionFailure(true)
                addInterceptor(CommonHeaderInterceptor)
            }

            val client = builder.build()
            // Every endpoint path starts with "/", so it resolves against the root of the base
            // URL's host, and any path in baseUrl is dropped. Retrofit throws here if baseUrl is
            // not a valid HTTP URL.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
                .build()
            return retrofit.create(Api2::class.java)
        }

        // Touches only the URL and leaves headers, method and body as they are. It appends the
        // same set of parameters to every request this client sends.
        private object CommonHeaderInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val orig = chain.request()
                // newBuilder() works on a copy, so the original request stays unchanged;
                // don't modify orig or its properties directly.
                val origUrl = orig.url
                // addQueryParameter appends and encodes rather than replacing. A name the endpoint
                // already sends is repeated, not overridden.
                val urlBuilder = origUrl.newBuilder()
                // The version and build values are fixed here, not read from the installed
                // package.
                urlBuilder.addQueryParameter("version", "3.0.3")
                urlBuilder.addQueryParameter("build", 3000300.toString())
                urlBuilder.addQueryParameter("platform", "android")
                urlBuilder.addQueryParameter(
                    "channel", PreferenceProvider.channel
                )
                urlBuilder.addQueryParameter("eqid", DeviceUtils.deviceIdLazy)
                urlBuilder.addQueryParameter("sdkversion", Build.VERSION.SDK_INT.toString())
                urlBuilder.addQueryParameter("brand", Build.BRAND)
                urlBuilder.addQueryParameter("model", Build.MODEL)
                urlBuilder.addQueryParameter("osversion", Build.VERSION.RELEASE)
                // Read per request, so a locale change shows up on the next call. Only the
                // language code is sent, for example "zh" for a zh_CN locale.
                val default = Locale.getDefault()
                urlBuilder.addQueryParameter("language", default.language)
                val sessionId = AuthAccount.sessionId
                // The session id is sent only when it is non-null and non-empty. uid below is sent
                // whenever it is non-null, even if it is empty.
                if (!sessionId.isNullOrEmpty()) {
                    urlBuilder.addQueryParameter("PHPSESSID", sessionId)
                }
                val uid: String? = AuthAccount.uid
                uid?.let {
                    urlBuilder.addQueryParameter("uid", it)
                }

                urlBuilder.addQueryParameter("service_type", "ccgq")

                // service_type1 is added only in jianpu mode, while service_type=ccgq goes on
                // every request.
                if (AppConfig.instance.isJianpu) {
                    urlBuilder.addQueryParameter("service_type1", "ccgq_jianpu")
                }

                // Reads the LiveData value directly on the OkHttp thread. When no user info is
                // loaded, both service_uid and service_key are omitted.
                AuthAccount.userInfoLiveData.value?.run{
                    urlBuilder.addQueryParameter("service_uid", service_uid)
                    urlBuilder.addQueryParameter("service_key", service_key)
                }

                // newBuilder keeps the method, headers and body, and only the URL is replaced.
                val requestBuilder = orig.newBuilder().url(urlBuilder.build())
                return chain.proceed(requestBuilder.build())
            }

        }
    }
}
