/*
 * Declares a sealed subtype of TokenExchange.ExchangeResult, so its direct subclasses must share
 * this package and module.
 */
package com.galdalor.android.identity

        public sealed class SealedResultBase : TokenExchange.ExchangeResult()
