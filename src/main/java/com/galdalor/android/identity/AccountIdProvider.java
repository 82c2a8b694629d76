/*
 * Supplies the account id that a transactions search screen was launched with, read from its
 * arguments bundle when it is called as a no-argument function. A missing id fails at once instead
 * of returning null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountIdProvider
  extends Lambda
  implements Function0
{
  final TransactionsSearchScreen screen;
  
  public AccountIdProvider(TransactionsSearchScreen screen)
  {
    super(0);
    this.screen = screen;
  }
  
  @Override
  @NotNull
  public final String invoke()
  {
    // Bundle.getString returns null when the key is absent or holds null, and either case leads to
    // the IllegalArgumentException below.
    String accountId = screen.requireArguments().getString("extra_transactions_search_args_account_id");
    if (accountId != null)
    {
      Intrinsics.checkNotNullExpressionValue(accountId, "requireNotNull(requireAr\u2026with accountId\"\n        }");
      return accountId;
    }
    throw new IllegalArgumentException("TransactionsScreen must be launched with accountId".toString());
  }
}
