/*
 * Binds a list of QuantityStatus items to rows that show each quantity, styled according to
 * whether the item is selected. The adapter keeps the caller's list and only reads it, so changing
 * selection or contents elsewhere needs a notify call before rows redraw. Each bind hides the
 * percent panel and sets the text colour and both backgrounds, so recycled rows never keep a
 * previous item's look.
 */
package com.Fenrero.Payitv2.quickpay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class TelecomQuantityAdapterQuickPay extends RecyclerView.Adapter<TelecomQuantityAdapterQuickPay.MyViewHolder> {
    /**
     * Held by reference, so getItemCount and binding always see the caller's current list.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    LayoutInflater inflater;
    String LANGUAGE;
    GlobalState gs;
    Context context;

    public TelecomQuantityAdapterQuickPay(Context context, ArrayList<QuantityStatus> quantityStatuses) {
        this.context = context;
        this.quantityStatuses = quantityStatuses;
        gs = GlobalState.GetGlobalState();
        LANGUAGE = context.getResources().getConfiguration().locale.getLanguage();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout parameters.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.telecom_quantity, parent, false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.text.setText(quantityStatuses.get(position).getQuantity());

        // Hidden on every bind, so the percent backgrounds chosen below never appear on screen.
        holder.mainPercent.setVisibility(View.GONE);


        // Both branches set the same three properties, which resets recycled holders whichever
        // state they last showed.
        if (quantityStatuses.get(position).isSelected()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
            holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_with_border);
            holder.mainPercent.setBackgroundResource(R.drawable.quantity_selected_percent);

        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.amountcolor));
            holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_selected_with_border);
            holder.mainPercent.setBackgroundResource(R.drawable.quantity_back);

        }

    }

    @Override
    public int getItemCount() {
        return quantityStatuses.size();
    }

    /**
     * Caches the row's four views once per inflation, so binding avoids repeated findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView text, textPercent;

        public LinearLayout mainlayout, mainPercent;

        public MyViewHolder(View view) {
            super(view);

            text = view.findViewById(R.id.text);
            mainlayout = view.findViewById(R.id.mainlayout);
            mainPercent = view.findViewById(R.id.mainPercent);
            textPercent = view.findViewById(R.id.textPercent);

        }

    }
}
