package fennonex.network.bean

data class UploadFileBean(val path: String?)
