/*
 * Receives the success or failure outcome of PdfPrinter's PDF generation.
 */
package sheet.player

interface PrintCallback {
    fun onSuccess()
	fun onFailure()
}
