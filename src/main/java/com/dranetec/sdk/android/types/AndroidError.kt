/*
 * Defines the error type for the Android layer and converts it to and from bytes. Parser reads a
 * tag and then calls the parsers for that variant's fields. byteCount adds the tag size to the
 * field sizes, and print writes the tag and then the fields. All three must use the same tag
 * number and field order for each variant, or a printed value will not parse back the same.
 * Parsing and printing both move the position of the shared ByteBuffer forward, so the nested
 * calls must run in order.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

// Each variant is serialized as an HTFlex tag followed by its fields.
sealed class AndroidError: HTPrintable {
  data class ApiVersionNotSupported(
    val apiVersionError: ApiVersionError
  ):
    AndroidError()

  data class Exception(
    val androidException: AndroidException
  ):
    AndroidError()

  /**
   * Variants declared as objects have no fields, so only their tag is encoded.
   */
  object InitializationFailed:
    AndroidError()

  data class NotificationChannelDoesNotExist(
    val hTString: HTString
  ):
    AndroidError()

  data class NoValueForKey(
    val hTString: HTString
  ):
    AndroidError()

  object NoListenerOnUnsubscribe:
    AndroidError()

  data class NullResult(
    val androidSystemApi: AndroidSystemApi
  ):
    AndroidError()

  data class UnexpectedStopServiceInternalCallId(
    val androidShellStopForegroundServiceInternalCallId: AndroidShellStopForegroundServiceInternalCallId
  ):
    AndroidError()

  /**
   * The two fields are encoded in declaration order, serviceName before className.
   */
  data class WrongSystemServiceType(
    val serviceName: ServiceName,
    val className: ClassName
  ):
    AndroidError()

  object Parser: com.dranetec.sdk.android.types.Parser<AndroidError> {
    /**
     * Reading the tag first moves the buffer position to the start of the variant's fields, which
     * the matched branch then reads.
     */
    override fun parse(buffer: ByteBuffer): AndroidError {
      // Each HTFlex is compared by equality against the parsed tag. For example, a parsed
      // HTFlex(3) gives NotificationChannelDoesNotExist, and its HTString is read next.
      return when (HTFlex.Parser.parse(buffer)) {
          HTFlex(0) -> AndroidError.ApiVersionNotSupported(ApiVersionError.Parser.parse(buffer))
          HTFlex(1) -> AndroidError.Exception(AndroidException.Parser.parse(buffer))
          HTFlex(2) -> AndroidError.InitializationFailed
          HTFlex(3) -> AndroidError.NotificationChannelDoesNotExist(HTString.Parser.parse(buffer))
          HTFlex(4) -> AndroidError.NoValueForKey(HTString.Parser.parse(buffer))
          HTFlex(5) -> AndroidError.NoListenerOnUnsubscribe
          HTFlex(6) -> AndroidError.NullResult(AndroidSystemApi.Parser.parse(buffer))
          HTFlex(7) -> AndroidError.UnexpectedStopServiceInternalCallId(
              AndroidShellStopForegroundServiceInternalCallId.Parser.parse(buffer)
              )
          // Field parsers run in argument order, so ServiceName is read before ClassName, the same
          // order print writes them.
          HTFlex(8) -> AndroidError.WrongSystemServiceType(
              ServiceName.Parser.parse(buffer),
              ClassName.Parser.parse(buffer)
              )

        else -> throw UnsupportedOperationException("Unknown tag for AndroidError")
      }
    }
  }

  /**
   * Because the when is an expression over a sealed class, every variant must be covered. A new
   * variant will not compile until it has a branch here.
   */
  override fun byteCount(): Int {
    return when (this) {
      is AndroidError.ApiVersionNotSupported -> HTFlex(0).byteCount() +
        this.apiVersionError.byteCount()
      is AndroidError.Exception -> HTFlex(1).byteCount() +
        this.androidException.byteCount()
      is AndroidError.InitializationFailed -> HTFlex(2).byteCount()
      is AndroidError.NotificationChannelDoesNotExist -> HTFlex(3).byteCount() +
        this.hTString.byteCount()
      is AndroidError.NoValueForKey -> HTFlex(4).byteCount() +
        this.hTString.byteCount()
      is AndroidError.NoListenerOnUnsubscribe -> HTFlex(5).byteCount()
      is AndroidError.NullResult -> HTFlex(6).byteCount() +
        this.androidSystemApi.byteCount()
      is AndroidError.UnexpectedStopServiceInternalCallId -> HTFlex(7).byteCount() +
        this.androidShellStopForegroundServiceInternalCallId.byteCount()
      is AndroidError.WrongSystemServiceType -> HTFlex(8).byteCount() +
        this.serviceName.byteCount() +
        this.className.byteCount()
    }
  }

  /**
   * Writes at the buffer's current position. The buffer needs at least byteCount bytes remaining.
   */
  override fun print(buffer: ByteBuffer) {
    when (this) {
      is AndroidError.ApiVersionNotSupported -> {
        HTFlex(0).print(buffer)
        this.apiVersionError.print(buffer)
      }
      is AndroidError.Exception -> {
        HTFlex(1).print(buffer)
        this.androidException.print(buffer)
      }
      is AndroidError.InitializationFailed -> {
        HTFlex(2).print(buffer)
      }
      is AndroidError.NotificationChannelDoesNotExist -> {
        HTFlex(3).print(buffer)
        this.hTString.print(buffer)
      }
      is AndroidError.NoValueForKey -> {
        HTFlex(4).print(buffer)
        this.hTString.print(buffer)
      }
      is AndroidError.NoListenerOnUnsubscribe -> {
        HTFlex(5).print(buffer)
      }
      is AndroidError.NullResult -> {
        HTFlex(6).print(buffer)
        this.androidSystemApi.print(buffer)
      }
      is AndroidError.UnexpectedStopServiceInternalCallId -> {
        HTFlex(7).print(buffer)
        this.androidShellStopForegroundServiceInternalCallId.print(
          buffer
          )
      }
      is AndroidError.WrongSystemServiceType -> {
        // The tag must match the HTFlex(8) branch in Parser so the fields that follow are read as
        // ServiceName and then ClassName.
        HTFlex(8).print(buffer)
        this.serviceName.print(
          buffer)
        this.className.print(
          buffer)
      }
    }
  }
}
