/*
 * AbstractItemList over the given items that keeps its owning ChallengeBuilder and returns a new
 * DefaultState2 from each createState call.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ListBackedFactory extends AbstractItemList {
   final ChallengeBuilder owner;

   public ListBackedFactory(ChallengeBuilder owner, List items) {
      super(items);
      this.owner = owner;
   }

   @Override
   public State2 createState() {
      return new DefaultState2();
   }
}
