/*
 * Holds either a success value or a failure value. map and flatMap act only on the success side
 * and mapFailure only on the failure side. Each passes the other side through unchanged, rebuilt
 * under the new type parameters.
 */
package com.dranetec.sdk.android

sealed class Result<out SuccessType, FailureType> {

    fun <NewSuccess> map(
        onSuccess: (SuccessType) -> NewSuccess
    ): Result<NewSuccess, FailureType> =
        when (this) {
            is Success<SuccessType, FailureType> -> Success(onSuccess(this.success))
            is Failure<SuccessType, FailureType> -> Failure(this.failure)
        }

    /**
     * Unlike map, the callback may itself fail; its Result is returned as is, so a chain stops at
     * the first Failure.
     */
    fun <NewSuccess> flatMap(
        onSuccess: (SuccessType) -> Result<NewSuccess, FailureType>
    ): Result<NewSuccess, FailureType> =
        when (this) {
            is Success<SuccessType, FailureType> -> onSuccess(this.success)
            is Failure<SuccessType, FailureType> -> Failure(this.failure)
        }

    fun <NewFailure> mapFailure(
        onFailure: (FailureType) -> NewFailure
    ): Result<SuccessType, NewFailure> =
        when (this) {
            is Success<SuccessType, FailureType> -> Success(this.success)
            is Failure<SuccessType, FailureType> -> Failure(onFailure(this.failure))
        }

    data class Success<SuccessType, FailureType>(
        val success: SuccessType
    ) : Result<SuccessType, FailureType>()

    data class Failure<SuccessType, FailureType>(
        val failure: FailureType
    ) : Result<SuccessType, FailureType>()
}
