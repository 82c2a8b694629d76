/*
 * Returns a lambda that saves the string via tcfService; its launcher argument is unused.
 */
package com.galdalor.android.identity

fun ValueSaver<*>.`set`(value: String): suspend (CoroutineBlockLauncher) -> Unit = {
    tcfService.save(value)
}
