/*
 * Zero-argument supplier of Koin DefinitionParameters holding the NavController found for the
 * captured notification settings screen, placed at index 0 where navigator factories read it. The
 * lookup happens on every invoke. findNavController throws IllegalStateException when the fragment
 * is not inside a navigation host, so invoke must run after the screen is attached there.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider10 extends Lambda implements Function0 {

    final NewTransactionNotificationSettingsScreen screen;

    public NavControllerProvider10(NewTransactionNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        NavController findNavController = FragmentKt.findNavController(this.screen);
        return DefinitionParametersKt.parametersOf(findNavController);
    }
}
