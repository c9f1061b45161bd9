/*
 * Lists the customer's orders in a RecyclerView with incremental loading, acting as
 * MainContract.View for MainPresenter. onCreateView inflates the binding, binds the views and
 * calls defaultLoad. defaultLoad attaches the adapter to the shared list
 * getCustomerOrderResponseNew and, when online, requests the first page of "order" records from
 * offset 0. A scroll listener asks for the next page, starting at the current item count, as the
 * end of the list approaches. The presenter answers through setOrders, which appends rows or shows
 * a "no order found" message. Cancelling goes through cancelorder to the presenter, and
 * deletedStatus removes the row; most other contract callbacks are left empty here.
 */
package com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.OrderFragmentBinding;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.main.MainPresenter;
import com.Fenrero.Payitv2.main.MainRecentAdapter;
import com.Fenrero.Payitv2.main.MainRecommendationAdapter;
import com.Fenrero.Payitv2.main.MainSlideMenuAdapter;
import com.Fenrero.Payitv2.main.MainSlidemenuAdapterWithoutLogin;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.GetHomeServicesResponse;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.HomeServices;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class MyPaymentRemainderOrderActivity extends Fragment implements MainContract.View {
    RecyclerView order_recyclerView;
    OrderHistoryAdapter orderHistoryAdapter;
    Context mContext;
    GlobalState gs;
    RelativeLayout statusRelative;
    TextView status;
    OrderFragmentBinding binding;
    MainPresenter presenter;
    /**
     * Set to true when a next page is requested and cleared in setOrders only when a page brings
     * rows, so an empty page stops further paging.
     */
    private boolean isLoading;
    /**
     * Paging starts once the last visible row is within this many rows of the end of the list.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * The same list instance is handed to the adapter, so rows added or removed here appear after
     * notifyDataSetChanged.
     */
    ArrayList<GetCustomerOrderResponseObj.OrderDetails> getCustomerOrderResponseNew = new ArrayList<>();

    /**
     * Must run after the binding is inflated, since it reads views from it.
     */
    void initialise() {
        order_recyclerView = binding.orderRecyclerView;
        statusRelative = binding.ltNodata.statusRelative;
        status = binding.ltNodata.status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OrderFragmentBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        initialise();
        defaultLoad(v);
        return v;

    }
    private void defaultLoad(View rootView) {
        mContext = getActivity();
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());

        presenter = new MainPresenter(this, mContext);

        order_recyclerView = rootView.findViewById(R.id.order_recyclerView);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        order_recyclerView.setLayoutManager(linearLayoutManager);
        order_recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The list is a field that can outlive the fragment's view, so it is emptied before the
        // adapter is attached to stop old rows from showing twice.
        getCustomerOrderResponseNew.clear();
        orderHistoryAdapter = new OrderHistoryAdapter(mContext, getCustomerOrderResponseNew, this);
        order_recyclerView.setAdapter(orderHistoryAdapter);
        order_recyclerView.setNestedScrollingEnabled(false);
        if (gs.isNetworkAvailable(mContext)) {
            // First page: offset 0 with the "order" type; the result arrives later through
            // setOrders.
            presenter.getCustomerOrdersWithDialogueApiCall(0, "order");

        } else {
            gs.ShowErrorDialogString(getResources().
                    getString(R.string.ERRInternet), getActivity());
        }
        order_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 20 rows loaded and row 15 the last visible, 20 <= 15 + 5, so the
                // next request uses offset 20. A list of 19 rows or fewer never asks for more.
                if (totalItemCount > 19 && !isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (gs.isNetworkAvailable(mContext)) {
                        presenter.getCustomerOrdersWithDialogueApiCall(totalItemCount, "order");
                        // Marked after the request so that later scroll events do not send
                        // duplicate calls while waiting. When offline, isLoading stays false and
                        // the error dialog is shown on every scroll that meets the condition.
                        isLoading = true;

                    } else {
                        gs.ShowErrorDialogString(getResources().
                                getString(R.string.ERRInternet), getActivity());
                    }
                }


            }
        });


    }

    @Override
    public void countriesResponse(GetCountriesResponse getCountriesResponse) {

    }

    @Override
    public void setErrorDialogueLogout(String error) {
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();

            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);


        }
    }

    @Override
    public void setErrorDialogue(String error) {

    }

    @Override
    public void setServiceData(GetHomeServicesResponse getHomeServicesResponse) {

    }

    @Override
    public void getWallet() {

    }

    @Override
    public void setOrders(GetCustomerOrderResponse getCustomerOrderResponse) {
        // Only a non-empty page hides the empty state and is appended; isLoading is then cleared
        // so the next threshold crossing can load again.
        if (getCustomerOrderResponse.getResponse().getOrderDetails() != null && !getCustomerOrderResponse.getResponse().getOrderDetails().isEmpty()){
            statusRelative.setVisibility(View.GONE);

        getCustomerOrderResponseNew.addAll(getCustomerOrderResponse.getResponse().getOrderDetails());
        orderHistoryAdapter.notifyDataSetChanged();

            if (getCustomerOrderResponse.getResponse().getOrderDetails().size() > 0) {
                isLoading = false;
            }
        }
        // The empty-state message depends on all the rows gathered so far, so an empty later page
        // does not hide rows already shown.
        if (getCustomerOrderResponseNew.size() == 0) {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().
                    getString(R.string.noorderfound));

        }

    }

    @Override
    public void setUpRepeatRecentList(MainRecentAdapter recentAdapter) {

    }

    @Override
    public void setUpRecommendationsList(MainRecommendationAdapter recommendationAdapter) {

    }

    @Override
    public void setPromos(PromosResponse getPromosResponse) {

    }

    @Override
    public void setUpServices(GetOtherServicesResponseObj getOtherServicesResponse) {

    }

    @Override
    public void setRecentEmpty() {

    }

    @Override
    public void setPromoEmpty() {

    }


    @Override
    public void setRecommendedEmpty() {

    }

    @Override
    public void setmyPaymentEmpty() {

    }

    @Override
    public void setVoucherDrawable(Drawable drawable) {

    }

    @Override
    public void setSlideMenuAdapter(MainSlideMenuAdapter mainSlideMenuAdapter) {

    }

    @Override
    public void setSlideMenuAdapterWithoutLogin(MainSlidemenuAdapterWithoutLogin mainSlidemenuAdapterWithoutLogin) {

    }

    @Override
    public void dealClick(int position, HomeServices data) {

    }

    @Override
    public void voucherClick(int position, HomeServices data) {

    }

    @Override
    public void telecomClick(int position, HomeServices data) {

    }

    @Override
    public void travelClick(int position, HomeServices data) {

    }

    @Override
    public void cancelorder(GetCustomerOrderResponseObj.OrderDetails orderDetails, int position) {
        if (gs.isNetworkAvailable(mContext)) {
            presenter.cancelOrder(orderDetails, position);

        } else {
            gs.ShowErrorDialogString(getResources().
                    getString(R.string.ERRInternet), mContext);
        }
    }

    @Override
    public void deletedStatus(String message, int position) {
        gs.ShowErrorDialogString(message, mContext);
        getCustomerOrderResponseNew.remove(position);
        orderHistoryAdapter.notifyDataSetChanged();
    }
}
