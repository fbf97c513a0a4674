/*
 * Runs one auth flow, chosen by the int "action" extra, and finishes when that flow reports back.
 * Login and bind go through ThirdPartyLoginViewModel using the "type" extra; success sets
 * RESULT_OK. On error they revoke the authorization, toast any message and close without setting a
 * result. The other two actions hand off to AuthOneLoginUtils and close on its shared tokenResult.
 * An action of 0 or any unmatched value enters no branch, so the screen stays open showing only
 * its layout.
 */
package fennonex.ui.auth

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.auth.AuthOneLoginUtils
import app.auth.ThirdPartyLoginViewModel
import app.paging2.LoadState
import com.fennonex.gqjianpu.R
import share.ShareUtil

class AuthFakeActivity : AppCompatActivity() {

    private val viewModel by viewModels<ThirdPartyLoginViewModel>()

    companion object {

        val ACTION_LOGIN = 1

        val ACTION_BIND = 2

        val ACTION_HIDE_BACK = 3

        val ACTION_LOCK = 4

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes every result on to ShareUtil, since this screen starts no activities for result
        // with its own request codes.
        ShareUtil.onActivityResult2(this, requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auth_fake)

        val action = intent.getIntExtra("action", 0)

        if (action == ACTION_LOGIN) {

            // Missing type becomes an empty string, which is passed unchanged to both login and
            // revokeAuth.
            val type = intent.getStringExtra("type") ?: ""

            // The observer is registered before login starts, so the outcome of this call is
            // delivered to it.
            viewModel.loginResult.observe(this) {

                if (it.dataState.status == LoadState.LOADED) {

                    setResult(RESULT_OK)
                    supportFinishAfterTransition()

                } else if (it.dataState.status == LoadState.ERROR) {

                    viewModel.revokeAuth(this, type)

                    val msg = it.dataState.msg
                    if (msg != null) {
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    }

                    supportFinishAfterTransition()

                }

            }

            viewModel.login(this, type)

        } else if (action == ACTION_BIND) {

            val type = intent.getStringExtra("type") ?: ""

            // Defaults to true when the extra is absent and is passed to authorize unchanged.
            val doAction = intent.getBooleanExtra("bind", true)

            viewModel.bindResult.observe(this) {
                if (it.dataState.status == LoadState.LOADED) {

                    Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    supportFinishAfterTransition()

                } else if (it.dataState.status == LoadState.ERROR) {

                    viewModel.revokeAuth(this, type)

                    val msg = it.dataState.msg
                    if (msg != null) {
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    }

                    supportFinishAfterTransition()

                }
            }

            viewModel.authorize(this, type, doAction)

        } else if (action == ACTION_HIDE_BACK) {

            val hideBack = intent.getBooleanExtra("hideBack", false)

            AuthOneLoginUtils.startLogin(this, hideBack)

            AuthOneLoginUtils.tokenResult.observe(this) {

                // Closes with RESULT_OK when the value is null or anything other than 0; for
                // example 1 closes the screen, while 0 keeps it open.
                if (it == null || it != 0) {

                    setResult(RESULT_OK)
                    supportFinishAfterTransition()

                }

            }

        } else if (action == ACTION_LOCK) {

            // Same handling as ACTION_HIDE_BACK, except that it starts the bind variant and takes
            // no hideBack flag.
            AuthOneLoginUtils.startBindLogin(this)

            AuthOneLoginUtils.tokenResult.observe(this) {

                if (it == null || it != 0) {

                    setResult(RESULT_OK)
                    supportFinishAfterTransition()

                }

            }

        }

    }

}
