package com.galdalor.android.identity

/** The trailing row of a list while its next page is to come. */
object ErrorStateItem
