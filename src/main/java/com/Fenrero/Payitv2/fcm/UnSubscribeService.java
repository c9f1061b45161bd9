package com.Fenrero.Payitv2.fcm;

import android.content.Context;
import android.content.Intent;

import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.SubscribeRequest;
import com.Fenrero.Payitv2.model.response.SubscribeResponse;

import retrofit2.Call;

/**
 * Stops the notifications of the user who signs out (User/UnSubscribe). The user id is taken
 * before the session is cleared.
 */
public class UnSubscribeService extends SubscribeService {

    public static void start(Context context, String userId) {
        context.startService(new Intent(context, UnSubscribeService.class).putExtra(USERID, userId));
    }

    @Override
    Call<SubscribeResponse> send(ProductApi api, SubscribeRequest request) {
        return api.getUnSubscribeRequest(request);
    }
}
