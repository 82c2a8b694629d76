/*
 * Converts an AccountSummaryResponse into a list of FormAccount entries, one for each credit card
 * product. A null product summary, credit cards object or product list at any level gives an empty
 * list instead of null. map is the untyped Mapper entry point and casts its input before calling
 * toItemList.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteItemsMapper implements Mapper {
    @Override
    public Object map(Object o) {
        return toItemList((AccountSummaryResponse) o);
    }

    @NotNull
    public List<FormAccount> toItemList(@NotNull AccountSummaryResponse remote) {
        List itemList = null;
        Intrinsics.checkNotNullParameter(remote, "remote");
        ProductSummary2 productSummary = remote.getProductSummary();
        if (productSummary != null) {
            CreditCards creditCards = productSummary.getCreditCards();
            if (creditCards != null) {
                Iterable products = creditCards.getProducts();
                if (products != null) {
                    Iterable $this$map$iv = products;
                    // The list is presized to the products' size when it is a Collection;
                    // otherwise the capacity is 10.
                    List destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (Object item$iv$iv : $this$map$iv) {
                        CreditCard2 card = (CreditCard2) item$iv$iv;
                        String accountId = card.getId();
                        String name = NumberConverter.getAccountName(card);
                        // Null id or name become empty strings; for example, a card with a null id
                        // and name "Gold" yields FormAccount("", "Gold", masked number).
                        destination$iv$iv.add(new FormAccount(accountId == null ? "" : accountId, name != null ? name : "", NumberConverter.maskCardNumber(card)));
                    }
                    itemList = destination$iv$iv;
                }
            }
        }
        return itemList == null ? CollectionsKt.emptyList() : itemList;
    }
}
