/*
 * Gathers the required instances of a context and of each ancestor context, then feeds them to the
 * consumer in reversed order.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Optional;
import java.util.function.Consumer;

import org.apiguardian.api.API;

public interface NodeWalker extends EngineExtension {
   void visit(EngineContext context) throws Exception;

   @API(
      status = API.Status.EXPERIMENTAL,
      since = "5.7.1"
   )
   static void forEachAncestorReversed(EngineContext context, Consumer<Object> consumer) {
      // Copying the instances into a new list means the reversal below reorders only the copy.
      ArrayList instances = new ArrayList(context.requiredInstances().allInstances());

      Optional parent;
      // The walk climbs one parent at a time and ends when getParent returns an empty Optional. An
      // ancestor whose mapped instance is empty contributes nothing, because ifPresent skips it.
      while((parent = context.getParent()).isPresent()) {
         ((EngineContext)parent.get()).instance().map(new SelectorFunction(4)).ifPresent(new ListMutator(instances, 1));
         context = (EngineContext)parent.get();
      }

      Collections.reverse(instances);
      instances.forEach(consumer);
   }
}
