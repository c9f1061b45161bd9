/*
 * Lists QuantityEntity items as text rows in the shared country_custom layout, one TextView per
 * row showing the item's DisplayQuantity field. Unlike the sibling adapters, it does not use
 * GlobalState, so each value is shown as stored with no translation step.
 */
package com.Fenrero.Payitv2.services.paymentspecial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.QuantityEntity;

import java.util.ArrayList;

public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.MyViewHolder> {
    private Context mContext;
    ArrayList<QuantityEntity> quantities;

    public QuantityAdapter(Context mContext, ArrayList<QuantityEntity> quantities) {
        this.mContext = mContext;
        this.quantities = quantities;
    }

    @Override
    public QuantityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new QuantityAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size at each call sets the row count.
        return quantities.size();
    }

    @Override
    public void onBindViewHolder(QuantityAdapter.MyViewHolder holder, int position) {

        // DisplayQuantity is read as a field, not through a getter. TextView treats a null value
        // as empty text, so the row shows blank.
        holder.txtCountry.setText(quantities.get(position).DisplayQuantity);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;

        public MyViewHolder(View view) {
            super(view);

            txtCountry = (TextView) view.findViewById(R.id.txtCountry);
        }
    }
}
