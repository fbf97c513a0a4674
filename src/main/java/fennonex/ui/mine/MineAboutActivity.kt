/*
 * Shows the about screen. It sets the title and builds a protocol sentence in which two fixed
 * character ranges are coloured, underlined and made clickable. One range opens Api.protocolUrl
 * and the other opens Api.privacyUrl, each in WebActivity. The screen also shows the version text
 * and a button that starts an upgrade check.
 */
package fennonex.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import fennonex.R.id
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.web.WebActivity
import com.fennonex.gqjianpu.R
import com.google.android.material.button.MaterialButton
import app.api.Api
import app.common.AppConfig
import app.upgrade.UpgradeManager

class MineAboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_about)
        val toolbar = findViewById<View>(id.toolbar) as Toolbar
        setupActivityNavigateBack(this, toolbar)
        findViewById<AppCompatTextView>(id.actionbar_title).setText(R.string.mine_about)
        val text = getString(R.string.mine_about_protocol2)
        val spannableString = SpannableString(text)
        // Both link ranges shift by two characters when isJianpu() holds
        val offset = if (AppConfig.isJianpu()) 2 else 0
        // The first range is [4, 10) and the second is [11, 17), six characters each with one
        // character between them. With offset 2 they become [6, 12) and [13, 19). The string must
        // be at least 17 + offset characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(com.mobile.auth.R.color.colorAccent)),
            4+offset,10+offset,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(com.mobile.auth.R.color.colorAccent)),
            11+offset,17+offset,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(UnderlineSpan(), 4+offset,10+offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 11+offset,17+offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each ClickableSpan covers exactly the same range as its colour and underline spans, so
        // the styled text is also the tappable text.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@MineAboutActivity,WebActivity::class.java).putExtra("url",Api.protocolUrl))
            }
        }, 4+offset,10+offset,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@MineAboutActivity,WebActivity::class.java).putExtra("url",Api.privacyUrl))
            }
        }, 11+offset,17+offset,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(id.protocol).apply {
            setText(spannableString)
            // Without LinkMovementMethod, taps on the TextView are not dispatched to the
            // ClickableSpans and the links do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // The version number is a literal appended directly after the string resource, with no
        // separator added here.
        findViewById<TextView>(id.version).text = getString(R.string.mine_about_version)+ "3.0.3"
        findViewById<MaterialButton>(id.update).setOnClickListener {
            UpgradeManager.checkUpgrade(this)
        }
    }
}
