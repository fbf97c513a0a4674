/*
 * Gson TypeToken that captures the generic type Map<String, String?> so JSON can be deserialized
 * into it.
 */
package fennonex.push

import com.google.gson.reflect.TypeToken

class MessageExtrasType:TypeToken<Map<String,String?>>()
