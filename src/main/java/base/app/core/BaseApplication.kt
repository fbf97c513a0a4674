package base.app.core

import android.app.Application

/**
 * The application base that AppApplication extends.
 */
open class BaseApplication : Application()
