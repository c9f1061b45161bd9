/*
 * Shows a full-screen camera barcode scanner and routes each scanned code to another screen.
 * Content that starts with one of four fixed payment-link prefixes is cut down to its last path
 * segment and sent to the wallet or main screen, depending on the scanType argument. Any other
 * content is read as Base64 AES ciphertext holding JSON, and wallet-transfer QR types open the
 * wallet screen with a mobile number and wallet code. Bad or unsupported codes show a QR error
 * toast and close the host activity. A separate path posts an order verification request with
 * Retrofit, and on status "0" opens the order payment web screen with the returned track id.
 */
package com.Fenrero.Payitv2.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.utility.AESEncrptDecrypt;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The scanner view calls handleResult only after onResume registers this fragment as its result
 * handler.
 */
public class WalletSimpleScannerFragment extends Fragment implements ZBarScannerView.ResultHandler {
    private ZBarScannerView mScannerView;
    private GlobalState gs;
    public String KEY = "WalletAccountEntity";
    /**
     * Compared case-insensitively in handleResult: "transfer", "innerTransfer", or any other value
     * for the default main-screen route.
     */
    String scanType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The scanner view is the fragment's whole UI, so onResume and onPause assume onCreateView
        // has already run.
        mScannerView = new ZBarScannerView(getActivity());   // Programmatically initialize the scanner view
        gs = GlobalState.GetGlobalState();
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle, as the host activity does.
        scanType = getArguments().getString("scanType");
        scanPlace = getArguments().getString("scanPlace");
        return mScannerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered again on every resume, before the camera starts, so results
        // are delivered as soon as frames arrive.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();          // Start camera on resume

    }

    @Override
    public void handleResult(Result rawResult) {
        try
        {
            if(rawResult.getContents().isEmpty()||rawResult.getContents()==null)
            {
                Toast.makeText(getActivity(), getResources().getString(R.string.QRError), Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
            else
            {
                if(GlobalState.LOG)
                    Log.d("robin",""+rawResult.getContents());
                if(rawResult.getContents().toString().startsWith(
                        "https://business.payments.example/a/p/k/")
                || rawResult.getContents().toString().startsWith(
                        "https://www.wallet.example/BusinessStaging/a/p/k/")
                || rawResult.getContents().toString().startsWith(
                        "https://wallet.example/BusinessV2/a/p/k/") || rawResult.getContents().toString().startsWith("https://business.payments.example/a/p/g/")){


                    if(rawResult.getContents()!=null)
                    {
                        String refeId=rawResult.getContents().toString();
                        // Keeps only the text after the last slash, e.g. ".../a/p/k/ABC123" gives
                        // "ABC123". Content ending in "/" gives an empty reference.
                        refeId=refeId.substring(refeId.lastIndexOf("/") + 1);
                        // A null scanType throws here, and the outer catch turns that into the
                        // error toast and finish.
                        if(scanType.equalsIgnoreCase("transfer"))
                        {
                            Intent mainIntent=new Intent(getActivity(),WalletV2Activity.class);
                            mainIntent.putExtra(Constant.WALLET_FEATURE_TYPE,"scan");
                            mainIntent.putExtra(Constant.SCAN_TYPE,"ORDER");
                            mainIntent.putExtra("link",refeId);
                            startActivity(mainIntent);
                            getActivity().finish();
                        }
                        else if(scanType.equalsIgnoreCase("innerTransfer"))
                        {
                            // In the inner-transfer flow payment links are rejected, even though
                            // they match a valid prefix.
                            Toast.makeText(getActivity(), getResources().getString(R.string.QRError), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        }
                        else
                        {
                            try {
                                Intent mainIntent2 = new Intent(getActivity(), MainActivity.class);
                                mainIntent2.putExtra(Constant.WALLET_FEATURE_TYPE, "scan");
                                mainIntent2.putExtra("link", refeId);
                                // CLEAR_TOP closes any activities above an existing MainActivity
                                // in the task, so the scan result arrives on that instance rather
                                // than a new stacked copy.
                                mainIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mainIntent2);

                                getActivity().finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
                else
                {
                    try
                    {
                        //decode
                        AESEncrptDecrypt mAESEncrptDecrypt = new AESEncrptDecrypt();
                        // Input that is not valid Base64, fails to decrypt, or is not JSON throws,
                        // and the catch below shows the QR error.
                        byte[] cipherText = Base64.decode(rawResult.getContents(), Base64.DEFAULT);
                        // Key and IV come from the shared GlobalState, so decryption only succeeds
                        // for codes made with that same key pair.
                        byte[] cipherText2 = AESEncrptDecrypt.decrypt(gs.ivBytes_pay, gs.keyBytes_pay, cipherText);
                        String decryString = new String(cipherText2);
                        JSONObject jr = new JSONObject(decryString);
                        String QRType = jr.getString("QRType");
                        if(QRType.equalsIgnoreCase("WTWTransfer")||QRType.equalsIgnoreCase("walletTransfer"))
                        {
                            String MobileNo=jr.getString("mobile");
                            // Default used when the JSON has no "walletcode": getString throws on
                            // a missing key and the empty catch keeps this value.
                            String walletcode="Warba-W";
                            try
                            {
                                walletcode = jr.getString("walletcode");
                            }catch (Exception e){}
                            Intent intent1=new Intent(getActivity(),WalletV2Activity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    |Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent1.putExtra(Constant.WALLET_FEATURE_TYPE,"scan");
                            intent1.putExtra(Constant.WALLET_WALLET,walletcode);
                            // Strips the country code from the front of the mobile number before
                            // passing it on.
                            intent1.putExtra(Constant.WALLET_MOBILE,removeChar(MobileNo,jr.getString("countrycode")));
                            intent1.putExtra("scanPlace",scanPlace);
                            intent1.putExtra(Constant.SCAN_TYPE,"WALLET");
                            startActivity(intent1);

                        }
                        else
                        {
                            Toast.makeText(getActivity(), getResources().getString(R.string.QRError), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        }

                    }catch (Exception e){
                        Toast.makeText(getActivity(), getResources().getString(R.string.QRError), Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }

                }
            }

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), getResources().getString(R.string.QRError), Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the fragment leaves the foreground; onResume starts it
        // again.
        mScannerView.stopCamera(); // Stop camera on pause
    }
    /**
     * Not used for routing; it is only forwarded to the wallet screen in the wallet-transfer
     * branch.
     */
    String scanPlace;

    /**
     * Drops as many leading characters as the second argument has, without checking them, e.g.
     * ("44123456", "44") gives "123456". If s is shorter than count this throws
     * StringIndexOutOfBoundsException.
     */
    public String removeChar(String s, String count) {
        return s.substring(count.length());

    }
    /**
     * Builds an order verification request with the order link as info1, service code "order" and
     * quantity "1". Unused fields are sent as empty strings.
     */
    public void verifyDetails(String realOrderLink) {
        VerifyServiceDetailsInput verifyEntity = new VerifyServiceDetailsInput();
        verifyEntity.setAmount("");
        verifyEntity.setCid("");
        verifyEntity.setCountrycode(gs.getCountryCode(getActivity()));
        verifyEntity.setCurrency(gs.getCurrencyCode(getActivity()));
        verifyEntity.setDenomination("");
        verifyEntity.setInfo1(realOrderLink);
        verifyEntity.setInfo2("");
        verifyEntity.setLocalmobileno("");
        verifyEntity.setMobileno(gs.getMobileNumber(getActivity()));
        verifyEntity.setPaymentchannelcode("");
        verifyEntity.setPromotionid("");
        verifyEntity.setQuantity("1");
        verifyEntity.setRlink(gs.FakeLink);
        verifyEntity.setServicecode("order");
        verifyEntity.setTrackid("");
        verifyEntity.setUseridentifier(gs.getUserId(getActivity()));
        verifyEntity.setWithdiscountamount("");
        verifyEntity.setWalletAppUsername(gs.getCsasd(getActivity()));
        verifyEntity.setWalletAppPassword(gs.getAsasd(getActivity()));
        verifyEntity.setServicetype("");
        VerifyServiceDetailsRequest verifyRequest = new VerifyServiceDetailsRequest();
        verifyRequest.setInput(verifyEntity);
        verifyRequest.setParam(gs.getGlobalParamObject(getActivity()));
        // getSecure receives the whole request and is called only after input and param are set.
        verifyRequest.setSecure(gs.getSecure(verifyRequest, getActivity()));
        // Without a network the request is not sent and an internet error dialog is shown.
        if (gs.isNetworkAvailable(getActivity()))
            verifyServiceDetails(verifyRequest);
        else
            gs.ShowErrorDialogString(getActivity().getResources().getString(R.string.ERRInternet), getActivity());
    }
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyRequest) {

        // The progress dialog is cancelled first in both onResponse and onFailure, so it never
        // outlives the call.
        final Dialog dialog = gs.showDialog(getActivity());
        OkHttpClient client = gs.getClient(getActivity());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(getActivity())).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> verifyServiceDetails = api.verifyServiceDetails(verifyRequest);
        // enqueue runs the call asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread.
        verifyServiceDetails.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                int code = response.code();
                if (code == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse verifyServiceResponse = response.body();
                            // Status "0" is the only success. Sign-out, inactive and
                            // consecutive-error codes, like all other codes, show the server's
                            // translated description.
                            if (verifyServiceResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                trackIdSuccess(verifyServiceResponse);
                            } else if (verifyServiceResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || verifyServiceResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || verifyServiceResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String desc = verifyServiceResponse.getStatus().getStatusdescription();
                                gs.qRShowErrorDialogString(gs.getString(getActivity(), desc, verifyServiceResponse.getStatus().getTranslations()), getActivity());

                            } else {
                                try {
                                    String desc = verifyServiceResponse.getStatus().getStatusdescription();
                                    gs.qRShowErrorDialogString(gs.getString(getActivity(), desc, verifyServiceResponse.getStatus().getTranslations()), getActivity());

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.qRShowErrorDialogString(getActivity().getResources().getString(R.string.ERRSomeProblemOccured), getActivity());
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            gs.qRShowErrorDialogString(getActivity().getResources().getString(R.string.ERRSomeProblemOccured), getActivity());
                        }
                    } else {
                        gs.qRShowErrorDialogString(getActivity().getResources().getString(R.string.ERRSomeProblemOccured), getActivity());
                    }
                } else if (code == 500) {
                    gs.qRShowErrorDialogString(getActivity().getResources().getString(R.string.serverError), getActivity());
                } else {
                    gs.qRShowErrorDialogString(getActivity().getResources().getString(R.string.ERRSomeProblemOccured), getActivity());
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("casey", "" + t.getMessage());
                gs.qRShowErrorDialogString(getActivity().getResources().getString(R.string.ERRSomeProblemOccured), getActivity());
            }
        });
    }
    /**
     * Passes only the server-issued track id to the payment web screen, then closes the scanner
     * activity.
     */
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FinalTelecomEntity finalTelecomEntity = new FinalTelecomEntity();
        finalTelecomEntity.TrackID = trackIdResponse.getResponse().getTrackid();
        OrderPaymentWebActivity.startIntent(finalTelecomEntity, getContext());
        getActivity().finish();
    }
}
