/*
 * Backs one category's grid: each cell shows a service's translated name and its Glide-loaded
 * logo, or a grey image when the service has no logo. The list shown is whichever one setService
 * or filterList last passed in, held by reference. Tapping the icon or the name stamps the service
 * with the adapter's category name and passes it to the view's setServiceClick.
 */
package com.Fenrero.Payitv2.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class ServicesGridAdapter extends RecyclerView.Adapter<ServicesGridAdapter.MyViewHolder>{
    GlobalState gs = GlobalState.GetGlobalState();
    public Context mContext;
    /**
     * Null until setService is called, which getItemCount handles by reporting zero.
     */
    public ArrayList<ServiceData> services;
    ServiceContract.View serviceView;
    String catName;

    public  static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView  txtServiceName;
        ImageView imgService;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtServiceName=itemView.findViewById(R.id.txtServiceName);
            imgService=itemView.findViewById(R.id.imgService);

        }
    }

    public ServicesGridAdapter(Context mContext,ServiceContract.View serviceView,String catName){
        this.mContext = mContext;
        this.serviceView = serviceView;
        this.catName = catName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }




    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtServiceName.setText(services.get(position).getServiceName());
        holder.txtServiceName.setText(gs.getString( mContext,services.get(position).getServiceName(),services.get(position).getTranslations()));

        // A non-empty logo URL is circle-cropped and cached on disk, with logo_m shown while it
        // loads and if it fails.
        if (services.get(position).getServiceLogo()!=null && !services.get(position).getServiceLogo().isEmpty()) {
            Glide.with(holder.itemView.getContext())
                    .load(services.get(position).getServiceLogo())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.logo_m)
                    .error(R.mipmap.logo_m)
                    .into(holder.imgService);
        } else {
            // Clearing cancels any earlier load into this reused image view so it cannot later
            // overwrite the grey image.
            Glide.with(holder.itemView.getContext()).clear(holder.imgService);
            holder.imgService.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
        }
        holder.imgService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The position is read when the tap happens, so after filterList the tap
                    // resolves against the current list. If the holder has no position, the lookup
                    // throws and the tap is dropped.
                    services.get(holder.getAdapterPosition()).setCategoryName(catName);
                    serviceView.setServiceClick(services.get(holder.getAdapterPosition()));
                } catch (Exception e){
                }
            }
        });

        holder.txtServiceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    services.get(holder.getAdapterPosition()).setCategoryName(catName);
                    serviceView.setServiceClick(services.get(holder.getAdapterPosition()));
                } catch (Exception e){
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if(services != null) {
            return services.size();
        } else {
            return 0;
        }
    }

    public void setService(ArrayList<ServiceData> services){
        this.services = services;
        notifyDataSetChanged();
    }
    public void filterList(ArrayList<ServiceData> filterdNames) {
        // Only the reference is replaced, and the activity keeps the full list to filter from.
        this.services = filterdNames;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so a holder is
        // reused only for the same position.
        return position;
    }
}
