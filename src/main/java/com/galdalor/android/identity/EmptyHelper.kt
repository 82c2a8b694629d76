/*
 * An empty class whose private constructor keeps code outside it from creating instances.
 */
package com.galdalor.android.identity

class EmptyHelper private constructor()
