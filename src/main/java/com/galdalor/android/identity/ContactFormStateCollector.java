/*
 * Applies each contact form state to the ContactFormScreen's views as the flow emits it. Loading
 * disables the name input and every configured identifier field and puts the submit button into a
 * disabled loading look; Idle reverses all three. DisplayContactForm writes the name text, its
 * validation status and the identifier list. Fields are found on the screen's content view by a
 * tag equal to their identifier type, so fields whose views are absent are passed over. States
 * matching none of the three branches change nothing.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.EditText;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ContactFormStateCollector implements StateCollector {
   /**
    * Screen whose views every state is applied to; all access goes through ContactFormScreen's
    * static accessors.
    */
   final ContactFormScreen screen;

   public ContactFormStateCollector(ContactFormScreen screen) {
      this.screen = screen;
   }

   @Nullable
   public final Object handleState(@NotNull ContactFormStates.State state, @NotNull Continuation continuation) {
      // Loading and DisplayContactForm are matched by type, Idle by equality with its single
      // instance.
      boolean isLoading = state instanceof ContactFormStates.State.Loading;
      BackbaseButton button = null;
      if (isLoading) {
         TextInputLayout nameLayout = ContactFormScreen.getNameInputLayout(this.screen);
         if (nameLayout != null) {
            nameLayout.setEnabled(false);
         }
         Iterator<AccountIdentifierFormField> iterator = ContactFormScreen.getConfiguration(this.screen).getIdentifierFields().iterator();
         ContactFormScreen screen = this.screen;
         while (iterator.hasNext()) {
            AccountIdentifierFormField field = iterator.next();
            // The content view is looked up again for each field; if it is null, no identifier
            // field is touched.
            View view = ContactFormScreen.getContentView(screen);
            TextInputLayout fieldLayout;
            if (view == null) {
               fieldLayout = null;
            } else {
               fieldLayout = (TextInputLayout) view.findViewWithTag(field.getIdentifierType());
            }
            if (fieldLayout == null) {
               continue;
            }
            fieldLayout.setEnabled(false);
         }
         BackbaseButton submitButton = ContactFormScreen.getSubmitButton(this.screen);
         if (submitButton != null) {
            // Loading and disabled together keep the form from being submitted again until Idle
            // arrives.
            submitButton.setLoading(true);
            submitButton.setEnabled(false);
            button = submitButton;
         }
         if (button == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return button;
         }
      } else if (Intrinsics.areEqual(state, ContactFormStates.State.Idle.INSTANCE)) {
         TextInputLayout nameLayout = ContactFormScreen.getNameInputLayout(this.screen);
         if (nameLayout != null) {
            nameLayout.setEnabled(true);
         }
         Iterator<AccountIdentifierFormField> iterator = ContactFormScreen.getConfiguration(this.screen).getIdentifierFields().iterator();
         ContactFormScreen screen = this.screen;
         while (iterator.hasNext()) {
            AccountIdentifierFormField field = iterator.next();
            View view = ContactFormScreen.getContentView(screen);
            TextInputLayout fieldLayout;
            if (view == null) {
               fieldLayout = null;
            } else {
               fieldLayout = (TextInputLayout) view.findViewWithTag(field.getIdentifierType());
            }
            if (fieldLayout == null) {
               continue;
            }
            fieldLayout.setEnabled(true);
         }
         BackbaseButton submitButton = ContactFormScreen.getSubmitButton(this.screen);
         if (submitButton != null) {
            submitButton.setLoading(false);
            submitButton.setEnabled(true);
            button = submitButton;
         }
         if (button == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return button;
         }
      } else if (state instanceof ContactFormStates.State.DisplayContactForm) {
         TextInputLayout nameLayout = ContactFormScreen.getNameInputLayout(this.screen);
         if (nameLayout != null) {
            String name = ((ContactFormStates.State.DisplayContactForm) state).getNameFieldValue().getText();
            EditText editText = nameLayout.getEditText();
            if (editText != null) {
               editText.setText(name);
               // Puts the cursor after the restored text; for a name "Anna" the selection is set
               // to 4.
               editText.setSelection(name.length());
            }
         }
         ContactFormScreen screen = this.screen;
         ContactFormStates.State.DisplayContactForm displayState = (ContactFormStates.State.DisplayContactForm) state;
         // Status and identifiers are applied even when the screen has no name layout, since only
         // the text write is guarded.
         ContactFormScreen.setNameFieldStatus(screen, displayState.getNameFieldValue().getStatus());
         ContactFormScreen.showIdentifiers(this.screen, displayState.getIdentifierList());
      }
      // Every path that does not return early ends here with Unit, including states that match no
      // branch.
      return Unit.INSTANCE;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return this.handleState((ContactFormStates.State) value, continuation);
   }
}
