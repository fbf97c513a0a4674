/*
 * Sets up WebViews for in-app pages and queues file downloads through the system DownloadManager.
 * htmlWebViewInit applies settings, a client that reroutes navigation, and a download hook that
 * passes requests to DownloadFromHtmlListener. A caller is expected to answer onDownloadStart by
 * calling downloadFile, which enqueues the request and records its ID with WebDownloadReceiver.
 * The same listener also receives progress values reported by UrlRouter for non-web links.
 */
package fennonex.ui.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.NetworkUtils
import app.common.UrlRouter
import java.io.File

object WebUtils {

    val ENCODING = "utf-8"

    @SuppressLint("SetJavaScriptEnabled")
    fun htmlWebViewInit(webView: WebView, listener: DownloadFromHtmlListener?) {
        webView.settings.apply {
            //不阻止网络图片加载
            blockNetworkImage = false

            setAppCacheEnabled(true)
            domStorageEnabled = true
            databaseEnabled = true

            // Appends to the WebView's default agent rather than replacing it, so pages see both
            // the stock string and the app tag.
            userAgentString = "$userAgentString ccpiano-app/3.0.3"

            // Checked once at init; a WebView set up offline keeps cache-only mode even after the
            // network returns.
            if (NetworkUtils.isNetworkAvailable(webView.context)) {
                //有网络模式：本地无缓存，则联网获取下载
                cacheMode = WebSettings.LOAD_DEFAULT
            } else {
                //无网络模式：仅使用缓存
                cacheMode = WebSettings.LOAD_CACHE_ONLY
            }

            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            //设置支持viewport
            loadWithOverviewMode = true;
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            //支持缩放，默认为true。是下面到builtInZoomControls的前提
            setSupportZoom(true);
            //设置是否支持使用 UseWideViewport 的HTML 的 Viewport 的标签
            useWideViewPort = true;
            //内容缩放至屏幕大小
            loadWithOverviewMode = true;
            //设置WebView可触摸放大缩小
            builtInZoomControls = true;
            //设置WebView不显示放大缩小
            displayZoomControls = false;

            setLoadsImagesAutomatically(true)  //支持自动加载图片

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
                // blocking all of them.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // Remote debugging is turned on only when the app is built debuggable.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT &&
                (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }

        // Returning false leaves the long press unconsumed, so the WebView's default long-press
        // handling still runs.
        webView.setOnLongClickListener(LongClickIgnorer)

        webView.webViewClient = BaseWebViewClient(listener)

        // Drops the user agent and content length; with a null listener the download is ignored.
        webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            listener?.onDownloadStart(url, contentDisposition, mimeType)
        }
    }

    /**
     * The file is saved in the app-specific external Downloads directory under a name guessed from
     * URL, Content-Disposition and MIME type.
     */
    fun downloadFile(context: Context, url: String, contentDisposition: String, mimeType: String?) {
        val down = DownloadManager.Request(Uri.parse(url)).apply {
            // 能出现在媒体扫描器中
            allowScanningByMediaScanner()
            // 下载中及完成后都显示通知
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // 是否允许计费网络下载(3G/4G)
            setAllowedOverMetered(true)
            setVisibleInDownloadsUi(true)
            //是否允许漫游方式下载
            setAllowedOverRoaming(true)
            //仅允许用wifi下载
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)

            val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            val fileLocation = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            setDestinationUri(Uri.fromFile(File(fileLocation, fileName)))
            setMimeType(mimeType)
            // Case-insensitive, so APP.APK also matches; the APK MIME type replaces whatever the
            // server sent.
            if (fileName.endsWith(".apk", true)) {
                setMimeType("application/vnd.android.package-archive")
            }
        }

        // 将下载请求放入队列
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = downloadManager.enqueue(down)
        WebDownloadReceiver.addDownloadId(id)
    }

    private object LongClickIgnorer : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            return false
        }
    }

    class BaseWebViewClient(val listener: DownloadFromHtmlListener?) : WebViewClient() {

        /**
         * Every path returns true, so the WebView never loads a URL itself. http(s) links reload
         * in the same view with common parameters added, and if appendCommonParams returns null
         * the navigation is dropped. A URL that throws while parsing is also dropped. Other
         * schemes go to UrlRouter, whose progress values are forwarded to onProgress.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                val uri = Uri.parse(url)
                if (uri.scheme == "http"|| uri.scheme == "https") {
                    UrlRouter.appendCommonParams(url)?.let {
                        view.loadUrl(it)
                    }
                    return true
                }
            } catch (e: Exception) {
                return true
            }

            // 非 http(s) 链接交给路由处理
            UrlRouter.handleUrl(view.context, url,false,false,callback = { value ->
                listener?.onProgress(value)
            })?.let {

            }
            return true
        }

    }

    interface DownloadFromHtmlListener {
        fun onProgress(progress: Int)
        fun onDownloadStart(url: String, contentDisposition: String, mimeType: String)
    }
}
