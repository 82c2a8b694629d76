package com.galdalor.android.identity

/**
 * The laid-out size of the card image view that the card data image is drawn for, and the colour of its text.
 */
class CardImageSize(val width: Int, val height: Int, val accessibility: String)
