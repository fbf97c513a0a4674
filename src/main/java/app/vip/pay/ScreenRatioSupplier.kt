/*
 * Computes a banner image height as a fixed fraction of screen width.
 */
package app.vip.pay

import app.common.ScreenUtils

/**
 * 图片高度为屏幕宽度的0.28倍
 */
object ScreenRatioSupplier : () -> Int {
    override fun invoke(): Int {
        return (ScreenUtils.getScreenWidth() * 0.28).toInt()
    }
}
