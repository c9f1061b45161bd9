/*
 * Fills a RecyclerView with one row per SubProject, reusing the country_custom row layout. The
 * constructor stores the caller's list and the GlobalState singleton. Each bind passes the
 * sub-project name, its translations and the context to GlobalState.getString and sets the
 * returned text on the row.
 */
package com.Fenrero.Payitv2.services.zakat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.SubProject;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class SubProjectAdapter extends RecyclerView.Adapter<SubProjectAdapter.MyViewHolder> {
    private Context mContext;
    ArrayList<SubProject> subProjects;
    GlobalState gs;

    public SubProjectAdapter(Context context, ArrayList<SubProject> allProjects) {
        this.mContext = context;
        this.subProjects = allProjects;
        gs=GlobalState.GetGlobalState();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // This reads the list given to the constructor, so a null list throws here, and edits to
        // that list need an adapter notify call before they show.
        return subProjects.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtCountry.setText(gs.getString(mContext,subProjects.get(position).getSubProjectName(),subProjects.get(position).getTranslations()));

    }

    /**
     * txtCountry is found once when the row is created and reused on every rebind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;


        public MyViewHolder(View view) {
            super(view);
            txtCountry = view.findViewById(R.id.txtCountry);


        }
    }
}
