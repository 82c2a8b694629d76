/*
 * Kotlin function object that logs an event and forwards it to the captured fragment's
 * onEventWithContext, together with the fragment's current Context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.zaldedor.mobile.common.ui.BaseBindingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextualInvoker extends Lambda implements Function1 {
  final BaseBindingFragment activity;

  public ContextualInvoker(BaseBindingFragment fragment) {
    super(1);
    this.activity = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    invokeEvent(obj);
    return Unit.INSTANCE;
  }

  public final void invokeEvent(Object obj) {
    ListJoinHelper.logCall(BaseBindingFragment.class, "T::class.java.simpleName", String.valueOf(obj));
    // getContext returns null when the fragment is not attached. The event is then logged but
    // dropped, with no retry.
    Context requireContext = this.activity.getContext();
    if (requireContext != null) {
      this.activity.onEventWithContext(obj, requireContext);
    }
  }
}
