package com.galdalor.android.common.productsummary.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.common.utils.dto.Additions;

import java.util.Objects;

/**
 * <p>Generic class representing the user preferences for an arrangement.</p>
 * <p>Any additional information can be fetched using the {@link #getAdditions()} property.</p>
 */
public class UserPreferencesItem extends Additions {

    public static final Parcelable.Creator<UserPreferencesItem> CREATOR = new Parcelable.Creator<UserPreferencesItem>() {

        @Override
        public UserPreferencesItem createFromParcel(Parcel source) {
            return new UserPreferencesItem(source);
        }

        @Override
        public UserPreferencesItem[] newArray(int size) {
            return new UserPreferencesItem[size];
        }
    };

    /**
     * Final and assigned only in the constructors. equals calls arrangementId.equals directly, so
     * it must never be null.
     */
    @NonNull
    private final String arrangementId;

    @Nullable
    private String alias;

    /**
     * Boxed so that unset (null) stays distinct from false. This also applies to favorite.
     */
    @Nullable
    private Boolean visible;

    @Nullable
    private Boolean favorite;

    /**
     * Constructor.
     * <p>
     * Creates a new instance of {@link UserPreferencesItem}.
     *
     * @param arrangementId The value of {@link #arrangementId}.
     */
    public UserPreferencesItem(@NonNull String arrangementId) {
        this.arrangementId = arrangementId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPreferencesItem)) return false;
        if (!super.equals(o)) return false;
        final UserPreferencesItem that = (UserPreferencesItem) o;
        // Relies on arrangementId being non-null, as the constructor requires.
        return arrangementId.equals(that.arrangementId) &&
                Objects.equals(alias, that.alias) &&
                Objects.equals(visible, that.visible) &&
                Objects.equals(favorite, that.favorite);
    }

    /**
     * Getter for {@link #alias}.
     *
     * @return the value of {@link #alias}.
     */
    @Nullable
    public String getAlias() {
        return alias;
    }

    /**
     * Getter for {@link #arrangementId}.
     *
     * @return the value of {@link #arrangementId}.
     */
    @NonNull
    public String getArrangementId() {
        return arrangementId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                super.hashCode(),
                arrangementId,
                alias,
                visible,
                favorite
        );
    }

    /**
     * Getter for {@link #favorite}.
     *
     * @return the value of {@link #favorite}.
     */
    @Nullable
    public Boolean isFavorite() {
        return favorite;
    }

    /**
     * Getter for {@link #visible}.
     *
     * @return the value of {@link #visible}.
     */
    @Nullable
    public Boolean isVisible() {
        return visible;
    }

    /**
     * Setter for {@link #alias}.
     *
     * @param alias The new value for {@link #alias}.
     */
    public void setAlias(@Nullable String alias) {
        this.alias = alias;
    }

    /**
     * Setter for {@link #favorite}.
     *
     * @param favorite The new value for {@link #favorite}.
     */
    public void setFavorite(@Nullable Boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Setter for {@link #visible}.
     *
     * @param visible The new value for {@link #visible}.
     */
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "UserPreferencesItem{" +
                "arrangementId='" + arrangementId + '\'' +
                ", alias='" + alias + '\'' +
                ", visible=" + visible +
                ", favorite=" + favorite +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(arrangementId);
        dest.writeString(alias);
        // writeSerializable carries a null Boolean through the parcel, so the three states true,
        // false and unset all survive.
        dest.writeSerializable(visible);
        dest.writeSerializable(favorite);
    }

    /**
     * Reads additions, arrangementId, alias, visible, favorite in the same order writeToParcel
     * writes them. The casts match the Boolean values written with writeSerializable.
     */
    public UserPreferencesItem(Parcel in) {
        super(in);
        this.arrangementId = in.readString();
        this.alias = in.readString();
        this.visible = (Boolean) in.readSerializable();
        this.favorite = (Boolean) in.readSerializable();
    }
}
