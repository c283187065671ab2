package com.dranetec.sdk.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonTest {

    private val json = Json.Object(
        mapOf(
            "name" to Json.String("bike"),
            "wheels" to Json.Number(2),
            "electric" to Json.Bool(false),
            "tags" to Json.Array(listOf(Json.String("a"), Json.Null)),
            "size" to Json.Object(mapOf("cm" to Json.Number(54)))
        )
    )

    @Test
    fun parsesBuildsAndConvertsBack() {
        val text = """{"name": "bike", "wheels": 2, "electric": false, "tags": ["a", null], "size": {"cm": 54}}"""
        assertEquals(json, Json.fromString(text))
        assertEquals(json, Json.fromString(json.toString()))
        val quoted = Json.Object(mapOf("say \"hi\"" to Json.String("C:\\tmp\nnext")))
        assertEquals(quoted, Json.fromString(quoted.toString()))
        val map = mapOf(
            "name" to "bike", "wheels" to 2.0, "electric" to false, "tags" to listOf("a", null), "size" to mapOf("cm" to 54.0)
        )
        assertEquals(json, Json.fromMap(map))
        assertEquals(map, json.toMap())
        assertEquals(json, toPublicType(json.toHtJson()))
        assertEquals(mapOf("cm" to 54), Json.fromStringToObject<Map<String, Int>>("""{"cm": 54}"""))
    }

    @Test
    fun refusesWhatIsNotAJsonObject() {
        assertNull(Json.fromString("[1, 2]"))
        assertNull(Json.fromString("{\"a\": "))
        assertNull(Json.fromMap(mapOf("when" to java.util.Date())))
    }
}
