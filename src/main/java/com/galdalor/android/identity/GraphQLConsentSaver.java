/*
 * Sends a user's consent choices to a consent service as a GraphQL saveConsents mutation. The
 * consent data is mapped into a list of GraphQL consent records, wrapped in the mutation with an
 * empty consent string, and serialized to JSON. The JSON is then posted asynchronously to the
 * configured consents URL with fresh headers.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.consent.api.ConsentString;
import com.usercentrics.sdk.v2.consent.api.GraphQLConsent;
import com.usercentrics.sdk.v2.consent.api.GraphQLQueryMutation;
import com.usercentrics.sdk.v2.consent.api.SaveConsentsVariables;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.DataTransferObjectService;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GraphQLConsentSaver implements ConsentsApi {
    @NotNull
    private final HttpClient requests;
    @NotNull
    private final ApiConfig networkResolver;
    @NotNull
    private final JsonParser jsonParser;

    public GraphQLConsentSaver(@NotNull HttpClient requests, @NotNull ApiConfig networkResolver, @NotNull JsonParser jsonParser) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        this.requests = requests;
        this.networkResolver = networkResolver;
        this.jsonParser = jsonParser;
    }

    /**
     * Generates a new X-Request-ID on every call, so each POST carries its own identifier.
     */
    private final Map<String, String> createHeaders() {
        return Maps.mapOf(Pairs.of("Accept", "application/json"), Pairs.of("Access-Control-Allow-Origin", "*"), Pairs.of("X-Request-ID", UuidGenerator.INSTANCE.generate()));
    }

    private final GraphQLQueryMutation buildMutation(SaveConsentsData saveConsentsData) {
        // The consent string is always sent with both fields null. Only the per-service consent
        // list carries data.
        return new GraphQLQueryMutation("saveConsents", "mutation saveConsents($consents: [NewCreateConsentInput], $consentString: ConsentString) { saveConsents(consents: $consents, consentString: $consentString) { data { consentId } } }", new SaveConsentsVariables(toGraphQLConsents(saveConsentsData.f()), new ConsentString(null, null)));
    }

    private final String serializeMutation(SaveConsentsData saveConsentsData) {
        GraphQLQueryMutation mutation = buildMutation(saveConsentsData);
        KSerializer serializer = GraphQLQueryMutation.Companion.serializer();
        // Encodes the mutation using the shared Json instance from JsonProvider and the mutation's
        // generated serializer.
        return JsonProvider.get().encodeToString(serializer, mutation);
    }

    /**
     * Maps each service into one GraphQL consent record. Shared fields are taken from the transfer
     * object, and per-service fields from the service. An empty service list yields an empty list.
     */
    private final List<GraphQLConsent> toGraphQLConsents(DataTransferObject dataTransferObject) {
        int capacity;
        Iterable services = dataTransferObject.j();
        // Uses the collection size when services is a Collection, and otherwise starts with a
        // capacity of 10.
        capacity = Iterables.collectionSizeOrDefault(services, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = services.iterator();
        while (it.hasNext()) {
            DataTransferObjectService dataTransferObjectService = (DataTransferObjectService) it.next();
            // The service's boolean status is sent as the string "1" or "0". One argument is
            // always the empty string.
            arrayList.add(new GraphQLConsent(dataTransferObject.i().e().getText$usercentrics_release(), dataTransferObject.h(), dataTransferObject.k().g(), dataTransferObjectService.k() ? "1" : "0", dataTransferObjectService.h(), dataTransferObjectService.l(), dataTransferObject.k().i(), dataTransferObjectService.j(), "", dataTransferObject.k().h(), dataTransferObject.k().j(), dataTransferObject.i().f().getText$usercentrics_release()));
        }
        return arrayList;
    }

    @Override // com.galdalor.android.identity.ConsentsApi
    public void saveConsents(@NotNull SaveConsentsData consentsData, boolean flag, boolean otherFlag, @NotNull Function0 onSuccess, @NotNull SingleArgBlock onError) {
        Intrinsics.checkNotNullParameter(consentsData, "consentsData");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The request is queued rather than run here. onSuccess is wrapped in
        // SaveConsentsSuccessCallback, while onError is passed to the HTTP client unchanged.
        this.requests.enqueuePost(this.networkResolver.getConsentsUrl(), serializeMutation(consentsData), createHeaders(), new SaveConsentsSuccessCallback(onSuccess), onError);
    }
}
