package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

public abstract class FragmentFlowCollector {
  /**
   * Launches a coroutine in the lifecycle scope of the Fragment's view that collects the given flow
   * with [collect] for the given lifecycle [state].
   */
  public static final
  <T> void collectWithLifecycle(@NotNull Fragment $this$collectWithLifecycle, @NotNull Flow flow,
      @NotNull Lifecycle.State state, @NotNull Function2 collect) {
    Intrinsics.checkNotNullParameter($this$collectWithLifecycle, "<this>");
    Intrinsics.checkNotNullParameter(flow, "flow");
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(collect, "collect");
    // Uses the view's lifecycle, not the fragment's, so collection ends with the view. Calling
    // this while the fragment has no view throws IllegalStateException.
    LifecycleOwner viewLifecycleOwner = $this$collectWithLifecycle.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentFlowCollectionCoroutine($this$collectWithLifecycle, state, flow, collect, null));
  }

  /**
   * Calls [collectWithLifecycle], using [Lifecycle.State.STARTED] as the state when bit 2 of [mask] is set.
   */
  public static void collectWithLifecycleDefault(Fragment fragment, Flow flow, Lifecycle.State state,
      Function2 collect, int mask, Object unused) {
    // Only bit 2 of mask matters. For example, mask 3 selects STARTED whatever state is passed,
    // while mask 1 keeps state.
    collectWithLifecycle(fragment, flow, (mask & 2) != 0 ? Lifecycle.State.STARTED : state, collect);
  }
}
