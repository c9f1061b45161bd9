/*
 * Fills a RecyclerView with recommended services from a GetRecommendedServiceResponse. Each row
 * shows a translated service name, a circular logo loaded by Glide and an optional badge for the
 * recommendation type. setRecommendationModelsList stores the response and redraws all rows, and
 * both getItemCount and onBindViewHolder index into its recommended-service list by position. The
 * response field starts null, so it has to be set before the RecyclerView first asks for the
 * count.
 */
package com.Fenrero.Payitv2.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.GetRecommendedServiceResponse;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MainRecommendationAdapter extends RecyclerView.Adapter<MainRecommendationAdapter.MyViewHolder> {
    public Context mContext;
    public GetRecommendedServiceResponse getRecommendedServiceResponse;
    GlobalState gs;

    public MainRecommendationAdapter(Context context) {
        mContext = context;
        gs=GlobalState.GetGlobalState();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview;
        // Every row, whatever its view type, comes from the test layout, which must hold
        // txtServiceName, imgService and tv_offerany for the binds below to work.
        itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.test, parent, false);
        MyViewHolder vh = new MyViewHolder(itemview);
        return vh;
    }
    @Override
    public void onBindViewHolder(MainRecommendationAdapter.MyViewHolder holder, int position) {
        // The name is resolved by GlobalState.getString from the raw service name and the row's
        // translations.
        holder.txtServiceName.setText(gs.getString(mContext,getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceName(),getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getTranslations()));

        // A non-empty logo URL is loaded, circle-cropped and cached on disk both as source and as
        // transformed result, with logo_m shown while loading or on error. A null or empty URL
        // clears any Glide load left on this view and shows grey_m instead, so a recycled view
        // never keeps an earlier logo.
        if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceLogo() != null && !getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceLogo().isEmpty()) {
            Glide.with(holder.itemView.getContext())
                    .load(getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceLogo())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.logo_m)
                    .error(R.mipmap.logo_m)
                    .into(holder.imgService);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.imgService);
            holder.imgService.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
        }

        // The badge is only touched when the list is non-empty. The type is compared
        // case-insensitively, so "offer" or "OFFER" picks the offer background just as "Offer"
        // does, and its label is resolved by GlobalState.getString against the row's translations.
        // A null, empty or unmatched type hides the badge with GONE, which also clears a badge
        // left by an earlier bind of the same holder.
        if (getRecommendedServiceResponse.getResponse().getRecommendedService()!=null && getRecommendedServiceResponse.getResponse().getRecommendedService().size()>0){
            if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType()!=null && !getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType().isEmpty() && getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType().equalsIgnoreCase("New")){
                holder.tv_offerany.setVisibility(View.VISIBLE);
                holder.tv_offerany.setText(gs.getString(mContext,getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType(),getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getTranslations()));
                holder.tv_offerany.setBackgroundResource(R.mipmap.new_);
                holder.tv_offerany.setTextColor(mContext.getResources().getColor(R.color.white));
            }else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType()!=null && !getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType().isEmpty() && getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType().equalsIgnoreCase("Offer")){
                holder.tv_offerany.setVisibility(View.VISIBLE);
                holder.tv_offerany.setText(gs.getString(mContext,getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType(),getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getTranslations()));
                holder.tv_offerany.setBackgroundResource(R.mipmap.offer);
                holder.tv_offerany.setTextColor(mContext.getResources().getColor(R.color.white));
            }else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType()!=null && !getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType().isEmpty() && getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType().equalsIgnoreCase("Promotion")){
                holder.tv_offerany.setVisibility(View.VISIBLE);
                holder.tv_offerany.setText(gs.getString(mContext,getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getRecommendedType(),getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getTranslations()));
                holder.tv_offerany.setBackgroundResource(R.mipmap.promotion);
                holder.tv_offerany.setTextColor(mContext.getResources().getColor(R.color.white));
            }else{
                holder.tv_offerany.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return getRecommendedServiceResponse.getResponse().getRecommendedService().size();
    }

    /**
     * Stores the caller's response and calls notifyDataSetChanged, which rebinds every row.
     */
    public void setRecommendationModelsList(GetRecommendedServiceResponse recommendedModels) {
        getRecommendedServiceResponse = recommendedModels;
        notifyDataSetChanged();
    }
    /**
     * One view type per position, so a holder is only reused at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Ids mirror positions, so they do not stay with a service when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the name, logo and badge views, found once in the inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView txtServiceName,tv_offerany;
        ImageView imgService;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtServiceName=itemView.findViewById(R.id.txtServiceName);
            imgService=itemView.findViewById(R.id.imgService);
            tv_offerany=itemView.findViewById(R.id.tv_offerany);
        }

    }
}
