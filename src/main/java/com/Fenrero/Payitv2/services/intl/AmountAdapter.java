/*
 * Lists products as amount choices in a RecyclerView, one country_custom row per product. Each row
 * combines the product's display amount, its amount and the currency code that gs.getCurrencyCode
 * returns for the context. The adapter keeps the list reference it was given rather than a copy of
 * its own.
 */
package com.Fenrero.Payitv2.services.intl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.MyViewHolder> {
    ArrayList<Products> products;
    private Context mContext;
    GlobalState gs;

    public AmountAdapter(Context mContext, ArrayList<Products> products) {
        this.mContext = mContext;
        this.products = products;
        gs = GlobalState.GetGlobalState();
    }

    @Override
    public AmountAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new AmountAdapter.MyViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        // The count reads the caller's list directly, so that list must not be null.
        return products.size();
    }

    @Override
    public void onBindViewHolder(final AmountAdapter.MyViewHolder holder, final int position) {

        // Example: display amount "Card 10", amount 37.5 and currency code "AED" give the row text
        // "Card 10 (37.5 AED)".
        holder.txtCountry.setText(products.get(position).getDisplayAmount()+" ("+products.get(position).getAmount()+" "+gs.getCurrencyCode(mContext)+ ")");
    }

    /**
     * The row's TextView is looked up once when the holder is created, so binding only sets its
     * text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtCountry;


        public MyViewHolder(View view) {
            super(view);
            txtCountry = (TextView) view.findViewById(R.id.txtCountry);

        }
    }


}
