package fennonex.network.bean

data class VideoSignatureBean(val sig: String?) : BaseBean()
