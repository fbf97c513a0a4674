package fennonex.network.bean

/**
 * Description:会员详情数据类
 */
data class VipInfoDetailBean(
    val list: VipInfoBean
) : BaseBean()
