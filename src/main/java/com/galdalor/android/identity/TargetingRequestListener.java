/*
 * Handles the reply to a targeting request and reports exactly one Renderable to the listener. An
 * error reply, or a reply that fails to parse, goes to onTargetingError with the owner's fallback
 * container and a GENERAL_TARGETING_ERROR response. Otherwise the JSON field selected picks a
 * child of the targeting container. The fallback is used when that field is JSON null or its id
 * matches no child.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.listeners.OnTargetingAlternativeSelected;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.Objects;

public final class TargetingRequestListener implements RequestListener {
   final TargetingManager owner;
   private OnTargetingAlternativeSelected listener;

   public TargetingRequestListener(final TargetingManager owner, final OnTargetingAlternativeSelected listener) {
      this.owner = owner;
      this.listener = listener;
   }

   /**
    * Linear search of the targeting container's children for an id equal to
    * selectedRenderableId.getAsString(); without a match the fallback container is returned.
    */
   private Renderable findSelectedRenderable(JsonElement selectedRenderableId) {
      // Children are checked in iteration order and the first matching id wins, so a duplicate id
      // later in the list is never reached.
      Iterator iterator = TargetingManager.getTargetingContainer(this.owner).getChildren().iterator();

      Renderable renderable;
      do {
         if (!iterator.hasNext()) {
            return TargetingManager.getFallbackContainer(this.owner);
         }

         renderable = (Renderable)iterator.next();
      } while(!renderable.getId().equals(selectedRenderableId.getAsString()));

      return renderable;
   }

   @Override
   public void onRequestDone(@NonNull Object response) {
      // The untyped response must be a Response; anything else throws ClassCastException outside
      // the try below.
      Response result = (Response)response;
      if (result.isErrorResponse()) {
         Renderable fallback = TargetingManager.getFallbackContainer(this.owner);
         String errorMessage = result.getErrorMessage();
         this.listener.onTargetingError(fallback, new Response(errorMessage, ErrorCodes.GENERAL_TARGETING_ERROR));
      } else {
         Object outcome;
         try {
            JsonParser parser = new JsonParser();
            String stringResponse = result.getStringResponse();
            Objects.requireNonNull(stringResponse);
            // Malformed text raises JsonSyntaxException. A top-level value that is not an object
            // raises IllegalStateException. A null string, or a reply without a selected key,
            // causes NullPointerException, because get returns null and isJsonNull is then called
            // on it.
            JsonElement selected = parser.parse(stringResponse).getAsJsonObject().get("selected");
            // When selected.isJsonNull() is false the id is looked up; otherwise the fallback is selected.
            if (!selected.isJsonNull()) {
               outcome = this.findSelectedRenderable(selected);
               this.listener.onTargetingSelected((Renderable)outcome);
               return;
            }

            outcome = TargetingManager.getFallbackContainer(this.owner);
            this.listener.onTargetingSelected((Renderable)outcome);
            return;
         } catch (JsonSyntaxException e) {
            outcome = e;
         } catch (NullPointerException e) {
            outcome = e;
         } catch (IllegalStateException e) {
            outcome = e;
         }

         // All caught types are RuntimeExceptions, so this cast holds; the listener is told
         // first, then the error is logged.
         RuntimeException error = (RuntimeException)outcome;
         // Unlike the error-reply branch, the message here is the exception's own message, which
         // can be null.
         this.listener.onTargetingError(TargetingManager.getFallbackContainer(this.owner), new Response(error.getMessage(), ErrorCodes.GENERAL_TARGETING_ERROR));
         BBLogger.error(TargetingManager.getKeyPrefix(), error);
      }

   }
}
