/*
 * Extension functions open a FlutterBoost page in a new engine with an opaque background, from
 * either an Activity or a Fragment, and choose between a plain start and a start for result. A
 * Gson round trip turns any object into a String-keyed map, which is how beans are sent to Dart.
 */
package app.common

import android.app.Activity
import androidx.fragment.app.Fragment
import app.api.GsonHelper
import com.google.gson.reflect.TypeToken
import com.idlefish.flutterboost.containers.BoostFlutterActivity

/*
 *  启动Flutter页面
 *  needResult 用请求码 9999，needAltResult 用请求码 9998
 */
fun Activity.flutterTo(route: String, params: Map<String, String>, needResult: Boolean, needAltResult: Boolean) {
    val intent = BoostFlutterActivity.withNewEngine()
        .url(route)
        .params(params)
        .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque)
        .build(this)
    // needResult takes precedence: with both flags true the request code is 9999, not 9998.
    if (needResult) startActivityForResult(intent, 9999)
    else if (needAltResult) startActivityForResult(intent, 9998)
    else startActivity(intent)
}

fun Fragment.flutterTo(route: String, params: Map<String, String>, needResult: Boolean, needAltResult: Boolean) {
    // A detached fragment has no context, so nothing is launched.
    context?.let {
        val intent = BoostFlutterActivity.withNewEngine()
            .url(route)
            .params(params)
            .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque)
            .build(it)
        // Started from the fragment, the result comes back to the fragment's onActivityResult.
        if (needResult) startActivityForResult(intent, 9999)
        else if (needAltResult) startActivityForResult(intent, 9998)
        else startActivity(intent)
    }
}

/**
 * 通过 Gson 将对象转换为Map
 */
fun <T> T.toMap() = GsonHelper.createGson().run { fromJson<Map<String, Any>>(toJson(this@toMap), object : TypeToken<Map<String, Any>>() {}.type) }
