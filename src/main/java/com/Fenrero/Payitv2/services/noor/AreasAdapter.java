/*
 * Shows a list of Areas records as rows of the shared country_custom layout, one TextView per row.
 * The constructor keeps the list and fetches the GlobalState singleton once. For each row,
 * onBindViewHolder passes the record's text and translations, with the stored context, to
 * GlobalState.getString and shows what it returns.
 */
package com.Fenrero.Payitv2.services.noor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.Areas;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class AreasAdapter extends RecyclerView.Adapter<AreasAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so after the owner changes this list it must notify the
     * adapter; it must not be null, since getItemCount reads its size directly.
     */
    ArrayList<Areas> projects;
    GlobalState gs;

    public AreasAdapter(Context mContext, ArrayList<Areas> projects) {
        this.mContext = mContext;
        this.projects = projects;
        gs = GlobalState.GetGlobalState();
    }

    @Override
    public AreasAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new AreasAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public void onBindViewHolder(AreasAdapter.MyViewHolder holder, int position) {
        holder.txtCountry.setText(gs.getString(mContext,projects.get(position).getText(),projects.get(position).getTranslations()));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;

        public MyViewHolder(View view) {
            super(view);

            // The TextView is looked up once when the holder is created, so rebinding a recycled
            // row only sets text.
            txtCountry = (TextView) view.findViewById(R.id.txtCountry);
        }
    }
}
