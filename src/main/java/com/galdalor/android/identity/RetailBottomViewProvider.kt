package com.galdalor.android.identity

/**
 * Optional view shown below the accounts list (null by default). Nothing reads it yet, so it has no members.
 */
interface RetailBottomViewProvider
