/*
 * Each start builds a SubscribeRequest from a user id and GlobalState's shared params, signs it
 * with getSecure, and sends it asynchronously through send. Subclasses override send to pick
 * another route. A successful answer may replace a stored value in SecurePreferences. Either way
 * the service then stops for that startId. START_NOT_STICKY means the system does not restart it
 * after killing it.
 */
package com.Fenrero.Payitv2.fcm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.SubscribeInput;
import com.Fenrero.Payitv2.model.request.SubscribeRequest;
import com.Fenrero.Payitv2.model.response.SubscribeResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.GlobalState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registers this device (its push token travels in the request's param) for the user's
 * notifications through User/Subscribe, in the background, then stops.
 * UnSubscribeService and SubscribeCountryService send the same request to their own routes.
 */
public class SubscribeService extends Service {
    /**
     * Intent extra for an explicit user id; without it, GlobalState's current id is used.
     */
    static final String USERID = "USERID";

    public static void start(Context context) {
        context.startService(new Intent(context, SubscribeService.class));
    }

    /**
     * Package-private hook: subclasses return a different Call built from the same request.
     */
    Call<SubscribeResponse> send(ProductApi api, SubscribeRequest request) {
        return api.getSubscribeRequest(request);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final GlobalState gs = GlobalState.GetGlobalState();
        SubscribeInput input = new SubscribeInput();
        // The extra wins whenever it is present, even if it holds null, in which case the user id
        // is null.
        input.setUserid(intent.hasExtra(USERID) ? intent.getStringExtra(USERID) : gs.getUserId(this));
        SubscribeRequest request = new SubscribeRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(this));
        // Set last because getSecure receives the request, so anything it reads must already be in
        // place.
        request.setSecure(gs.getSecure(request, this));
        // A new Retrofit is built on each start, from the base URL and HTTP client that
        // GlobalState supplies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(this))
                .client(gs.getClient(this))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        send(retrofit.create(ProductApi.class), request).enqueue(new Callback<SubscribeResponse>() {
            @Override
            public void onResponse(Call<SubscribeResponse> call, Response<SubscribeResponse> response) {
                // As in CountryActivity: a device id in a successful answer replaces the stored one.
                try {
                    SubscribeResponse body = response.body();
                    // Status code "0" marks success. getStatus and getResponse are not
                    // null-checked, so a body without them throws and is handled by the catch
                    // below.
                    if (body != null && body.getStatus().getStatuscode().equalsIgnoreCase("0") && body.getResponse().getUdiD_ID() != null) {
                        new SecurePreferences(SubscribeService.this, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).put(gs.APPUSERNAME, body.getResponse().getUdiD_ID());
                    }
                } catch (Exception e) {
                    if (GlobalState.printStackTrace)
                        e.printStackTrace();
                }
                // stopSelf(startId) stops only if this was the latest start, so an overlapping
                // later start keeps the service running until its own call ends.
                stopSelf(startId);
            }

            @Override
            public void onFailure(Call<SubscribeResponse> call, Throwable t) {
                // A network failure only stops the service; nothing is retried or stored.
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
