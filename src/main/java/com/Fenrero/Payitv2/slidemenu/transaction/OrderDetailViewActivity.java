/*
 * Activity whose onCreate lets the base class restore state and then sets order_detail_success as
 * the screen's content.
 */
package com.Fenrero.Payitv2.slidemenu.transaction;

import android.content.Context;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.GetUserTransactionsResponse;
import com.Fenrero.Payitv2.utility.GlobalState;

public class OrderDetailViewActivity extends AppCompatActivity {

    ExpandableListView expandableListView;
    ImageView back_arrow;
    Context mContext;
    GetUserTransactionsResponse getDealsResponse;
    GlobalState gs;
    GetUserTransactionsAdapter preparingListAdapter;

    /**
     * Uses the contract's presenter type, the same type the transaction adapter calls for repeats.
     */
    private GetUserTransactionsContract.presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, so the AppCompat setup done there is in place
        // before views are created.
        setContentView(R.layout.order_detail_success);




    }



}
