package com.galdalor.android.identity

/** The journey's default [CardProvider]: each card's content in the look the configuration's style resolver gives. */
class DefaultCardProvider : CardProvider
