/*
 * Supplies Koin definition parameters that hold the navigation controller of the replace-card
 * success screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.success.ReplaceCardSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardSuccessNavController extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
  final ReplaceCardSuccessScreen screen;

  public ReplaceCardSuccessNavController(ReplaceCardSuccessScreen replaceCardSuccessScreen) {
    super(0);
    this.screen = replaceCardSuccessScreen;
  }

  @Override
  @NotNull
  public final DefinitionParameters invoke() {
    // The controller is looked up on each invoke, so this must run once the fragment sits in a
    // navigation host; findNavController throws IllegalStateException otherwise.
    return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
  }
}
