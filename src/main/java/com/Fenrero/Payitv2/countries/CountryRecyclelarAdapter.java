/*
 * Turns a list of CountryData into RecyclerView rows, each a checkable name and a flag image. Rows
 * are inflated from the layout id passed to the constructor, and onBindViewHolder fills the row
 * for each position. The text comes through the shared GlobalState, the check state from the
 * item's selected string, and the flag through Picasso, with a grey image as fallback.
 */
package com.Fenrero.Payitv2.countries;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CountryRecyclelarAdapter extends RecyclerView.Adapter<CountryRecyclelarAdapter.MyViewHolder> {
    ArrayList<CountryData> items;
    int ResourceId;
    Context context;
    android.view.LayoutInflater inflater;
    String LANGUAGE;

    GlobalState gs;

    public CountryRecyclelarAdapter(Context context, int resourceId, ArrayList<CountryData> item) {
        super();

        this.context = context;
        this.ResourceId = resourceId;
        this.items = item;
        LANGUAGE = context.getResources().getConfiguration().locale.getLanguage();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        gs = GlobalState.GetGlobalState();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The layout given as
        // resourceId must contain views with the ids name and image.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceId , parent , false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CountryData countrydata = items.get(position);

        // The row text is whatever GlobalState.getString returns for the country name and its
        // translations.
        holder.name.setText(gs.getString(context, countrydata.getCountryName(), countrydata.getTranslations()));

        // Any casing of TRUE checks the row and every other value unchecks it. Both branches are
        // needed because holders are reused. getSelected must not return null.
        if (countrydata.getSelected().equalsIgnoreCase("TRUE")) {
            holder.name.setChecked(true);
        } else {
            holder.name.setChecked(false);
        }

        if (countrydata.getFlagPath() != null && !countrydata.getFlagPath().isEmpty()) {
            Picasso.get().load(countrydata.getFlagPath()).
                    placeholder(R.mipmap.grey_m).
                    error(R.mipmap.grey_m).into(holder.image);
        } else {
            // Cancels any load still pending on this reused ImageView, so a flag requested for an
            // earlier row cannot replace the grey image set next.
            Picasso.get().cancelRequest(holder.image);
            Drawable myDrawable = context.getResources().getDrawable(R.mipmap.grey_m);
            holder.image.setImageDrawable(myDrawable);
        }
    }

    //View Holder Class
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckedTextView name;
        public ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
        }
    }

}
