/*
 * Hosts the TabMine fragment for the user profile chosen by the intent. The "uid" extra wins when
 * it is non-zero. Otherwise a VIEW URI supplies the uid, either the signed-in user's for host "my"
 * or the last path segment, plus an optional "page" query value. Both values are handed to a fresh
 * fragment as arguments on create and again on each new intent.
 */
package fennonex.ui.personal

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import fennonex.ui.main.mine.TabMine
import com.fennonex.gqjianpu.R
import app.auth.AuthAccount
import app.databinding.FragmentHostBinding

class PersonalActivity : AppCompatActivity() {
    private var uid: Int = 0
    private var page: String? = null
    private fun applyIntent(intent: Intent?) {
        uid = intent?.getIntExtra("uid", 0) ?: 0
        // On this early return page is left as it was.
        if (uid != 0) return

        val action = intent?.action
        val data = intent?.data
        if (Intent.ACTION_VIEW == action) {
            // Example: a URI with host "my" resolves to the signed-in user's id, or 0 when no one
            // is signed in.
            uid = if (data?.host == "my") {
                val bean = AuthAccount.userInfoLiveData.value
                bean?.cg_uid ?: 0
            } else {
                data?.lastPathSegment?.toIntOrNull() ?: 0
            }
            page = data?.getQueryParameter("page")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyIntent(intent)
        DataBindingUtil.setContentView<FragmentHostBinding>(this, R.layout.activity_personal)
                .apply {
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_mine, TabMine::class.java, Bundle().also { bundle ->
                                bundle.putInt("uid", uid)
                                bundle.putString("page", page)
                            })
                            .commit()
                }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        applyIntent(intent)
        // Replacing the fragment, rather than updating it, gives TabMine arguments built from the
        // new uid and page.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_mine, TabMine::class.java, Bundle().also { bundle ->
                    bundle.putInt("uid", uid)
                    bundle.putString("page", page)
                })
                .commit()
    }
}
