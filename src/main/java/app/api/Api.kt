/*
 * Declares the app's Retrofit interface for its music-score server and builds the one shared
 * client that runs it. The companion object works out the server root once: first from a system
 * property, then from an environment preference. It builds an OkHttpClient that logs, retries,
 * runs one queued request at a time and adds device, app and account parameters to every URL.
 * Retrofit then turns the interface into the `api` instance. Every endpoint sits on the root path
 * and is chosen by a fixed `urlparam` query. Most are GETs with query parameters; a few send form
 * fields or multipart parts. Each method returns an unexecuted Call that the caller must execute
 * or enqueue; Gson turns the response into the bean type. The companion also builds page URLs for
 * embedded H5 views from the same root.
 */
package app.api

import fennonex.network.bean.AdvertisementBean
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.AlbumListBean
import fennonex.network.bean.AlbumSongBean
import fennonex.network.bean.ArtistBean
import fennonex.network.bean.ArtistLibraryBean
import fennonex.network.bean.AuthUserInfo
import fennonex.network.bean.AuthUserInfo0
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.BaseListBean2
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CDBean
import fennonex.network.bean.CharmBean
import fennonex.network.bean.CheckAccountBean
import fennonex.network.bean.CommentBean
import fennonex.network.bean.CommentReplyBean
import fennonex.network.bean.CompetitionEnrollBean
import fennonex.network.bean.CompetitionGroupBean
import fennonex.network.bean.CompetitionStatusBean
import fennonex.network.bean.CompetitionTopicBean
import fennonex.network.bean.ComposerSpellBean
import fennonex.network.bean.ConfigBean
import fennonex.network.bean.CountBean
import fennonex.network.bean.CreateAlbumBean
import fennonex.network.bean.DetailAlbumBean
import fennonex.network.bean.DetailArtistBean
import fennonex.network.bean.DetailCDBean
import fennonex.network.bean.DetailClassicBean
import fennonex.network.bean.DetailComposerBean
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.DetailPopCommentBean
import fennonex.network.bean.DetailPopIsFollowBean
import fennonex.network.bean.DetailWorksBean
import fennonex.network.bean.FindCouponBean
import fennonex.network.bean.FlowerInfoBean
import fennonex.network.bean.HasCheckInBean
import fennonex.network.bean.HomeClassicBean
import fennonex.network.bean.MyCouponBean
import fennonex.network.bean.MyFavorBean
import fennonex.network.bean.MyFavorScoreBean
import fennonex.network.bean.NoticenBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.PdfBean
import fennonex.network.bean.PersonalBean
import fennonex.network.bean.PersonalOrbitBean
import fennonex.network.bean.RecommendListBean
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.ScoreShortVideoBean
import fennonex.network.bean.SearchBean
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.ShortVideoPlazaBean
import fennonex.network.bean.SimpleBean
import fennonex.network.bean.TopicBean
import fennonex.network.bean.TopicInfoBean
import fennonex.network.bean.UnreadMessageBean
import fennonex.network.bean.UpgradeBean
import fennonex.network.bean.UserBean
import fennonex.network.bean.VideoSignatureBean
import fennonex.network.bean.WatchOpernFreeBean

import app.auth.AuthAccount
import app.common.AppConfig
import app.common.DeviceUtils
import app.common.PreferenceProvider

import android.os.Build

import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface Api {

    /**
     * Initialization order matters here. `baseUrlLazy` is declared first, and the eager
     * `protocolUrl`, `privacyUrl`, `unregisterUrl` and `api` all read `baseUrl` while the
     * companion starts up. The root URL is therefore fixed the first time anything in the
     * companion is touched. Moving `baseUrlLazy` below any of them would make it null at the
     * moment they read it.
     */
    companion object {

        /**
         * System property holding the server root URL (e.g. "http://host:port") for both [Api]
         * and [Api2]; it must be set before either is first used. Unset, the environment
         * preference picks the server.
         */
        const val BASE_URL_PROPERTY = "app.api.baseUrl"

        /**
         * Kotlin's default `lazy` is synchronized, so the root is computed once even when threads
         * race. Later changes to the property or the preference do not affect this process.
         */
        private val baseUrlLazy: Lazy<String> = lazy {
            // A set system property wins outright, and the preference is then never read. Without
            // the property, `isApiEnv == true` picks the https gateway host and false picks the
            // plain-http API host. Either value is used as is: no trailing slash is added and
            // nothing is checked.
            System.getProperty(BASE_URL_PROPERTY) ?: if (PreferenceProvider.instance.isApiEnv) {
                "https://gateway.pianoscores.example"
            } else {
                "http://api.pianoscores.example"
            }
        }

        /**
         * Every read goes through the lazy holder. The first read, from any caller, fixes the
         * value for both the Retrofit client and the URL builders below.
         */
        val baseUrl: String
            get() = baseUrlLazy.value

        val protocolUrl: String = "$baseUrl/?urlparam=cginfo/userinfo/protocol"

        /**
         * Also fixed when the companion starts up. It has the same shape as `protocolUrl`, with
         * the privacy endpoint name in the `urlparam` value.
         */
        val privacyUrl: String = "$baseUrl/?urlparam=cginfo/userinfo/privacy"

        /**
         * A static page under /h5 rather than a `urlparam` route. It is fixed when the companion
         * starts up, like the two URLs above it.
         */
        val unregisterUrl: String = "$baseUrl/h5/unregister.html"

        /**
         * Created eagerly, so the first touch of `Api.api` builds the whole OkHttp and Retrofit
         * stack. The logging preference is read at that moment. Turning logging on later only
         * takes effect in a client made by a new `createApi()` call.
         */
        val api: Api = createApi()

        /**
         * Public, so callers can build more instances. Each call makes its own Dispatcher and
         * OkHttpClient, so the one-request limit applies to each instance, not across all of them.
         * The base URL is still the single lazily resolved value.
         */
        fun createApi(): Api {
            // `Logger.DEFAULT` sends lines to OkHttp's platform logger. The logger is always
            // installed; only its level below decides whether it prints anything.
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
            // BODY prints request and response lines, headers and bodies. NONE makes the
            // interceptor pass requests straight through.
            logging.level =
                if (PreferenceProvider.instance.isNetworkLogEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // A private Dispatcher for this client only, so the limit below does not affect other
            // OkHttp clients in the app.
            val dispatcher = Dispatcher()
            // Calls sent with `enqueue()` run one at a time, and the rest wait in the dispatcher's
            // queue. One slow endpoint, which may take up to the 60-second timeouts, therefore
            // holds up every other queued call. Calls run with `execute()` are not limited by this
            // setting.
            dispatcher.maxRequests = 1
            // OkHttp runs application interceptors in the order they are added, each wrapping the
            // ones after it. The logger is outermost, so it records the request as it was before
            // the parameters were appended. The parameter interceptor is innermost and runs inside
            // `RetryInterceptor(3)` each time that interceptor passes the request on.
            // `retryOnConnectionFailure` is OkHttp's own reconnect handling and works separately
            // from that interceptor.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(RetryInterceptor(3))
                .dispatcher(dispatcher)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(Interceptor { chain ->
                    // appends the common client parameters to every request url
                    val request = chain.request()
                    // Starts from the URL as Retrofit built it: the fixed `urlparam` query plus
                    // the method's own `@Query` values. Everything below is appended to it.
                    // `addQueryParameter` never replaces a parameter, so a name the method already
                    // sent, such as "uid", ends up in the URL twice.
                    val urlBuilder = request.url.newBuilder()
                    // A fixed literal, so the server sees "3.0.3" whatever build is actually
                    // installed.
                    urlBuilder.addQueryParameter("version", "3.0.3")
                    // Sent as the string "3000300". Like `version`, it is a fixed literal in
                    // source and not read from the package.
                    urlBuilder.addQueryParameter("build", 3000300.toString())
                    // Always "android"; the server is told the platform through this parameter,
                    // not through headers.
                    urlBuilder.addQueryParameter("platform", "android")
                    // Read from preferences on every request, so a change to the channel shows up
                    // on the next call.
                    urlBuilder.addQueryParameter("channel", PreferenceProvider.instance.channel)
                    // The device id value is added to every request, whether or not an account is
                    // signed in.
                    urlBuilder.addQueryParameter("eqid", DeviceUtils.deviceIdLazy)
                    // The numeric API level, for example "33". RELEASE below is the human-readable
                    // OS version.
                    urlBuilder.addQueryParameter("sdkversion", Build.VERSION.SDK_INT.toString())
                    // Manufacturer brand and model (next line) come from `android.os.Build` and
                    // are percent-encoded by `HttpUrl`.
                    urlBuilder.addQueryParameter("brand", Build.BRAND)
                    urlBuilder.addQueryParameter("model", Build.MODEL)
                    // The user-visible Android version string, for example "13".
                    urlBuilder.addQueryParameter("osversion", Build.VERSION.RELEASE)
                    // Read on every request, so a locale change applies from the next call on. It
                    // is the language code only, for example "en", with no region.
                    urlBuilder.addQueryParameter("language", Locale.getDefault().language)
                    // Added only while `AuthAccount.uid` is non-null. Requests made while signed
                    // out carry no uid unless the endpoint passes one itself.
                    AuthAccount.uid?.let {
                        // Endpoints such as `addPadCommentHits` that take their own "uid" `@Query`
                        // get this second "uid" next to theirs.
                        urlBuilder.addQueryParameter("uid", it)
                    }
                    // Always sent. The build variant checked below can add a second service type,
                    // but this one is never replaced.
                    urlBuilder.addQueryParameter("service_type", "ccgq")
                    // When the flag is on, requests carry both `service_type` and `service_type1`.
                    if (AppConfig.instance.isJianpu) {
                        //简谱app
                        urlBuilder.addQueryParameter("service_type1", "ccgq_jianpu")
                    }
                    // The current LiveData value is read on the OkHttp thread each time a request
                    // is sent. When no user info has been posted, both service fields are left
                    // out.
                    AuthAccount.userInfoLiveData.value?.let {
                        // These two come from the same user-info snapshot, so they always describe
                        // the same account.
                        urlBuilder.addQueryParameter("service_uid", it.service_uid)
                        urlBuilder.addQueryParameter("service_key", it.service_key)
                    }
                    // `newBuilder()` keeps the method, headers and body. Only the URL is swapped,
                    // so form fields and multipart parts are sent unchanged in the body.
                    val newBuilder = request.newBuilder()
                    newBuilder.url(urlBuilder.build())

                    // Passes the rewritten request on. Since this interceptor was added last, the
                    // next step is OkHttp's own network chain.
                    chain.proceed(newBuilder.build())
                })
                .build()
            // Every endpoint path starts with "/", so Retrofit resolves it against the host root.
            // Any path segment in `baseUrl` would be dropped. Responses are parsed by the Gson
            // instance from `GsonHelper`.
            return Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson())).build()
                .create(Api::class.java)
        }

        /**
         * The id goes in as a plain number. For `opernId` 42 the result is
         * "<root>/h5/shortvideo.html?id=42".
         */
        fun getShortVideoUrl(opernId: Int) = "$baseUrl/h5/shortvideo.html?id=${opernId}"

        /**
         * The flag picks the datatype value. `getPadIndexUrl("17", true)` gives
         * "<root>/?urlparam=h5/pad/index&id=17&datatype=2", and false gives "datatype=1". The id
         * is inserted without encoding, so `&` or `#` characters in it would break the query.
         */
        fun getPadIndexUrl(id: String, isDataType2: Boolean) =
            "$baseUrl/?urlparam=h5/pad/index&id=${id}&datatype=${if (isDataType2) 2 else 1}"

        /**
         * The CD id is inserted without encoding, after the `urlparam` route to the CD page.
         */
        fun getCdUrl(cdId: String) = "$baseUrl/?urlparam=h5/pad/cd&id=$cdId"

        /**
         * Same shape as `getCdUrl`, using the cd_list route, and the id is likewise inserted
         * without encoding.
         */
        fun getCdListUrl(id: String) = "$baseUrl/?urlparam=h5/pad/cd_list&id=$id"

        /**
         * Uses a fixed public host rather than `baseUrl`. The whole URL is form-encoded, so ":",
         * "/", "?", "=" and "&" become %3A, %2F, %3F, %3D and %26. The result is fit to be a
         * parameter value, not a link to open. For uid 5 and id 9, "userid=5&shortvideo_id=9"
         * becomes "userid%3D5%26shortvideo_id%3D9".
         */
        fun getCompetitionShareUrl(optionOpernId: Int, uid: Int) =
            URLEncoder.encode(
                "https://www.pianoscores.example/music-piano/competition/h5/finishMatchInfo.html?userid=${uid}&shortvideo_id=${optionOpernId}",
                "UTF-8"
            )

    }

    /**====================================================================
     **    我的信息
     *========================================================================*/

    /**
     * 上传头像
     */
    @Multipart
    @POST("/?urlparam=cginfo/userinfo/uploadportraitimage")
    fun uploadPortraitImage(@Part portrait: MultipartBody.Part): Call<SimpleBean>

    /**
     * 获取用户基本信息
     */
    @GET("/?urlparam=home/user/indexV002")
    fun getUserIndex(@Query("userid") userid: Int): Call<PersonalBean>

    /**
     * 获取腾讯云点播签名
     */
    @GET("/?urlparam=cginfo/userv2/gettencentsig")
    fun getTencentSignature(): Call<VideoSignatureBean>

    /**
     * 获取用户练习的轨迹
     */
    @GET("/?urlparam=home/shortvideo/getOrbitList")
    fun getOrbitList(
        @Query("select_uid") select_uid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<PersonalOrbitBean>>


    /**
     * The vtype defaults to "watch_opern_free", so `getTimesByVtype()` with no arguments asks
     * about that counter. Other vtype strings are passed to the server as is.
     */
    @GET("/?urlparam=user/center/GetTimesByVtype")
    fun getTimesByVtype(@Query("vtype") vtype: String = "watch_opern_free"): Call<BaseWrapperBean<WatchOpernFreeBean>>


    /**
     * A defaulted parameter comes before a required one. To keep the default vtype, Kotlin callers
     * must name the last argument: `setTimesByVtype(operId = "12")`. The id is sent as "opern_id".
     */
    @GET("/?urlparam=user/center/SetTimesByVtype")
    fun setTimesByVtype(
        @Query("vtype") vtype: String = "watch_opern_free",
        @Query("opern_id") operId: String
    ): Call<SimpleBean>

    /**
     * 检测用户是否已注册
     */
    @GET("/?urlparam=cginfo/userv2/IsUsernameExist")
    fun authCheckAccount(
        @Query("vtype") vtype: String,
        @Query("area_code") areaCode: String? = null,
        @Query("user_phone") phone: String? = null,
        @Query("email") email: String? = null
    ): Call<CheckAccountBean>

    /**
     * 获取评论的评论和内容
     */
    @GET("/?urlparam=pad/detail/getOpernCommentReplyList")
    fun getOpernCommentReplies(
        @Query("id") id: Int?,
        @Query("pageindex") pageindex: Int?,
        @Query("pagesize") pagesize: Int?
    ): Call<CommentReplyBean>

    /**
     * 获取我的关注
     */
    @GET("/?urlparam=home/user/getMyFollowList")
    fun getMyFollowList(
        @Query("userid") userid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<UserBean>>

    /**
     * 获取未读消息数
     */
    @GET("/?urlparam=home/notice/getUnreadNoticeNum")
    fun getUnreadNoticeCount(): Call<UnreadMessageBean>

    /**
     * 创建专辑
     */
    @GET("/?urlparam=home/user/AddAlbumInfo")
    fun createAlbum(
        @Query("name") name: String,
        @Query("is_privacy") isPrivacy: Int?
    ): Call<BaseWrapperBean<CreateAlbumBean?>>

    /**
     * 短视频获取广告列表
     */
    @GET("/?urlparam=home/shortvideo/advertisement")
    fun getAdvertisements(
        @Query("position_type") positionType: Int?,
        @Query("eqid_is_new") eqidIsNew: Int?
    ): Call<BaseWrapperBean<AdvertisementBean>>

    /**
     * 重新设置密码
     */
    @FormUrlEncoded
    @POST("/?urlparam=cginfo/userinfo/findPassword")
    fun resetPassword(
        @Query("area_code") areaCode: String,
        @Query("phone") phone: String,
        @Field("password") password: String,
        @Query("code") code: String
    ): Call<SimpleBean>

    /**
     * 获取专辑里面的歌曲
     */
    @GET("/?urlparam=home/user/getSongList")
    fun getDetailAlbumSongs(
        @Query("vtype") type: String,
        @Query("album_id") id: Int? = null,
        @Query("userid") userid: Int? = null
    ): Call<BaseListBean2<AlbumSongBean>>

    /**
     * 发布短视频接口
     */
    @GET("/?urlparam=home/shortvideo/addShortVideo")
    fun addShortVideo(
        @Query("desc") desc: String,
        @Query("image") image: String,
        @Query("video_url") videoUrl: String,
        @Query("opern_id") opernId: Int,
        @Query("opern_desc") opernDesc: String,
        @Query("poster_color_value") color: String,
        @Query("video_height") videoHeight: Int,
        @Query("video_width") videoWidth: Int,
        @Query("video_longtime") videoLongTime: Long,
        @Query("topic_ids") topicIds: String,
    ): Call<BaseWrapperBean<ShortVideoBean>>

    /**
     * 获取比赛分组
     */
    @GET("/?urlparam=home/event/getTeamListById")
    fun getCompetitionGroup(@Query("event_id") eventId: Int = 3): Call<BaseListBean2<CompetitionGroupBean>>

    /**
     * 删除专辑里面的歌曲
     */
    @GET("/?urlparam=home/user/DelAlbumOpernBatch")
    fun deleteAlbumOpernBatch(@Query("id") id: String, @Query("old_ids") oldIds: String): Call<SimpleBean>

    /**
     * 批量取消专辑的收藏
     */
    @FormUrlEncoded
    @POST("/?urlparam=home/user/DelAlbumCollectBatch")
    fun deleteAlbumCollectBatch(@Field("ids") ids: String): Call<SimpleBean>

    /**
     * 获取专辑详情
     */
    @GET("/?urlparam=home/user/getAlbumDetail")
    fun getAlbumDetail(
        @Query("id") id: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<DetailAlbumBean>

    /**
     * 取消学习的收藏
     */
    @GET("/?urlparam=cginfo/userinfo/usercancelcollectionlearning")
    fun cancelCollectLearning(@Query("learning_id") id: Int): Call<SimpleBean>

    /**
     * 获取比赛状态
     */
    @GET("/?urlparam=home/shortvideo/getEventSignUp")
    fun getEventSignUpStatus(): Call<BaseWrapperBean<CompetitionStatusBean>>

    /**
     * 取消专辑的收藏
     */
    @GET("/?urlparam=home/user/DelAlbumCollect")
    fun deleteAlbumCollect(@Query("album_id") id: Int): Call<SimpleBean>

    /**
     * 查询上传的曲子
     */
    @GET("/?urlparam=home/user/getOpernListByUploader")
    fun getOpernListByUploader(
        @Query("userid") userid: Int? = 0,
        @Query("pageindex") pageindex: Int? = 1,
        @Query("pagesize") pagesize: Int = 20,
        @Query("opern_origin_from") opern_origin_from: Int? = 0
    ): Call<PagedListBean2<ScoreBean2>>


    /**
     * 验证邮箱验证码
     */
    @GET("/?urlparam=cginfo/userv2/CheckEmail")
    fun checkEmailCode(@Query("email") email: String, @Query("code") code: String): Call<SimpleBean>

    /**
     * 获取简谱推荐列表
     */
    @GET("/?urlparam=jianpu/home/ccgq")
    fun getRecommendList(@Query("pageindex") pageindex: Int?): Call<RecommendListBean>

    /**
     * 搜索相关的专辑
     */
    @GET("/?urlparam=home/shortvideo/search&search_type=1")
    fun searchAlbums(
        @Query("keywords") keywords: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<AlbumBean>>

    /**
     * 曲谱详情
     */
    @GET("/?urlparam=pad/detail/operninfov002")
    fun getOpernDetailV2(
        @Query("old_id") operId: Int?,
        @Query("from_page") from_page: String,
        @Query("from_info") from_info: String,
    ): Call<DetailNewPopBean>

    /**
     * 评论曲谱
     */
    @GET("/?urlparam=home/user/AddComment")
    fun addComment(
        @Query("userid") userid: Int,
        @Query("comment_content") content: String,
        @Query("comment_id") commentId: Int?,
        @Query("reply_id") replyId: Int?
    ): Call<SimpleBean>

    /**
     * 获取用户的音乐收藏数量
     */
    @GET("/?urlparam=home/user/getCollectList")
    fun getPersonalFavorScoreCount(
        @Query("userid") userid: Int,
        @Query("pageindex") pageindex: Int = 1,
        @Query("pagesize") pagesize: Int = 1
    ): Call<BaseWrapperBean<CountBean>>

    /**
     * 收藏曲目
     */
    @GET("/?urlparam=cginfo/userinfo/usercollectionlearning")
    fun collectLearning(@Query("learning_id") learningId: Int): Call<SimpleBean>

    /**
     * 获取用户的收藏列表
     */
    @GET("/?urlparam=home/user/getCollectAlbumList")
    fun getCollectAlbumList(
        @Query("userid") userid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<AlbumBean>>

    /**
     * 取消评论的点赞
     */
    @GET("/?urlparam=home/shortvideo/delCommentHits")
    fun deleteCommentHits(@Query("comment_id") id: Int): Call<SimpleBean>

    /**
     * 收藏专辑
     */
    @GET("/?urlparam=home/user/AddAlbumCollect")
    fun addAlbumCollect(@Query("album_id") albumId: Int): Call<SimpleBean>

    /**
     * 添加评论的点赞
     */
    @GET("/?urlparam=home/shortvideo/addCommentHits")
    fun addCommentHits(@Query("comment_id") commentId: Int): Call<SimpleBean>

    /**
     * 添加评论的点赞
     */
    @GET("/?urlparam=pad/detail/addCommentHits")
    fun addPadCommentHits(
        @Query("comment_id") commentId: Int?,
        @Query("uid") uid: String
    ): Call<SimpleBean>

    /**
     * 获取评论详情
     */
    @GET("/?urlparam=home/user/getCommentInfo")
    fun getCommentReplyInfo(
        @Query("id") id: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<CommentReplyBean>

    /**
     * 获取专辑收藏者
     */
    @GET("/?urlparam=home/user/getAlbumCollectUserList")
    fun getAlbumCollectUsers(
        @Query("id") id: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<UserBean>>

    /**
     * 上报音频播放
     */
    @GET("/?urlparam=cd/index/hitaudio")
    fun hitAudio(@Query("cd_id") cdId: String, @Query("audio_id") audioId: String): Call<SimpleBean>

    /**
     * 上报错误日志
     */
    @GET("/?urlparam=home/notice/addErrorLog")
    fun reportError(
        @Query("error_urlparam") urlparam: String,
        @Query("error_log_desc") desc: String,
        @Query("error_log_extra") extra: String? = null
    ): Call<SimpleBean>

    /**
     * 取消赞评论
     */
    @GET("/?urlparam=pad/detail/delCommentHits")
    fun deletePadCommentHits(
        @Query("comment_id") commentId: Int?,
        @Query("uid") uid: String
    ): Call<SimpleBean>

    /**
     * 取消关注
     */
    @GET("/?urlparam=home/user/delOneFollow")
    fun deleteFollow(@Query("uid_by") uidBy: Int): Call<SimpleBean>

    /**
     * 添加关注
     */
    @GET("/?urlparam=home/user/addOneFollow")
    fun addFollow(@Query("uid_by") uidBy: Int): Call<SimpleBean>

    /**
     * 获取作品信息
     */
    @GET("/?urlparam=pad/performer/getworksdatainfo")
    fun getWorksDataInfo(
        @Query("id") id: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<DetailWorksBean>

    /**
     * 删除收藏曲谱
     */
    @GET("/?urlparam=home/user/DelOpernCollection")
    fun deleteOpernCollection(
        @Query("old_ids") oldIds: String
    ): Call<SimpleBean>

    /**
     * 获取所有的歌手列表
     */
    @GET("/?urlparam=home/user/getAllSingerList")
    fun getAllSingers(): Call<ArtistLibraryBean>

    /**
     * 获取专辑列表
     */
    @GET("/?urlparam=home/user/getAlbumList")
    fun getAlbumListByTransparent(
        @Query("transparent_string") transparentString: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<AlbumListBean>

    /**
     * 获取专辑列表
     */
    @GET("/?urlparam=home/user/getAlbumList")
    fun getAlbumListByUser(
        @Query("userid") userid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<AlbumBean>>

    /**
     * 获取歌手详情
     */
    @GET("/?urlparam=home/user/getSingerDetail")
    fun getSingerDetail(
        @Query("id") id: Int,
        @Query("order_by") orderBy: String?,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<DetailArtistBean>

    /**
     * 短视频课程表歌曲详情列表
     */
    @GET("/?urlparam=home/shortvideo/getPerformList")
    fun getPerformList(
        @Query("search_months_id") search_months_id: String,
        @Query("pageindex") pageindex: Int?,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<CharmBean>>


    /**
     * 短视频推荐列表
     */
    @GET("/?urlparam=home/shortvideo/getShortvideoRecommandList")
    fun getShortVideoRecommendList(
        @Query("square_recomend_index") search_months_id: String,
        @Query("tmp_event_type") tmpEventType: Int?,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ShortVideoBean>>

    /**
     * 搜索相关的歌手
     */
    @GET("/?urlparam=home/shortvideo/search&search_type=2")
    fun searchArtists(
        @Query("keywords") keywords: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ArtistBean>>

    /**
     * 搜索相关的用户
     */
    @GET("/?urlparam=home/shortvideo/search&search_type=4")
    fun searchUsers(
        @Query("keywords") keywords: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<UserBean>>

    /**
     * 搜索相关的短视频
     */
    @GET("/?urlparam=home/shortvideo/search&search_type=3")
    fun searchShortVideos(
        @Query("keywords") keywords: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ShortVideoBean>>

    /**
     * 获取曲谱收藏列表
     */
    @GET("/?urlparam=home/user/getOpernCollectionList")
    fun getOpernCollectionList(
        @Query("pageindex") pageindex: Int?,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ScoreBean2>>

    /**
     * 获取热门推荐曲谱
     */
    @GET("/?urlparam=home/user/getHotRecommandOpenList")
    fun getHotRecommendOpenList(
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ScoreBean2>>

    /**
     * 获取曲谱评论
     */
    @GET("/?urlparam=pad/detail/getOpernDetailComment")
    fun getOpernDetailComments(
        @Query("id") id: Int?,
        @Query("pageindex") pageindex: Int?,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<CommentBean>>

    /**
     * 获取用户的评论列表
     */
    @GET("/?urlparam=home/user/getCommentList")
    fun getCommentList(
        @Query("uid_by") uidBy: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<BaseListBean2<CommentBean>>

    /**
     * 获取收藏的歌手
     */
    @GET("/?urlparam=home/user/getCollectAlbumList")
    fun getPersonalFavorArtist(
        @Query("userid") userid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int = 20,
        @Query("collect_type") collect_type: Int = 10002
    ): Call<PagedListBean2<ArtistBean>>

    /**
     * 获取短视频广场列表
     */
    @GET("/?urlparam=home/shortvideo/getSquareList")
    fun getSquareList(
        @Query("square_recomend_index") search_months_id: String,
        @Query("tmp_event_type") tmpEvent: Int?,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<ShortVideoPlazaBean>

    /**
     * 获取主题列表
     */
    @GET("/?urlparam=home/shortvideo/getTopicList")
    fun getTopicList(
        @Query("label") label: Int?,
        @Query("search_key") search_key: String?,
        @Query("tmp_event_type") tmpEventType: Int?,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<TopicBean>>

    /**
     * 获取主题详情
     */
    @GET("/?urlparam=home/shortvideo/getTopicDetail")
    fun getTopicInfo(
        @Query("tmp_event_type") tmpEvent: Int?,
        @Query("topic_id") topicId: Int,
        @Query("sort_type") sortType: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<BaseWrapperBean<TopicInfoBean>>

    /**
     * 获取主题参与的短视频
     */
    @GET("/?urlparam=home/shortvideo/getTopicDetail")
    fun getTopicShortVideos(
        @Query("topic_id") topicId: Int,
        @Query("sort_type") sortType: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ShortVideoBean>>

    /**
     * 是否已关注
     */
    @GET("/?urlparam=home/user/isFollowed")
    fun isFollowed(@Query("uid_by") id: Int): Call<DetailPopIsFollowBean>

    /**
     * 获取短视频专辑评论
     */
    @GET("/?urlparam=home/shortvideo/getAlbumCommentList")
    fun getShortVideoAlbumComments(
        @Query("theid") theid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<CommentBean>>

    /**
     * 获取短视频专辑评论详情
     */
    @GET("/?urlparam=home/shortvideo/getAlbumCommentInfo")
    fun getShortVideoAlbumCommentInfo(
        @Query("id") id: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<CommentReplyBean>

    /**
     * 获取专辑的评论列表
     */
    @GET("/?urlparam=home/user/getAlbumCommentList")
    fun getAlbumCommentList(
        @Query("theid") theid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<CommentBean>>

    /**
     * 获取专辑评论详情
     */
    @GET("/?urlparam=home/user/getAlbumCommentInfo")
    fun getAlbumCommentInfo(
        @Query("id") id: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<CommentReplyBean>

    /**
     * 分享短视频
     */
    @GET("/?urlparam=home/shortvideo/addShortVideoShare")
    fun addShortVideoShare(@Query("shortvideo_id") shortvideoId: Int): Call<SimpleBean>

    /**
     * 获取点赞或者粉丝提醒
     */
    @GET("/?urlparam=home/notice/getExtraUserNotice")
    fun getExtraUserNotices(
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<BaseListBean2<NoticenBean>>

    /**
     * 获取系统消息
     */
    @GET("/?urlparam=home/notice/getSystemNotice")
    fun getSystemNotices(
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<BaseListBean2<NoticenBean>>

    /**
     * 获取评论消息
     */
    @GET("/?urlparam=home/notice/getCommentNotice")
    fun getCommentNotices(
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<BaseListBean2<NoticenBean>>

    /**
     * 获取演奏者详情
     */
    @GET("/?urlparam=pad/performer/getperformerinfo")
    fun getComposerWorks(
        @Query("id") id: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<DetailComposerBean>

    /**
     * 获取演奏者列表
     */
    @GET("/?urlparam=pad/performer/getdatalist")
    fun getComposerDataList(): Call<BaseListBean<ComposerSpellBean>>

    /**
     * 获取优惠券列表
     */
    @GET("/?urlparam=home/coupon/getMyCouponList")
    fun getCoupons(
        @Query("state") state: Int? = null,
        @Query("goods") goods: String? = null,
        @Query("vtype") vtype: Int? = null,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int = 20
    ): Call<MyCouponBean>

    /**
     * 比赛报名第二步
     */
    @GET("/?urlparam=home/shortvideo/addSignupStep2")
    fun addSignupStep2(
        @Query("event_info_id") eventInfoId: Int,
        @Query("event_song") eventSong: String,
        @Query("team_type") teamType: Int
    ): Call<BaseWrapperBean<CompetitionTopicBean>>

    /**
     * 更新用户信息
     */
    @GET("/?urlparam=cginfo/userinfo/updateuserinfo")
    fun modifyUserInfo(
        @Query("nickname") nickname: String? = null,
        @Query("gender") gender: Int? = null,
        @Query("birthday") birthday: String? = null,
        @Query("province") province: String? = null,
        @Query("city") city: String? = null,
        @Query("area") area: String? = null,
        @Query("personal_profile") personal_profile: String? = null
    ): Call<SimpleBean>

    /**
     * 获取送花信息
     */
    @GET("/?urlparam=home/shortvideo/getShortvideoVote")
    fun getFlowerInfo(@Query("vote_channel") channel: Int = 1): Call<BaseWrapperBean<FlowerInfoBean>>

    /**
     * 获取曲谱的短视频排行列表
     */
    @GET("/?urlparam=home/shortvideo/getShortvideoSortedListByOpernId")
    fun getScoreShortVideoList(
        @Query("opern_id") opernId: Int, @Query("pageindex") pageIndex: Int, @Query(
            "pagesize"
        ) pageSize: Int = 20
    ): Call<PagedListBean2<ShortVideoBean>>

    /**
     * 根据曲谱获取短视频列表
     */
    @GET("/?urlparam=home/shortvideo/getShortvideoListByOpernId")
    fun getShortVideoListByOpernId(
        @Query("opern_id") opernId: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ShortVideoBean>>

    /**
     * 获取歌曲收藏
     */
    @GET("/?urlparam=home/user/getCollectList")
    fun getFavorScores(
        @Query("userid") userid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<BaseWrapperBean<MyFavorScoreBean>>

    /**
     * 比赛报名
     */
    @GET("/?urlparam=home/shortvideo/addsignUp")
    fun doCompetitionEnroll(
        @Query("event_id") eventId: Int = 3,
        @Query("event_channel") eventChannel: Int = 10
    ): Call<BaseWrapperBean<CompetitionEnrollBean>>

    /**
     * 获取曲谱的短视频排行
     */
    @GET("/?urlparam=home/shortvideo/getShortvideoSortedListByOpernId")
    fun getScoreShortVideos(
        @Query("opern_id") opernId: Int, @Query(
            "pageindex"
        ) pageIndex: Int, @Query(
            "pagesize"
        ) pageSize: Int
    ): Call<ScoreShortVideoBean>

    /**
     * 编辑或删除短视频
     */
    @GET("/?urlparam=home/shortvideo/editShortVideo")
    fun editShortVideo(
        @Query("shortvideo_id") shortvideoId: Int,
        @Query("desc") desc: String?,
        @Query("delete") delete: Int? = null
    ): Call<SimpleBean>

    /**
     * 写意见反馈
     */
    @GET("/?urlparam=pad/detail/setuserfeedback")
    fun submitUserFeedback(
        @Query("feedback_discription") description: String,
        @Query("contact_information") contact: String
    ): Call<SimpleBean>

    /**
     * 获取短视频
     */
    @GET("/?urlparam=home/shortvideo/getInfoByShortvideoId")
    fun getShortVideoById(@Query("shortvideo_id") shortvideoId: Int): Call<BaseWrapperBean<ShortVideoBean>>

    /**
     * 评论专辑
     */
    @GET("/?urlparam=home/user/AddAlbumComment")
    fun addAlbumComment(
        @Query("theid") theid: Int,
        @Query("comment_content") content: String,
        @Query("comment_id") commentId: Int?,
        @Query("reply_id") replyId: Int?
    ): Call<SimpleBean>

    /**
     * 曲谱反馈
     */
    @GET("/?urlparam=pad/detail/SetFeedBack&vtype=pad/detail/operninfov002")
    fun opernInofFeedBack(
        @Query("open_id") openId: String,
        @Query("question_id") questionId: String,
        @Query("feedback_discription") description: String,
        @Query("contact_information") contact: String,
        @Query("vtype") vtype: String = "pad/detail/operninfov002"
    ): Call<SimpleBean>

    /**
     * 添加短视频浏览记录
     */
    @GET("/?urlparam=home/shortvideo/addWatchRecord")
    fun addWatchRecord(@Query("shortvideo_id") shortvideoId: Int): Call<SimpleBean>

    /**
     * 短视频点赞
     */
    @GET("/?urlparam=home/shortvideo/addShortvideoHits")
    fun addShortVideoHits(@Query("shortvideo_id") shortvideoId: Int): Call<SimpleBean>

    /**
     * 取消短视频的点赞
     */
    @GET("/?urlparam=home/shortvideo/delShortvideoHits")
    fun deleteShortVideoHits(@Query("shortvideo_id") shortvideoId: Int): Call<SimpleBean>

    /**
     * 验证码登录
     */
    @GET("/?urlparam=cginfo/userinfo/LoginByCode")
    fun loginByCode(
        @Query("area_code") areaCode: String,
        @Query("user_phone") userPhone: String,
        @Query("code") code: String
    ): Call<AuthUserInfo>

    /**
     * 评论短视频
     */
    @GET("/?urlparam=home/shortvideo/AddShortvideoComment")
    fun addShortVideoComment(
        @Query("theid") theid: Int,
        @Query("comment_content") content: String,
        @Query("comment_id") commentId: Int?,
        @Query("reply_id") replyId: Int?
    ): Call<BaseWrapperBean<CommentBean>>

    /**
     * 给短视频送花
     */
    @GET("/?urlparam=home/shortvideo/addShortvideoVote")
    fun sendFlower(
        @Query("shortvideo_id") shortvideoId: Int,
        @Query("vote_channel") channel: Int = 1
    ): Call<BaseWrapperBean<FlowerInfoBean>>

    /**
     * 获取配置数据
     */
    @GET("/?urlparam=cginfo/env/config")
    fun getConfig(@Query("isvip") isvip: Int?): Call<ConfigBean>

    /**
     * Takes no parameters of its own, so the request carries only the fixed `urlparam` and the
     * common interceptor parameters. The result comes wrapped in `BaseWrapperBean<SearchBean>`.
     */
    @GET("/?urlparam=home/shortvideo/getSearchPerformMonths")
    fun getSearchPerformMonths(): Call<BaseWrapperBean<SearchBean>>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/?urlparam=cginfo/userinfo/LoginByUsernamePwd")
    fun loginByUsernamePwd(
        @Query("username") username: String,
        @Field("password") password: String
    ): Call<AuthUserInfo>

    /**
     * 第三方登录
     */
    @GET("/?urlparam=cginfo/userinfo/LoginByThirdPartInfo")
    fun loginByThirdParty(
        @Query("third_party_register_type") thirdPartyRegisterType: Int?,
        @Query("third_party_uid") thirdPartyUid: String,
        @Query("unique_key") uniqueKey: String,
        @Query("nickname") nickname: String,
        @Query("gender") gender: Int?,
        @Query("head_portrait_image") body: String
    ): Call<AuthUserInfo>

    /**
     * 加入收藏
     */
    @GET("/?urlparam=home/shortvideo/addOpernFollow")
    fun addOpernFollow(@Query("opern_id") operId: String): Call<BaseWrapperBean<FlowerInfoBean>>

    /**
     * 文章的点赞
     */
    @GET("/?urlparam=pad/detail/supportlearningorbook")
    fun supportLearningOrBook(
        @Query("id") id: String,
        @Query("isadd") isadd: Int,
        @Query("datatype") datatype: Int
    ): Call<SimpleBean>

    /**
     * 评论学习
     */
    @GET("/?urlparam=cginfo/userinfo/usercomment")
    fun submitLearningComment(
        @Query("learning_id") learningId: Int?,
        @Query("comment_id") commentId: Int?,
        @Query("comment_content") commentContent: String
    ): Call<BaseWrapperBean<CommentBean>>

    /**
     * 评论学习并打分
     */
    @GET("/?urlparam=cginfo/userinfo/usercomment")
    fun addLearningComment(
        @Query("learning_id") learningId: String,
        @Query("comment_content") commentContent: String,
        @Query("comment_id") commentId: String,
        @Query("score_num") scoreNum: Int
    ): Call<SimpleBean>

    /**
     * 兑换优惠券
     */
    @GET("/?urlparam=home/coupon/CreateOneCouponByCode")
    fun createCouponByCode(@Query("code") code: String): Call<BaseWrapperBean<FindCouponBean>>

    /**
     * 绑定第三方账号
     */
    @GET("/?urlparam=cginfo/userinfo/SetBindingLoginNew")
    fun bindLoginInfo(
        @Query("third_party_type") thirdPartyType: Int?,
        @Query("isbind") isbind: Int,
        @Query("id") id: String,
        @Query("third_party_uid") thirdPartyUid: String,
        @Query("nickname") nickname: String,
        @Query("head_portrait_image") headPortraitImage: String,
        @Query("unique_key") uniqueKey: String
    ): Call<SimpleBean>

    /**
     * 签到
     */
    @GET("/?urlparam=home/shortvideo/getTodaySign")
    fun getTodaySign(): Call<BaseWrapperBean<HasCheckInBean>>

    /**
     * 添加下载
     */
    @GET("/?urlparam=home/shortvideo/addDownload")
    fun addShortVideoDownload(
        @Query("orginal_type") orginalType: Int?,
        @Query("orginal_key") orginalKey: String
    ): Call<BaseWrapperBean<PdfBean>>

    /**
     * 获取书籍详情
     */
    @GET("/?urlparam=pad/detail/getbookinfobyid")
    fun getBookInfoById(@Query("id") id: String): Call<DetailClassicBean>

    /**
     * 获取评论列表
     */
    @GET("/?urlparam=pad/detail/getcommentlistbyid")
    fun getCommentListById(
        @Query("id") id: String,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<BaseListBean<DetailPopCommentBean>>


    /**========================================================================
     **    密码
     *========================================================================*/

    /**
     * 发邮箱验证码
     */
    @GET("/?urlparam=cginfo/userv2/SendEmailCode")
    fun sendEmailCode(@Query("email") email: String): Call<SimpleBean>

    /**
     * 获取邮箱验证码
     */
    @FormUrlEncoded
    @POST("/?urlparam=cginfo/userv2/getemailcode")
    fun getEmailCode(
        @Query("email") email: String,
        @Field("password") password: String
    ): Call<SimpleBean>

    /**
     * 获取手机号
     */
    @GET("/?urlparam=cginfo/userv2/getuserphone")
    fun getUserPhone(@Query("AccessToken") accessToken: String): Call<AuthUserInfo>

    /**
     * 邮箱注册
     */
    @GET("/?urlparam=cginfo/userv2/regbyemail")
    fun registerByEmail(
        @Query("email") email: String,
        @Query("code") code: String
    ): Call<AuthUserInfo>

    /**
     * 绑定手机号
     */
    @GET("/?urlparam=cginfo/userinfo/bindPhone")
    fun bindPhone(
        @Query("area_code") areaCode: String,
        @Query("phone") phone: String,
        @Query("code") code: String
    ): Call<SimpleBean>

    /**
     * 绑定邮箱
     */
    @GET("/?urlparam=cginfo/userv2/BindEmail")
    fun bindEmail(
        @Query("email") email: String,
        @Query("code") code: String
    ): Call<SimpleBean>

    /**
     * 手机号绑定
     */
    @GET("/?urlparam=cginfo/userv2/bindPhone1")
    fun bindPhoneByToken(@Query("AccessToken") accessToken: String): Call<SimpleBean>

    /**
     * 发送短信验证码
     */
    @GET("/?urlparam=cginfo/userinfo/SendSmsNew")
    fun sendSmsCode(
        @Query("area_code") areaCode: String,
        @Query("user_phone") userPhone: String
    ): Call<SimpleBean>

    /**
     * 通过邮箱验证码重设密码
     */
    @FormUrlEncoded
    @POST("/?urlparam=cginfo/userv2/setfindpwdemailcode")
    fun setFindPasswordEmailCode(
        @Query("email") email: String,
        @Field("password") password: String,
        @Query("code") code: String
    ): Call<SimpleBean>


    /**========================================================================
     **    没有整理
     *========================================================================*/

    /**
     * 我的收藏
     */
    @GET("/?urlparam=home/user/getCollectAlbumForAppPagev269")
    fun getFavorAlbums(@Query("userid") userid: Int): Call<MyFavorBean>


    /**
     * 获取cd详情
     */
    @GET("/?urlparam=cd/index/getcdinfodata")
    fun getCdInfo(@Query("cd_id") cdId: String): Call<DetailCDBean>

    /**
     * 更多的cd列表
     */
    @GET("/?urlparam=cd/index/morelist")
    fun getCdMoreList(
        @Query("key") key: String,
        @Query("pageindex") pageIndex: Int,
        @Query("pagesize") pageSize: Int
    ): Call<BaseListBean<CDBean>>

    /**
     * 获取cd首页数据
     */
    @GET("/?urlparam=cd/index/getindexdata")
    fun getCdIndexData(): Call<HomeClassicBean>

    /**
     * 获取用户发布的短视频
     */
    @GET("/?urlparam=home/shortvideo/getListByUid")
    fun getShortVideosByUid(
        @Query("select_uid") selectUid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<ShortVideoBean>>

    /**
     * Paged with userid, pageindex and pagesize, with the same `PagedListBean2<UserBean>` result
     * type as `getMyFollowList` but a different route.
     */
    @GET("/?urlparam=home/user/getFollowMeList")
    fun getFollowMeList(
        @Query("userid") userid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Call<PagedListBean2<UserBean>>

    /**
     * 批量添加曲谱到专辑
     */
    @FormUrlEncoded
    @POST("/?urlparam=home/user/AddAlbumOpernBatch")
    fun addAlbumOpernBatch(
        @Field("ids") ids: String,
        @Field("old_ids") oldIds: String
    ): Call<SimpleBean>

    /**
     * Only the id is required. A null name, note or cover image is left out of the query, so
     * `editCreatedAlbum(7, name = "Jazz")` sends only id=7 and name=Jazz.
     */
    @GET("/?urlparam=home/user/EditAlbumInfo")
    fun editCreatedAlbum(
        @Query("id") id: Int,
        @Query("name") name: String? = null,
        @Query("note") note: String? = null,
        @Query("cover_image") coverImage: String? = null
    ): Call<SimpleBean>

    /**
     * Sends the ids as a single form field in the POST body, not in the URL. The one-album form
     * below sends its id as a query value instead.
     */
    @FormUrlEncoded
    @POST("/?urlparam=home/user/DelAlbumInfoBatch")
    fun delAlbumInfoBatch(
        @Field("ids") ids: String
    ): Call<SimpleBean>

    /**
     * Single-album form of the batch delete: the numeric id goes in the query string of a GET.
     */
    @GET("/?urlparam=home/user/DelAlbumInfo")
    fun delAlbumInfo(
        @Query("id") id: Int
    ): Call<SimpleBean>

    /**
     * 根据用户id获取用户信息
     */
    @GET("/?urlparam=cginfo/userinfo/getuserinfobyuids")
    fun getUserInfoByUids(@Query("id") ids: String): Call<AuthUserInfo0>

    /**
     * 检查新版本
     */
    @GET("/?urlparam=cginfo/env/upgrade")
    fun checkUpgrade(): Call<BaseWrapperBean<UpgradeBean?>>
}
