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

/**
 * Shows the PDF named by the "file" extra, with its title from the "title" extra.
 */
class PdfActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pdf_origin)

        val toolbar = findViewById<Toolbar>(id.toolbar)
        setupActivityNavigateBack(toolbar)

        // A missing "title" extra leaves the title blank.
        findViewById<TextView>(id.actionbar_title).text = intent.getStringExtra("title")

        // Without a "file" extra no document is loaded and the view stays empty.
        intent.getStringExtra("file")?.let { path ->
                findViewById<PDFView>(id.pdfView).run {
                    fromFile(File(path))
                }.run {
                    f(true)
                    n(true)
                    e(true)
                    b(0)
                        .c(false)
                        .k(null)
                        .l(null)
                        .d(true)
                        .m(0)
                        .h(false)
                        .i(true)
                        .g()
                }

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Looked up again here rather than kept in a field.
        findViewById<PDFView>(id.pdfView).T()
    }
}
