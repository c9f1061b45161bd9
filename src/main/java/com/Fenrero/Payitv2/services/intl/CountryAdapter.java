/*
 * Lists products in a RecyclerView, one country_custom row each, using the same row layout as
 * AmountAdapter. Here a row shows only the product's display amount, looked up through
 * gs.getString against that product's own translations. Unlike OcasionAdapter, the result is not
 * trimmed.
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

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> {
    ArrayList<Products> products;
    private Context mContext;
    GlobalState gs;

    /**
     * Stores the caller's list reference, which must be non-null before the list is displayed.
     */
    public CountryAdapter(Context mContext, ArrayList<Products> products) {
        this.mContext = mContext;
        this.products = products;
        gs = GlobalState.GetGlobalState();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Each product supplies its own translations, whereas OcasionAdapter uses one translation
        // set shared by the whole response.
        holder.txtCountry.setText(gs.getString(mContext,products.get(position).getDisplayAmount(),products.get(position).getTranslations()));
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
