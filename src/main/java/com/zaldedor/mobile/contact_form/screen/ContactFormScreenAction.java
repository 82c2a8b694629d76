package com.zaldedor.mobile.contact_form.screen;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

/**
 * Calling invoke asks the screen's presenter to navigate back, looking the presenter up on each
 * call instead of holding it.
 */
public final class ContactFormScreenAction extends x0a implements v88 {
  final com.zaldedor.mobile.contact_form.screen.ContactFormScreen screen;

  public final void invokeNavigateBack() {
    ContactFormViewModel presenter=ContactFormScreen.getPresenter(screen);
    presenter.navigateBack();
  }

  @Override
  public Object invoke() {
    invokeNavigateBack();
    return ogj.a;
  }

  public ContactFormScreenAction(ContactFormScreen screen) {
    super(0);
    this.screen=screen;
  }
}
