package com.galdalor.android.identity

/**
 * The account statements service the app's repository provides: the same four calls as the
 * journey's account statements use case.
 */
typealias AccountStatementService = PaymentTileProvider
