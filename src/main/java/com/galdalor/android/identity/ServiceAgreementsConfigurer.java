/*
 * Kotlin function object of one argument that copies a captured GetWorkspaceListRequest's query
 * and max items, plus a captured id, onto a service agreements request builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApiParams;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceAgreementsConfigurer extends Lambda implements Function1 {
   final GetWorkspaceListRequest $request;
   /**
    * Boxed Integer, handed to the builder as is with no null check here.
    */
   final Integer $id;

   public ServiceAgreementsConfigurer(GetWorkspaceListRequest request, Integer id) {
      // Records arity 1 for the Lambda base.
      super(1);
      this.$request = request;
      this.$id = id;
   }

   public final void invoke(@NotNull UserContextApiParams.GetUserContextServiceAgreements.Builder $this$GetUserContextServiceAgreements) {
      Intrinsics.checkNotNullParameter($this$GetUserContextServiceAgreements, "$this$GetUserContextServiceAgreements");
      // Query and max items are read from the request when invoke runs, not when this object is
      // built.
      $this$GetUserContextServiceAgreements.f(this.$request.getQuery());
      $this$GetUserContextServiceAgreements.e(this.$id);
      $this$GetUserContextServiceAgreements.g(this.$request.getMaxItems());
   }

   /**
    * Untyped entry point. The argument must be that builder, or the cast throws. It returns Unit.INSTANCE
    * once the builder is configured.
    */
   @Override
   public Object invoke(Object argument) {
      this.invoke((UserContextApiParams.GetUserContextServiceAgreements.Builder)argument);
      return Unit.INSTANCE;
   }
}
