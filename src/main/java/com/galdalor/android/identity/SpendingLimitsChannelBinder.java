/*
 * Channel-selection callback bound to one spending limits select-channel screen. Each selected
 * ChannelItem is forwarded to the screen's ChannelListViewModel.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsChannelBinder extends Lambda implements Function1 {

   final SpendingLimitsSelectChannelScreen screen;

   public SpendingLimitsChannelBinder(SpendingLimitsSelectChannelScreen screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public Object invoke(Object o) {
      this.onChannelSelected((ChannelItem)o);
      return Unit.INSTANCE;
   }

   public final void onChannelSelected(ChannelItem it) {
      // Looks the view model up through the screen's static accessor on every selection rather
      // than storing it.
      ChannelListViewModel viewModel = SpendingLimitsSelectChannelScreen.readChannelListViewModel(this.screen);
      // A null item fails this check with a NullPointerException before the view model sees it.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      viewModel.selectChannel(it);
   }
}
