/*
 * Renders a WebView's content into a PDF file through the platform print framework, without a
 * print dialog. printToPdf empties the target file, opens a descriptor on it and asks the
 * WebView's PrintDocumentAdapter to lay out at A4, 72 dpi, in colour with no margins. When layout
 * finishes, write() streams all pages into the descriptor. The layout and write result callbacks
 * are dexmaker proxies, so the init block prepares the directories they need. The outcome reaches
 * the PrintCallback as onSuccess or onFailure.
 */
package sheet.player

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.util.Log
import android.webkit.WebView
import com.android.dx.stock.ProxyBuilder
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class PdfPrinter(context: Context)
{
	/**
	 * adapter, fileDescriptor and pageRanges are set by printToPdf and read by write(), so write()
	 * does nothing useful before printToPdf has run.
	 */
	private var adapter: PrintDocumentAdapter? = null
	private var fileDescriptor: ParcelFileDescriptor? = null
	private var pageRanges: Array<PageRange>? = null

	private var callback: PrintCallback? = null

    companion object {
        /**
         * Shared by all instances; each new PdfPrinter overwrites it.
         */
        var dexDir: File? = null

        @SuppressLint("NewApi")
        fun createLayoutCallback(invocationHandler: InvocationHandler): PrintDocumentAdapter.LayoutResultCallback {
            // Builds a runtime-generated subclass whose method calls all go to the handler; the
            // generated dex goes to dexDir, so an instance must have been created first.
            return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback::class.java)
                .handler(invocationHandler)
                .dexCache(dexDir)
                .build()
        }

        @SuppressLint("NewApi")
        fun createWriteCallback(invocationHandler: InvocationHandler): PrintDocumentAdapter.WriteResultCallback {
            return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback::class.java)
                .handler(invocationHandler)
                .dexCache(dexDir)
                .build()
        }
    }

    init {
        context.cacheDir.let {
            // Also points the dexmaker.dexcache property at the app cache directory.
            System.setProperty("dexmaker.dexcache", it.path)
        }
        // getDir creates the directory when missing, so the mkdir branch is only a fallback.
        context.getDir("dex", Context.MODE_PRIVATE).let {
            dexDir = it
            if (null == it || !it.exists()) {
                dexDir?.mkdir()
            }
        }
    }

	// 生成pdf文件
	fun printToPdf(webView: WebView, file: File, callback: PrintCallback)
	{
		this.callback = callback
		// Below KitKat nothing happens and neither callback method is called.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			val context = webView.context
			val cacheDir = context.cacheDir
			val dexDir = File(cacheDir, "dex")
			if (!dexDir.exists()) {
				dexDir.mkdir()
			}

			// 创建对象
			try
			{
				// 判断文件是否存在
				if (file.exists())
				{
					// Deleting and recreating leaves an empty file, so bytes of an older, longer
					// PDF cannot remain after the new content.
					file.delete() // 删除文件
				}
				file.createNewFile()


				fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
				val attributes = PrintAttributes.Builder()
						.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
						.setResolution(PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 72, 72))
						.setColorMode(PrintAttributes.COLOR_MODE_COLOR)
						.setMinMargins(PrintAttributes.Margins.NO_MARGINS)
						.build()

				pageRanges = arrayOf(PageRange.ALL_PAGES)

				// From Lollipop on, the file name is passed as the document name; older releases
				// use the overload without it.
				adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					webView.createPrintDocumentAdapter(file.name)
				} else {
					webView.createPrintDocumentAdapter()
				}
				adapter?.onStart()
				// The same attributes are passed as old and new layout, with a CancellationSignal
				// that nothing cancels and an empty extras Bundle.
				adapter?.onLayout(
					attributes, attributes, CancellationSignal(),
					createLayoutCallback(object: InvocationHandler {
						override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
							// Dispatch is by method name: a finished layout starts the write,
							// failure or cancellation reports failure, and any other call returns
							// null without action.
							if ((method?.name == "onLayoutFinished")) {
								write()
							} else if (method?.name == "onLayoutFailed" || method?.name == "onLayoutCancelled") {
								closeDescriptor()
								callback.onFailure()
							}
							return null
						}
					}),
					Bundle()
				)
			}
			catch (e: Exception)
			{
				e.printStackTrace()
				// Any setup failure, such as the file not opening, closes the descriptor and
				// reports failure.
				closeDescriptor()
				callback.onFailure()
			}
		}
	}

	/**
	 * Called from the layout proxy once the adapter has finished layout.
	 */
	fun write()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			val callback = createWriteCallback(object : InvocationHandler
			{
				override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any?
				{
					// Any method other than onWriteFinished, such as onWriteFailed or
					// onWriteCancelled, is treated as a failure.
					if (method.name == "onWriteFinished")
					{
						Log.e("onLayoutSuccess", "onLayoutSuccess")
						closeDescriptor()
						// Uses the callback field stored by printToPdf, not a parameter.
						this@PdfPrinter.callback?.onSuccess()
					}
					else
					{
						Log.e("onLayoutFailure", "onLayoutFailure")
						closeDescriptor()
						this@PdfPrinter.callback?.onFailure()
					}
					return null
				}
			})

			try
			{
				adapter?.onWrite(pageRanges, fileDescriptor, CancellationSignal(), callback)
			}
			catch (e: IllegalStateException)
			{
				e.printStackTrace()
				closeDescriptor()
			}
		}
		else
		{
			Log.e("Printer", "当前系统不支持该功能")
		}
	}

	/**
	 * Can be called more than once: after the first call the field is null and close is skipped.
	 */
	private fun closeDescriptor()
	{
		try
		{
			fileDescriptor?.close()
		}
		catch (e: IOException)
		{
			e.printStackTrace()
		}
		fileDescriptor = null
	}
}
