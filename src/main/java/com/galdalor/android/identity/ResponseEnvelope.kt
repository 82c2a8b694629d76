/*
 * Result with two stateless singleton cases, success and failure.
 */
package com.galdalor.android.identity

sealed class ResponseEnvelope {
    object Success : ResponseEnvelope()
    object Failure : ResponseEnvelope()
}
