/*
 * Holds one payment recipient's account data as a mutable bean that travels between Android
 * components inside a Parcel. An instance is either built empty and filled through setters, or
 * rebuilt by the Parcel constructor, which CREATOR calls. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. equals and hashCode both use all ten fields, so a
 * change to any setter-backed value changes equality.
 */
package com.galdalor.android.common.utils.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Currency;
import java.util.Objects;

public class RecipientModel implements Parcelable {

    /**
     * Parcelable required
     */
    public static final Parcelable.Creator<RecipientModel> CREATOR = new Parcelable.Creator<RecipientModel>() {
        // Android calls this while unmarshalling, and it hands the whole Parcel to the Parcel
        // constructor below.
        @Override
        public RecipientModel createFromParcel(Parcel source) {
            return new RecipientModel(source);
        }

        @Override
        public RecipientModel[] newArray(int size) {
            return new RecipientModel[size];
        }
    };
    private String id;
    private Currency currency;
    private String accountName;
    private String accountNumber;
    private String objectType;
    private String rawString;
    private String balance;
    private String icon;
    /**
     * A primitive, so it defaults to 0 on an empty instance and can never be null, unlike the
     * other nine fields.
     */
    private int typeIdentifier;
    private String availableBalance;

    public RecipientModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * on only one side shifts every later read onto the wrong value.
     */
    public RecipientModel(Parcel in) {
        id = in.readString();
        // Currency goes through Java serialization rather than a string, so the cast must match
        // the type that writeToParcel passed to writeSerializable.
        currency = (Currency) in.readSerializable();
        accountName = in.readString();
        accountNumber = in.readString();
        objectType = in.readString();
        rawString = in.readString();
        balance = in.readString();
        icon = in.readString();
        typeIdentifier = in.readInt();
        availableBalance = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecipientModel)) return false;
        RecipientModel that = (RecipientModel) o;
        // typeIdentifier is compared with == because it is an int. Objects.equals treats two null
        // fields as equal, so two freshly built instances are equal.
        return getTypeIdentifier() == that.getTypeIdentifier() &&
                Objects.equals(getId(), that.getId()) &&
                Objects.equals(getCurrency(), that.getCurrency()) &&
                Objects.equals(getAccountName(), that.getAccountName()) &&
                Objects.equals(getAccountNumber(), that.getAccountNumber()) &&
                Objects.equals(getObjectType(), that.getObjectType()) &&
                Objects.equals(getRawString(), that.getRawString()) &&
                Objects.equals(getBalance(), that.getBalance()) &&
                Objects.equals(getIcon(), that.getIcon()) &&
                Objects.equals(getAvailableBalance(), that.getAvailableBalance());
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalance() {
        return balance;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getRawString() {
        return rawString;
    }

    public int getTypeIdentifier() {
        return typeIdentifier;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal instances always give equal
        // hash codes. typeIdentifier is boxed here.
        return Objects.hash(getId(), getCurrency(), getAccountName(), getAccountNumber(), getObjectType(), getRawString(), getBalance(), getIcon(), getTypeIdentifier(), getAvailableBalance());
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setRawString(String rawString) {
        this.rawString = rawString;
    }

    public void setTypeIdentifier(int typeIdentifier) {
        this.typeIdentifier = typeIdentifier;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeSerializable(this.currency);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeString(this.objectType);
        dest.writeString(this.rawString);
        dest.writeString(this.balance);
        dest.writeString(this.icon);
        // Written with writeInt to match the readInt in the Parcel constructor. It keeps the same
        // position, between icon and availableBalance.
        dest.writeInt(this.typeIdentifier);
        dest.writeString(this.availableBalance);
    }
}
