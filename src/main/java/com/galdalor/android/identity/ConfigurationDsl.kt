package com.galdalor.android.identity

/*
 * Builder DSL functions `X { }` for configuration classes whose files have none: each applies the
 * block to a fresh builder and builds.
 */

fun TextConfiguration(initializer: TextConfiguration.Builder.() -> Unit): TextConfiguration =
    TextConfiguration.Builder().apply(initializer).build()

fun ImageConfig(initializer: ImageConfig.Builder.() -> Unit): ImageConfig =
    ImageConfig.Builder().apply(initializer).build()

fun ActionButtonConfiguration(initializer: ActionButtonConfiguration.Builder.() -> Unit): ActionButtonConfiguration =
    ActionButtonConfiguration.Builder().apply(initializer).build()

fun ErrorSectionConfiguration(initializer: ErrorSectionConfiguration.Builder.() -> Unit): ErrorSectionConfiguration =
    ErrorSectionConfiguration.Builder().apply(initializer).build()
