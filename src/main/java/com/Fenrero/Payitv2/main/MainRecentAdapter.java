/*
 * Fills a RecyclerView with recent transactions held in a GetRecentOrderResponse. Each row shows a
 * service name resolved through GlobalState, the mobile number, an amount with a currency picked
 * from the service code, and a logo loaded by Picasso. setRecentModelsList stores the response and
 * redraws every row, and getItemCount and onBindViewHolder then read its recent-transactions list
 * by position. The response field starts null, so the adapter must receive a response before the
 * RecyclerView first asks for its count.
 */
package com.Fenrero.Payitv2.main;

import android.content.Context;
import android.content.res.Resources;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.RecentTransactions;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class MainRecentAdapter extends RecyclerView.Adapter<MainRecentAdapter.MyViewHolder> {
    public Context mContext;
    public GetRecentOrderResponse getRecentOrderResponse;
    GlobalState gs;
    public MainRecentAdapter(Context context) {
        mContext = context;
        gs= GlobalState.GetGlobalState();

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview;
        itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_recent_custom, parent, false);
        MyViewHolder vh = new MyViewHolder(itemview);
        return vh;
    }
    @Override
    public void onBindViewHolder(MainRecentAdapter.MyViewHolder holder, int position) {

        // The shown name comes from GlobalState.getString, given the raw service name and that
        // row's translations.
        String serviceName= gs.getString(mContext,getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceName(),getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getTranslations());
        SecurePreferences pref = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        String selLang=pref.getString("Language");
        // Wrapping happens only when the app language is Arabic and the default formatter reports
        // an RTL context. ANYRTL_LTR treats the name as right-to-left if it holds any strong RTL
        // character and as left-to-right otherwise. unicodeWrap adds direction marks when that
        // direction differs from the Arabic context, so a purely Latin name is isolated and keeps
        // its order inside right-to-left text.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar") && BidiFormatter.getInstance().isRtlContext()) {
            Resources mResources = mContext.getResources();
            Locale locale = new Locale("ar");
            BidiFormatter bidiFormatter = BidiFormatter.getInstance(locale);
            serviceName = bidiFormatter.unicodeWrap(serviceName, TextDirectionHeuristics.ANYRTL_LTR);
        }
        holder.txtServiceName.setText(serviceName);



        holder.txtMobile.setText(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getMobilenumber());
        // Service codes ending in -X, -O or -VS pair the amount with getCurrency, and every other
        // code uses getServiceCurrency. For example, a code ending "-VS" with amount 10 shows "10
        // " plus the currency, while one ending "-V" takes the service currency.
        if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().endsWith("-X")||getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().endsWith("-O") || getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().endsWith("-VS")){

            holder.txtAmount.setText(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getAmount()+" "+getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getCurrency());

        }else {

            holder.txtAmount.setText(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getAmount()+" "+getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCurrency());

        }

        // A null or empty logo URL skips Picasso, because Picasso rejects an empty path. The else
        // branch cancels any pending load and replaces any logo left in the view from an earlier bind.
        if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceLogo() != null && !getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceLogo().isEmpty()) {
            Picasso.get()
                    .load(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceLogo())
                    .placeholder(R.mipmap.grey_m)
                    .error(R.mipmap.grey_m)
                    .into(holder.imgService);
        } else {
            Picasso.get().cancelRequest(holder.imgService);
            holder.imgService.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
        }
    }

    @Override
    public int getItemCount() {
        return getRecentOrderResponse.getResponse().getRecentTransactions().size();
    }

    /**
     * Keeps the caller's response object itself and calls notifyDataSetChanged, so every visible
     * row is rebound with no diffing or animation.
     */
    public void setRecentModelsList(GetRecentOrderResponse recentModels) {
        getRecentOrderResponse = recentModels;
        notifyDataSetChanged();
    }
    /**
     * Returning the position makes each row its own view type, so RecyclerView only recycles a
     * holder back into the same position. onCreateViewHolder ignores the type and inflates the
     * same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Ids equal positions, so an id follows the slot, not the transaction, when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Caches the name, mobile, amount and logo views, looked up once from main_recent_custom.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView txtServiceName,txtMobile,txtAmount;
        CircleImageView imgService;
        public MyViewHolder(View itemView) {
            super(itemView);
            txtServiceName=itemView.findViewById(R.id.txtServiceName);
            imgService=itemView.findViewById(R.id.imgService);
            txtMobile=itemView.findViewById(R.id.txtMobile);
            txtAmount=itemView.findViewById(R.id.txtAmount);
        }

    }
}
