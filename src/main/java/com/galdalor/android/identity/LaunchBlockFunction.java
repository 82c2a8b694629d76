/*
 * Captures ten arguments and waits to be invoked with an ActionRunner2. It then posts a
 * PaymentSelectionContinuation that carries the runner and all ten values to the shared Bus
 * instance. invoke is the untyped entry point: it casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchBlockFunction
  extends Lambda
  implements Function1
{
  final Object firstArg;
  final Object secondArg;
  final Object thirdArg;
  final Object fourthArg;
  final Object fifthArg;
  final Object sixthArg;
  final Object seventhArg;
  final Object eighthArg;
  final Object ninthArg;
  final Object tenthArg;
  
  /**
   * The constructor only stores the values; nothing is posted until invoke or launchWith runs.
   * super(1) declares an arity of one.
   */
  public LaunchBlockFunction(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, Object seventhArg, Object eighthArg, Object ninthArg, Object tenthArg)
  {
    super(1);
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.fifthArg = fifthArg;
    this.sixthArg = sixthArg;
    this.seventhArg = seventhArg;
    this.eighthArg = eighthArg;
    this.ninthArg = ninthArg;
    this.tenthArg = tenthArg;
  }
  
  public final void launchWith(@NotNull ActionRunner2 it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    Bus bus = Bus.bus;
    // The runner goes first, then the ten captured values in their capture order, then a trailing
    // null.
    PaymentSelectionContinuation continuation = new PaymentSelectionContinuation(it, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, eighthArg, ninthArg, tenthArg, null);
    bus.post(continuation);
  }
  
  @Override
  public Object invoke(Object arg)
  {
    launchWith((ActionRunner2)arg);
    return Unit.INSTANCE;
  }
}
