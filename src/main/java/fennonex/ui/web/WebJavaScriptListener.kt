/*
 * Callback contract for the bridge's parsed payment and share data.
 */
package fennonex.ui.web

import fennonex.network.bean.PayDataBean

interface WebJavaScriptListener {

    fun onPay(data: PayDataBean.DataBean)

    fun onShare(bean: ShareBean)

}
