/*
 * Response whose datas is a single non-null String, plus the inherited status fields.
 */
package fennonex.network.bean

data class CertificateBean(val datas: String) : BaseBean()
