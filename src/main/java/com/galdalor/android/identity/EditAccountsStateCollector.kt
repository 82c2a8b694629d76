/*
 * Drives the edit-accounts screen from its view model's state stream. collect takes each state in
 * turn and, by its type, shows or hides the progress group, description, state view and card. It
 * also fills the state view with an empty, retry or secondary-retry template, and when results
 * arrive it feeds the adapter. Every view is looked up again for each step through
 * EditAccountsScreen getters, and any that comes back null is skipped. The two click entry points
 * both reset the screen's views.
 */
package com.galdalor.android.identity

import android.graphics.drawable.Drawable
import android.view.View
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen

object EditAccountsStateCollector {
    /**
     * Both public click entry points end in the same EditAccountsScreen.resetViewsFromHelper call,
     * so navigate and cancel behave alike here.
     */
    fun onNavigateClick(screen: EditAccountsScreen, view: View) {
        navigateClick(screen, view)
    }

    fun onCancelClick(screen: EditAccountsScreen, view: View) {
        cancelClick(screen, view)
    }

    private fun navigateClick(screen: EditAccountsScreen, view: View) {
        EditAccountsScreen.resetViewsFromHelper(screen)
    }

    private fun cancelClick(screen: EditAccountsScreen, view: View) {
        EditAccountsScreen.resetViewsFromHelper(screen)
    }

    /**
     * States are handled one at a time in the order the iterator yields them. Each state sets only
     * the views its branch touches, and the rest stay as the previous state left them.
     */
    suspend fun collect(screen: EditAccountsScreen) {
        val iterator = EditAccountsScreen.getViewModelFor(screen).states().iterator()
        while(iterator.hasNext()) {
            val state = iterator.next()
            // Empty result: progress and description are hidden, the state view gets the
            // no-accounts template and fades in, the card fades out, and the app bar collapses.
            if (state is EmptyState) {
                val progressGroup = EditAccountsScreen.getProgressGroupFor(screen)
                if (progressGroup != null) {
                    setGone(progressGroup)
                }
                val description = EditAccountsScreen.getDescriptionFor(screen)
                if (description != null) {
                    setGone(description)
                }
                val stateView = EditAccountsScreen.getStateViewFor(screen)
                if (stateView != null) {
                    val context = screen.requireContext()
                    // Title, subtitle and image all come from the accountsScreen settings; the
                    // texts are resolved against the fragment's context and turned into String.
                    val title = EditAccountsScreen.getSettingsFor(screen).accountsScreen.noAccountsTitle.resolve(context).toString()
                    val message = EditAccountsScreen.getSettingsFor(screen).accountsScreen.noAccountsSubtitle.resolve(context).toString()
                    val iconRes = EditAccountsScreen.getSettingsFor(screen).accountsScreen.noAccountsImage
                    // Both !! throw NullPointerException, ending collect, if noAccountsImage is
                    // null or loadDrawable returns null.
                    val drawable: Drawable = iconRes!!.loadDrawable(context)!!
                    StateViewHelper.setStateTemplate(stateView, title, message, drawable)
                }
                // The state view is looked up again instead of reusing stateView; a null here
                // skips only the fade-in.
                val stateViewToForceGone = EditAccountsScreen.getStateViewFor(screen)
                if (stateViewToForceGone != null) {
                    // The empty template fades in while the card fades out.
                    AccountFormatUtils.setVisibilityAnimated(stateViewToForceGone, View.VISIBLE)
                }
                val cardToForceGone = EditAccountsScreen.getCardFor(screen)
                if (cardToForceGone != null) {
                    AccountFormatUtils.setVisibilityAnimated(cardToForceGone, View.GONE)
                }
                EditAccountsScreen.collapseAppBarHelper(screen)
            } else if (state is ErrorEvent) {
                val progressGroup2 = EditAccountsScreen.getProgressGroupFor(screen)
                if (progressGroup2 != null) {
                    setGone(progressGroup2)
                }
                val description = EditAccountsScreen.getDescriptionFor(screen)
                if (description != null) {
                    setGone(description)
                }
                val stateView = EditAccountsScreen.getStateViewFor(screen)
                if (stateView != null) {
                    val settings = EditAccountsScreen.getSettingsFor(screen)
                    StateViewHelper.applyRetryTemplate(
                        stateView,
                        settings,
                        EditAccountsClickListener(screen, 1)
                    )
                }
                val stateView2 = EditAccountsScreen.getStateViewFor(screen)
                if (stateView2 != null) {
                    setVisible(stateView2)
                }
                val cardToForceGone2 = EditAccountsScreen.getCardFor(screen)
                if (cardToForceGone2 != null) {
                    cardToForceGone2.setVisibility(View.GONE)
                }
                EditAccountsScreen.collapseAppBarHelper(screen)
            } else if (state is ResultsEvent) {
                val progressGroup3 = EditAccountsScreen.getProgressGroupFor(screen)
                if (progressGroup3 != null) {
                    setGone(progressGroup3)
                }
                val description2 = EditAccountsScreen.getDescriptionFor(screen)
                if (description2 != null) {
                    setVisible(description2)
                }
                val cardToView = EditAccountsScreen.getCardFor(screen)
                if (cardToView != null) {
                    AccountFormatUtils.setVisibilityAnimated(cardToView, View.VISIBLE)
                }
                // The view model is marked loaded before the list is submitted, and the recycler
                // is then scrolled to position 0.
                EditAccountsScreen.getViewModelFor(screen).markLoaded()
                EditAccountsScreen.getAdapterFor(screen).submitList(state.results())
                val recycler = EditAccountsScreen.getRecyclerFor(screen)
                if (recycler != null) {
                    recycler.scrollToPosition(0)
                }
                val stateView3 = EditAccountsScreen.getStateViewFor(screen)
                if (stateView3 != null) {
                    setGone(stateView3)
                }
                val scrollView = EditAccountsScreen.getScrollViewFor(screen)
                if (scrollView != null) {
                    scrollView.setNestedScrollingEnabled(true)
                }
            } else if (state is NoOpState) {
                val progressGroup4 = EditAccountsScreen.getProgressGroupFor(screen)
                if (progressGroup4 != null) {
                    setGone(progressGroup4)
                }
                val description3 = EditAccountsScreen.getDescriptionFor(screen)
                if (description3 != null) {
                    setVisible(description3)
                }
                val stateView4 = EditAccountsScreen.getStateViewFor(screen)
                if (stateView4 != null) {
                    setGone(stateView4)
                }
                val cardToForceGone3 = EditAccountsScreen.getCardFor(screen)
                if (cardToForceGone3 != null) {
                    cardToForceGone3.setVisibility(View.GONE)
                }
                EditAccountsScreen.collapseAppBarHelper(screen)
            } else if (state is EmptyPlaceholder) {
                val description4 = EditAccountsScreen.getDescriptionFor(screen)
                if (description4 != null) {
                    setGone(description4)
                }
                val stateView5 = EditAccountsScreen.getStateViewFor(screen)
                if (stateView5 != null) {
                    val settings = EditAccountsScreen.getSettingsFor(screen)
                    StateViewHelper.applySecondaryRetryTemplate(
                        stateView5,
                        settings,
                        EditAccountsClickListener(screen, 2)
                    )
                }
                val stateView6 = EditAccountsScreen.getStateViewFor(screen)
                if (stateView6 != null) {
                    setVisible(stateView6)
                }
                val cardToForceGone4 = EditAccountsScreen.getCardFor(screen)
                if (cardToForceGone4 != null) {
                    cardToForceGone4.setVisibility(View.GONE)
                }
                EditAccountsScreen.collapseAppBarHelper(screen)
            } else if (state == AccountsRefreshing) {
                val progressGroup5 = EditAccountsScreen.getProgressGroupFor(screen)
                if (progressGroup5 != null) {
                    setVisible(progressGroup5)
                }
            } else if (state == AccountsRefreshed) {
                val progressGroup6 = EditAccountsScreen.getProgressGroupFor(screen)
                if (progressGroup6 != null) {
                    setGone(progressGroup6)
                }
            }
        }
    }
}
