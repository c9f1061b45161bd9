/*
 * Binds a list of QuantityStatus items to quantity cells. Each cell shows the quantity text. When
 * the item has a non-empty offer value, the cell also shows a discount badge built from that
 * value, the currency code and the localized "off" string, in an order that depends on the
 * language. The row count is the list size. Selection styling follows each item's isSelected flag.
 */
package com.Fenrero.Payitv2.telecom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class TelecomQuantityAdapter extends RecyclerView.Adapter<TelecomQuantityAdapter.MyViewHolder> {

    Context context;
    GlobalState gs;
    String LANGUAGE;
    ArrayList<QuantityStatus> quantityStatuses;
    LayoutInflater inflater;

    /**
     * The list is held by reference, so changes made elsewhere show up after the adapter is
     * notified.
     */
    public TelecomQuantityAdapter(Context context, ArrayList<QuantityStatus> quantityStatuses){
        this.context=context;
        this.quantityStatuses = quantityStatuses;
        this.gs = GlobalState.GetGlobalState();
        this.LANGUAGE = context.getResources().getConfiguration().locale.getLanguage();
        inflater = (LayoutInflater)context. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.telecom_quantity,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return quantityStatuses.size();
    }

    @Override
    public void onBindViewHolder(final TelecomQuantityAdapter.MyViewHolder holder, final int position) {
        holder.text.setText(quantityStatuses.get(position).getQuantity());

        // getOfferValue must be non-null because equalsIgnoreCase is called on it. An empty value
        // hides the badge with GONE, so the badge takes no space in the layout.
        if(!quantityStatuses.get(position).getOfferValue().equalsIgnoreCase("")) {
            // For example, an offer value of "10" with currency code C becomes "<off> 10 C " in
            // Arabic (note the trailing space) and "10 C <off>" in other languages, where <off> is
            // the txtOff string.
            if (gs.getLanguage(context).equalsIgnoreCase("ar")) {
                holder.textPercent.setText(context.getResources().getString(R.string.txtOff) + " "+ quantityStatuses.get(position).getOfferValue() +" "+ gs.getCurrencyCode(context) + " ");
            } else {
                holder.textPercent.setText(quantityStatuses.get(position).getOfferValue() + " " + gs.getCurrencyCode(context) + " " + context.getResources().getString(R.string.txtOff));
            }
            holder.mainPercent.setVisibility(View.VISIBLE);
        } else {
            holder.mainPercent.setVisibility(View.GONE);
        }

        // Both branches set the text colour, the cell background and the badge background because
        // holders are reused, so a recycled cell never keeps the previous item's selection look.
        if(quantityStatuses.get(position).isSelected()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
            holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_with_border);
            holder.mainPercent.setBackgroundResource(R.drawable.quantity_selected_percent);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.amountcolor));
            holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_selected_with_border);
            holder.mainPercent.setBackgroundResource(R.drawable.quantity_back);
        }
    }

    /**
     * Caches the four child views of the telecom_quantity layout so that binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView text, textPercent;
        public LinearLayout mainlayout, mainPercent;

        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
            mainlayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            mainPercent = (LinearLayout) view.findViewById(R.id.mainPercent);
            textPercent = (TextView) view.findViewById(R.id.textPercent);
        }
    }
}
