package com.dranetec.sdk.android

import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer

/**
 * Generic JSON structure representation
 *
 */
public sealed class Json {
    /**
     * An object in JSON structure
     *
     * @property fields a map of nested [Json] fields.
     */
    public data class Object(val fields: Map<kotlin.String, Json>) : Json() {
        override fun toString(): kotlin.String = toJsonString()

        public fun toMap(): Map<kotlin.String, Any?> = buildMap(capacity = fields.size) {
            for ((k, v) in fields) {
               when (v) {
                   is Null -> put(k, null)
                   is Bool -> put(k, v.value)
                   is Number -> put(k, v.value)
                   is String -> put(k, v.value)
                   is Array -> put(k, toList(v))
                   is Object -> put(k, v.toMap())
               }
            }
        }
    }
    /**
     * An array in JSON structure
     *
     * @property items an [Iterable] of nested [Json] elements.
     */
    public data class Array(val items: Iterable<Json>) : Json()
    /**
     * A string in JSON structure
     * @property value a [String] value.
     */
    public data class String(val value: kotlin.String) : Json()
    /**
     * A number in JSON structure
     *
     * @property value a [Double] value.
     */
    public data class Number(val value: Double) : Json() {
        public constructor(value: Int): this(value.toDouble())
        public constructor(value: Float): this(value.toDouble())
        public constructor(value: Long): this(value.toDouble())
    }
    /**
     * A boolean in JSON structure
     *
     * @property value a [Boolean] value.
     */
    public data class Bool(val value: Boolean) : Json()

    /**
     * A "null" element in JSON structure.
     */
    public object Null : Json() {
        override fun toString(): kotlin.String = javaClass.simpleName
    }

    public companion object {
        /**
         * Attempts to create a [Json.Object] from a [String] - e.g.: `{"foo": "bar"}`
         *
         * @param string a [String] value containing JSON string.
         * @return a [Json.Object] instance or null if the input string is not a valid JSON.
         */
        @JvmStatic
        public fun fromString(string: kotlin.String): Object? = tryFromJsonObjectString(string)
        /**
         * Creates a [Json.Object] from a [Map] of [String] keys and any values - e.g.: `mapOf("foo" to "bar")`
         *
         * @param map a [Map] value containing any values.
         * @return a [Json.Object] instance or null if the input [Map] values contain non-JSON compatible ones.
         */
        @JvmStatic
        public fun fromMap(map: Map<kotlin.String, Any?>): Object? = tryFromJsonMap(map)

        /**
         * Decodes a JSON string into an instance of [T] using kotlinx.serialization.
         */
        @JvmStatic
        public inline fun <reified T> fromStringToObject(string: kotlin.String): T {
            val format: StringFormat = kotlinx.serialization.json.Json.Default
            return format.decodeFromString(format.serializersModule.serializer<T>(), string)
        }
    }
}
