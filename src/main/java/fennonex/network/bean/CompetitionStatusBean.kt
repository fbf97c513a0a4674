/*
 * Holds signup_process and msg as non-null values, while target may be null.
 */
package fennonex.network.bean

data class CompetitionStatusBean(
    val signup_process: Int, //报名环节
    val msg: String,
    val target: String? // 跳转地址
)
