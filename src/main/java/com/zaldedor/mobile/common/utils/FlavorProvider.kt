/*
 * Supplies the app flavor through an injectable interface.
 */
package com.zaldedor.mobile.common.utils

interface FlavorProvider {
    fun getFlavor(): AppFlavor
}
