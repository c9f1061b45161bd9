/*
 * Shows each Promos entry as a single text row in a RecyclerView, with the row text taken from
 * GlobalState.getString using the entry's title and translations. The adapter keeps the caller's
 * list rather than a copy of it, so getItemCount and binding read whatever that list holds at the
 * time.
 */
package com.Fenrero.Payitv2.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class FilterPolicyPeriodAdapter extends RecyclerView.Adapter<FilterPolicyPeriodAdapter.MyViewHolder> {
    private Context mContext;
    ArrayList<Promos> products;
    GlobalState gs;

    public FilterPolicyPeriodAdapter(Context mContext, ArrayList<Promos> products) {
        this.mContext = mContext;
        this.products = products;
        gs = GlobalState.GetGlobalState();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // using the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_custom, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The text from getString is trimmed, so any leading or trailing whitespace from the title
        // or its translation is not shown in the row.
        holder.txtCountry.setText(gs.getString(mContext,products.get(position).getTitle(), products.get(position).getTranslations()).trim());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;

        public MyViewHolder(View view) {
            super(view);
            // The country_custom layout must contain a TextView with id txtCountry, because
            // binding writes to it without a null check.
            txtCountry = (TextView) view.findViewById(R.id.txtCountry);
        }
    }
}
