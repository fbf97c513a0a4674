package fennonex.ui.pay

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.Api2
import backend.Backend
import com.alipay.sdk.app.PayTask
import com.fennonex.gqjianpu.wxapi.WXPayEntryActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.paypal.android.sdk.payments.PaymentActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import fennonex.pay.PayUtil
import fennonex.ui.auth.AuthFlow
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/**
 * Drives the commerce screens: opens them by their links, lets the backend stand-in answer, and
 * tears every opened screen down afterwards so no payment observer outlives its test.
 */
object PayFlow {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** A fresh backend with [userId] signed in; every payment provider answers unpaid. */
    fun reset(userId: String? = "101") {
        AuthFlow.reset()
        PayTask.answerPaidForTest(false)
        PaymentActivity.answerPaidForTest(false)
        PayUtil.payResultLiveData.value = 0
        userId?.let { AuthFlow.signIn(it) }
    }

    fun tearDown() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        PayTask.answerPaidForTest(false)
        PaymentActivity.answerPaidForTest(false)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val name = intent.component?.className
            ?: AuthFlow.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<T>, intent).setup()
        controllers += controller
        AuthFlow.pump()
        return controller.get()
    }

    /** Opens a ccpiano:// link the way the manifest's intent filters route it. */
    fun <T : Activity> link(url: String): T = launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Opens the screen of this type that the app started last. */
    fun <T : Activity> opened(type: Class<T>): T =
        launch(AuthFlow.started(type) ?: throw AssertionError("${type.simpleName} was not started"))

    fun pump(millis: Long = 1500) = AuthFlow.pump(millis)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Lays the list out at a phone's size and returns the rows it binds. */
    fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
    }

    /** The texts a view shows, itself and its visible descendants. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    fun user(id: String = "101"): JsonObject = records("users").first { it.get("id").asString == id }

    fun balance(id: String = "101"): Double = user(id).get("balance").asDouble

    fun order(orderId: String): JsonObject = records("orders").first { it.get("order_id").asString == orderId }

    fun records(collection: String): List<JsonObject> =
        JsonParser.parseString(Backend.records(collection)).asJsonArray.map { it.asJsonObject }

    /** Runs a request of the app's API off the main thread, as the app does, and returns its body. */
    fun <T> call(request: () -> retrofit2.Call<T>): T {
        var body: T? = null
        thread { body = request().execute().body() }.join()
        return body!!
    }

    /** An unpaid top-up order placed through the app's API for the signed-in user. */
    fun topUpOrder(balanceId: String = "1002"): String = call { Api2.apiService.placeOrder(balanceId) }.order_id!!

    /** A top-up the payment provider reports paid: the balance grows by the option's money. */
    fun paidTopUp(balanceId: String = "1002"): String = topUpOrder(balanceId).also { Backend.notifyPaid(it) }

    /** WeChat on this device: the package the app looks for before it sends a payment to WeChat. */
    fun installWeChat() =
        shadowOf(AuthFlow.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    /**
     * WeChat's paid answer to a payment: its server's notice reaches the backend, and the answer
     * reaches the app's WXPayEntryActivity through the OpenSDK's channel, as WeChat sends it.
     */
    fun weChatAnswersPaid(prepayId: String) {
        Backend.notifyPaid(prepayId)
        val answer = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.prepayId = prepayId }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(AuthFlow.app, MMessageActV2.Args().apply {
            targetPkgName = AuthFlow.app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = answer
        })
        launch<WXPayEntryActivity>(AuthFlow.started(WXPayEntryActivity::class.java)!!)
    }

    /** A paid order for one score. */
    fun boughtScore(scoreId: Int = 2): String =
        call { Api2.apiService.placeScoreOrder(scoreId, "") }.order_id!!.also { Backend.notifyPaid(it) }
}
