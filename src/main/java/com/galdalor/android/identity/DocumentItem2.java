/*
 * Holds a document id and a document type as an immutable pair with value equality, and can travel
 * through a Parcel. writeToParcel writes the two strings in a fixed order, and the reading side
 * must use that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentItem2
  implements Parcelable
{
  /**
   * Android finds the creator through this public static field named CREATOR, and its read order
   * has to match writeToParcel.
   */
  @NotNull
  public static final Parcelable.Creator<DocumentItem2> CREATOR = new TwoStringCreator();
  @NotNull
  private final String documentId;
  @NotNull
  private final String documentType;
  
  public DocumentItem2(@NotNull String documentId, @NotNull String documentType)
  {
    Intrinsics.checkNotNullParameter(documentId, "documentId");
    Intrinsics.checkNotNullParameter(documentType, "documentType");
    this.documentId = documentId;
    this.documentType = documentType;
  }
  
  /**
   * The receiver's own fields play no part: the new item is built entirely from the two arguments.
   */
  @NotNull
  public final DocumentItem2 copy(@NotNull String documentId, @NotNull String documentType)
  {
    Intrinsics.checkNotNullParameter(documentId, "documentId");
    Intrinsics.checkNotNullParameter(documentType, "documentType");
    return new DocumentItem2(documentId, documentType);
  }
  
  @NotNull
  public final String getDocumentId()
  {
    return documentId;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * component1 and component2 return the id and then the type, in declaration order, for
   * destructuring.
   */
  @NotNull
  public final String component1()
  {
    return documentId;
  }
  
  @Override
  public boolean equals(@Nullable Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DocumentItem2)) {
      return false;
    }
    DocumentItem2 item = (DocumentItem2)other;
    // Both fields must match for equality. Neither can be null, because the constructor checks
    // them.
    if (!Intrinsics.areEqual(documentId, item.documentId)) {
      return false;
    }
    return Intrinsics.areEqual(documentType, item.documentType);
  }
  
  @NotNull
  public final String component2()
  {
    return documentType;
  }
  
  @Override
  public int hashCode()
  {
    // The id hash is multiplied by 31 and the type hash added, so id "a" (97) and type "b" (98)
    // give 97*31+98 = 3105.
    return documentId.hashCode() * 31 + documentType.hashCode();
  }
  
  @NotNull
  public final String getDocumentType()
  {
    return documentType;
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "DocumentItemViewItem(documentId=" + documentId + ", documentType=" + documentType + ')';
  }
  
  @Override
  public void writeToParcel(@NotNull Parcel out, int flags)
  {
    Intrinsics.checkNotNullParameter(out, "out");
    // The id is written before the type, and the creator must read them back in the same sequence.
    out.writeString(documentId);
    out.writeString(documentType);
  }
}
