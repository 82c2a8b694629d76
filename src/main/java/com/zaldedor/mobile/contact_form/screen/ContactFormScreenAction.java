/*
 * Wraps the contact form screen's navigate-back behaviour as a no-argument Kotlin function, so
 * that Kotlin code can call it like a lambda.
 */
package com.zaldedor.mobile.contact_form.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ContactFormScreenAction extends Lambda implements Function0 {
  final com.zaldedor.mobile.contact_form.screen.ContactFormScreen screen;

  public final void invokeNavigateBack() {
    // The presenter is looked up on every call through the screen's static accessor; it is not
    // cached here.
    ContactFormViewModel presenter=ContactFormScreen.getPresenter(screen);
    presenter.navigateBack();
  }

  @Override
  public Object invoke() {
    invokeNavigateBack();
    return Unit.INSTANCE;
  }

  public ContactFormScreenAction(ContactFormScreen screen) {
    // The 0 is the lambda's arity, which matches Function0.
    super(0);
    this.screen=screen;
  }
}
