/*
 * Shows the device's quick-pay transaction history as an expandable list that loads one page at a
 * time. onCreateView inflates the binding and caches the status views, then initViews creates the
 * presenter and adapter around transactionsNew and asks for the first page at offset 0. Each
 * setDeals result is appended to that list, and setDeals also installs a scroll listener that
 * requests the next page, using the current list size as the offset. The loading flag guards
 * against duplicate page requests and is cleared by setDeals and by both error callbacks. Row taps
 * come back through expandItem and orderViewClick.
 */
package com.Fenrero.Payitv2.quickpay.history.quickpayhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.HistoryQuickpayBinding;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequestInput;
import com.Fenrero.Payitv2.model.response.GetUserTransactionsResponse;
import com.Fenrero.Payitv2.model.response.UserTransactions;
import com.Fenrero.Payitv2.slidemenu.transaction.GetUserTransactionsAdapter;
import com.Fenrero.Payitv2.slidemenu.transaction.GetUserTransactionsContract;
import com.Fenrero.Payitv2.slidemenu.transaction.GetUserTransactionsPresenter;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class QuickPayHistoryFragment extends Fragment implements GetUserTransactionsContract.View {
    private GetUserTransactionsContract.presenter presenter;

    ExpandableListView expandableListView;
    GetUserTransactionsAdapter expandableListAdapter;


    Context mContext;
    GlobalState gs;

    /**
     * Grows only by appends in setDeals and is never cleared, so its size is always the offset of
     * the next page to request.
     */
    ArrayList<UserTransactions> transactionsNew = new ArrayList<>();

    /**
     * Latest values reported by onScroll, kept so onScrollStateChanged can tell whether the last
     * row is on screen.
     */
    private int visibleItemCount, totalItemCount, firstVisibleItem;
    int lastItem = 0;
    /**
     * True while a next-page request is in flight, so repeated idle events at the bottom do not
     * request the same offset twice.
     */
    boolean loading = false;

    HistoryQuickpayBinding binding;
    RelativeLayout statusRelative;
    TextView status;

    /**
     * Needs binding to be assigned already, because both views come from the included status
     * layout.
     */
    void initialise() {
        statusRelative = binding.ltStat.statusRelative;
        status = binding.ltStat.status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HistoryQuickpayBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        initialise();
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mContext = getActivity();
        gs = GlobalState.GetGlobalState();
        expandableListView = (ExpandableListView) view.findViewById(R.id.rv_items);
        presenter = new GetUserTransactionsPresenter(this, mContext);
        expandableListAdapter = new GetUserTransactionsAdapter(mContext, transactionsNew, presenter, this);
        expandableListView.setAdapter(expandableListAdapter);
        // Without a network only the dialog is shown, so setDeals never runs and the paging scroll
        // listener is never installed.
        if (gs.isNetworkAvailable(mContext))
            presenter.GetQuickUserTransactionsByDeviceID(0);
        else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);


    }

    @Override
    public void setUpHotels(GetUserTransactionsAdapter adapter) {
    }

    @Override
    public void setDeals(GetUserTransactionsResponse getUserTransactionsResponse) {
        loading = false;

        // An empty or null first page shows the status text. An empty later page keeps the rows
        // that are already loaded and shows a notice instead.
        if ((getUserTransactionsResponse.getResponse().getTransactions() == null || getUserTransactionsResponse.getResponse().getTransactions().isEmpty()) && transactionsNew.isEmpty()) {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.noremainderfound));
        } else {
            statusRelative.setVisibility(View.GONE);
            if (getUserTransactionsResponse.getResponse().getTransactions() != null && getUserTransactionsResponse.getResponse().getTransactions().size() > 0) {
                transactionsNew.addAll(getUserTransactionsResponse.getResponse().getTransactions());
                expandableListAdapter.notifyDataSetChanged();
            } else
                Toast.makeText(getActivity(), getResources().getString(R.string.nomoretransactions), Toast.LENGTH_LONG).show();


        }
        // Replaced on every setDeals call, so paging only becomes possible after the first
        // response has arrived.
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                QuickPayHistoryFragment.this.firstVisibleItem = firstVisibleItem;
                QuickPayHistoryFragment.this.visibleItemCount = visibleItemCount;
                QuickPayHistoryFragment.this.totalItemCount = totalItemCount;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: first visible row 10 and 8 rows visible gives 18, which equals a total
                // of 18 only when the last row is showing.
                lastItem = firstVisibleItem + visibleItemCount;


                for (int i = 0; i < transactionsNew.size(); i++) {

                }


                // Load the next page once the list rests at its end
                if (lastItem == totalItemCount) {
                    if (scrollState == SCROLL_STATE_IDLE && !loading) {

                        if (gs.isNetworkAvailable(mContext)) {
                            loading = true;
                            // The offset is the number of rows already held, so with 20 rows
                            // loaded the next request starts at 20.
                            presenter.GetQuickUserTransactionsByDeviceID(transactionsNew.size());
                        } else
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);


                    }
                }
            }


        });


    }


    @Override
    public void setErrorDialogue(String error) {
        // Only releases the paging guard, so the next idle scroll at the bottom retries the same
        // offset.
        loading = false;
    }

    @Override
    public void setErrorDialogueLogout(String error) {
        loading = false;
        // If the logout dialog itself throws, a generic problem message is shown instead.
        try {
            gs.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void expandItem(int groupPosition, Boolean flag) {
        // The adapter chooses the state: true expands the group and false collapses it.
        if (flag)
            expandableListView.expandGroup(groupPosition);
        else expandableListView.collapseGroup(groupPosition);
    }


    @Override
    public void orderViewClick(UserTransactions userTransactions) {
        // The receipt request is keyed only by the row's track id.
        ReceiptRequestInput receiptRequestInput = new ReceiptRequestInput();
        receiptRequestInput.setTrackid(userTransactions.getTrackid());

        ReceiptRequest receiptRequest = new ReceiptRequest();
        receiptRequest.setInput(receiptRequestInput);
        receiptRequest.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the request after input and param are set, so both are present when
        // it runs.
        receiptRequest.setSecure(gs.getSecure(receiptRequest, mContext));
        presenter.ReceiptCall(receiptRequest);
    }

}
