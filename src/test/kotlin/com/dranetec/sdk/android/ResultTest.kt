package com.dranetec.sdk.android

import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultTest {

    @Test
    fun mapsTheSuccessAndTheFailure() {
        val success: Result<Int, String> = Result.Success(2)
        val failure: Result<Int, String> = Result.Failure("no")
        assertEquals(Result.Success<Int, String>(3), success.map { it + 1 })
        assertEquals(Result.Failure<Int, String>("no"), failure.map { it + 1 })
        assertEquals(Result.Failure<Int, String>("odd"), success.flatMap { Result.Failure<Int, String>("odd") })
        assertEquals(Result.Failure<Int, Int>(2), failure.mapFailure { it.length })
        assertEquals(Result.Success<Int?, String>(null), (null as Result<Int, String>?).toNullableResult())
    }

    @Test
    fun convertsKotlinResults() {
        assertEquals(Result.Success<String, AndroidError>("x"), kotlin.Result.success("x").toSdkResult())
        assertEquals(
            Result.Failure<String?, AndroidError>(AndroidError.NullResult(AndroidSystemApi.ResultGetResult)),
            kotlin.Result.success<String?>(null).toSdkResult()
        )
        val failure = kotlin.Result.failure<String>(IllegalStateException("broken")).toSdkResult()
        val exception = ((failure as Result.Failure).failure as AndroidError.Exception).androidException
        assertEquals(HTOptional.Some(HTString("java.lang.IllegalStateException")), exception.className)
        assertEquals(HTOptional.Some(HTString("broken")), exception.message)
        assertTrue((exception.stackTrace as HTOptional.Some).some.value.contains("ResultTest"))
    }
}
