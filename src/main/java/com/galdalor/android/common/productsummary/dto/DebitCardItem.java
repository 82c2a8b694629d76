package com.galdalor.android.common.productsummary.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.common.utils.annotations.DateTimeField;
import com.galdalor.android.common.utils.dto.Additions;
import com.galdalor.android.identity.DateFormatter6;
import com.galdalor.android.identity.DateFormatters;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

/**
 * <p>Generic class representing a debit card.</p>
 * <p>This class is meant to serve as a generic model. Any additional information can be fetched using the
 * {@link #getAdditions()} property.</p>
 */
@SuppressWarnings("WeakerAccess")
public class DebitCardItem extends Additions {

    /**
     * One shared formatter both writes expiryDate in setExpiryDate and parses it in getExpiryDate,
     * so a stored string only round-trips reliably through this same formatter.
     */
    private static final DateFormatter6 DATE_FORMAT = DateFormatters.getDateFormatter();

    /**
     * Delegates to the Parcel constructor, which must read fields in the same order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<DebitCardItem> CREATOR = new Parcelable.Creator<DebitCardItem>() {
        @Override
        public DebitCardItem createFromParcel(Parcel in) {
            return new DebitCardItem(in);
        }

        @Override
        public DebitCardItem[] newArray(int size) {
            return new DebitCardItem[size];
        }
    };

    @Nullable
    private String number;

    /**
     * Kept as the raw formatted string and parsed on every getExpiryDate call, so a value that
     * cannot be parsed fails when it is read, not when it is stored.
     */
    @DateTimeField
    @Nullable
    private String expiryDate;

    @Nullable
    private String cardId;

    @Nullable
    private String cardholderName;

    @Nullable
    private String cardType;

    @Nullable
    private String cardStatus;

    public DebitCardItem() {
    }

    /**
     * Includes the additions map through super.equals. expiryDate is compared as a raw string, so
     * two strings for the same instant in different formats are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DebitCardItem)) return false;
        if (!super.equals(o)) return false;
        final DebitCardItem that = (DebitCardItem) o;
        return Objects.equals(number, that.number) &&
                Objects.equals(expiryDate, that.expiryDate) &&
                Objects.equals(cardId, that.cardId)  &&
                Objects.equals(cardholderName, that.cardholderName)  &&
                Objects.equals(cardType, that.cardType)  &&
                Objects.equals(cardStatus, that.cardStatus);
    }

    /**
     * Getter for {@link #cardId}.
     *
     * @return the value of {@link #cardId}.
     */
    @Nullable
    public String getCardId() {
        return cardId;
    }

    /**
     * Getter for {@link #cardStatus}.
     *
     * @return the value of {@link #cardStatus}.
     */
    @Nullable
    public String getCardStatus() {
        return cardStatus;
    }

    /**
     * Getter for {@link #cardType}.
     *
     * @return the value of {@link #cardType}.
     */
    @Nullable
    public String getCardType() {
        return cardType;
    }

    /**
     * Getter for {@link #cardholderName}.
     *
     * @return the value of {@link #cardholderName}.
     */
    @Nullable
    public String getCardholderName() {
        return cardholderName;
    }

    /**
     * <p>Getter for {@link #expiryDate}.</p>
     * <p>This method throws a runtime exception when an error occurs during the parsing process of the raw date string
     * using a {@link DateFormatter6}. The default {@link DateFormatter6} that is used can be
     * obtained from {@link DateFormatters#getDateFormatter}. This method throws a
     * {@link DateParseException} which wraps a {@link ParseException} that contains the details of the error that
     * occurred.</p>
     *
     * @return A new {@link Date} object obtained from the parsed {@link #expiryDate} raw string, or <code>null</code>
     * if no raw string is available.
     *
     * @throws DateParseException if an error occurs during the parsing process of the raw date string using a
     *                            {@link DateFormatter6}.
     */
    @Nullable
    public Date getExpiryDate() {
        try {
            // A null raw string returns null without parsing. Otherwise each call returns a newly
            // parsed Date.
            return expiryDate == null ? null : DATE_FORMAT.parse(expiryDate);
        } catch (ParseException e) {
            // Turns the checked ParseException into an unchecked one, keeping the raw string for
            // the message.
            throw new DateParseException(e, expiryDate);
        }
    }

    /**
     * Getter for {@link #number}.
     *
     * @return the value of {@link #number}.
     */
    @Nullable
    public String getNumber() {
        return number;
    }

    /**
     * Hashes the same fields as equals, plus the additions via super.hashCode, so equal items hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                super.hashCode(),
                number,
                expiryDate,
                cardId,
                cardholderName,
                cardType,
                cardStatus
        );
    }

    /**
     * Setter for {@link #cardId}.
     *
     * @param cardId The new value for {@link #cardId}.
     */
    public void setCardId(@Nullable String cardId) {
        this.cardId = cardId;
    }

    /**
     * Setter for {@link #cardStatus}.
     *
     * @param cardStatus The new value for {@link #cardStatus}.
     */
    public void setCardStatus(@Nullable String cardStatus) {
        this.cardStatus = cardStatus;
    }

    /**
     * Setter for {@link #cardType}.
     *
     * @param cardType The new value for {@link #cardType}.
     */
    public void setCardType(@Nullable String cardType) {
        this.cardType = cardType;
    }

    /**
     * Setter for {@link #cardholderName}.
     *
     * @param cardholderName The new value for {@link #cardholderName}.
     */
    public void setCardholderName(@Nullable String cardholderName) {
        this.cardholderName = cardholderName;
    }

    /**
     * <p>Setter for {@link #expiryDate}.</p>
     * <p>This method serializes the provided {@link Date} object to a String object, using the default
     * {@link DateFormatter6} returned by {@link DateFormatters#getDateFormatter()}.</p>
     *
     * @param expiryDate The new date for {@link #expiryDate}.
     */
    public void setExpiryDate(@Nullable Date expiryDate) {
        // Null clears the field. Any other Date is stored in DATE_FORMAT form, so getExpiryDate
        // can parse it back.
        this.expiryDate = expiryDate == null ? null : DATE_FORMAT.format(expiryDate);
    }

    /**
     * Setter for {@link #number}.
     *
     * @param number The new value for {@link #number}.
     */
    public void setNumber(@Nullable String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "DebitCardItem{" +
                "number='" + number + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", cardId='" + cardId + '\'' +
                ", cardholderName='" + cardholderName + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Additions are written first because the Parcel constructor reads them first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(number);
        dest.writeString(expiryDate);
        dest.writeString(cardId);
        dest.writeString(cardholderName);
        dest.writeString(cardType);
        dest.writeString(cardStatus);
    }

    /**
     * Reads additions, number, expiryDate, cardId, cardholderName, cardType, cardStatus, which is
     * exactly the write order. A new field must go in the same position on both sides.
     */
    public DebitCardItem(Parcel in) {
        super(in);
        number = in.readString();
        expiryDate = in.readString();
        cardId = in.readString();
        cardholderName = in.readString();
        cardType = in.readString();
        cardStatus = in.readString();
    }

    /**
     * <p>This class represents a {@link RuntimeException} that wraps a {@link ParseException}, which occurs during
     * the parsing process of a raw date string using a {@link DateFormatter6}.</p>
     */
    public static final class DateParseException extends RuntimeException {

        public DateParseException(@NonNull ParseException ex, @Nullable String rawString) {
            // A null raw string appears as "null" in the message. The ParseException is kept as
            // the cause.
            super(String.format("Date string %s did not match the expected date format", rawString), ex);
        }
    }
}
