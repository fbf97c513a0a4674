/*
 * Contract the splash flow uses to report a shown ad and the moment to continue.
 */
package app.ads

interface AdFlowListener {
    fun onGoNext()    // 开屏流程结束，进入下一步
    fun onAdShown()   // 广告已显示
}
