/*
 * Holds the validation errors that the contact form view model reports as an error view state. The
 * constructor throws if the list is null and keeps the same list reference it was given.
 */
package com.zaldedor.mobile.contact_form.screen;

import com.zaldedor.mobile.contact_form.validation.ContactFormValidationError;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactFormErrorState extends ContactFormViewModel.ViewState {
  @NotNull
  private final List<ContactFormValidationError> errors;

  @NotNull
  public final List<ContactFormValidationError> getErrors() {
    return errors;
  }

  public ContactFormErrorState(@NotNull List<? extends ContactFormValidationError> errors) {
    super();
    Intrinsics.checkNotNullParameter(errors, "errors");
    this.errors=(List<ContactFormValidationError>)errors;
  }
}
