/*
 * Fills a GeneralAccount2 builder from an AccountDto. The account id is copied directly, four
 * values are looked up by string key in the DTO's attribute map, and user preferences are built
 * from the includeDetails flag. invoke casts its argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneralAccountConfigurer extends Lambda implements Function1 {
   final AccountDto source;
   final boolean includeDetails;

   public GeneralAccountConfigurer(AccountDto source, boolean includeDetails) {
      super(1);
      this.source = source;
      this.includeDetails = includeDetails;
   }

   public final void configure(@NotNull GeneralAccount2.GeneralAccountBuilder $this$GeneralAccount) {
      Intrinsics.checkNotNullParameter($this$GeneralAccount, "$this$GeneralAccount");
      $this$GeneralAccount.setAccountId(this.source.getAccountId());
      // The attribute map is read again before each lookup. When the map is null, every looked-up
      // field is set to null instead of failing: a DTO without attributes yields a null product
      // number, display name, currency and available balance.
      Map attributes = this.source.getAttributes();
      String value;
      if (attributes != null) {
         value = ProductExtensionsKt.findValue(attributes, "productNumber");
      } else {
         value = null;
      }

      $this$GeneralAccount.setProductNumber(value);
      attributes = this.source.getAttributes();
      if (attributes != null) {
         value = ProductExtensionsKt.findValue(attributes, "displayName");
      } else {
         value = null;
      }

      $this$GeneralAccount.setDisplayName(value);
      attributes = this.source.getAttributes();
      if (attributes != null) {
         value = ProductExtensionsKt.findValue(attributes, "currency");
      } else {
         value = null;
      }

      $this$GeneralAccount.setCurrency(value);
      attributes = this.source.getAttributes();
      if (attributes != null) {
         value = ProductExtensionsKt.findValue(attributes, "availableBalance");
      } else {
         value = null;
      }

      $this$GeneralAccount.setAvailableBalance(value);
      // Preferences do not come from the DTO. RemoteFileConfig.build creates them from a
      // PreferenceBlock that carries only includeDetails.
      $this$GeneralAccount.setUserPreferences(RemoteFileConfig.build(new PreferenceBlock(this.includeDetails)));
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((GeneralAccount2.GeneralAccountBuilder)builder);
      return Unit.INSTANCE;
   }
}
