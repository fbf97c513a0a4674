/*
 * Shows a PDF from the file path in the "file" extra, with the "title" extra as the toolbar title.
 * If "file" is missing, nothing is loaded. The viewer is released in onDestroy.
 */
package fennonex.ui.my.download

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import fennonex.R.id
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.github.barteksc.pdfviewer.PDFView
import java.io.File

class PdfActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pdf_origin)

        val toolbar = findViewById<Toolbar>(id.toolbar)
        setupActivityNavigateBack(toolbar)

        findViewById<TextView>(id.actionbar_title).text = intent.getStringExtra("title")

        // Inside the second run, the receiver is the configurator returned by fromFile. Both the
        // bare calls and the chained ones set options on it, and load() then renders from page 0
        // with horizontal swiping.
        intent.getStringExtra("file")?.let { path ->
                findViewById<PDFView>(id.pdfView).run {
                    fromFile(File(path))
                }.run {
                    enableSwipe(true)
                    swipeHorizontal(true)
                    enableDoubletap(true)
                    defaultPage(0)
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true)
                        .spacing(0)
                        .nightMode(false)
                        .pageFling(true)
                        .load()
                }

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs whether or not a file was loaded, so the PDF view's resources are released on every
        // exit.
        findViewById<PDFView>(id.pdfView).recycle()
    }
}
