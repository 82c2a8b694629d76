/*
 * Animator callbacks that run a flip of a PaymentCardView to the given side. At the start, the
 * inner card's elevation is cleared and its horizontal scale is set. At the end, the default card
 * elevation is restored, the view's flip listener, if any, is told the side, and the side is then
 * toggled. The cancel and repeat callbacks only check their argument.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.view.View;

import com.galdalor.android.design.card.PaymentCardView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardFlipListener implements Animator.AnimatorListener {
  final PaymentCardView.PaymentCardSide side;
  final PaymentCardView cardView;

  public PaymentCardFlipListener(PaymentCardView cardView, PaymentCardView.PaymentCardSide side) {
    this.cardView = cardView;
    this.side = side;
  }

  @Override
  public void onAnimationEnd(@NotNull Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");
    float elevated = this.cardView.getResources().getDimension(com.galdalor.android.design.R.dimen.cardview_default_elevation);
    PaymentCardView.getCardView(this.cardView).setElevation(elevated);
    Function1 flipListener = this.cardView.getFlipListener();
    if (flipListener != null) {
      // The side is read before toggleCardSide runs, so the listener gets the value from before
      // the toggle; moving the toggle above this call would report the other side.
      flipListener.invoke(this.cardView.getPaymentCardSide());
    }

    PaymentCardView.toggleCardSide(this.cardView);
  }

  @Override
  public void onAnimationStart(@NotNull Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");
    float value = 0.0F;
    PaymentCardView.getCardView(this.cardView).setElevation(value);
    // Any side other than the front is mirrored horizontally
    if (this.side == PaymentCardView.PaymentCardSide.FRONT) {
      value = 1.0F;
      View card = PaymentCardView.getCardView(this.cardView);
      card.setScaleX(value);
    } else {
      value = -1.0F;
      View card = PaymentCardView.getCardView(this.cardView);
      card.setScaleX(value);
    }

  }

  @Override
  public void onAnimationCancel(@NotNull Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");
  }

  @Override
  public void onAnimationRepeat(@NotNull Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");
  }
}
