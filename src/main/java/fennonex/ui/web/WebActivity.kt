/*
 * Hosts a WebView page that is opened by a VIEW link or by a "url" extra, and connects page
 * requests back to native code. onCreate first picks the layout and window flags from query
 * parameters or extras. It then installs a chrome client and registers the shared JavaScript
 * interface object before calling handleIntent, which routes to loadPage. The page calls back
 * through the WebJavaScriptListener methods (share, progress, pay), and payment outcomes arrive
 * through WebViewModel.PayListener, which reloads the page. File uploads keep a pending callback
 * until onActivityResult delivers the picker result or a refusal clears it.
 */
package fennonex.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.auth.AuthAccount
import app.common.ImageLoaderImpl
import app.common.UrlRouter
import app.common.logInfoWithTag
import app.common.setTransparentStatusBar
import fennonex.R
import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PayDataBean
import fennonex.network.bean.UserInfoBean
import fennonex.pay.PayUtil
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.widget.LollipopFixedWebView
import com.baidu.mobstat.StatService
import com.paypal.android.sdk.payments.PayPalPayment
import share.ShareUtil
import java.lang.reflect.Method
import permissions.dispatcher.ktx.constructPermissionsRequest
import java.math.BigDecimal

open class WebActivity : AppCompatActivity(), WebUtils.DownloadFromHtmlListener, WebJavaScriptListener,
    WebViewModel.PayListener {


    private val viewModel: WebViewModel by viewModels()
    /**
     * Null until the first loadPage records whether a user was signed in. Until then the login
     * observer ignores changes, and after that it reacts only when the signed-in state differs
     * from this value.
     */
    private var loggedIn: Boolean? = null

    companion object {

        const val FILE_CHOOSER_REQUEST_CODE = 1
        /**
         * Name under which WebJavaScriptInterface is exposed to page scripts. onDestroy removes it
         * by the same name, and the same string is the link scheme handled in handleIntent.
         */
        const val JS_INTERFACE_NAME = "ccpiano"

    }

    /**
     * Pending callbacks from the two chooser entry points. Each is answered once, with a result or
     * null, and then set back to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Uri>? = null

    /**
     * Holds "course_packet" when the link asks for it. In that mode the toolbar steps back through
     * page history first and the page title is blanked.
     */
    private var vType = ""

    /**
     * Invokes a public no-argument WebView method by name through reflection, here onPause and
     * onResume from the lifecycle methods. A missing view leaves this as a no-op, and a lookup or
     * invocation failure is only printed.
     */
    private fun callHiddenWebViewMethod(name: String) {
        logInfoWithTag("tag", "callHiddenWebViewMethod")
        val webview: LollipopFixedWebView? = findViewById(R.id.webView)
        if (webview != null) {
            val method: Method
            try {
                method = WebView::class.java.getMethod(name)
                method.invoke(webview)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Answers any pending callback with null, so the page's chooser completes with no file, and
     * then drops it. With nothing pending it does nothing.
     */
    private fun clearFileCallbacks() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        uploadMessage?.onReceiveValue(null)
        uploadMessage = null
    }

    override fun onDownloadStart(url: String, contentDisposition: String, mimeType: String) {
        startDownload(url, contentDisposition, mimeType)
    }


    /**
     * The permission list is empty, so the download starts as soon as the request proceeds. The
     * denial and never-ask handlers are null. The work is handed to WebUtils.downloadFile with the
     * application context.
     */
    private fun startDownload(url: String, contentDisposition: String, mimeType: String?) {
        constructPermissionsRequest(
            permissions = arrayOf(),
            { request -> request.proceed() },
            null,
            null
        ) {
            WebUtils.downloadFile(this.applicationContext, url, contentDisposition, mimeType)
        }.launch()
    }


    /**
     * Loads the page named by the intent and sets vType. It is called from onCreate, from
     * onNewIntent, and from the login observer when the signed-in state changes.
     */
    open fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action) {
            when (data?.scheme) {
                "ccpiano" -> {
                    data?.getQueryParameter("url")?.let { loadPage(it) }
                }

                "http", "https" -> {

                    data?.lastPathSegment?.let { loadPage(it) }
                }
            }
            // On every VIEW intent vType is overwritten, and becomes empty when the parameter is
            // absent.
            vType = data?.getQueryParameter("vtype").orEmpty()
        } else {
            // Text between the first and second "vtype" is checked, e.g. "/p?vtype=course_packet"
            // splits into "/p?" and "=course_packet" and sets course_packet. Otherwise vType keeps
            // its previous value, and an empty url still reaches loadPage.
            val url = intent.getStringExtra("url").orEmpty()
            if (!TextUtils.isEmpty(url)) {
                url.split("vtype").apply {
                    if (this.size >= 2) {
                        if (this[1].contains("course_packet")) {
                            vType = "course_packet"
                        }
                    }
                }
            }
            loadPage(url)
        }
    }

    /**
     * Records the sign-in state before loading, which arms the observer in onCreate. If
     * appendCommonParams returns null, nothing loads. Any exception falls back to about:blank.
     */
    private fun loadPage(url: String) {
        logInfoWithTag("tag", "loadUrl")
        try {
            loggedIn = AuthAccount.userInfoLiveData.value != null
            UrlRouter.appendCommonParams(url)?.let {
                logging.core.Logger.i("load url:$it")
                findViewById<LollipopFixedWebView>(R.id.webView).loadUrl(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<LollipopFixedWebView>(R.id.webView).loadUrl("about:blank")
        }
    }

    // opens the media picker; a refused request clears the pending file callbacks
    private fun openPhotoPicker() {
        constructPermissionsRequest(
            permissions = arrayOf(),
            { it.proceed() },
            {
                clearFileCallbacks()
            },
            {
                clearFileCallbacks()
            }
        ) {
            // Allows one image plus a camera capture option. The result returns to
            // onActivityResult under FILE_CHOOSER_REQUEST_CODE.
            com.zhihu.matisse.Matisse.from(this)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .countable(false)
                .maxSelectable(1)
                .spanCount(3)
                .capture(true)
                .captureStrategy(com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.fennonex.gqjianpu.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.5f)
                .autoHideToolbarOnSingleTap(true)
                .imageEngine(ImageLoaderImpl())
                .forResult(FILE_CHOOSER_REQUEST_CODE)
        }.launch()


    }


    /**
     * Code 9999 finishes this activity with RESULT_OK, and code 9998 reloads the page. Any other
     * code besides the picker's is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 9999) {
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        } else if (requestCode == 9998) {
            findViewById<LollipopFixedWebView>(R.id.webView).reload()
        } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // With no result intent, resultUris is null and both callbacks receive null. The
            // single-value callback gets only the first Uri. The closing clearFileCallbacks then
            // finds both already cleared.
            val resultUris: List<Uri>? = intent?.let { com.zhihu.matisse.Matisse.obtainResult(it) }
            filePathCallback?.apply {
                this.onReceiveValue(resultUris?.toTypedArray())
                filePathCallback = null
            }
            uploadMessage?.apply {
                this.onReceiveValue(resultUris?.getOrNull(0))
                uploadMessage = null
            }
            clearFileCallbacks()
        }
    }

    /**
     * Back walks the page history first. Only on the first page does it call
     * UrlRouter.openStartIfRoot and then leave the activity.
     */
    override fun onBackPressed() {
        if (findViewById<LollipopFixedWebView>(R.id.webView).canGoBack()) {
            findViewById<LollipopFixedWebView>(R.id.webView).goBack()
        } else {
            UrlRouter.openStartIfRoot(this)
            super.onBackPressed()
        }
    }


    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link's query parameter takes precedence over the extra. A parameter that is present
        // but not "true" (case ignored) yields false rather than falling back to the extra.
        val translucentStatusBar =
            intent.data?.getQueryParameter("translucentStatusBar")?.toBoolean()
                ?: intent.getBooleanExtra("translucentStatusBar", false)
        // The translucent layout also stops page titles from being written to the toolbar (see
        // onReceivedTitle).
        if (translucentStatusBar) {
            setContentView(com.fennonex.gqjianpu.R.layout.activity_web_translucent_status)
            setTransparentStatusBar(this, false)
        } else {
            setContentView(com.fennonex.gqjianpu.R.layout.activity_web)
        }

        setupActivityNavigateBack(findViewById(R.id.toolbar))
        val keepScreenOn =
            intent.data?.getQueryParameter("keepScreenOn")?.toBoolean()
                ?: intent.getBooleanExtra("keepScreenOn", false)
        if (keepScreenOn) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // In course_packet mode the up button goes back in page history while possible. In every
        // other case it finishes, after calling openStartIfRoot.
        this.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                UrlRouter.openStartIfRoot(this@WebActivity)
                if (!TextUtils.isEmpty(vType) && vType == "course_packet") {
                    this@WebActivity.findViewById<LollipopFixedWebView>(R.id.webView).apply {
                        if (canGoBack()) {
                            goBack()
                            return
                        }
                    }
                }
                this@WebActivity.supportFinishAfterTransition()
            }
        })


        WebUtils.htmlWebViewInit(findViewById(R.id.webView), this)
        // The interface is one shared object, so its listener points at the most recently created
        // activity. onDestroy clears it only if it still points here.
        WebJavaScriptInterface.listener = this
        findViewById<LollipopFixedWebView>(R.id.webView).addJavascriptInterface(WebJavaScriptInterface, JS_INTERFACE_NAME)
        findViewById<LollipopFixedWebView>(R.id.webView).requestFocus()

        val pingWebChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView) {
                this@WebActivity.supportFinishAfterTransition()
            }

            // Alerts are confirmed at once without showing a dialog, so page scripts are not
            // blocked.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar hides and onPageLoaded runs. Any lower value shows the bar with
                // that progress.
                if (newProgress == 100) {
                    this@WebActivity.findViewById<ProgressBar>(R.id.progress)!!.visibility =
                        View.GONE
                    onPageLoaded()

                } else {
                    this@WebActivity.findViewById<ProgressBar>(R.id.progress)!!.visibility =
                        View.VISIBLE
                    this@WebActivity.findViewById<ProgressBar>(R.id.progress)!!.progress =
                        newProgress
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                if (!TextUtils.isEmpty(vType) && vType == "course_packet") {
                    this@WebActivity.findViewById<AppCompatTextView>(R.id.actionbar_title).text = ""
                } else {
                    if (!translucentStatusBar) {
                        if (!title.isNullOrBlank()) {
                            this@WebActivity.findViewById<AppCompatTextView>(R.id.actionbar_title).text =
                                title
                        }
                    }
                }
            }

            // A callback that is still pending is answered with null before being replaced, so the
            // earlier request is closed.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCb: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                this@WebActivity.filePathCallback?.onReceiveValue(null)
                this@WebActivity.filePathCallback = filePathCb
                openPhotoPicker()
                return true
            }

            // file chooser entry point not declared by WebChromeClient
            override fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                // Stores the single-Uri callback without closing a previous one, then opens the
                // same picker.
                uploadMessage = uploadFile
                openPhotoPicker()
            }
        }
        findViewById<LollipopFixedWebView>(R.id.webView).webChromeClient = pingWebChromeClient

        // Registers the same WebView and chrome client with StatService.
        StatService.trackWebView(
            this,
            this@WebActivity.findViewById(R.id.webView),
            pingWebChromeClient
        )


        // Re-runs handleIntent with the current intent, so the page is reloaded with fresh common
        // parameters.
        AuthAccount.userInfoLiveData.observe(this, object : Observer<UserInfoBean?> {
            override fun onChanged(bean: UserInfoBean?) {
                if (loggedIn != null) {
                    if (loggedIn != (bean != null)) {
                        //登录状态发生变化，刷新页面
                        this@WebActivity.handleIntent(intent)
                    }
                }
            }

        })
        handleIntent(intent)
    }

    /**
     * Hook for subclasses, called whenever progress reaches 100; it is empty here.
     */
    protected open fun onPageLoaded() {

    }


    /**
     * The view is destroyed before its interface is removed. Failures during cleanup are printed,
     * not thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            findViewById<LollipopFixedWebView>(R.id.webView).destroy()
            findViewById<LollipopFixedWebView>(R.id.webView)
                .removeJavascriptInterface(JS_INTERFACE_NAME)
            ShareUtil.release2(this)
            if (WebJavaScriptInterface.listener === this) WebJavaScriptInterface.listener = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current, so a later login-change reload uses this new link.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        callHiddenWebViewMethod("onPause")
    }

    override fun onResume() {
        super.onResume()
        callHiddenWebViewMethod("onResume")
    }

    override fun onShare(bean: ShareBean) {
        ShareUtil.share(this, bean.title, bean.desc, bean.image, bean.url)
    }

    /**
     * Status 1 from the page reloads it; other values are ignored.
     */
    override fun onProgress(status: Int) {
        if (status == 1) {
            findViewById<LollipopFixedWebView>(R.id.webView).reload()
        }
    }

    override fun onPay(bean: PayDataBean.DataBean) {
        // The result observer is attached, and payResultLiveData is reset to 0, before any
        // provider is called.
        viewModel.observePay(bean, this, lifecycleScope, this)

        PayUtil.payResultLiveData.value = 0

        // pay_type 0, 1 and 2 select the three providers. For 2, an empty price becomes 0.00 and
        // "9.90" becomes BigDecimal 9.90, while a non-numeric price throws NumberFormatException.
        when (bean.pay_type) {
            0 -> {
                PayUtil.sendWeChatPayRequest(this, bean)
            }
            1 -> {
                PayUtil.aliPay(this, bean, lifecycleScope)
            }
            2 -> {
                PayUtil.startPayPalService(this)

                val payment = PayPalPayment(
                    if (TextUtils.isEmpty(bean.price)) {
                        BigDecimal("0.00")
                    } else {
                        BigDecimal(bean.price)
                    },
                    bean.usd, bean.payment_description, PayPalPayment.PAYMENT_INTENT_SALE
                )
                payment.invoiceNumber(bean.invoice_number)
                PayUtil.startPayPalPayment(this, payment)
            }
            else -> {
                Toast.makeText(this, "暂未开放这种支付方式", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every result, whatever its state, reloads the page and stops the PayPal service that
     * pay_type 2 started.
     */
    override fun onPayResult(order_id: String, orderState: OrderStateBean?) {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
        findViewById<LollipopFixedWebView>(R.id.webView).reload()
        PayUtil.stopPayPalService(this)
    }

    /**
     * Shows the message and stops the PayPal service as well.
     */
    override fun onError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        PayUtil.stopPayPalService(this)
    }


}
