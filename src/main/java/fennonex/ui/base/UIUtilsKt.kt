/*
 * Extension helpers for fragments and activities. One helper reports page start and end to
 * MobclickAgent and logs each resume and pause. The others make a Toolbar's navigation click hide
 * the soft keyboard, call UrlRouter.openStartIfRoot, and finish the activity with its transition.
 * The wrappers at the end give fixed, distinct names for Java callers.
 */
@file:JvmName("UIUtilsKt")

package fennonex.ui.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.umeng.analytics.MobclickAgent
import app.common.UrlRouter
import logging.core.Logger

/**
 * Start and end calls stay paired because every ON_RESUME a fragment gets is followed by ON_PAUSE
 * before the next resume.
 */
fun Fragment.registerPageRecord(name: String) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            MobclickAgent.onPageStart(name)
            Logger.tag("FragmentLifecycle")
            Logger.i("onResume: $name")
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            MobclickAgent.onPageEnd(name)
            Logger.tag("FragmentLifecycle")
            Logger.i("onPause: $name")
        }
    })
}

/**
 * Fragments drop the back icon unless asked, but the click listener is still installed.
 */
fun Fragment.setupNavigateBack(toolbar: Toolbar, enableBack: Boolean = false) {
    toolbar.apply {
        if (!enableBack) {
            navigationIcon = null
        }
        setNavigationOnClickListener {
            // 隐藏输入法
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    view?.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            // When the fragment is detached, activity is null and the click does nothing beyond
            // hiding the keyboard.
            activity?.apply {
                UrlRouter.openStartIfRoot(this)
                supportFinishAfterTransition()
            }
        }
    }
}

fun FragmentActivity.setupNavigateBack(toolbar: Toolbar, enableBack: Boolean = true) {
    toolbar.apply {
        if (!enableBack) {
            navigationIcon = null
        }
        setNavigationOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    window.decorView.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            UrlRouter.openStartIfRoot(this@setupNavigateBack)
            supportFinishAfterTransition()
        }
    }
}

fun FragmentActivity.setupActivityNavigateBack(toolbar: Toolbar) = setupNavigateBack(toolbar)

/**
 * Without this name, the JVM signature would clash with the extension above, since both take a
 * FragmentActivity and a Toolbar.
 */
@JvmName("setupActivityNavigateBackOf")
fun setupActivityNavigateBack(activity: FragmentActivity, toolbar: Toolbar) = activity.setupNavigateBack(toolbar)

/**
 * Uses the fragment default, so the back icon is removed.
 */
fun Fragment.setupFragmentNavigateBack(toolbar: Toolbar) = setupNavigateBack(toolbar)
