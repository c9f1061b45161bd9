/*
 * Lists Fawry service types in a RecyclerView, one custom_fawryservice row per entry. Each row
 * shows the translated name, wrapped for right-to-left display when the app language is Arabic. It
 * shows a Picasso-loaded logo when one is set, and the name text otherwise. Tapping a row opens
 * FawryDetailActivity with the parent ServiceData and the tapped entry as extras. filterList swaps
 * in a new list and redraws every row.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.FawryServicesModel;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class FawryAdappter extends RecyclerView.Adapter<FawryAdappter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    ArrayList<FawryServicesModel> dealList;
    private Context mContext;
    GlobalState gs;
    ServiceData serviceData;
    /**
     * Keeps the caller's list reference, so later changes to that list show up after a notify
     * call.
     */
    public FawryAdappter(Context context, ArrayList<FawryServicesModel> deals, ServiceData serviceData) {
        mContext = context;
        dealList = deals;
        gs = GlobalState.GetGlobalState();
        this.serviceData = serviceData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View listItem = layoutInflater.inflate(R.layout.custom_fawryservice, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        if (dealList != null) {
            return dealList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

       String name_str = gs.getString(mContext, dealList.get(position).getFawryServiceTypeName(), dealList.get(position).getTranslations());
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            Resources res = mContext.getResources();
            // Wraps the name with right-to-left direction so Arabic text mixed with Latin text or
            // digits keeps its order.
            name_str = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(name_str, TextDirectionHeuristics.RTL);
        }
        holder.name.setText(name_str);
        // Both branches set both visibilities because recycled holders may still carry the other
        // branch's state. The grey placeholder shows while the logo loads and stays if loading
        // fails.
        if (dealList.get(position).getFawryServiceLogo() != null && !dealList.get(position).getFawryServiceLogo().isEmpty()) {
            holder.txtServiceName.setVisibility(View.GONE);
            holder.fawryservicelogo.setVisibility(View.VISIBLE);
            Picasso.get().load(dealList.get(position).getFawryServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(holder.fawryservicelogo);

        } else {
            holder.fawryservicelogo.setVisibility(View.GONE);
            holder.txtServiceName.setVisibility(View.VISIBLE);
            holder.txtServiceName.setText(name_str);
        }
        // The listener captures the position passed at bind time, and any failure to start the
        // detail screen is silently ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent inti = new Intent(mContext, FawryDetailActivity.class);
                    inti.putExtra(Constant.CategoryServiceEntity, serviceData);
                    inti.putExtra(Constant.FawryDetailServiceEntity, dealList.get(position));
                    mContext.startActivity(inti);
                } catch (Exception e) {
                }


            }
        });


    }
    /**
     * Replaces the list reference instead of copying it, then refreshes every row; a null list
     * shows no rows.
     */
    public void filterList(ArrayList<FawryServicesModel> filterlist) {
        dealList = filterlist;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * txtServiceName is the fallback shown only when the entry has no logo; name is always
         * set.
         */
        public TextView name,txtServiceName;
        public ImageView fawryservicelogo;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            txtServiceName = (TextView) view.findViewById(R.id.txtServiceName);
            fawryservicelogo = (ImageView) view.findViewById(R.id.fawryservicelogo);
        }
    }

}
