/*
 * A sealed base with a private constructor and an empty body.
 */
package com.galdalor.android.identity

sealed class HiddenConstructorBase private constructor()
