package com.galdalor.android.identity;

import com.zaldedor.mobile.userprofile.domain.model.UserAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UserAddressFormatter {
   /**
    * A null address gives null. Otherwise non-empty street lines come one per line, then the
    * non-empty postal code, locality, state/province and country joined with ", ". For example, "1
    * Main St", "", "" with "1000", "Town", "", "" gives "1 Main St\n1000, Town". Null fields count as
    * empty. The app's UserAddress holds the street as streetAddress (its mapper and address form
    * leave the street lines null), so that is read too; its region is the country's code, which the
    * country already shows. All-empty fields give "".
    */
   @Nullable
   public final String format(@Nullable UserAddress address) {
      if (address == null) {
         return null;
      } else {
         StringBuilder builder = new StringBuilder();
         String[] streetLines = new String[]{address.getStreetAddress(), address.getAddressFirstLine(), address.getAddressSecondLine(), address.getAddressThirdLine()};
         Iterable lines = CollectionsKt.listOf((Object[])streetLines);
         Collection filtered = (Collection)(new ArrayList());
         Iterator iterator = lines.iterator();

         boolean notEmpty;
         Object item;
         while(true) {
            boolean hasNext = iterator.hasNext();
            // notEmpty ends the loop true and is reused below as the flag for appending the region
            // line.
            notEmpty = true;
            if (!hasNext) {
               break;
            }

            item = iterator.next();
            if (item != null && ((CharSequence)((String)item)).length() > 0) {
               notEmpty = true;
            } else {
               notEmpty = false;
            }

            if (notEmpty) {
               filtered.add(item);
            }
         }

         List streetLineList = (List)filtered;
         lines = CollectionsKt.listOf(new String[]{address.getPostalCode(), address.getLocality(), address.getStateProvince(), address.getCountry()});
         filtered = (Collection)(new ArrayList());
         iterator = lines.iterator();

         while(iterator.hasNext()) {
            item = iterator.next();
            if (item != null && ((CharSequence)((String)item)).length() > 0) {
               filtered.add(item);
            }
         }

         lines = (Iterable)filtered;
         String regionLine = CollectionsKt.joinToString(lines, ", ", "", "", -1, "...", (Function1)null);
         Iterator lineIterator = ((Iterable)streetLineList).iterator();
         int index = 0;

         while(lineIterator.hasNext()) {
            Object next = lineIterator.next();
            int nextIndex = index + 1;
            // Guards against the index wrapping negative past Int.MAX_VALUE.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            String line = (String)next;
            // The last street line gets no line break when no region line follows.
            if (index == CollectionsKt.getLastIndex(streetLineList) && regionLine.length() == 0) {
               builder.append(line);
            } else {
               builder.append(line);
               Intrinsics.checkNotNullExpressionValue(builder, "append(value)");
               builder.append('\n');
               Intrinsics.checkNotNullExpressionValue(builder, "append('\\n')");
            }

            index = nextIndex;
         }

         // With no region text, nothing follows the street lines and the last one has no trailing
         // newline.
         if (regionLine.length() <= 0) {
            notEmpty = false;
         }

         if (notEmpty) {
            builder.append(regionLine);
         }

         return builder.toString();
      }
   }
}
