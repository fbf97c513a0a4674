/*
 * Gson TypeToken for Map<String, String?>, used to parse the extras of opened notifications.
 */
package fennonex.push

import com.google.gson.reflect.TypeToken

class NotificationExtrasType : TypeToken<Map<String, String?>>()
