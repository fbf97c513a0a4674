package fennonex.utils

import android.content.Context
import app.common.UnsafeHttpClient
import j.e.a.c
import j.e.a.i_2
import j.e.a.p.p.g_2
import j.e.a.r.a as BaseGlideModule
import java.io.InputStream

class CustomGlideModule : BaseGlideModule() {
  override fun b(context: Context, glide: c, registry: i_2) {
    val client = UnsafeHttpClient.instance.createUnsafeClient()
    if (client != null) {
      registry.r(g_2::class.java, InputStream::class.java, j.e.a.o.a.c.a(client))
    }
  }
  // Disable manifest parsing.
  override fun c(): Boolean {
    return false
  }
}
