/*
 * Converts the public Json tree to and from JSON text, plain Kotlin maps and lists, and the
 * internal HTJson types. Parsed text goes through a kotlinx.serialization JsonElement, which
 * tryFromJsonElement walks recursively. Plain values go through tryToJsonValue, which recurses
 * with tryFromArray and tryFromJsonMap. The try-functions throw internally and turn the exception
 * into null, so one bad nested value makes the whole result null.
 */
@file:JvmName("JsonKt")

package com.dranetec.sdk.android

import com.dranetec.sdk.android.types.HTJson
import com.dranetec.sdk.android.types.toHtBoolean
import com.dranetec.sdk.android.types.toHtDouble
import com.dranetec.sdk.android.types.toHtList
import com.dranetec.sdk.android.types.toHtMap
import com.dranetec.sdk.android.types.toHtString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull

internal fun Json.Object.toJsonString(): kotlin.String = getJsonString(this)
/**
 * Strings and object keys are quoted and escaped by JsonPrimitive's toString. Numbers use
 * Double.toString, so Json.Number(1) prints as 1.0.
 */
internal fun getJsonString(jsonValue: Json): kotlin.String {
    return when(jsonValue) {
        is Json.Null -> "null"
        is Json.Bool -> jsonValue.value.toString()
        is Json.Number -> jsonValue.value.toString()
        is Json.String -> JsonPrimitive(jsonValue.value).toString()
        is Json.Array -> jsonValue.items.joinToString(separator = ", ", prefix = "[", postfix = "]") { getJsonString(it) }
        is Json.Object -> jsonValue.fields.entries.joinToString(separator = ", ", prefix = "{", postfix = "}") { JsonPrimitive(it.key).toString() + ": " + getJsonString(it.value) }
    }
}
/**
 * Every value must convert. For example, mapOf("a" to Any()) throws inside and the map yields
 * null.
 */
internal fun tryFromJsonMap(jsonMap: Map<String, Any?>): Json.Object? = try {
    jsonMap.mapValues { (_, value) -> tryToJsonValue(value) ?: throw Exception("Invalid JSON value: $value") }.let {
        Json.Object(it)
    }
} catch (ex: Exception) {
    null
}

/**
 * Mirrors Json.Object.toMap, recursing into nested arrays and objects.
 */
internal fun toList(jsonValue: Json.Array): List<Any?> = jsonValue.items.map {
    when (it) {
        is Json.Array -> toList(it)
        is Json.Bool -> it.value
        is Json.Null -> null
        is Json.Number -> it.value
        is Json.Object -> it.toMap()
        is Json.String -> it.value
    }
}

/**
 * Valid JSON whose top level is not an object, such as "[1]", fails the cast and returns null,
 * just as malformed text does.
 */
internal fun tryFromJsonObjectString(jsonObjectString: kotlin.String): Json.Object? = try {
        kotlinx.serialization.json.Json.Default.parseToJsonElement(jsonObjectString).let(::tryFromJsonElement) as? Json.Object
            ?: throw Exception("Invalid JSON object: $jsonObjectString")
    } catch (ex: Exception) {
        null
    }
private fun tryFromArray(iterable: Iterable<Any?>): Json.Array? = try {
        Json.Array(
            iterable.map { tryToJsonValue(it) ?: throw Exception("Invalid JSON value: $it") }
        )
    } catch (ex: Exception) {
        null
    }
/**
 * Any Number subtype is widened to Double. An unsupported type falls to else and returns null, and
 * the callers turn that null into an exception.
 */
private fun tryToJsonValue(value: Any?): Json? = try {
    when(value) {
        is String -> Json.String(value)
        is Number -> Json.Number(value.toDouble())
        is Boolean -> Json.Bool(value)
        is Iterable<*> -> tryFromArray(value) ?: throw Exception("Invalid JSON value: $value")
        is Map<*, *> -> {
            @Suppress("UNCHECKED_CAST")
            tryFromJsonMap(value as Map<String, Any?>) ?: throw Exception("Invalid JSON value: $value")
        }
        // A Kotlin null becomes Json.Null. This is different from a null return, which means
        // failure.
        null -> Json.Null
        else -> null
    }
} catch(ex: Exception) {
    null
}
/**
 * Unlike the try-functions, this throws on an unrecognised primitive. The catch in
 * tryFromJsonObjectString turns that into null.
 */
private fun tryFromJsonElement(jsonElement: JsonElement): Json = when(jsonElement) {
    is JsonArray -> Json.Array(jsonElement.map(::tryFromJsonElement))
    is JsonNull -> Json.Null
    is JsonObject -> Json.Object(jsonElement.mapValues { (k, v) -> tryFromJsonElement(v) })
    is JsonPrimitive -> when {
        // The isString check comes first, so a quoted "true" or "1" stays a Json.String. Only
        // unquoted literals become Bool or Number.
        jsonElement.isString -> Json.String(jsonElement.content)
        jsonElement.booleanOrNull != null -> Json.Bool(jsonElement.boolean)
        jsonElement.doubleOrNull != null -> Json.Number(jsonElement.double)
        jsonElement.content == "null" -> Json.Null
        else -> throw Exception("Invalid JSON value: $jsonElement")
    }
}

/**
 * Recursively unwraps each HTJson wrapper into the matching public node. toHtJson below performs
 * the reverse conversion.
 */
internal fun toPublicType(internalType: HTJson): Json = when(internalType) {
    HTJson.Null -> Json.Null
    is HTJson.Bool -> Json.Bool(internalType.hTBoolean.value)
    is HTJson.Number -> Json.Number(internalType.hTDouble.value)
    is HTJson.String -> Json.String(internalType.hTString.value)
    is HTJson.Array -> Json.Array(internalType.hTListHTJson.value.map(::toPublicType))
    is HTJson.Object -> Json.Object(internalType.hTMapHTStringHTJson.value.entries.associate { it.key.value to toPublicType(it.value) })
}
internal fun Json.toHtJson(): HTJson = when(this) {
    Json.Null -> HTJson.Null
    is Json.Bool -> HTJson.Bool(value.toHtBoolean())
    is Json.Number -> HTJson.Number(value.toHtDouble())
    is Json.String -> HTJson.String(value.toHtString())
    is Json.Array -> HTJson.Array(items.map { it.toHtJson() }.toHtList())
    is Json.Object -> HTJson.Object(fields.entries.associate { it.key.toHtString() to it.value.toHtJson() }.toHtMap())
}
