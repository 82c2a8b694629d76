package com.galdalor.android.identity

/** Builds a new pocket's goal with the [PocketGoalRequestParams.Builder] DSL. */
@JvmName("build")
fun CreatePocketGoalRequestParams(block: PocketGoalRequestParams.Builder.() -> Unit): PocketGoalRequestParams =
    PocketGoalRequestParams.Builder().apply(block).build()
