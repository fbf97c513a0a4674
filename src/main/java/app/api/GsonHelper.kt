/*
 * Builds the Gson that Api2 uses to parse loosely typed JSON. Numeric fields may arrive as
 * numbers, numeric strings or null. Dates may arrive in a fixed pattern or ISO 8601, and values in
 * untyped maps keep numbers as strings. createGson registers each adapter for one exact type, and
 * serializeNulls keeps null fields in any JSON it writes.
 */
package app.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/*
 * 本地Helper只给[Api2]使用.
 */
class GsonHelper {

    /**
     * Captures the map type that ObjectAdapter is registered for. Gson matches registered types
     * exactly, so fields declared with other map types or plain Any use default handling.
     */
    class MapTypeToken : TypeToken<Map<String, Any>>()

    companion object {
        fun createGson(): Gson {
            // Int::class.java, Float::class.java and Long::class.java are the JVM primitive
            // classes. These adapters therefore cover non-null Kotlin fields, while nullable Int?,
            // Float? and Long? fields use Gson's built-in adapters.
            return GsonBuilder().serializeNulls()
                .registerTypeAdapter(Int::class.java, IntAdapter())
                .registerTypeAdapter(Float::class.java, FloatAdapter())
                .registerTypeAdapter(Long::class.java, LongAdapter())
                .registerTypeAdapter(Date::class.java, DateAdapter())
                .registerTypeAdapter(MapTypeToken().type, ObjectAdapter())
                .create()
        }
    }

    internal class IntAdapter : TypeAdapter<Number>() {
        override fun write(out: JsonWriter, value: Number) {
            out.value(value)
        }

        /**
         * nextString accepts both a JSON string and a JSON number, so 12 and "12" both give 12.
         * "12.5", "abc" or a value outside Int range give 0, and null gives 0. A boolean, object
         * or array still throws from nextString.
         */
        override fun read(`in`: JsonReader): Number {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return 0
            }
            val stringValue = `in`.nextString()
            return stringValue.toIntOrNull() ?: 0
        }
    }

    internal class FloatAdapter : TypeAdapter<Number>() {
        override fun write(out: JsonWriter, value: Number) {
            out.value(value)
        }

        /**
         * Follows the same rules as IntAdapter with toFloatOrNull: "1.5" gives 1.5 and "abc" gives
         * 0.
         */
        override fun read(`in`: JsonReader): Number {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return 0
            }
            val stringValue = `in`.nextString()
            return stringValue.toFloatOrNull() ?: 0f
        }
    }


    internal class LongAdapter : TypeAdapter<Number>() {
        override fun write(out: JsonWriter, value: Number) {
            out.value(value)
        }

        /**
         * Follows the same rules with toLongOrNull, so a digit string beyond Long range gives 0
         * instead of failing.
         */
        override fun read(`in`: JsonReader): Number {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return 0
            }
            val stringValue = `in`.nextString()
            return stringValue.toLongOrNull() ?: 0L
        }
    }


    internal class DateAdapter : TypeAdapter<Date?>() {
        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        @Synchronized
        @Throws(JsonSyntaxException::class)
        fun deserializeToDate(json: String): Date {
            // The fixed pattern is tried first. A value with a T between the date and the time
            // fails it and falls through to the ISO 8601 parser. Only when both fail does the
            // JsonSyntaxException carry the raw text.
            return try {
                format.parse(json)
            } catch (ignored: ParseException) {
                try {
                    ISO8601Utils.parse(json, ParsePosition(0))
                } catch (e: ParseException) {
                    throw JsonSyntaxException(json, e)
                }
            }
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Date? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            val result = `in`.nextString()
            // an empty string is read as no date
            if ("" == result) {
                return null
            }
            return deserializeToDate(result)
        }

        /**
         * Always writes with the fixed pattern in the default zone, so a value read as ISO 8601
         * comes back out in pattern form without its offset.
         */
        @Synchronized
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(format.format(value))
            }
        }

    }


    /**
     * Reads any JSON into nested lists, LinkedTreeMaps that keep key order, strings, booleans and
     * nulls, and turns numbers into strings. Writing goes to a plain Gson's Object adapter, so
     * these rules do not apply on output.
     */
    internal class ObjectAdapter : TypeAdapter<Any>() {
        private val delegate: TypeAdapter<Any> = Gson().getAdapter(Any::class.java)

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Any? {
            return when (`in`.peek()) {
                JsonToken.BEGIN_ARRAY -> {
                    val list: MutableList<Any?> = ArrayList()
                    `in`.beginArray()
                    while (`in`.hasNext()) {
                        list.add(read(`in`))
                    }
                    `in`.endArray()
                    list
                }
                JsonToken.BEGIN_OBJECT -> {
                    val map: MutableMap<String, Any?> = LinkedTreeMap()
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        map[`in`.nextName()] = read(`in`)
                    }
                    `in`.endObject()
                    map
                }
                JsonToken.STRING -> {
                    `in`.nextString()
                }
                JsonToken.NUMBER -> {//改写数字的处理逻辑，将数字值分为整型与浮点型。
                    // Traced: 3 and 3.0 give "3", and 2.5 gives "2.5". 1e20 exceeds Long.MAX_VALUE
                    // and gives "1.0E20" instead of a clamped long.
                    val dbNum = `in`.nextDouble()
                    if (dbNum > Long.MAX_VALUE.toDouble()) {
                        dbNum.toString()
                    } else if (dbNum == dbNum.toLong().toDouble()) {
                        //如果是整数，则按long转为字符串
                        dbNum.toLong().toString()
                    } else {
                        //如果是浮点数，按double转为字符串
                        dbNum.toString()
                    }
                }
                JsonToken.BOOLEAN -> {
                    `in`.nextBoolean()
                }
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> throw IllegalStateException()
            }
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Any?) {
            delegate.write(out, value)
        }
    }
}
