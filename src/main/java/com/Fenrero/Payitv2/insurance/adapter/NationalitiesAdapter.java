/*
 * Shows a list of Nationalities in a RecyclerView, one text row per entry. The constructor keeps
 * the caller's list by reference and fetches the GlobalState singleton once. onCreateViewHolder
 * inflates country_custom, MyViewHolder finds its txtCountry view, and onBindViewHolder fills that
 * view for a position. Row count and labels are read from the same list on every call, so edits to
 * it show only after the adapter is notified.
 */
package com.Fenrero.Payitv2.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.Nationalities;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class NationalitiesAdapter extends RecyclerView.Adapter<NationalitiesAdapter.MyViewHolder>{

    private Context mContext;
    ArrayList<Nationalities> products ;
    GlobalState globalState;


    public class MyViewHolder extends RecyclerView.ViewHolder {



        TextView txtCountry;

        public MyViewHolder(View view) {
            super(view);


            txtCountry = (TextView) view.findViewById(R.id.txtCountry);

        }
    }

    public NationalitiesAdapter(Context mContext, ArrayList<Nationalities> products) {
        this.mContext = mContext;
        this.products = products;
        this.globalState = GlobalState.GetGlobalState();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new MyViewHolder(itemView);
    }




    @Override
    public int getItemCount() {
        // Reads the size on every call; a null list passed to the constructor throws here.
        return products.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The label is whatever GlobalState.getString returns for this entry's nationality and
        // translations, given the adapter's context.
        holder.txtCountry.setText(globalState.getString(mContext,products.get(position).
                getNationality(),products.get(position).getTranslations()));

    }
}
