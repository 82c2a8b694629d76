package com.galdalor.android.identity;

/**
 * The action a PaymentsNavigationListener receives together with UnlinkNavigationParams, the way
 * onSectionChanged receives a TransactionsNavigator3 with its AccountsNavigationParams. The
 * listeners only take it; none calls a member on it.
 */
public interface ParamsAction {
}
