/*
 * Lists strings in a bottom sheet as a picker: each row shows one entry, and tapping a row copies
 * that entry into the supplied TextView and cancels the supplied dialog.
 */
package com.Fenrero.Payitv2.services.mintroute;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class MintrouteDropAdapter extends RecyclerView.Adapter<MintrouteDropAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * Read directly on each bind and click, so changes to this list need a notify call before the
     * rows match it.
     */
    ArrayList<String> projects;
    /**
     * Receives the chosen text; the adapter writes to it but never reads it.
     */
    TextView btMintProject;
    BottomSheetDialog dialog;
    GlobalState gs;

    public MintrouteDropAdapter(Context mContext, ArrayList<String> projects, TextView btMintProject, BottomSheetDialog dialog) {
        this.mContext = mContext;
        this.projects = projects;
        this.btMintProject=btMintProject;
        this.dialog=dialog;
        gs = GlobalState.GetGlobalState();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the country_custom row layout, which must contain a TextView with id txtCountry
        // for the holder to bind.
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_custom, parent, false);
        return new MyViewHolder(rowItem);
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtCountry.setText(projects.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than the captured position, so
                // the chosen entry matches the row's current place in the list.
                btMintProject.setText(projects.get(holder.getAdapterPosition()));
                dialog.cancel();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;
        public MyViewHolder(View view) {
            super(view);
            txtCountry = view.findViewById(R.id.txtCountry);
        }
    }
}
