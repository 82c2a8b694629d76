/*
 * Exposes a single Espresso counting idling resource named GLOBAL for tests. startWork and endWork
 * leave its count untouched, so they never mark it busy.
 */
package com.zaldedor.mobile.common.utils

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource

object ZaldedorIdlingResource {

    const val RESOURCE = "GLOBAL"

    @JvmField
    val countingResource = CountingIdlingResource(RESOURCE)

    fun getIdlingResource(): IdlingResource {
        return countingResource
    }

    // No-op
    fun startWork() {
    }

    // No-op
    fun endWork() {
    }
}
