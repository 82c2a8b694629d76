/*
 * Zero-argument lambda that builds Koin DefinitionParameters from arguments resolved against the
 * captured SavedStateHandle, doing the resolution again on every invoke.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.lifecycle.SavedStateHandle;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedStateLazyProvider extends Lambda implements Function0 {

   final SavedStateArgs factory;
   final SavedStateHandle savedStateHandle;


   public SavedStateLazyProvider(SavedStateArgs factory, SavedStateHandle savedStateHandle) {
      super(0);
      this.factory = factory;
      this.savedStateHandle = savedStateHandle;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      Object[] args = SavedStateArgs.resolveArguments(this.factory, this.savedStateHandle);
      // Arrays.copyOf hands parametersOf a fresh array of the same length as its varargs, so the
      // resolved array is not passed on itself; an empty result gives empty parameters.
      return DefinitionParametersKt.parametersOf(Arrays.copyOf(args, args.length));
   }
}
