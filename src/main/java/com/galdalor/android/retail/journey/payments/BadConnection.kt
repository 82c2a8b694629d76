/*
 * Singleton Throwable with no message, so every use shares one instance.
 */
package com.galdalor.android.retail.journey.payments

object BadConnection : Throwable()
