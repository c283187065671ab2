package com.dranetec.sdk.android.plugin

/**
 * Plugin wrapper class
 */
data class PluginInfo<out Plugin>(
    val plugin: Plugin,
    val artifactId: String,
    val version: String,
    val metadataJson: String
)
