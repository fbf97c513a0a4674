/*
 * Shows the signed-in user's account details through data binding and closes itself when the user
 * info becomes null. The WeChat, QQ and Weibo rows each launch AuthFakeActivity with ACTION_BIND
 * for a result. The "bind" extra says whether a uid for that service is stored at click time, and
 * every result is handed to ShareUtil.onActivityResult2. The phone, email, change and unregister
 * rows open other auth screens or a routed URL.
 */
package fennonex.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import fennonex.R.id
import fennonex.ui.auth.AuthBindEmailActivity
import fennonex.ui.auth.AuthBindPhoneActivity
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthVerifyCodeActivity
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import app.api.Api
import app.auth.AuthAccount
import app.auth.AuthOneLoginUtils
import app.common.UrlRouter
import app.databinding.UserInfoDialogBinding
import share.ShareUtil

class MineAccountActivity : AppCompatActivity() {
    companion object {
        /**
         * All three third-party launches use this same request code, so their results cannot be
         * told apart by code alone.
         */
        val REQUEST_CODE = 1
    }

    /**
     * This is assigned in onCreate before any observer or listener reads it. The email click
     * handler reads userInfo from it rather than from the LiveData.
     */
    lateinit var binding : UserInfoDialogBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after super, whatever its request code.
        ShareUtil.onActivityResult2(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_account)
        val toolbar = findViewById<View>(id.toolbar) as Toolbar
        setupActivityNavigateBack(this, toolbar)
        findViewById<AppCompatTextView>(id.actionbar_title).setText(R.string.mine_account)
        // A null value finishes the screen, with its transition if one is set. Any other value
        // replaces the bound user info.
        AuthAccount.userInfoLiveData.observe(this) {
            if (it != null)
                binding.userInfo = it
            else
                supportFinishAfterTransition()
        }
        findViewById<CheckedTextView>(id.bind_wechat).setOnClickListener {
            // The value is read at click time. If no user info is loaded, wxuid is null and the
            // bind=true branch is taken.
            val wxuid = AuthAccount.userInfoLiveData.value?.third_party_wxuid
            if (wxuid.isNullOrEmpty()) {
                // "bind" is true when no WeChat uid is stored (null or empty) and false otherwise.
                // The other extras and the request code are identical in both branches.
                startActivityForResult(Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_BIND).putExtra("type", "wechat").putExtra("bind",true), REQUEST_CODE)
            } else {
                startActivityForResult(Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_BIND).putExtra("type", "wechat").putExtra("bind",false), REQUEST_CODE)
            }
        }
        findViewById<CheckedTextView>(id.bind_qq).setOnClickListener {
            // QQ follows the same rule as WeChat, keyed on third_party_qquid.
            val qquid = AuthAccount.userInfoLiveData.value?.third_party_qquid
            if (qquid.isNullOrEmpty()) {
                startActivityForResult(Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_BIND).putExtra("type", "qq").putExtra("bind",true), REQUEST_CODE)
            } else {
                startActivityForResult(Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_BIND).putExtra("type", "qq").putExtra("bind",false), REQUEST_CODE)
            }
        }
        findViewById<CheckedTextView>(id.bind_weibo).setOnClickListener {
            // Weibo follows the same rule, keyed on third_party_wbuid.
            val wbuid = AuthAccount.userInfoLiveData.value?.third_party_wbuid
            if (wbuid.isNullOrEmpty()) {
                startActivityForResult(Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_BIND).putExtra("type", "weibo").putExtra("bind",true), REQUEST_CODE)
            } else {
                startActivityForResult(Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_BIND).putExtra("type", "weibo").putExtra("bind",false), REQUEST_CODE)
            }
        }
        findViewById<CheckedTextView>(id.bind_phone).setOnClickListener {
            // The shared tokenResult is reset to 0 before launching, so any observer of it starts
            // from 0 rather than from a value left over from an earlier attempt. This launch
            // expects no result.
            AuthOneLoginUtils.tokenResult.value = 0
            startActivity(Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_LOCK))
        }
        findViewById<CheckedTextView>(id.bind_email).setOnClickListener {
            if (!binding.userInfo?.email.isNullOrBlank() && binding.userInfo?.is_email == 0)
                startActivity(Intent(this, AuthVerifyCodeActivity::class.java)
                    .putExtra("email", binding.userInfo?.email)
                    .putExtra("action", AuthVerifyCodeActivity.ACTION_EMAIL_BIND)
                )
            else
                startActivity(Intent(this, AuthBindEmailActivity::class.java))
        }
        findViewById<TextView>(id.change_email).setOnClickListener {
            // The "change" extra set to true separates this entry into AuthBindEmailActivity from
            // the bind-email path above, which sends no extra.
            startActivity(Intent(this, AuthBindEmailActivity::class.java).putExtra("change",true))
        }
        findViewById<TextView>(id.change_phone).setOnClickListener {
            // Same pattern as the email change, opening AuthBindPhoneActivity with change=true.
            startActivity(Intent(this, AuthBindPhoneActivity::class.java).putExtra("change",true))
        }
        findViewById<AppCompatTextView>(id.unregister).setOnClickListener {
            UrlRouter.handleUrl(this,"ccpiano://web/site?requireResult=1&url="+Api.unregisterUrl)
        }
    }
}
