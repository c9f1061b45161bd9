/*
 * Shows the user's transaction history as an expandable list that loads more rows as the user
 * scrolls. onCreate binds views and click handlers, then defaultLoad creates the presenter and
 * adapter and asks for the first page with "0". The presenter answers through setDeals or the
 * error callbacks. setDeals appends each page to transactionsNew, the list the adapter also holds,
 * and sets a scroll listener that asks for the page after the last transaction id. The loading
 * flag allows one page request at a time and is cleared by setDeals and both error callbacks.
 */
package com.Fenrero.Payitv2.slidemenu.transaction;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.TransactionsBinding;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequestInput;
import com.Fenrero.Payitv2.model.response.GetUserTransactionsResponse;
import com.Fenrero.Payitv2.model.response.UserTransactions;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TransactionActivity extends AppCompatActivity implements GetUserTransactionsContract.View{
    Context mContext;
    GlobalState gs;
    ExpandableListView expandableListView;
    private GetUserTransactionsContract.presenter presenter;
    GetUserTransactionsAdapter expandableListAdapter,preparingListAdapter;
    ImageView back_arrow;
    /**
     * The same list is handed to the adapter, so pages are added in place and only
     * notifyDataSetChanged is needed to show them.
     */
    ArrayList<UserTransactions> transactionsNew = new ArrayList<>();
    /**
     * Position just past the last visible row, set when scrolling changes state.
     */
    int lastItem = 0;
    /**
     * True from a next-page request until a result or error arrives, so further scrolls to the
     * bottom send no duplicate request.
     */
    boolean loading = false;
    RelativeLayout statusRelative;
    TextView status;

    /**
     * Latest values from onScroll, read when scrolling stops to decide whether the end of the list
     * is showing.
     */
    private int firstVisibleItem;
    private int visibleItemCount, totalItemCount;

    TransactionsBinding binding;

    void initialise(){
        statusRelative=binding.ltCustom.statusRelative;
        status=binding.ltCustom.status;
        back_arrow=binding.backArrow;
        statusRelative=binding.ltCustom.statusRelative;
        status=binding.ltCustom.status;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TransactionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        onClicks();
        // defaultLoad must run before the chat bot check below, because it is what assigns gs and
        // mContext.
        defaultLoad();

        ImageView botImgOg = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(botImgOg);

        gs.isChatBootEnabled(mContext, botImgOg);
    }
    public void defaultLoad() {
        mContext = this;
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        expandableListView=findViewById(R.id.rv_items);

        presenter = new GetUserTransactionsPresenter(this, mContext);
        expandableListAdapter = new GetUserTransactionsAdapter(mContext,transactionsNew,presenter,this);
        expandableListView.setAdapter(expandableListAdapter);

        try {
            // READ_CONTACTS is requested with code 102 only when not already granted; the answer
            // is not awaited and loading goes on below.
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS);
            String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        PERMISSIONS,
                        102);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (gs.isNetworkAvailable(mContext)) {
            // "0" asks for the first page; later pages pass the id of the last loaded transaction
            // instead.
            presenter.getUserTransactions("0");
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    @Override
    public void setDeals(GetUserTransactionsResponse responseData) {
        // Cleared first so the next scroll to the bottom can ask for another page, whatever this
        // response holds.
        loading = false;
        if (responseData!= null && responseData.getResponse() != null && responseData.getResponse().getTransactions() != null) {
            if (responseData.getResponse().getTransactions().size() > 0) {
                statusRelative.setVisibility(View.GONE);
                transactionsNew.addAll(responseData.getResponse().getTransactions());
                expandableListAdapter.notifyDataSetChanged();
            } else {
                if (transactionsNew.size() > 0) {
                    Toast.makeText(TransactionActivity.this, getResources().getString(R.string.nomoretransactions), Toast.LENGTH_LONG).show();
                }
            }
            // Covers an empty first page: with no rows loaded at all, the no-records status is
            // shown.
            if (transactionsNew.size() <= 0 ) {
                statusRelative.setVisibility(View.VISIBLE);
                status.setText(getResources().getString(R.string.norecordsfound));
            }
        } else {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.norecordsfound));
        }
        // Set on every response; each call replaces the previous listener, so only one is
        // attached.
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItemICS, int visibleItemCountICS, int totalItemCountICS) {
                firstVisibleItem = firstVisibleItemICS;
                visibleItemCount = visibleItemCountICS;
                totalItemCount = totalItemCountICS;
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Example: firstVisibleItem 5 and visibleItemCount 10 give lastItem 15; with
                // totalItemCount 15 and the list idle, the bottom is showing and the next page is
                // fetched.
                lastItem = firstVisibleItem + visibleItemCount;
                for (int i1 = 0; i1 < transactionsNew.size(); i1++) {
                }
                // Reached the end of the list: load the next page after the last transaction id
                if (lastItem == totalItemCount && i == SCROLL_STATE_IDLE && !loading) {
                    if (gs.isNetworkAvailable(mContext)) {
                        try {
                            // With no transactions loaded, get(-1) throws and is caught, so no
                            // request is sent and loading stays false.
                            presenter.getUserTransactions(transactionsNew.get(transactionsNew.size() - 1).getTransactionid());
                            // Set only after the call returns, so a call that throws leaves paging
                            // open for the next scroll.
                            loading = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                    }
                }
            }
        });
    }

    @Override
    public void setUpHotels(GetUserTransactionsAdapter context) {

    }

    @Override
    public void setErrorDialogue(String data) {
        // Reset so the user can retry paging by scrolling again; if showing the message fails, a
        // generic error text is shown instead.
        loading = false;
        try {
            gs.ShowErrorDialogString(data,mContext);
        } catch(Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
        }
    }

    @Override
    public void setErrorDialogueLogout(String data) {
        loading = false;
        try {
            GlobalState.ShowErrorDialogLogOut(data,mContext);
        } catch(Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
        }
    }

    @Override
    public void expandItem(int index, Boolean add) {
        if (add) {
            expandableListView.expandGroup(index);
        } else {
            expandableListView.collapseGroup(index);
        }
    }

    @Override
    public void orderViewClick(UserTransactions item) {
        try {
            ReceiptRequestInput input = new ReceiptRequestInput();
            input.setTrackid(item.getTrackid());
            input.setPaymentChannelCode(item.getPaymentChannelCode());
            input.setServiceCode(item.getServiceCode());
            input.setTransactionType(item.getTransactionType());

            ReceiptRequest request = new ReceiptRequest();
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            // The secure value is built from the request, so it is set only after input and param
            // are in place.
            request.setSecure(gs.getSecure(request, mContext));

            presenter.ReceiptCall(request);
        } catch(Exception e) {
            // If building the full request throws, a second request is sent carrying only the
            // track id.
            ReceiptRequestInput input = new ReceiptRequestInput();
            input.setTrackid(item.getTrackid());
            ReceiptRequest request = new ReceiptRequest();
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(request, mContext));
            presenter.ReceiptCall(request);
        }
    }
    void onClicks(){
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // gs is read only when tapped, by which time defaultLoad has assigned it.
        binding.ogBot.setOnClickListener(v -> {
            try {
                gs.openChatBot(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }
}
