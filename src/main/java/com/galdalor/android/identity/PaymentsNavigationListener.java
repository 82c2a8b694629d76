/*
 * Declares the callbacks a payments screen receives. They cover section, loading, selection, text
 * and amount changes, a validity query, and navigation through a NavController with an optional
 * cached binder and screen arguments. A last callback shows a dialog for a view, with the positive
 * action supplied as a Function0.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

public interface PaymentsNavigationListener {

    void onSectionChanged(@NotNull TransactionsNavigator3 command, @NotNull AccountsNavigationParams params);

    void onLoadingChanged(boolean loading);

    void onItemSelected(@NotNull ParamsAction command, @NotNull UnlinkNavigationParams params);

    void onTextUpdated(@NotNull ResultListener3 command, @NotNull String params);

    void onAmountUpdated(@NotNull ResultListener3 command, @NotNull ParcelableMarker2 params);

    boolean isValid();

    void navigate(
            @NotNull NavController controller,
            @Nullable NavigationBinder cachedController,
            @NotNull TransactionsScreenArgs navigator);

    /**
     * The context and both texts may be null; the view and the positive action are required.
     */
    void showDialog(
            @Nullable QualifiedViewDefinition context,
            @NotNull View pin,
            @Nullable CharSequence title,
            @Nullable CharSequence items,
            @NotNull Function0 onPositiveAction);

}
