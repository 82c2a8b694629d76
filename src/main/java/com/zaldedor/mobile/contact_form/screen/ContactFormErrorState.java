package com.zaldedor.mobile.contact_form.screen;

import com.galdalor.android.identity.gf4;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactFormErrorState extends ContactFormViewModel.ViewState {
  @NotNull
  private final List<gf4> errors;

  @NotNull
  public final List<gf4> getErrors() {
    return errors;
  }

  public ContactFormErrorState(@NotNull List<? extends gf4> errors) {
    super(null);
    Intrinsics.checkNotNullParameter(errors, "errors");
    // The incoming wildcard list is stored as the same instance, not copied, so getErrors returns
    // the caller's list.
    this.errors=(List<gf4>)errors;
  }
}
