package com.galdalor.android.identity

/**
 * Where the statements list goes when the server no longer accepts the session (a 401 on the
 * statements call); the app that hosts the journey binds it.
 */
fun interface StatementsNavigator {
    fun navigate()
}
