/*
 * Shows a service's recent transactions in a RecyclerView, one row per RecentTransactions entry,
 * through the CustomRecentsTelecomBinding row layout. Each bind fills the row with the translated
 * service name, the number, the amount with its currency, and the date. The list is held by
 * reference, so a caller that changes it must also notify the adapter.
 */
package com.Fenrero.Payitv2.telecom.zain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.databinding.CustomRecentsTelecomBinding;
import com.Fenrero.Payitv2.model.response.RecentTransactions;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

/**
 * The recent transactions of a service: name, mobile number, amount and date. Taps are handled
 * by the screens through RecyclerItemClickListener.
 */
public class RecentsAdapter extends RecyclerView.Adapter<RecentsAdapter.ViewHolder> {
    private Context mContext;
    ArrayList<RecentTransactions> items;
    GlobalState gs;

    public RecentsAdapter(Context mContext, ArrayList<RecentTransactions> items) {
        this.mContext = mContext;
        this.items = items;
        // The shared GlobalState is fetched once and reused on every bind to translate service
        // names.
        gs = GlobalState.GetGlobalState();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CustomRecentsTelecomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentTransactions item = items.get(position);
        // gs.getString looks up the service name in the item's translations for the current
        // language and falls back to the plain name; a null name shows as "".
        holder.binding.tvServicename.setText(gs.getString(mContext, item.getServiceName(), item.getTranslations()));
        holder.binding.tvNumber.setText(item.getMobilenumber());
        // As on the home screen: international codes (-X, -O, -VS) are priced in the
        // transaction's currency, the others in the service's.
        String code = item.getServiceCode();
        // A null service code counts as domestic. For example, "ABC-VS" takes getCurrency, while
        // "ABC-XY" does not end with any listed suffix and takes getServiceCurrency.
        boolean foreign = code != null && (code.endsWith("-X") || code.endsWith("-O") || code.endsWith("-VS"));
        holder.binding.tvAmount.setText(item.getAmount() + " " + (foreign ? item.getCurrency() : item.getServiceCurrency()));
        holder.binding.transactionDate.setText(item.getTransactionDate());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomRecentsTelecomBinding binding;

        public ViewHolder(CustomRecentsTelecomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
