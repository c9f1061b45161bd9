/*
 * Binds a list of CountryData to rows inflated from support_country_custom. Each row shows the
 * text that gs.getString returns for the entry's ISD value and translations, plus a flag image
 * loaded with Picasso. Rows without a flag path get the grey placeholder directly.
 */
package com.Fenrero.Payitv2.ogsupport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SupportCountryAdapter extends RecyclerView.Adapter<SupportCountryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, not copied, and getItemCount reads its size, so it must not
     * be null. Changes made to it elsewhere show only after the adapter is notified.
     */
    ArrayList<CountryData> items;
    String language;
    GlobalState gs;


    public SupportCountryAdapter(Context mContext, ArrayList<CountryData> items, String language) {
        this.mContext = mContext;
        this.items = items;
        this.language = language;
        gs = GlobalState.GetGlobalState();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;
        ImageView imgFlag;


        public MyViewHolder(View view) {
            super(view);
            txtCountry = view.findViewById(R.id.txtCountry);
            imgFlag = view.findViewById(R.id.imgFlag);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout parameters but does not attach the view,
        // because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.support_country_custom, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CountryData response = items.get(position);
        holder.txtCountry.setText(gs.getString(mContext, response.getIsd(), response.getTranslations()));
        // A null or empty path goes to the else branch, so Picasso is never asked to load an empty
        // path.
        if (response.getFlagPath() != null && !response.getFlagPath().isEmpty()) {
            // The same grey image is shown while loading and if the load fails.
            Picasso.get().load(response.getFlagPath()).placeholder(R.mipmap.grey_m)
                    .error(R.mipmap.grey_m)
                    .into(holder.imgFlag);
        } else {
            // Holders are recycled, so a load started for an earlier row could finish later and
            // overwrite this row's placeholder; cancelling it first prevents that.
            Picasso.get().cancelRequest(holder.imgFlag);
            holder.imgFlag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
        }
    }
}
