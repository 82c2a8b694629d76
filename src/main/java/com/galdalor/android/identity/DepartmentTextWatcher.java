/*
 * Makes the add-address screen's postal address view model clear the department field whenever the
 * department text changes. The other two watcher callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class DepartmentTextWatcher
  implements TextWatcher
{
  final AddPostalAddressScreen screen;
  
  public DepartmentTextWatcher(AddPostalAddressScreen screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void afterTextChanged(@Nullable Editable editable)
  {
    // This runs after every edit whatever the new text is, including empty text, and calls
    // clearField for DEPARTMENT each time.
    AddPostalAddressScreen.accessViewModel(screen).clearField(PostalAddressViewModel.InputField.DEPARTMENT);
  }
  
  @Override
  public void beforeTextChanged(@Nullable CharSequence text, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {}
}
