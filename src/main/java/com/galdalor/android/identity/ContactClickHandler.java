/*
 * Forwards a clicked contact to the contact list screen's events handler. invoke is the untyped
 * function entry point: it casts its argument to Contact and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactClickHandler
  extends Lambda
  implements Function1
{
  final ContactListScreen screen;
  
  public ContactClickHandler(ContactListScreen screen)
  {
    super(1);
    this.screen = screen;
  }
  
  public final void onContactClick(@NotNull Contact it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    ContactListScreen.getEventsHandlerOf(screen).handle(it);
  }
  
  @Override
  public Object invoke(Object arg)
  {
    // An argument that is not a Contact fails here with ClassCastException, and a null one fails
    // the not-null check.
    onContactClick((Contact)arg);
    return Unit.INSTANCE;
  }
}
