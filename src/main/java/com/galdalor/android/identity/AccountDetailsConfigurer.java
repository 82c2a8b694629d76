/*
 * Fills an account details section builder: the stored account is mapped to give the section
 * title, and the stored rows become the section rows. As a one-argument Kotlin function object, it
 * can be passed directly as the builder block.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsConfigurer extends Lambda implements Function1 {
   final AccountDetailsProviderParams account;
   final List<AccountDetailsRow> items;

   public AccountDetailsConfigurer(AccountDetailsProviderParams account, List<AccountDetailsRow> items) {
      super(1);
      this.account = account;
      this.items = items;
   }

   public final void configureSection(@NotNull AccountDetailsSection.Builder $this$AccountDetailsSection) {
      Intrinsics.checkNotNullParameter($this$AccountDetailsSection, "$this$AccountDetailsSection");
      // The title is mapped from the account each time the block runs, not once at construction.
      $this$AccountDetailsSection.setTitleValue(ModelMappers.mapAccount(this.account).getTitle());
      $this$AccountDetailsSection.setRowsValue(this.items);
   }

   @Override
   public Object invoke(Object builder) {
      this.configureSection((AccountDetailsSection.Builder)builder);
      return Unit.INSTANCE;
   }
}
