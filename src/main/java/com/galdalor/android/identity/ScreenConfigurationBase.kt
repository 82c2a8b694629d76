package com.galdalor.android.identity

/**
 * Base screen configuration.
 */
public sealed class ScreenConfigurationBase : Configuration.Screen()
