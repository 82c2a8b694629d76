package com.galdalor.android.identity

import java.io.File

/**
 * -- Interface Summary  --
 *
 *
 * - Processes a file in a suspending call.
 * - Result: sealed class with 3 result types.
 * - Types: Done, Failed2, Skipped.
 */
interface FileProcessor {

    /**
     * Any? does not require implementations to return a Result.
     */
    suspend fun process(file: File): Any?

    sealed class Result {

        object Done : Result()

        object Failed2 : Result()

        object Skipped : Result()
    }
}
