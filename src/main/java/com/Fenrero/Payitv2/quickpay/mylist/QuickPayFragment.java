/*
 * Lists the user's saved quick-pay services, totals the selected ones and starts a verify-and-pay
 * request for them. onCreateView binds the views and calls initViews, which styles the status bar,
 * sets up the recycler view, creates the presenter and fetches the services. onResume clears the
 * total and runs initViews again. The presenter's result reaches dealsSet through setDeals.
 * setAmount, given the services with their selection flags, rebuilds selectedDealList and
 * totalAmountInitil and shows or hides the create-group button. That button runs verifyDetails,
 * and a track-id result opens the payment web screen. After a removal succeeds, the list is
 * reloaded once the confirmation dialog is dismissed.
 */
package com.Fenrero.Payitv2.quickpay.mylist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.QuickpayMylistBinding;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.QuickVerify;
import com.Fenrero.Payitv2.model.request.RemoveQuickRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AddGroupQuickPayUserServiecsResponse;
import com.Fenrero.Payitv2.model.response.QuickPayUser;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.QuickPayPaymentWebActivity;
import com.Fenrero.Payitv2.quickpay.addquickpay.AddQuickPayActivity;
import com.Fenrero.Payitv2.services.rulesgovt.LayoutWithLogion;
import com.Fenrero.Payitv2.services.rulesgovt.LayoutWithoutLogin;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class QuickPayFragment extends Fragment implements QuickPayUserServicesContract.View {

    private QuickPayUserServicesContract.presenter presenter;
    RecyclerView quickpay_mylist_recyclerView;

    View view;
    Context mContext;
    /**
     * addQuickPayAdapter is replaced by a new instance on every dealsSet call.
     */
    QuickPayMyListAdapter addQuickPayAdapter, quickPayMyListAdapter;
    GlobalState gs;

    RelativeLayout btn_creategroup;
    /**
     * Replaced with a fresh list on every setAmount call, and holds only selected entries whose
     * amount parsed. verifyDetails reads it to build one entry per service.
     */
    ArrayList<QuickPayUser> selectedDealList = new ArrayList<>();
    TextView totalAmount;
    /**
     * Sum of the selected amounts. Zero hides the create-group button and makes its click show a
     * prompt instead of verifying. Reset by onResume, removeSuccess and a failure inside
     * verifyDetails.
     */
    double totalAmountInitil = 0;
    RelativeLayout statusRelative;

    QuickpayMylistBinding binding;
    TextView status;


    /**
     * Visible only when the fetched service list is null or empty.
     */
    Button btn_addnewquickpayservice;


    /**
     * Must run after binding is assigned, since all three views come from it.
     */
    void initialisation() {
        statusRelative = binding.ltStatus.statusRelative;
        status = binding.ltStatus.status;
        btn_addnewquickpayservice = binding.btnAddnewquickpayservice;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QuickpayMylistBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        initialisation();
        initViews(view);
        return view;
    }

    /**
     * Runs from onCreateView and again from every onResume, so each resume fetches the services
     * again and installs new click listeners.
     */
    public void initViews(View view) {

        gs = GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());
        mContext = getActivity();
        // Starts from the current flags so that the mask below changes that one bit and keeps the
        // others.
        int flags = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        // Clears the light-status-bar flag, so every call to initViews leaves white icons on the
        // colorPrimary bar, as the host QuickPayTab does.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        btn_creategroup = binding.btnCreategroup;
        totalAmount = binding.totalAmount;
        quickpay_mylist_recyclerView = binding.quickpayMylistRecyclerView;
        quickpay_mylist_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        quickpay_mylist_recyclerView.setItemAnimator(new DefaultItemAnimator());
        presenter = new QuickPayUserServicesPresenter(this, getActivity());

        if (gs.isNetworkAvailable(mContext)) {
            presenter.getQuickPayUserServices();

        } else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        btn_creategroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A zero total means nothing with a parsable amount is selected, or the total was
                // reset by onResume, removeSuccess or a failed verifyDetails.
                if (totalAmountInitil == 0) {
                    try {
                        gs.ShowErrorDialogString(getResources().getString(R.string.selectone), mContext);
                    } catch (Exception e) {
                        if (gs.printStackTrace)
                            e.printStackTrace();
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                } else {

                    verifyDetails();
                }

            }

        });
        // The add screen is a separate activity, and returning from it triggers onResume, which
        // reloads the list.
        btn_addnewquickpayservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddQuickPayActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a single verify request: the header carries the selection total, and one QuickVerify
     * entry is added per service, with each member of a group counted separately.
     */
    public void verifyDetails() {

        // Locale.ENGLISH fixes the separators, so 1234.5 becomes "1,234.500" whatever the device
        // locale is.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(Locale.ENGLISH);
        df.applyPattern("#,##0.000");
        String amount = df.format(totalAmountInitil);


        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        // The same formatted string is also used as the denomination, the discounted amount and,
        // with the currency code added, the display text.
        verifyServiceDetailsInput.setAmount(amount);
        verifyServiceDetailsInput.setCid("");
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setDenomination(amount);
        verifyServiceDetailsInput.setInfo1("");
        verifyServiceDetailsInput.setInfo2("");
        verifyServiceDetailsInput.setLocalmobileno("");
        // The stored profile number wins. Otherwise the first selected entry's number is used, and
        // with nothing selected no mobile number is set.
        if (gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty())
            verifyServiceDetailsInput.setMobileno(gs.getMobileNumber(mContext));
        else {
            if (selectedDealList.size() > 0) {
                verifyServiceDetailsInput.setMobileno(selectedDealList.get(0).getMobilenumber());
            }
        }
        verifyServiceDetailsInput.setPaymentchannelcode("");
        verifyServiceDetailsInput.setPromotionid("");
        verifyServiceDetailsInput.setQuantity("1");
        verifyServiceDetailsInput.setRlink(gs.FakeLink);
        verifyServiceDetailsInput.setServicecode(gs.QuickPayServiceCode);
        verifyServiceDetailsInput.setTrackid("");
        verifyServiceDetailsInput.setUseridentifier(gs.getUserId(mContext));
        verifyServiceDetailsInput.setWithdiscountamount(amount);


        verifyServiceDetailsInput.setServiceName("Quick Pay");
        verifyServiceDetailsInput.setDenominationDisplay(amount + " " + gs.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setName(gs.getName(mContext));
        verifyServiceDetailsInput.setUserEmail(gs.getEmail(mContext));
        verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(mContext));
        verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(mContext));

        ArrayList<QuickVerify> telecomObjArray = new ArrayList<>();
        for (int i = 0; i < selectedDealList.size(); i++) {
            QuickVerify model = new QuickVerify();
            // This first instance is used only by the single-service branch, because the group
            // branch replaces it for each member.
            try {
                if (selectedDealList.get(i).getGroupServices() != null && selectedDealList.get(i).getGroupServices().size() > 0) {
                    // A group with three members adds three entries, each with that member's
                    // amount, mobile and service code but the group's quantity and service name.
                    for (int j = 0; j < selectedDealList.get(i).getGroupServices().size(); j++) {
                        // One entry per service of the group
                        model = new QuickVerify();
                        model.setAmount(selectedDealList.get(i).getGroupServices().get(j).getAmount());
                        model.setDenomination(selectedDealList.get(i).getGroupServices().get(j).getAmount());
                        model.setDenominationDisplay(selectedDealList.get(i).getGroupServices().get(j).getDenominationcur());
                        model.setInfo1("");
                        model.setInfo2("");
                        model.setLocalmobileno("");
                        model.setMobileno(selectedDealList.get(i).getGroupServices().get(j).getMobilenumber());
                        model.setQuantity(selectedDealList.get(i).getQuantity());
                        model.setServiceName(selectedDealList.get(i).getService().getServiceName());
                        model.setServicecode(selectedDealList.get(i).getGroupServices().get(j).getServiceCode());
                        model.setQuickpaytrackID("");
                        model.setQuantity(selectedDealList.get(i).getQuantity());
                        telecomObjArray.add(model);
                    }
                } else {


                    // A single service sends its own denomination and serial. The group branch
                    // sets neither of these.
                    model.setAmount(selectedDealList.get(i).getAmount());
                    model.setDenomination(selectedDealList.get(i).getDenomination());
                    model.setServiceName(selectedDealList.get(i).getService().getServiceName());
                    model.setDenominationDisplay(selectedDealList.get(i).getDenominationcur());
                    model.setSerial(selectedDealList.get(i).getSerial());
                    model.setInfo1("");
                    model.setInfo2("");
                    model.setLocalmobileno("");
                    model.setMobileno(selectedDealList.get(i).getMobilenumber());
                    model.setQuantity(selectedDealList.get(i).getQuantity());
                    model.setServicecode(selectedDealList.get(i).getService().getServiceCode());
                    model.setQuickpaytrackID("");

                    telecomObjArray.add(model);
                }

            } catch (Exception e) {
                // An exception while reading an entry, such as a missing service object, drops the
                // rest of that entry and zeroes the total. The request still goes out with the
                // entries built so far.
                totalAmountInitil = 0;
                e.printStackTrace();
            }


        }

        verifyServiceDetailsInput.setQuickVerify(telecomObjArray);
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        // Secured last, after input and param are both attached to the request.
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);


    }

    @Override
    public void setDeals(QuickPayUserServicesResponse quickPayUserServicesResponse) {

        dealsSet(quickPayUserServicesResponse);

    }

    @Override
    public void setErrorDialogue(String error) {
        // Falls back to a generic message if the dialog cannot be shown with the given text.
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogueLogout(String error) {
        try {
            gs.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }


    @Override
    public void setAddGroupQuickPayUserServiecsResponse(AddGroupQuickPayUserServiecsResponse addGroupQuickPayUserServiecsResponse) {

    }

    @Override
    public void setCreateGroupNext(ArrayList<QuickPayUser> quickPayUsers) {

    }

    @Override
    public void setAmount(ArrayList<QuickPayUser> quickPayUsers) {

        // Clears the total and hides the button before summing, so the previous selection's total
        // never carries over.
        totalAmountInitil = 0;
        if (totalAmountInitil == 0) {
            btn_creategroup.setVisibility(View.GONE);

        } else {
            btn_creategroup.setVisibility(View.VISIBLE);
            totalAmount.setText(gs.FormatNumber(totalAmountInitil) + " " + gs.getCurrencyCode(mContext));

        }

        totalAmountInitil = 0;
        selectedDealList = new ArrayList<>();
        // Example: a selected single service whose original amount is "1.500" plus a selected
        // group whose total amount is "3.000" gives 4.5.
        for (int i = 0; i < quickPayUsers.size(); i++) {
            if (quickPayUsers.get(i).isSelected()) {

                try {
                    if (quickPayUsers.get(i).getGroupServices() != null && quickPayUsers.get(i).getGroupServices().size() > 0) {
                        // A group counts its precomputed total amount rather than the sum of its
                        // members.
                        totalAmountInitil = totalAmountInitil + Double.parseDouble(quickPayUsers.get(i).getTotalamount());
                    } else {

                        try {
                            // If the original amount is missing or unparsable, the plain amount is
                            // used instead. If that also fails, the outer catch skips the entry.
                            totalAmountInitil = totalAmountInitil + Double.parseDouble(quickPayUsers.get(i).getOriginalAmount());
                        } catch (Exception e) {
                            totalAmountInitil = totalAmountInitil + Double.parseDouble(quickPayUsers.get(i).getAmount());
                        }


                    }
                    // Reached only after the amount has been added, so the list and the total stay
                    // in step for the entries they include.
                    selectedDealList.add(quickPayUsers.get(i));
                }
                catch (Exception ex) {
                    // A parse failure keeps the total accumulated so far. Later selected entries
                    // still add to it, but the failing entry is left out of selectedDealList.
                    ex.printStackTrace();
                }
            }
        }

        // Shows the button with the total formatted by the global formatter and followed by the
        // currency code.
        if (totalAmountInitil == 0) {
            btn_creategroup.setVisibility(View.GONE);
        } else {
            btn_creategroup.setVisibility(View.VISIBLE);
            totalAmount.setText(gs.FormatNumber(totalAmountInitil) + " " + gs.getCurrencyCode(mContext));
        }


    }


    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        // Only the track id from the response is set on the entity handed to the payment screen.
        FinalTelecomEntity finalTelecomObject = new FinalTelecomEntity();
        finalTelecomObject.TrackID = trackIdResponse.getResponse().getTrackid();
        QuickPayPaymentWebActivity.startIntent(finalTelecomObject, mContext);
    }

    @Override
    public void removeService(RemoveQuickRequest removeQuickRequest) {
        // Removal requests are sent only when a network is available; otherwise the error dialog
        // is shown.
        if (gs.isNetworkAvailable(mContext))
            presenter.removeService(removeQuickRequest);
        else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

    }

    @Override
    public void removeSuccess() {
        // The selection is no longer valid after a removal, so the total is cleared and the button
        // hidden until the user selects again.
        totalAmountInitil = 0;
        btn_creategroup.setVisibility(View.GONE);
        ShowErrorDialogString(getResources().getString(R.string.removesuccesmsg), mContext);
    }

    /**
     * Used only by removeSuccess. It shows a non-cancelable dialog whose OK button reloads the
     * services, and any exception while building it is printed and swallowed.
     */
    public void ShowErrorDialogString(String strErrorMessage, Context context) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            AlertDialog dialog = alertDialogBuilder.create();
            // Because the dialog cannot be cancelled, pressing OK is the only way to close it, so
            // the reload always runs.
            dialog.setCancelable(false);
            dialog.setMessage(strErrorMessage);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                    arg0.dismiss();
                    if (gs.isNetworkAvailable(mContext))
                        presenter.getQuickPayUserServices();
                    else
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }

            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Each of the two status codes opens an info screen titled with the quick-pay string and
     * finishes the host activity. Any other status fills the list or, when there are no services,
     * shows the status text and the add button.
     */
    public void dealsSet(QuickPayUserServicesResponse quickPayUserServicesResponse) {
        if (quickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN)) {
            Intent intent = new Intent(getActivity(), LayoutWithoutLogin.class);
            intent.putExtra("tittle", getResources().getString(R.string.quickPay));
            startActivity(intent);
            // Finishing right after the new screen starts means Back does not return to this list.
            getActivity().finish();
        } else if (quickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)) {
            Intent intent = new Intent(getActivity(), LayoutWithLogion.class);
            intent.putExtra("tittle", getResources().getString(R.string.quickPay));
            startActivity(intent);
            getActivity().finish();
        } else if (quickPayUserServicesResponse.getResponse().getServices() == null || quickPayUserServicesResponse.getResponse().getServices().isEmpty()) {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.noserviceadded));
            btn_addnewquickpayservice.setVisibility(View.VISIBLE);
            // A new adapter is installed even for a null or empty result, so rows from an earlier
            // load do not stay on screen.
            addQuickPayAdapter = new QuickPayMyListAdapter(mContext, quickPayUserServicesResponse.getResponse().getServices(), this);
            quickpay_mylist_recyclerView.setAdapter(addQuickPayAdapter);
        } else {
            statusRelative.setVisibility(View.GONE);
            btn_addnewquickpayservice.setVisibility(View.GONE);
            addQuickPayAdapter = new QuickPayMyListAdapter(mContext, quickPayUserServicesResponse.getResponse().getServices(), this);
            quickpay_mylist_recyclerView.setAdapter(addQuickPayAdapter);
            quickpay_mylist_recyclerView.setNestedScrollingEnabled(false);

        }


    }
    @Override
    public void onResume() {
        super.onResume();
        // Resetting here discards any selection made before the fragment was paused, because
        // initViews reloads the list.
        totalAmountInitil = 0;
        btn_creategroup.setVisibility(View.GONE);
        initViews(view);
    }

}
