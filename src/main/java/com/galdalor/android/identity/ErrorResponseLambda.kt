/*
 * Each call returns a new ErrorResponse2 made with -4 and never suspends.
 */
package com.galdalor.android.identity

suspend fun errorResponseLambda(): ErrorResponse2 = ErrorResponse2(-4)
