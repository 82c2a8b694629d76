/*
 * Marker annotation kept only in source, dropped from compiled classes.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

@Retention(AnnotationRetention.SOURCE)
annotation class FooterState
