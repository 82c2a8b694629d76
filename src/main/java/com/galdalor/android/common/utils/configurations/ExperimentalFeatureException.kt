/*
 * Exception for an unconfigured experimental feature; one constructor builds configuration
 * guidance from product and feature names, the other takes a raw message.
 */
package com.galdalor.android.common.utils.configurations

class ExperimentalFeatureException : RuntimeException {
    /**
     * Interpolates both names into a sample JSON configuration snippet.
     */
    constructor(productName: String, featureName: String) : this("""
        $productName:$featureName is not configured as experimental in your Backbase configuration.
        Added the following to your configuration file: 
        "custom": {
            "widgetCollectionExperimentalFeatures": {
                "$productName": [
                    "$featureName"
                ]
            }
         }
    """.trimIndent())

    constructor(message: String) : super(message)
}
