/*
 * Lists Products in a RecyclerView, each row a reused country_custom layout showing the product's
 * translated display amount.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class FawryAmountDropdownAdapter extends RecyclerView.Adapter<FawryAmountDropdownAdapter.MyViewHolder> {
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    ArrayList<Products> projects;
    private Context mContext;
    GlobalState gs;

    public FawryAmountDropdownAdapter(Context context, ArrayList<Products> projectList) {
        mContext = context;
        projects = projectList;
        gs = GlobalState.GetGlobalState();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View listItem = layoutInflater.inflate(R.layout.country_custom, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The amount goes into the layout's txtCountry view, because this adapter reuses the
        // country row layout.
        holder.txtCountry.setText(gs.getString(mContext, projects.get(position).getDisplayAmount(), projects.get(position).getTranslations()));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtCountry = itemView.findViewById(R.id.txtCountry);
         }
    }
}
