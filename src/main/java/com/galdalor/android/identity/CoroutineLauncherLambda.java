/*
 * One-argument function that takes a ForwardingUseCase and posts a new PaymentProcessingLambda to
 * the default event bus, built from that use case plus eighteen captured values. The captures are
 * fixed at construction and passed on in the same order, so reordering the constructor arguments
 * changes what the posted object receives. invoke casts its argument, calls launch and returns
 * Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoroutineLauncherLambda extends Lambda implements Function1 {
  /**
   * The captured values are plain Objects here; their meaning comes only from the position each
   * one takes in the PaymentProcessingLambda constructor.
   */
  final Object captured1;
  final Object captured2;
  final Object captured3;
  final Object captured4;
  final Object captured5;
  final Object captured6;
  final Object captured7;
  final Object captured8;
  final Object captured9;
  final Object captured10;
  final Object captured11;
  final Object captured12;
  final Object captured13;
  final Object captured14;
  final Object captured15;
  final Object captured16;
  final Object captured17;
  final Object captured18;

  public final void launch(@NotNull ForwardingUseCase it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // A null is passed as the last constructor argument. Each call posts a new object, so invoking
    // this twice posts twice.
    EventBus.DEFAULT.post(new PaymentProcessingLambda(it, captured1, captured2, captured3, captured4, captured5, captured6, captured7, captured8, captured9, captured10, captured11, captured12, captured13, captured14, captured15, captured16, captured17, captured18, null));
  }

  @Override
  public Object invoke(Object object) {
    // An argument that is not a ForwardingUseCase fails with ClassCastException, and a null one
    // fails the not-null check in launch.
    this.launch((ForwardingUseCase)object);
    return Unit.INSTANCE;
  }

  public CoroutineLauncherLambda(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Object captured8, Object captured9, Object captured10, Object captured11, Object captured12, Object captured13, Object captured14, Object captured15, Object captured16, Object captured17, Object captured18) {
    super(1);
    this.captured1 = captured1;
    this.captured2 = captured2;
    this.captured3 = captured3;
    this.captured4 = captured4;
    this.captured5 = captured5;
    this.captured6 = captured6;
    this.captured7 = captured7;
    this.captured8 = captured8;
    this.captured9 = captured9;
    this.captured10 = captured10;
    this.captured11 = captured11;
    this.captured12 = captured12;
    this.captured13 = captured13;
    this.captured14 = captured14;
    this.captured15 = captured15;
    this.captured16 = captured16;
    this.captured17 = captured17;
    this.captured18 = captured18;
  }
}
