/*
 * Kotlin one-argument function object that sets the collapsing toolbar title inside the captured
 * view. The text shown is read from the screen view model's toolbar title at call time, not from
 * the invoke argument.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.engagementchannels.messages.messagelist.MessageListScreen;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageTitleBinder extends Lambda implements Function1 {
  final View view;
  final MessageListScreen screen;

  public MessageTitleBinder(View view, MessageListScreen screen) {
    super(1);
    this.view = view;
    this.screen = screen;
  }

  public final void setTitle3(String title) {
    // The toolbar is looked up again on each call. The view found must be a
    // CollapsingToolbarLayout for the cast to succeed.
    View toolbar = this.view.findViewById(com.galdalor.engagementchannels.messages.R.id.collapsingToolbar);
    ((CollapsingToolbarLayout) toolbar).setTitle((CharSequence) MessageListScreen.peekViewModel(this.screen).getToolbarTitle().getValue());
  }

  @Override
  public Object invoke(Object title) {
    this.setTitle3((String) title);
    return Unit.INSTANCE;
  }
}
