package com.galdalor.android.identity

/**
 * The Koin scope type of the More journey's launch arguments: LaunchArgsViewModel implements it, so
 * its scope is created for this interface. No code calls into it.
 */
interface LaunchArgs
