/*
 * Lists gifting occasions in a RecyclerView, one country_custom row for each entry in
 * giftCardOcasions.giftingOccasion. Each row shows the occasion name after gs.getString has looked
 * it up against the response's translations, with surrounding whitespace trimmed. The adapter
 * keeps the response object it was given, so the row count follows that list.
 */
package com.Fenrero.Payitv2.services.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.GiftCardOcasions;
import com.Fenrero.Payitv2.utility.GlobalState;

public class OcasionAdapter extends RecyclerView.Adapter<OcasionAdapter.MyViewHolder> {
    GiftCardOcasions giftCardOcasions;
    private Context mContext;
    GlobalState gs;

    /**
     * Both arguments are kept as given; giftCardOcasions and its giftingOccasion list must be
     * non-null before the list is displayed, because the count and the binding read them directly.
     */
    public OcasionAdapter(Context mContext,GiftCardOcasions giftCardOcasions) {
        this.mContext = mContext;
        this.giftCardOcasions = giftCardOcasions;
        gs = GlobalState.GetGlobalState();
    }


    @Override
    public OcasionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new OcasionAdapter.MyViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return giftCardOcasions.giftingOccasion.size();
    }

    @Override
    public void onBindViewHolder(final OcasionAdapter.MyViewHolder holder, final int position) {

        // The name and the shared translations go through gs.getString with the adapter's context,
        // and the result is trimmed before it is shown; if getString returns null, trim throws.
        holder.txtCountry.setText(gs.getString(mContext,giftCardOcasions.giftingOccasion.get(position).giftingOccasionName,giftCardOcasions.translations).trim());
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
