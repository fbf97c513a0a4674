/*
 * Extends the JPush JCommonService without overriding anything, so it inherits that service's
 * behavior unchanged.
 */
package fennonex.push

import cn.jpush.android.service.JCommonService

class JPushService: JCommonService()
