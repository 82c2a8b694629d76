/*
 * Travel notice value with final fields that can be passed between Android components as a
 * Parcelable. It holds an optional id, card ids, destination id lists keyed by string, departure
 * and return dates, an optional contact and optional string pairs in additions.
 * TravelNoticeBuilder gathers these values through setters, and its build method checks them
 * before constructing a notice. equals, hashCode and toString cover all seven fields.
 * writeToParcel writes fields in a fixed order that the CREATOR's reader has to mirror.
 */
package com.galdalor.android.identity;

import kotlin.collections.MapsKt;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TravelNotice2 implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TravelNotice2> CREATOR = new TravelNoticeCreator();

    @Nullable
    private final TravelNoticeContact contact;

    @NotNull
    private final Map<String, List<String>> destinationIds;

    @Nullable
    private final Map<String, String> additions;

    @NotNull
    private final List<String> cardIds;

    @Nullable
    private final String id;

    @NotNull
    private final LocalDate departureDate;

    @NotNull
    private final LocalDate returnDate;

    /**
     * Only null checks run here; the builder's non-empty checks are not repeated, so a notice
     * created directly may have empty cardIds or destinationIds. Lists and maps are stored as
     * given, not copied.
     */
    public TravelNotice2(@Nullable String id, @NotNull List<String> cardIds, @NotNull Map<String, ? extends List<String>> destinationIds, @NotNull LocalDate departureDate, @NotNull LocalDate returnDate, @Nullable TravelNoticeContact contact, @Nullable Map<String, String> additions) {
        Intrinsics.checkNotNullParameter(cardIds, "cardIds");
        Intrinsics.checkNotNullParameter(destinationIds, "destinationIds");
        Intrinsics.checkNotNullParameter(departureDate, "departureDate");
        Intrinsics.checkNotNullParameter(returnDate, "returnDate");
        this.id = id;
        this.cardIds = cardIds;
        // The double cast only changes the static value type from a wildcard to List<String>;
        // nothing is converted at runtime.
        this.destinationIds = (Map<String, List<String>>) (Map) destinationIds;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.contact = contact;
        this.additions = additions;
    }

    @NotNull
    public final LocalDate getDepartureDate() {
        return this.departureDate;
    }

    @NotNull
    public final List<String> getCardIds() {
        return this.cardIds;
    }

    @NotNull
    public final Map<String, List<String>> getDestinationIds() {
        return this.destinationIds;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelNotice2)) {
            return false;
        }
        TravelNotice2 other = (TravelNotice2) obj;
        // Intrinsics.areEqual treats two nulls as equal, so notices that both lack an id, contact
        // or additions can still be equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardIds, other.cardIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationIds, other.destinationIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureDate, other.departureDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnDate, other.returnDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, other.contact)) {
            return false;
        }
        return Intrinsics.areEqual(this.additions, other.additions);
    }

    @NotNull
    public final LocalDate getReturnDate() {
        return this.returnDate;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Each field's hash is added to the running total, which is then multiplied by 31, using 0
        // for a null id, contact or additions; additions is added last with no final multiply.
        // Example: if only id has a non-zero hash, 1, the result is 1 × 31^6 = 887503681, and
        // larger values wrap on int overflow.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        int cardIdsHash = (this.cardIds.hashCode() + hash) * 31;
        int destinationIdsHash = (this.destinationIds.hashCode() + cardIdsHash) * 31;
        int departureHash = (this.departureDate.hashCode() + destinationIdsHash) * 31;
        int returnHash = (this.returnDate.hashCode() + departureHash) * 31;
        TravelNoticeContact contact = this.contact;
        int contactHash = (returnHash + (contact == null ? 0 : contact.hashCode())) * 31;
        Map<String, String> additions = this.additions;
        return contactHash + (additions != null ? additions.hashCode() : 0);
    }

    @Nullable
    public final TravelNoticeContact getContact() {
        return this.contact;
    }

    @Override
    @NotNull
    public String toString() {
        String id = this.id;
        List<String> cardIds = this.cardIds;
        Map<String, List<String>> destinationIds = this.destinationIds;
        LocalDate departureDate = this.departureDate;
        LocalDate returnDate = this.returnDate;
        TravelNoticeContact contact = this.contact;
        Map<String, String> additions = this.additions;
        // The text begins with TravelNotice( and lists the fields in constructor order, for
        // example TravelNotice(id=null, cardIds=[a], ...).
        StringBuilder sb = new StringBuilder("TravelNotice(id=");
        sb.append(id);
        sb.append(", cardIds=");
        sb.append(cardIds);
        sb.append(", destinationIds=");
        sb.append(destinationIds);
        sb.append(", departureDate=");
        sb.append(departureDate);
        sb.append(", returnDate=");
        sb.append(returnDate);
        sb.append(", contact=");
        sb.append(contact);
        sb.append(", additions=");
        return sb.append(additions).append(")").toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        // Write order: id, the card id list, the destination count followed by each key and its
        // list, both dates as Serializable, then the contact block and the additions block.
        parcel.writeStringList(this.cardIds);
        Map<String, List<String>> destinationIds = this.destinationIds;
        // The count comes first so the reader knows how many pairs follow; two destinations write
        // 2, then key, list, key, list.
        parcel.writeInt(destinationIds.size());
        for (Map.Entry<String, List<String>> entry : destinationIds.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeStringList(entry.getValue());
        }
        parcel.writeSerializable(this.departureDate);
        parcel.writeSerializable(this.returnDate);
        TravelNoticeContact contact = this.contact;
        // A 0 or 1 marker tells the reader whether contact data follows; when it does, the contact
        // writes itself with the same flags.
        if (contact == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            contact.writeToParcel(parcel, flags);
        }
        Map<String, String> additions = this.additions;
        // Null additions write only the 0 marker and return, while an empty map writes 1 and then
        // a size of 0, so the two cases can be told apart.
        if (additions == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(additions.size());
        Iterator iterator = additions.entrySet().iterator();
        // Each entry follows the size as a key string and then a value string.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }


    /**
     * Mutable builder in which cardIds and destinationIds start empty and must be set to non-empty
     * values, and both dates must be set; id, contact and additions may stay null.
     */
    public static final class TravelNoticeBuilder {

        @Nullable
        private TravelNoticeContact contact;

        @Nullable
        private LocalDate departureDate;

        @Nullable
        private LocalDate returnDate;

        @Nullable
        private String id;

        @NotNull
        private Map<String, ? extends List<String>> destinationIds = MapsKt.emptyMap();

        @Nullable
        private Map<String, String> additions;

        @NotNull
        private List<String> cardIds = CollectionsKt.emptyList();

        @NotNull
        public final TravelNotice2 build() {
            List<String> cardIds = this.cardIds;
            // Checks run in the order cardIds, destinationIds, departureDate, returnDate, so only
            // the first problem is reported. Empty collections throw RuntimeException and missing
            // dates throw IllegalArgumentException.
            if (cardIds.isEmpty()) {
                throw new RuntimeException("The TravelNotice.cardIds should not be empty");
            } else if (this.destinationIds.isEmpty()) {
                throw new RuntimeException("The TravelNotice.destinationIds should not be empty");
            } else {
                String id = this.id;
                Map<String, ? extends List<String>> destinationIds = this.destinationIds;
                LocalDate departureDate = this.departureDate;
                if (departureDate == null) {
                    throw new IllegalArgumentException("The TravelNotice.departureDate should not be null");
                }
                LocalDate returnDate = this.returnDate;
                if (returnDate == null) {
                    throw new IllegalArgumentException("The TravelNotice.returnDate should not be null");
                }
                // Each build call creates a new notice from the builder's current values, so the
                // builder can be changed and reused afterwards.
                return new TravelNotice2(id, cardIds, destinationIds, departureDate, returnDate, this.contact, this.additions);
            }
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        @NotNull
        public final List<String> getCardIds() {
            return this.cardIds;
        }

        @Nullable
        public final TravelNoticeContact getContact() {
            return this.contact;
        }

        @Nullable
        public final LocalDate getDepartureDate() {
            return this.departureDate;
        }

        @NotNull
        public final Map<String, List<String>> getDestinationIds() {
            return (Map<String, List<String>>) (Map) this.destinationIds;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final LocalDate getReturnDate() {
            return this.returnDate;
        }

        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        public final void setCardIds(@NotNull List<String> cardIds) {
            Intrinsics.checkNotNullParameter(cardIds, "<set-?>");
            this.cardIds = cardIds;
        }

        public final void setContact(@Nullable TravelNoticeContact contact) {
            this.contact = contact;
        }

        public final void setDepartureDate(@Nullable LocalDate departureDate) {
            this.departureDate = departureDate;
        }

        public final void setDestinationIds(@NotNull Map<String, ? extends List<String>> destinationIds) {
            Intrinsics.checkNotNullParameter(destinationIds, "<set-?>");
            this.destinationIds = destinationIds;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public final void setReturnDate(@Nullable LocalDate returnDate) {
            this.returnDate = returnDate;
        }
    }
}
