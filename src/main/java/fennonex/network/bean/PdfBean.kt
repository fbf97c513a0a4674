/*
 * Response holding one nullable pdf string that has a constructor default.
 */
package fennonex.network.bean

data class PdfBean(val pdf: String? = ""): BaseBean() {

}
