/*
 * Shows the user's payment reminders as a vertical list that is loaded page by page through
 * MainPresenter, always with the "reminder" type. The first request uses offset 0, and later
 * requests come from a scroll listener that passes the current row count as the offset. Results
 * arrive in setOrders, which appends them to a list that the fragment and RemainderPaymentAdapter
 * share. A cancel from a row goes to presenter.cancelOrder, and deletedStatus then removes that
 * row by position. The fragment implements MainContract.View, but most of those callbacks do
 * nothing here.
 */
package com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class MyPaymentRemaindersActivity extends Fragment implements MainContract.View {
    Context mContext;
    GlobalState gs;
    RemainderPaymentAdapter orderHistoryAdapter;

    /**
     * The adapter holds this same list object, so rows are added or removed here in place and then
     * shown after notifyDataSetChanged.
     */
    ArrayList<GetCustomerOrderResponseObj.OrderDetails> getCustomerOrderResponseNew =new ArrayList<>();
    /**
     * Set to true when a next-page request is sent and back to false only when a non-empty page
     * arrives. If a page comes back empty, it stays true and scrolling sends no more requests.
     */
    private boolean isLoading;

    /**
     * Distance from the end of the list, in rows, at which the next page is requested.
     */
    private int lastVisibleItem, totalItemCount, visibleThreshold =5;
    OrderFragmentBinding binding;
    RecyclerView order_recyclerView;
    RelativeLayout statusRelative;
    TextView status;
    MainPresenter presenter;

    /**
     * Reads views from the binding, so it can only run after onCreateView has inflated it.
     */
    void initialise() {
        order_recyclerView = binding.orderRecyclerView;
        statusRelative = binding.ltNodata.statusRelative;
        status = binding.ltNodata.status;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before initialise reads it and before defaultLoad uses the root
        // view.
        binding = OrderFragmentBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        initialise();
        defaultLoad(root);
        return root;
    }


    /**
     * Sets the shared helpers and the presenter, connects the adapter, requests the first page and
     * adds the scroll listener. The presenter is created here, so no request can be sent before
     * this runs.
     */
    private void defaultLoad(View view){
        mContext = getActivity();
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());
        presenter = new MainPresenter(this,mContext);
        // Looks the list up again by id in the root view, which replaces the reference initialise
        // took from the binding.
        order_recyclerView = view.findViewById(R.id.order_recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        order_recyclerView.setLayoutManager(llm);
        order_recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Empties the list before the adapter is created, so a view made again starts with no rows
        // from before.
        getCustomerOrderResponseNew.clear();
        orderHistoryAdapter = new RemainderPaymentAdapter(mContext, getCustomerOrderResponseNew, this);
        order_recyclerView.setAdapter(orderHistoryAdapter);
        order_recyclerView.setNestedScrollingEnabled(false);
        // The first page starts at offset 0. When there is no network, only the internet error
        // dialog appears.
        if (gs.isNetworkAvailable(mContext))
        {presenter.getCustomerOrdersWithDialogueApiCall(0,"reminder");}
    else
        {gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),getActivity());}

        // Load the next page once the list is scrolled near its end
        order_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = llm.getItemCount();
                lastVisibleItem = llm.findLastVisibleItemPosition();
                // Paging starts only once at least 20 rows (a full page) are loaded. With 20 rows and
                // last visible position 15, 20 <= 15 + 5, so the next request starts at offset 20.
                if (totalItemCount > 19 && !isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    if (gs.isNetworkAvailable(mContext))
                    {presenter.getCustomerOrdersWithDialogueApiCall(totalItemCount,"reminder");
                        // isLoading is set only after a request has actually been sent. When
                        // offline it stays false, so the next scroll tries again.
                        isLoading = true;}
                    else
                    {gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),getActivity());}

                }
            }
        });
    }




    @Override
    public void setSlideMenuAdapter(MainSlideMenuAdapter slideMenuAdapter) {

    }

    @Override
    public void setSlideMenuAdapterWithoutLogin(MainSlidemenuAdapterWithoutLogin mainSlidemenuAdapter) {

    }

    @Override
    public void setServiceData(GetHomeServicesResponse response) {

    }

    @Override
    public void setRecentEmpty() {

    }

    @Override
    public void setRecommendedEmpty() {

    }

    @Override
    public void setPromoEmpty() {

    }

    @Override
    public void setmyPaymentEmpty() {

    }

    @Override
    public void setUpServices(GetOtherServicesResponseObj response2) {

    }

    @Override
    public void setPromos(PromosResponse promosResponse) {

    }

    @Override
    public void setOrders(GetCustomerOrderResponse getCustomerOrderResponsee) {
        // A non-empty page hides the no-data panel, adds its rows to the end and allows the next
        // page request.
        if (getCustomerOrderResponsee.getResponse().getOrderDetails() != null && !getCustomerOrderResponsee.getResponse().getOrderDetails().isEmpty()) {
            statusRelative.setVisibility(View.GONE);
            getCustomerOrderResponseNew.addAll(getCustomerOrderResponsee.getResponse().getOrderDetails());
            orderHistoryAdapter.notifyDataSetChanged();
            isLoading = false;
        }
        else if (getCustomerOrderResponseNew.size()==0)
        {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.noremainderfound));
        }
    }

    @Override
    public void setUpRepeatRecentList(MainRecentAdapter recentAdapter) {

    }

    @Override
    public void setUpRecommendationsList(MainRecommendationAdapter recommendationAdapter) {

    }

    @Override
    public void setVoucherDrawable(Drawable drawable) {

    }

    @Override
    public void getWallet() {

    }

    @Override
    public void countriesResponse(GetCountriesResponse getCountriesResponse) {

    }

    /**
     * Called with a row's item and its position. The position is passed on to the presenter so it
     * can come back in deletedStatus.
     */
    @Override
    public void cancelorder(GetCustomerOrderResponseObj.OrderDetails mitem, final int position) {
        if (gs.isNetworkAvailable(mContext))
        {presenter.cancelOrder(mitem,position);}
        else
        {gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),mContext);}
    }

    @Override
    public void deletedStatus(String status, int position) {
        // Shows the server's status text as a dialog and then removes the row at position, which
        // must still be a valid index in the list.
        gs.ShowErrorDialogString(status,mContext);
        getCustomerOrderResponseNew.remove(position);
        orderHistoryAdapter.notifyDataSetChanged();

    }

    @Override
    public void travelClick(int id, HomeServices homeServices) {

    }

    @Override
    public void voucherClick(int id, HomeServices homeServices) {

    }

    @Override
    public void dealClick(int id, HomeServices homeServices) {

    }

    @Override
    public void telecomClick(int id, HomeServices homeServices) {

    }

    @Override
    public void setErrorDialogue(String error) {

    }

    @Override
    public void setErrorDialogueLogout(String error) {
        // If the logout dialog fails, it falls back to a generic error dialog. The stack trace is
        // printed only when GlobalState.printStackTrace is set.
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }



}
