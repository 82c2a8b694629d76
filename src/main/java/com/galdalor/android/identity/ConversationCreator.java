/*
 * Rebuilds a conversation status update from a parcel and feeds the values to the update's
 * builder. Fields are read in a fixed order: conversation id, status name, a presence flag and
 * then an optional map of string pairs. The writing side must use the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.rtc.models.ConversationStatus;
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus.Companion.Status;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationCreator implements Parcelable.Creator<ConversationStatusUpdate> {
   @Override
   @NotNull
   public final ConversationStatusUpdate createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String conversationId = parcel.readString();
      // valueOf throws if the stored name matches no constant, and also if the string read is
      // null.
      Status status = Status.valueOf(parcel.readString());
      LinkedHashMap rawValues;
      // A zero int marks an absent map and gives null additions. Any other value means a count
      // follows, then that many key/value string pairs.
      if (parcel.readInt() == 0) {
         rawValues = null;
      } else {
         int valuesCount = parcel.readInt();
         rawValues = new LinkedHashMap<>(valuesCount);

         // the helper stores one entry for the key read here and returns the next index
         for (int index = 0; index != valuesCount; index++) {
            // In each pair the key is read before the value. A repeated key keeps the later value,
            // so a count of 3 with one key repeated yields two entries.
            rawValues.put(parcel.readString(), parcel.readString());
         }
      }

            ConversationStatusUpdate.Builder builder = new ConversationStatusUpdate.Builder();
      builder.setConversationId(conversationId);
      builder.setStatus(status);
      builder.setAdditions(rawValues);
      return builder.build();
   }

   @Override
   @NotNull
   public final ConversationStatusUpdate[] newArray(int size) {
      return new ConversationStatusUpdate[size];
   }
}
