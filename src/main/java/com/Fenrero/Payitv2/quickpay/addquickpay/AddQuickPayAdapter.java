/*
 * Binds each quick-pay service to a row that shows its localized name and its logo. The name is
 * resolved through gs.getString from the service name and its translations, and is wrapped for
 * right-to-left display when the app language is Arabic. Picasso loads the logo with a grey
 * placeholder and the same grey image on error. A service without a logo gets the grey image
 * directly.
 */
package com.Fenrero.Payitv2.quickpay.addquickpay;

import android.content.Context;
import android.content.res.Resources;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.Services;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class AddQuickPayAdapter extends RecyclerView.Adapter<AddQuickPayAdapter.ViewHolder>{
    private Context mContext;
    ArrayList<Services> dealList;
    GlobalState gs;
    public AddQuickPayAdapter(Context context, ArrayList<Services> dealList) {
        this.mContext = context;
        this.dealList = dealList;
        gs = GlobalState.GetGlobalState();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_add_quickpay, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        if (dealList != null)
            return dealList.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String content=gs.getString(mContext,dealList.get(position).getServiceName(),dealList.get(position).getTranslations());
        // Only the "ar" language setting, ignoring case, wraps the text; every other language
        // shows it unchanged.
        if(gs.getLanguage(mContext).equalsIgnoreCase("ar")){
            Resources resources = mContext.getResources();
            BidiFormatter bidi;
            bidi = BidiFormatter.getInstance(new Locale("ar"));
            // unicodeWrap with the RTL heuristic adds direction marks so mixed Latin and Arabic
            // text keeps its order inside the row.
            content=bidi.unicodeWrap(content, TextDirectionHeuristics.RTL);
        }
        holder.name.setText(content);

        if(dealList.get(position).getServiceLogo() != null && !dealList.get(position).getServiceLogo().isEmpty()) {
            Picasso.get().
                    load(dealList.get(position).getServiceLogo()).
                    placeholder(R.mipmap.grey_m).
                    error(R.mipmap.grey_m).
                    into(holder.image);
        }else{
            // Cancelling any pending load stops a recycled row from later receiving a logo that
            // was requested for an earlier service.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.image);
            name = (TextView)itemView.findViewById(R.id.name);

        }
    }


}
