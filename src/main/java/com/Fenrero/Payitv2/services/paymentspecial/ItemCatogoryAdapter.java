/*
 * Lists Products as single-line rows in the shared country_custom layout. Each row shows the
 * product's display amount, passed with the product's translations and the stored context to the
 * GlobalState singleton's getString. The adapter holds no selection state and sets no click
 * listener on its rows.
 */
package com.Fenrero.Payitv2.services.paymentspecial;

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

public class ItemCatogoryAdapter extends RecyclerView.Adapter<ItemCatogoryAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so after the owner changes this list it must notify the adapter; the row
     * count is this list's size at each call.
     */
    ArrayList<Products> products;
    GlobalState gs;

    public ItemCatogoryAdapter(Context mContext, ArrayList<Products> products) {
        this.mContext = mContext;
        this.products = products;
        gs = GlobalState.GetGlobalState();
    }

    @Override
    public ItemCatogoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new ItemCatogoryAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(ItemCatogoryAdapter.MyViewHolder holder, int position) {

        // AreasAdapter starts from getText, but this one passes getDisplayAmount as the base text
        // for getString.
        holder.txtCountry.setText(gs.getString(mContext,products.get(position).getDisplayAmount(),products.get(position).getTranslations()));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;

        public MyViewHolder(View view) {
            super(view);
            txtCountry = (TextView) view.findViewById(R.id.txtCountry);
        }
    }
}
