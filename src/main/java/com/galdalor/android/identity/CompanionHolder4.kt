/*
 * Declares a class whose only constructor is private, so no outside code can create it.
 */
package com.galdalor.android.identity

class CompanionHolder4 private constructor()
