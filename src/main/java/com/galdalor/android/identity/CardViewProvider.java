/*
 * Function0 that builds a Material card around the layout of an AccountUsageCardBuilder. Each
 * invoke makes a new card for the stored context, gives it a generated id, adds the layout as its
 * only child and returns the card.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardViewProvider extends Lambda implements Function0 {
  final Context context;

  final AccountUsageCardBuilder content;

  public CardViewProvider(Context context, AccountUsageCardBuilder view) {
    super(0);
    this.context = context;
    this.content = view;
  }

  @NotNull
  @Override
  public final MaterialCardView invoke() {
    Context context = this.context;
    AccountUsageCardBuilder content = this.content;
    MaterialCardView it = new MaterialCardView(context);
    // Every call gets a fresh generated id, so cards built by repeated calls do not share an id.
    it.setId(View.generateViewId());
    it.addView(AccountUsageCardBuilder.getLayout(content), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    return it;
  }
}
