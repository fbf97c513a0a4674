/*
 * Data-binding adapters that layout XML reaches through custom attributes. They cover image
 * loading, Lottie progress, click-to-route with optional login and analytics, and number, price
 * and date text. Each adapter works only on the view it receives and keeps no state between calls.
 * Date parsing and number formatting failures are caught and end in empty or fallback text rather
 * than an exception.
 */
package app.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import app.api.GsonHelper
import app.auth.AuthAccount
import app.common.UrlRouter
import app.common.loadDrawable
import app.common.loadResource
import app.common.loadUrl
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Suppress("RedundantNullableReturnType")
object BindingAdapters {

    /**
     * With requireAll false, any attribute missing from the layout arrives as null and is passed
     * on to loadUrl unchanged.
     */
    @BindingAdapter("imageUrl", "imageHolder", "noHolder", "sizeScale", requireAll = false)
    @JvmStatic
    fun loadImageUrl(
        imageView: ImageView,
        imageUrl: String?,
        imageHolder: Drawable?,
        noHolder: Boolean?,
        sizeScale: Float?
    ) {
        imageView.loadUrl(imageUrl, imageHolder, noHolder, sizeScale)
    }


    /**
     * This shares the imageUrl attribute with the String and Int adapters; data binding chooses
     * among them by the type of the bound value.
     */
    @BindingAdapter("imageUrl", requireAll = false)
    @JvmStatic
    fun loadImageDrawable(imageView: ImageView, drawable: Drawable?) {
        imageView.loadDrawable(drawable)
    }

    /**
     * When animate is false, the frame stays at maxProgress if checked and at minProgress
     * otherwise; when animate is true, it starts at minProgress and plays up to maxProgress.
     */
    @BindingAdapter("minProgress", "maxProgress", "android:checked", "animate", requireAll = false)
    @JvmStatic
    fun animateLottie(lottie: LottieAnimationView, minProgress: Float, maxProgress: Float, checked: Boolean, animate: Boolean) {
        lottie.setMinAndMaxProgress(minProgress, maxProgress)
        lottie.progress = if (checked && !animate) maxProgress else minProgress
        if (animate) {
            lottie.playAnimation()
        }
    }

    @BindingAdapter("imageUrl", requireAll = false)
    @JvmStatic
    fun loadImageRes(imageView: ImageView, resId: Int) {
        imageView.loadResource(resId)
    }

    @BindingAdapter(
        "jumpUrl",
        "needLogin",
        "analyseAction",
        "analyseData",
        "toast",
        requireAll = false
    )
    @JvmStatic
    fun bindJumpClick(
        view: View, jumpUrl: String?, needLogin: Boolean?,
        analyseAction: String?, analyseData: String?, toast: String?
    ) {
        // A null jumpUrl installs no listener, so any listener already on the view stays.
        if (jumpUrl != null) {
            view.setOnClickListener {
                // A non-blank toast replaces the whole click: no routing and no analytics event.
                if (!toast.isNullOrBlank()) {
                    Toast.makeText(view.context, toast, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // A null or false needLogin routes at once; otherwise routing happens only when
                // requireLogin returns true.
                if (needLogin != true || AuthAccount.requireLogin(view.context)) {
                    it.accessibilityDelegate = null
                    UrlRouter.handleUrl(view.context, jumpUrl)
                }

                // The event is sent even when routing was skipped because login was not completed.
                if (!analyseAction.isNullOrBlank()) {
                    if (!analyseData.isNullOrBlank()) {
                        try {
                            // analyseData must be a JSON object of string values; if it fails to
                            // parse, the trace is printed and no event is sent.
                            val data = GsonHelper.createGson()
                                .fromJson<Map<String, String>>(
                                    analyseData,
                                    object : TypeToken<Map<String, String>>() {}.type
                                )
                            MobclickAgent.onEvent(view.context.applicationContext, analyseAction, data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    } else {
                        MobclickAgent.onEvent(view.context.applicationContext, analyseAction)
                    }

                }
            }
        }
    }

    /**
     * The time is parsed as GMT+8 and shown relative to now. For example, 90 seconds gives 1分钟前
     * and 3 hours 10 minutes gives 3小时前. At 30 days or more, the plain date in the device time
     * zone is shown. A future time gives a negative delta and shows 刚刚, and a parse failure leaves
     * the text empty.
     */
    @BindingAdapter("postTime")
    @JvmStatic
    fun formatPostTime(textView: TextView, time: String?) {
        if (TextUtils.isEmpty(time)) {
            textView.text = ""
            return
        }
        var text = ""
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
            val postTime = simpleDateFormat.parse(time)
            val now = System.currentTimeMillis()
            val deltaSeconds = (now - postTime.time) / 1000
            if (deltaSeconds <= 5) {
                text = "刚刚"
            } else if (deltaSeconds < 60) {
                text = "${deltaSeconds}秒前"
            } else if (deltaSeconds < 60 * 60) {
                val mins = deltaSeconds / 60
                text = "${mins}分钟前"
            } else if (deltaSeconds < 60 * 60 * 24) {
                val hours = deltaSeconds / (60 * 60)
                text = "${hours}小时前"
            } else if (deltaSeconds < 60 * 60 * 24 * 30) {
                val days = deltaSeconds / (60 * 60 * 24)
                text = "${days}天前"
            } else {
                val postDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                postDateFormat.timeZone = TimeZone.getDefault()
                text = postDateFormat.format(postTime)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        textView.text = text
    }

    /**
     * Cuts a "yyyy-MM-dd HH:mm:ss" value down to its date part. If parsing fails, including on
     * null, the raw string is shown, or an empty string for null.
     */
    @BindingAdapter("birthday")
    @JvmStatic
    fun formatBirthday(textView: TextView, time: String?) {
        var birthday: String = time ?: ""
        try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            birthday = sdf.format(dateFormat.parse(time))
        } catch (e: Exception) {
            e.printStackTrace()
            if (TextUtils.isEmpty(time)) {

            }
        }
        textView.text = birthday
    }

    /**
     * This only acts when the direct parent is a ConstraintLayout and the view has an id. It
     * clones the parent's current constraints, changes this view's ratio and applies the whole set
     * back to the parent.
     */
    @BindingAdapter("dimensionRatio")
    @JvmStatic
    fun applyDimensionRatio(view: View, ratio: String?) {
        //动态计算宽高缩放比例
        val parentLayout = view.parent as? ConstraintLayout
        if (parentLayout != null) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(parentLayout)
            constraintSet.setDimensionRatio(view.id, ratio)
            constraintSet.applyTo(parentLayout)
        }
    }

    @BindingAdapter("htmltext")
    @JvmStatic
    fun setHtmlText(textView: TextView, text: String?) {
        try {
            // Null input gives an empty text, as does any exception thrown while converting the
            // HTML.
            textView.text = if (text != null) Html.fromHtml(text) else ""
        } catch (e: Exception) {
            e.printStackTrace()
            textView.text = ""
        }

    }

    @BindingAdapter("imageLevel")
    @JvmStatic
    fun applyImageLevel(imageView: ImageView, level: Int?) {
        // A null level leaves the image untouched.
        level ?: return
        imageView.setImageLevel(level)
        val drawable = imageView.drawable
        if (drawable != null) {
            // After the level changes, the minimum width follows the drawable's intrinsic width.
            imageView.minimumWidth = drawable.intrinsicWidth
        }
    }

    @BindingAdapter("imageSrc")
    @JvmStatic
    fun applyImageSrc(imageView: ImageView, drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }


    @BindingAdapter("imageTint")
    @JvmStatic
    fun applyImageTint(imageView: ImageView, tint: ColorStateList) {
        ImageViewCompat.setImageTintList(imageView, tint)
    }

    @BindingAdapter("pageview")
    @JvmStatic
    fun formatPageView(textView: TextView, pageview: Int) {
        // Only values above 10000 are scaled, with at most one decimal: 12345 shows 1.2万, while
        // exactly 10000 shows 10000.
        textView.text = if (pageview > 10000) {
            DecimalFormat("#.#").format(pageview.toDouble() / 10000) + "万"
        } else {
            pageview.toString()
        }
    }

    @BindingAdapter("pageviewK")
    @JvmStatic
    fun formatPageViewK(textView: TextView, pageview: Int) {
        // This follows the same rule with a divisor of 1000: 2345 shows 2.3k and 1000 stays 1000.
        textView.text = if (pageview > 1000) {
            DecimalFormat("#.#").format(pageview.toDouble() / 1000) + "k"
        } else {
            pageview.toString()
        }
    }

    @BindingAdapter("price")
    @JvmStatic
    fun formatPrice(textView: TextView, price: Float) {
        // The price always has two decimals: 5 shows 5.00 and 3.456 shows 3.46.
        textView.text = DecimalFormat("0.00").format(price)
    }

    @BindingAdapter("android:textStyle")
    @JvmStatic
    fun setTextStyle(textView: TextView, style: String) {
        // Passing a null typeface keeps the default family. Any string other than the three listed
        // gives normal style.
        textView.setTypeface(null, when(style) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        })
    }

    @BindingAdapter("starsign")
    @JvmStatic
    fun setStarSign(textView: TextView, birthday: String?) {
        // An empty value or the all-zero date shows 你猜 instead of an age.
        if (birthday.isNullOrEmpty() || birthday == "0000-00-00") {
            textView.text = "你猜"
            return
        }
        val constellation = arrayOf(
            "摩羯座",
            "水瓶座",
            "双鱼座",
            "白羊座",
            "金牛座",
            "双子座",
            "巨蟹座",
            "狮子座",
            "处女座",
            "天秤座",
            "天蝎座",
            "射手座",
            "摩羯座"
        )
        //各月的星座分界日
        val dateArr = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        // dateArr[month] is the first day of the next sign within that 0-based month. Day 15 of
        // month 0 is below 20, so it gives constellation[0]. Day 25 of month 11 reaches 22, so it
        // gives constellation[12], which is why the array has 13 entries.
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            val date = sdf.parse(birthday)
            val birthdayCalendar = Calendar.getInstance(TimeZone.getDefault())
            birthdayCalendar.time = date

            val day = birthdayCalendar.get(Calendar.DAY_OF_MONTH)
            val month = birthdayCalendar.get(Calendar.MONTH)
            val year = birthdayCalendar.get(Calendar.YEAR)
            val constellationStr =
                if (day < dateArr[month]) constellation[month] else constellation[month + 1]

            val todayCalendar = Calendar.getInstance(TimeZone.getDefault())
            var nowYear = todayCalendar.get(Calendar.YEAR)
            // Moves the birthday into the current year. If that falls after the current moment,
            // the birthday has not come yet and one year is subtracted. The shifted birthday is at
            // midnight, so on the birthday itself the new age already counts.
            birthdayCalendar.add(Calendar.YEAR, nowYear - year)
            nowYear = if (birthdayCalendar.after(todayCalendar)) nowYear - year - 1 else nowYear - year
            textView.text = "$nowYear" + "岁" + ' ' + constellationStr
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse or calendar failure shows 0岁.
            textView.text = "0岁"
        }
    }
}
