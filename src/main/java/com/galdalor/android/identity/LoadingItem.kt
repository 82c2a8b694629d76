package com.galdalor.android.identity

/** The trailing row of a list that has reached its end. */
object LoadingItem
