/*
 * The private constructor means only code inside this class can create it.
 */
package com.galdalor.android.identity

internal class TransactionItemGlobalType2 private constructor()
