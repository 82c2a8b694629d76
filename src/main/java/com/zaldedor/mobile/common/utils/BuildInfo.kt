package com.zaldedor.mobile.common.utils

/** This class exposes the current build type for the app. */
data class BuildInfo(val isProd: Boolean)
