/*
 * Converts a remote benefits response into a list of BenefitDto, one per benefit and in the same
 * order. Each dto keeps the id, title, description, button label and link as received, and carries
 * the icon reference twice. The Object overload lets the generic Mapper interface call in; it
 * casts the argument and delegates to the typed map.
 */
package com.galdalor.android.identity;

import com.galdalor.android.benefits.domain.model.BenefitIconType;
import com.galdalor.android.benefits_client.model.BenefitResponse;
import com.galdalor.android.benefits_client.model.BenefitsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitsResponseMapper implements Mapper {
    @Override
    public Object map(Object object) {
        return map((BenefitsResponse) object);
    }

    @NotNull
    public List<BenefitDto> map(@NotNull BenefitsResponse remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        Iterable<BenefitResponse> benefits = remote.getBenefits();
        // Pre-sizes the list to the number of benefits when they form a Collection, otherwise to
        // 10.
        List<BenefitDto> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(benefits, 10));
        Iterator<BenefitResponse> iterator = benefits.iterator();

        while (iterator.hasNext()) {
            BenefitResponse response = iterator.next();
            // The icon reference is passed twice: once raw, and once through
            // BenefitIconType.Companion.fromValue.
            BenefitDto benefit = new BenefitDto(response.getBenefitId(), response.getTitle(), response.getDescription(), response.getButtonLabel(), response.getIconReference(), BenefitIconType.Companion.fromValue(response.getIconReference()), response.getLink());
            result.add(benefit);
        }

        return result;
    }
}
