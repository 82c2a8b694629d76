/*
 * Converts a ListViewModelState to the ListState constant with the same name through one static
 * switch. Each of the seven listed cases maps one to one.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.core.list.ListState;
import com.galdalor.engagementchannels.core.list.ListViewModelState;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListStateMapper {
   @NotNull
   public static final ListState toListState(@NotNull ListViewModelState state) {
      Intrinsics.checkNotNullParameter(state, "<this>");
      ListState result;
      // A null state is rejected by the check above before it reaches the switch.
      switch (state) {
         case Error:
            result = ListState.Error;
            break;
         case ErrorInitial:
            result = ListState.ErrorInitial;
            break;
         case Idle:
            result = ListState.Idle;
            break;
         case Loading:
            result = ListState.Loading;
            break;
         case LoadingInitial:
            result = ListState.LoadingInitial;
            break;
         case Empty:
            result = ListState.Empty;
            break;
         case NoInternet:
            result = ListState.NoInternet;
            break;
         // Any constant without a case here, such as one newly added to ListViewModelState, throws
         // NoWhenBranchMatchedException rather than getting a default. Adding a case keeps the
         // mapping complete.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }
}
