package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class AndroidAppData(
    val deviceInfo: DeviceInfo,
    val homeDirectoryPath: HTString,
    val manifestData: ManifestData,
    val osVersionInfo: AndroidOsVersionInfo
) : HTPrintable {

    override fun byteCount(): Int = deviceInfo.byteCount() +
        homeDirectoryPath.byteCount() +
        manifestData.byteCount() +
        osVersionInfo.byteCount()

    override fun print(buffer: ByteBuffer) {
        deviceInfo.print(buffer)
        homeDirectoryPath.print(buffer)
        manifestData.print(buffer)
        osVersionInfo.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidAppData> {
        override fun parse(buffer: ByteBuffer): AndroidAppData = AndroidAppData(
            deviceInfo = DeviceInfo.Parser.parse(buffer),
            homeDirectoryPath = HTString.Parser.parse(buffer),
            manifestData = ManifestData.Parser.parse(buffer),
            osVersionInfo = AndroidOsVersionInfo.Parser.parse(buffer)
        )
    }
}
