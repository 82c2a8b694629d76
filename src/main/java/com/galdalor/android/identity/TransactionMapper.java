/*
 * Converts generated transaction-client DTOs into app transaction and check-image models.
 * mapTransaction copies most fields straight across and routes the rest through private helpers
 * that translate enums, build money amounts and combine location coordinates. Optional inputs
 * mostly map to null, while enum values outside the handled cases throw
 * NoWhenBranchMatchedException. mapDisputeStatusDefault is a static entry point that can force a
 * null dispute status through a bit mask.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.transactionsclient2.model.CheckImageAvailability;
import com.galdalor.android.client.gen2.transactionsclient2.model.CheckImageSide;
import com.galdalor.android.client.gen2.transactionsclient2.model.CheckImageType;
import com.galdalor.android.client.gen2.transactionsclient2.model.CreditDebitIndicator;
import com.galdalor.android.client.gen2.transactionsclient2.model.Currency;
import com.galdalor.android.client.gen2.transactionsclient2.model.DisputeStatus;
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionCheckImagesItem;
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionItem;
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionLocation;
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionMerchant;
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionState;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CheckAvailability;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageType;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionDisputeStatus;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionMapper {
    /**
     * A null input gives null. Otherwise the amount becomes a BigDecimal and the code is resolved
     * with java.util.Currency.getInstance, which throws IllegalArgumentException for a code it
     * does not recognise.
     */
    private final Amount2 mapCurrency(Currency $this$mapCurrency) {
        if($this$mapCurrency != null) {
            return new Amount2.Builder().setValue(new BigDecimal($this$mapCurrency.getAmount()))
                    .setCurrency(java.util.Currency.getInstance($this$mapCurrency.getCurrencyCode())).build();
        } else {
            return null;
        }
    }

    /**
     * Matching is exact and case-sensitive: "PENDING" and "UNBILLED" both give PENDING, "BILLED"
     * gives COMPLETED, and anything else (for example "billed") or a null status gives null.
     */
    private final BillingStatus mapBillingStatus(TransactionItem item) {
        String billingStatus = item.getBillingStatus();
        if(billingStatus != null) {
            switch(billingStatus) {
                case "PENDING":
                case "UNBILLED":
                    return BillingStatus.PENDING;
                case "BILLED":
                    return BillingStatus.COMPLETED;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    private final CheckAvailability mapCheckAvailability(TransactionItem item) {
        CheckImageAvailability availability = item.getCheckImageAvailability();
        int index;
        // A missing availability is marked -1, so the switch maps it to UNAVAILABLE, the same
        // result as an explicit UNAVAILABLE; only AVAILABLE yields AVAILABLE.
        if(availability == null) {
            index = -1;
        } else {
            // AVAILABLE is case 1, UNAVAILABLE case 2.
            index = availability == CheckImageAvailability.AVAILABLE ? 1 : 2;
        }

        CheckAvailability result;
        switch(index) {
            case -1:
                result = CheckAvailability.UNAVAILABLE;
                break;
            // index is only ever -1, 1 or 2, so this branch is not reached.
            default:
                throw new NoWhenBranchMatchedException();
            case 1:
                result = CheckAvailability.AVAILABLE;
                break;
            case 2:
                result = CheckAvailability.UNAVAILABLE;
        }

        return result;
    }

    private final CreditDebitIndicatorItem mapCreditDebitIndicator(TransactionItem $this$mapCreditDebitIndicator) {
        CreditDebitIndicator indicator = $this$mapCreditDebitIndicator.getCreditDebitIndicator();
        CreditDebitIndicatorItem result;
        // Switching on a null enum throws NullPointerException, so the DTO must carry an
        // indicator; CRDT becomes CREDIT and DBIT becomes DEBIT.
        switch(indicator) {
            case CRDT:
                result = CreditDebitIndicatorItem.CREDIT;
                break;
            case DBIT:
                result = CreditDebitIndicatorItem.DEBIT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Coordinates are produced only when both latitude and longitude are present. A missing
     * location, or either value missing, gives null; for example, a latitude of 52.1 with no
     * longitude yields null.
     */
    private final GeoCoordinates2 mapLocation(TransactionItem $this$mapLocation) {
        TransactionLocation location = $this$mapLocation.getLocation();
        BigDecimal latitude = location != null?location.getLatitude():null;
        location = $this$mapLocation.getLocation();
        BigDecimal longitude;
        if(location != null) {
            longitude = location.getLongitude();
        } else {
            longitude = null;
        }

        GeoCoordinates2 coordinates;
        if(latitude != null && longitude != null) {
            coordinates = new GeoCoordinates2(latitude, longitude);
        } else {
            coordinates = null;
        }

        return coordinates;
    }

    private final TransactionCheckImageSide mapCheckImageSide(TransactionCheckImagesItem $this$mapCheckImageSide) {
        CheckImageSide side = $this$mapCheckImageSide.getSide();
        TransactionCheckImageSide result;
        // A null side throws NullPointerException at the switch; FRONT and BACK map by name.
        switch(side) {
            case FRONT:
                result = TransactionCheckImageSide.FRONT;
                break;
            case BACK:
                result = TransactionCheckImageSide.BACK;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    private final TransactionCheckImageType mapCheckImageType(TransactionCheckImagesItem $this$mapCheckImageType) {
        CheckImageType type = $this$mapCheckImageType.getMimeType();
        TransactionCheckImageType result;
        // Png maps to PNG and Jpeg to JPG; a null MIME type throws NullPointerException at the
        // switch.
        switch(type) {
            case Png:
                result = TransactionCheckImageType.PNG;
                break;
            case Jpeg:
                result = TransactionCheckImageType.JPG;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    private final TransactionDisputeStatus mapDisputeStatus(DisputeStatus $this$mapDisputeStatus) {
        // A null status stays null instead of failing, unlike in the other enum helpers.
        if($this$mapDisputeStatus == null) {
            return null;
        } else {
            TransactionDisputeStatus result;
            switch($this$mapDisputeStatus) {
                case UNDISPUTED:
                    result = TransactionDisputeStatus.UNDISPUTED;
                    break;
                case PENDING:
                    result = TransactionDisputeStatus.PENDING;
                    break;
                case REJECTED:
                    result = TransactionDisputeStatus.REJECTED;
                    break;
                case REFUNDED:
                    result = TransactionDisputeStatus.REFUNDED;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return result;
        }
    }

    // Default-argument variant: bit 0 of the mask replaces the status with null
    public static TransactionDisputeStatus mapDisputeStatusDefault(TransactionMapper mapper, DisputeStatus status, int mask, Object unused) {
        // With mask 1 the given status is ignored and null is returned; with mask 0, the status
        // PENDING maps to PENDING. The last parameter is not read.
        return mapper.mapDisputeStatus((mask & 1) != 0 ? null : status);
    }

    @NotNull
    public final CheckImageModel mapCheckImage(@NotNull TransactionCheckImagesItem dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        // Side and type are mapped before the builder is created, so an unsupported value throws
        // before any model is built; the content is copied unchanged.
        TransactionCheckImageSide side = this.mapCheckImageSide(dbsDto);
        TransactionCheckImageType type = this.mapCheckImageType(dbsDto);
        return (new CheckImageModel.Builder()).withSide(side).withType(type).withContent(dbsDto.getContent()).build();
    }

    @NotNull
    public final com.galdalor.android.identity.TransactionItem mapTransaction(@NotNull TransactionItem dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        // The required enum mappings run inside this chain, so a missing credit/debit indicator
        // fails the whole mapping. The state becomes COMPLETED only for COMPLETED; any other
        // state, including null, becomes UNCOMPLETED.
        com.galdalor.android.identity.TransactionItem.TransactionItemBuilder builder = (new com.galdalor.android.identity.TransactionItem.TransactionItemBuilder())
                .withTransactionId(dbsDto.getId()).withArrangementId(dbsDto.getArrangementId())
                .withDescription(dbsDto.getDescription()).withTypeGroup(dbsDto.getTypeGroup()).withType(dbsDto.getType())
                .withBookingDate(dbsDto.getBookingDate()).withCreditDebitIndicator(this.mapCreditDebitIndicator(dbsDto))
                .withTransactionAmountCurrency(this.mapCurrency(dbsDto.getTransactionAmountCurrency()))
                .withState(dbsDto.getState() == TransactionState.COMPLETED ? State.COMPLETED : State.UNCOMPLETED)
                .withReference(dbsDto.getReference()).withOriginalDescription(dbsDto.getOriginalDescription())
                .withCategory(dbsDto.getCategory()).withCategoryId(dbsDto.getCategoryId());
        TransactionLocation location = dbsDto.getLocation();
        // The location id, address and coordinates are each null when the DTO has no location; the
        // location is read again for each field.
        builder = builder.withLocationId(location != null ? Integer.valueOf(location.getId()) : null)
                .withGeoCoordinates(this.mapLocation(dbsDto));
        location = dbsDto.getLocation();
        builder = builder.withAddress(location != null ? location.getAddress() : null);
        // The merchant is re-read before each field, and every value taken from the merchant is
        // null when the DTO has none.
        TransactionMerchant merchant = dbsDto.getMerchant();
        builder = builder.withMerchantId(merchant != null ? Integer.valueOf(merchant.getId()) : null);
        merchant = dbsDto.getMerchant();
        builder = builder.withMerchantName(merchant != null ? merchant.getName() : null);
        merchant = dbsDto.getMerchant();
        builder = builder.withMerchantIconUrl(merchant != null ? merchant.getLogo() : null);
        merchant = dbsDto.getMerchant();

        // Billing status is set twice, as the mapped enum and as the raw string, so an
        // unrecognised string keeps its text while the enum is null. Check availability defaults
        // to UNAVAILABLE, and the instructed amount follows the same null-or-parse rule as the
        // transaction amount.
        return builder.withMerchantWebsite(merchant != null ? merchant.getWebsite() : null).withValueDate(dbsDto.getValueDate()).withInstructedAmountCurrency(this.mapCurrency(dbsDto.getInstructedAmountCurrency())).withCurrencyExchangeRate(dbsDto.getCurrencyExchangeRate()).withCounterPartyName(dbsDto.getCounterPartyName()).withCounterPartyAccountNumber(dbsDto.getCounterPartyAccountNumber()).withCounterPartyBIC(dbsDto.getCounterPartyBic()).withCounterPartyCity(dbsDto.getCounterPartyCity()).withCounterPartyAddress(dbsDto.getCounterPartyAddress()).withCounterPartyCountry(dbsDto.getCounterPartyCountry()).withCounterPartyBankName(dbsDto.getCounterPartyBankName()).withCreditorId(dbsDto.getCreditorId()).withMandateReference(dbsDto.getMandateReference()).withBillingStatus(this.mapBillingStatus(dbsDto)).withBillingStatusName(dbsDto.getBillingStatus()).withCheckSerialNumber(dbsDto.getCheckSerialNumber()).withNotes(dbsDto.getNotes()).withRunningBalance(dbsDto.getRunningBalance()).withAdditions(dbsDto.getAdditions()).withCheckAvailability(this.mapCheckAvailability(dbsDto)).withCreationTime(dbsDto.getCreationTime()).withDisputeStatus(this.mapDisputeStatus(dbsDto.getDisputeStatus())).withBatchOrderId(dbsDto.getBatchOrderId()).build();
    }

}
