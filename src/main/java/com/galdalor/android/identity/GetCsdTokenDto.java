/*
 * Immutable value that pairs a card id with a GetCsdTokenRequest and offers value-based equality,
 * hashing, copy helpers and a readable toString; both fields must be non-null at construction and
 * in copy.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GetCsdTokenDto {
  @NotNull
  private final String cardId;
  
  @NotNull
  private final GetCsdTokenRequest request;
  
  public GetCsdTokenDto(@NotNull String cardId, @NotNull GetCsdTokenRequest request) {
    Intrinsics.checkNotNullParameter(cardId, "cardId");
    // The null check reports the request under the name getCsdTokenRequest, the same label
    // toString uses.
    Intrinsics.checkNotNullParameter(request, "getCsdTokenRequest");
    this.cardId = cardId;
    this.request = request;
  }
  
  @NotNull
  public final String getCardId() {
    return this.cardId;
  }
  
  @NotNull
  public final GetCsdTokenRequest getRequest() {
    return this.request;
  }
  
  @NotNull
  public final GetCsdTokenDto copy(@NotNull String cardId, @NotNull GetCsdTokenRequest request) {
    Intrinsics.checkNotNullParameter(cardId, "cardId");
    Intrinsics.checkNotNullParameter(request, "getCsdTokenRequest");
    return new GetCsdTokenDto(cardId, request);
  }
  
  /**
   * Example: mask 1 keeps dto.cardId and takes the given request, mask 3 rebuilds an equal copy of
   * dto, and mask 0 uses both arguments.
   */
  public static GetCsdTokenDto copy$default(GetCsdTokenDto dto, String cardId, GetCsdTokenRequest request, int mask, Object marker) {
    // Bits in mask select which arguments fall back to the current values.
    return dto.copy((mask & 1) != 0 ? dto.cardId : cardId, (mask & 2) != 0 ? dto.request : request);
  }
  
  @NotNull
  public final String getCardIdValue() {
    return this.cardId;
  }
  
  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetCsdTokenDto)) {
      return false;
    }
    GetCsdTokenDto other = (GetCsdTokenDto) o;
    // areEqual compares with equals, so two DTOs holding equal but distinct request objects are
    // equal.
    if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.request, other.request)) {
      return false;
    }
    return true;
  }
  
  @NotNull
  public final GetCsdTokenRequest getRequestValue() {
    return this.request;
  }
  
  @Override
  public int hashCode() {
    // cardId hash times 31 plus request hash, so hashes 2 and 5 give 67; it agrees with equals
    // because both use the same two fields.
    int i = this.cardId.hashCode();
    return i * 31 + this.request.hashCode();
  }
  
  @Override
  @NotNull
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("GetCsdTokenDto(cardId=");
    stringBuilder.append(this.cardId);
    stringBuilder.append(", getCsdTokenRequest=");
    stringBuilder.append(this.request);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
