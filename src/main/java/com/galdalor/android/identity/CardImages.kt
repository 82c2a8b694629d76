package com.galdalor.android.identity

/**
 * Images of one card fetched from the card images service; null when the service sent none.
 */
class CardImages(val frontImage: IconResource?)
