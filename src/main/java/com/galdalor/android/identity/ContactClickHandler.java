package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Arity 1: passes the clicked contact to the screen's events handler.
 */
public final class ContactClickHandler
  extends LambdaBase
  implements SingleArgBlock
{
  final ContactListScreen screen;
  
  public ContactClickHandler(ContactListScreen screen)
  {
    super(1);
    this.screen = screen;
  }
  
  public final void onContactClick(@NotNull Contact it)
  {
    Intrinsics.p(it, "it");
    ContactListScreen.getEventsHandlerOf(screen).handle(it);
  }
  
  @Override
  public Object invoke(Object arg)
  {
    onContactClick((Contact)arg);
    return KotlinUnit.INSTANCE;
  }
}
