package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the transactions journey: definitions declared in `scope<TransactionsScope>` live as long as
 * that scope.
 */
interface TransactionsScope
