/*
 * Success callback for a consents HTTP request. It decodes the response body as ConsentsDataDto
 * with the shared JSON instance and maps it using the loader's JSON parser. The mapped result goes
 * to the onSuccess block. invoke is the untyped entry point and returns Unit.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.consent.api.ConsentsDataDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConsentsResponseHandler extends LambdaBase implements SingleArgBlock {
    final ControllerSettingsLoader loader;
    final SingleArgBlock onSuccess;

    public ConsentsResponseHandler(ControllerSettingsLoader own, SingleArgBlock one) {
        super(1);
        this.loader = own;
        this.onSuccess = one;
    }

    public final void decodeConsents(@NotNull HttpResponse2 responseJson) {
        Intrinsics.checkNotNullParameter(responseJson, "responseJson");

        ControllerSettingsLoader.getJsonParser(this.loader);
        KSerializer serializer = ConsentsDataDto.Companion.serializer();
        // decodeFromString throws if the body is not valid JSON for ConsentsDataDto, and then
        // onSuccess is never called.
        ConsentsDataDto response = (ConsentsDataDto) JsonProvider.getJson().decodeFromString(serializer, responseJson.getBodyContent());
        this.onSuccess.invoke(ConsentsDataMapper.map(response, ControllerSettingsLoader.getJsonParser(this.loader)));
    }

    @Override
    public Object invoke(Object par) {
		// A non-HttpResponse2 argument throws ClassCastException; null fails the check in
		// decodeConsents.
		this.decodeConsents((HttpResponse2) par);
        return KotlinUnit.UNIT;
    }
}
