package com.Fenrero.Payitv2.fcm;

import android.content.Context;
import android.content.Intent;

import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.SubscribeRequest;
import com.Fenrero.Payitv2.model.response.SubscribeResponse;

import retrofit2.Call;

/**
 * Subscribes the device to the notifications of the country it was set to (User/CountrySubscribe).
 */
public class SubscribeCountryService extends SubscribeService {

    public static void start(Context context) {
        context.startService(new Intent(context, SubscribeCountryService.class));
    }

    @Override
    Call<SubscribeResponse> send(ProductApi api, SubscribeRequest request) {
        return api.getCountrySubscribeRequest(request);
    }
}
