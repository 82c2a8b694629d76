/*
 * Bound function reference that forwards a child loan item click to a stored
 * ParentLoanOverviewScreen. invoke casts its argument to ChildLoanItemConfiguration, rejects null,
 * and passes it with the screen to the static dispatchChildLoanItemClicked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChildLoanItemClickHandler extends FunctionReferenceImpl
    implements Function1 {
  public ChildLoanItemClickHandler(Object obj) {
    // Arity 1, the bound receiver, and the target's name and JVM signature describe the referenced
    // member; the receiver is read back later as this.receiver.
    super(1, obj, ParentLoanOverviewScreen.class, "onChildLoanItemClicked", "onChildLoanItemClicked(Lcom/galdalor/android/retail/journey/accounts_and_transactions/accounts/loans/parent_overview/ChildLoanItemConfiguration;)V", 0);
  }

  public final void handleChildLoanItemClick(@NotNull ChildLoanItemConfiguration p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    ParentLoanOverviewScreen.dispatchChildLoanItemClicked((ParentLoanOverviewScreen)this.receiver, p0);
  }

  @Override
  public Object invoke(Object obj) {
    this.handleChildLoanItemClick((ChildLoanItemConfiguration)obj);
    // Unit stands in for the result because the referenced method returns void.
    return Unit.INSTANCE;
  }

}
