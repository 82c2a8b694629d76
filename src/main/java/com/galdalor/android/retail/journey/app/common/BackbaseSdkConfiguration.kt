package com.galdalor.android.retail.journey.app.common

import com.galdalor.android.core.utils.BBLogger
import dev.drewhamilton.extracare.DataApi

@DataApi
data class BackbaseSdkConfiguration private constructor(
    val logLevel: BBLogger.LogLevel,
    val configAssetPath: String,
    val isConfigAssetEncrypted: Boolean,
) {
    class Builder {
        var logLevel: BBLogger.LogLevel = BBLogger.LogLevel.WARN
        /**
         * The path is relative to the app's assets. Changing this default moves every app that
         * does not override it.
         */
        var configAssetPath: String = "backbase/config.json"
        var configAssetEncrypted: Boolean = false

        /**
         * Specify the minimum level that desired for log output
         */
        fun withLogLevel(logLevel: BBLogger.LogLevel) = apply { this.logLevel = logLevel }

        /**
         * Specify the path in the local assets to the Backbase configuration file
         */
        fun withConfigAssetPath(configurationAssetPath: String) =
            apply { this.configAssetPath = configurationAssetPath }

        /**
         * Specify whether the local configuration asset is encrypted and needs to be decrypted by the SDK before use
         */
        fun withConfigAssetEncrypted(configAssetEncrypted: Boolean) =
            apply { this.configAssetEncrypted = configAssetEncrypted }

        /**
         * Never fails, because every field has a default. A bare Builder gives WARN logging and an
         * unencrypted "backbase/config.json" asset.
         */
        fun build() = BackbaseSdkConfiguration(
            logLevel,
            configAssetPath,
            configAssetEncrypted,
        )
    }
}

/**
 * Builds a [BackbaseSdkConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun BackbaseSdkConfiguration(initializer: BackbaseSdkConfiguration.Builder.() -> Unit): BackbaseSdkConfiguration =
    BackbaseSdkConfiguration.Builder().apply(initializer).build()
