/*
 * Holds colour channels, population and Long colour values, and does not extend BaseBean.
 */
package fennonex.network.bean

data class PaletteBean(
    val mBlue: Int,
    val mBodyTextColor: Long,
    val mGeneratedTextColors: Boolean,
    val mGreen: Int,
    val mPopulation: Int,
    val mRed: Int,
    val mRgb: Long,
    val mTitleTextColor: Long
)
