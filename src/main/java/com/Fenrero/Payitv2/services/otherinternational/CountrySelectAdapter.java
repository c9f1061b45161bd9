/*
 * Lists dialing codes with country names. Each string in data is a comma-separated pair of a
 * calling code and a region code. onBindViewHolder splits the entry, builds a Locale from the
 * stored language and the region to get a country name, and swaps in an Arabic name from
 * GlobalState when the language is ar. Each row shows "+code, name".
 */
package com.Fenrero.Payitv2.services.otherinternational;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.Locale;

public class CountrySelectAdapter extends RecyclerView.Adapter<CountrySelectAdapter.MyViewHolder> {
    private Context mContext;
    String[] data;
    String language;
    GlobalState gs;

    public CountrySelectAdapter(Context mContext, String[] data, String language) {
        this.mContext = mContext;
        this.data = data;
        this.language = language;
        gs = GlobalState.GetGlobalState();
    }

    @Override
    public CountrySelectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_custom, parent, false);

        return new CountrySelectAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    @Override
    public void onBindViewHolder(CountrySelectAdapter.MyViewHolder holder, int position) {
        // An entry without a comma throws ArrayIndexOutOfBoundsException here. With no argument,
        // getDisplayCountry names the region in the default display locale, not in the language
        // passed to the constructor.
        Locale loc = new Locale(language, data[position].split(",")[1]);
        String country = loc.getDisplayCountry();
        // The language check ignores case, so both "AR" and "ar" take the Arabic lookup.
        if (language.equalsIgnoreCase("ar")) {
            country = gs.getCountryNameInArabic(country);
        }
        String code = data[position].split(",")[0];

        // For the entry "965,KW" this shows "+965, " followed by the region name found above.
        holder.txtCountry.setText("+"+code + ", " + country);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCountry;

        public MyViewHolder(View view) {
            super(view);

            txtCountry = (TextView) view.findViewById(R.id.txtCountry);
        }
    }
}
