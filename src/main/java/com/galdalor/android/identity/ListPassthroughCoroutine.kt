package com.galdalor.android.identity

// Ignores the first list and returns the second one unchanged
suspend fun takeSecondList(list: List<Any?>, result: List<Any?>): List<Any?> = result
