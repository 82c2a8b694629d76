/*
 * Holds the resume state for AllProductsViewModel.readLoadedProduct and re-enters it with this
 * object when resumed.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Suspension state used while the owner reads the loaded product.
 */
public final class LoadProductContinuation extends ContinuationImpl {
  Object result;
  Object value;
  int label;
  final AllProductsViewModel owner;
  
  public LoadProductContinuation(AllProductsViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object outcome) {
    value = outcome;
    // The resume outcome is kept in value, and label gains its sign bit with its low bits kept, so
    // 2 becomes 0x80000002.
    label |= Integer.MIN_VALUE;
    return AllProductsViewModel.readLoadedProduct(owner, this);
  }
}
