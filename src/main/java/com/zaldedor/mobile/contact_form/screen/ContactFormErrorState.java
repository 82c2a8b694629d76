package com.zaldedor.mobile.contact_form.screen;

import com.galdalor.android.identity.gf4;
import com.galdalor.android.identity.qa9;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ContactFormErrorState extends ContactFormViewModel.ViewState {
  @NotNull
  private final List<gf4> errors;

  @NotNull
  public final List<gf4> getErrors() {
    return errors;
  }

  public ContactFormErrorState(@NotNull List<? extends gf4> errors) {
    super(null);
    qa9.p(errors, "errors");
    // The incoming wildcard list is stored as the same instance, not copied, so getErrors returns
    // the caller's list.
    this.errors=(List<gf4>)errors;
  }
}
