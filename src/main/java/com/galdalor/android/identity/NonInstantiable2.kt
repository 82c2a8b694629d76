/*
 * Abstract with a private constructor, so outside code cannot subclass it.
 */
package com.galdalor.android.identity

internal abstract class TransactionIconResolver private constructor()
