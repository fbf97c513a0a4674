/*
 * Blurs a bitmap for display in an ImageView, and snapshots a View into a bitmap. applyBlur runs
 * blur on an IO coroutine, then swaps the image on the main thread with a 200 ms cross-fade. blur
 * shrinks the work first by re-encoding the source as a quality-10 JPEG and decoding it with
 * inSampleSize, then applies a RenderScript Gaussian blur of radius 8; it returns null on any
 * failure. captureView paints the view over its background, or over white when it has none.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.widget.ImageView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 图片帮助类
 */
object ImageUtils {
    //region 图片模糊化
    /*
      设置 ImageView 的模糊图片，带透明度渐变过渡效果
      在 IO 线程模糊，在主线程设置图片
     */
    fun applyBlur(imageView: ImageView, bitmap: Bitmap, inSampleSize: Int = 6) {
        // A null result from blur leaves the ImageView unchanged.
        GlobalScope.launch(Dispatchers.IO) {
            val blurDrawable = blur(bitmap, imageView.context, inSampleSize)
            blurDrawable?.let {
                // Views may only be touched on the main thread, hence the switch back.
                GlobalScope.launch(Dispatchers.Main) {
                    if (imageView.drawable != null) {
                        // When an earlier call already left a TransitionDrawable, its second
                        // layer, the last blurred image, is the start, so repeated calls do not
                        // nest transitions.
                        val startDrawable = if (imageView.drawable is TransitionDrawable)
                            (imageView.drawable as TransitionDrawable).getDrawable(1) else
                            imageView.drawable
                        val td = TransitionDrawable(arrayOf(startDrawable, blurDrawable))
                        imageView.setImageDrawable(td)
                        td.startTransition(200)
                    } else {
                        imageView.setImageDrawable(blurDrawable)
                    }
                }
            }
        }

    }

    /**
     * bitmap图像压缩至质量10 模糊，返回模糊后的 Drawable
     */
    private fun blur(source: Bitmap, context: Context, inSampleSize: Int): Drawable? {
        var bitmap: Bitmap? = null
        var renderScript: RenderScript? = null
        try {
            //初始化RenderScript
            renderScript = RenderScript.create(context)
            //初始化创建图片配置
            var bitmapOptions: BitmapFactory.Options
            // The decoder rounds inSampleSize down to a power of two, so the default 6 acts as 4:
            // a 1200×600 source decodes to 300×150.
            bitmapOptions = BitmapFactory.Options()
            //采样率高，则 长宽高会变小
            bitmapOptions.inSampleSize = inSampleSize
            // The JPEG bytes round trip lets the decoder apply inSampleSize; JPEG also drops any
            // alpha channel.
            val baos = ByteArrayOutputStream()
            //针对 Bitmap 进行压缩,压缩为质量 10 的 JPEG 图片
            source.compress(Bitmap.CompressFormat.JPEG, 10, baos)
            val bytes = baos.toByteArray()
            //从字节数组中按照 inSampleSize 的采样率构建出一个Bitmap对象
            bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(bytes), null, bitmapOptions)
            //创建输入输出两个同尺寸的内存分配对象
            val input = Allocation.createFromBitmap(renderScript, bitmap)
            // The output allocation takes the input's type, so it has the same size and format as
            // the decoded bitmap.
            val output = Allocation.createTyped(renderScript, input.type)
            //创建高斯模糊对象 又名毛玻璃效果
            val scriptIntrinsicBlur =
                ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            //设置模糊半径
            scriptIntrinsicBlur.setRadius(8f)
            //添加要模糊的资源
            scriptIntrinsicBlur.setInput(input)
            //将数据填充到Allocation中
            scriptIntrinsicBlur.forEach(output)
            //把数据拷贝到 bitmap
            output.copyTo(bitmap)
            // The script objects are released here, and renderScript in finally, even when an
            // exception is thrown.
            input.destroy()
            output.destroy()
            scriptIntrinsicBlur.destroy()
            //返回模糊后的 Drawable
            return BitmapDrawable(context.resources, bitmap)
        } catch (e: Exception) {
            // Any exception falls through to the null return below.
            e.printStackTrace()
        } finally {
            renderScript?.destroy()
        }
        return null
    } //endregion

    /*
        View进行截图
     */
    fun captureView(view: View): Bitmap {
        // A view not yet laid out has zero width or height, and createBitmap throws for that.
        val viewBitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(viewBitmap)
        // Without a background the canvas is filled white, so transparent areas come out white.
        view.background?.draw(canvas) ?: let {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return viewBitmap
    }
}
