/*
 * The footer states that LoadingAndCompletedFooterView maps to a spinner, end-of-list text or a
 * hidden footer.
 */
package com.galdalor.android.retail.journey.pockets.details.transactions.list

enum class FooterListState {
    Loading, EndOfTheList, NotVisible
}
