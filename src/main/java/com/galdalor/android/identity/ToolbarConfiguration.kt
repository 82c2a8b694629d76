package com.galdalor.android.identity

/** Toolbar settings the financial insights screens pass on; no member is read yet. */
class ToolbarConfiguration private constructor() {
    class Builder {
        fun build() = ToolbarConfiguration()
    }
}

fun ToolbarConfiguration(initializer: ToolbarConfiguration.Builder.() -> Unit): ToolbarConfiguration =
    ToolbarConfiguration.Builder().apply(initializer).build()
