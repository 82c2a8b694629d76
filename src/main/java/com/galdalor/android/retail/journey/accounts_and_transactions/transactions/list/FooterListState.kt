/*
 * Three footer states: loading, end of list, or hidden.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list

enum class FooterListState {
    Loading,
    EndOfTheList,
    NotVisible,
}
