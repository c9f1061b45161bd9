/*
 * Shows the quantities of a GetServicesProductList as selectable denomination cells, with a
 * collapsed mode of nine cells whose last one reads "More >". Every read goes through
 * getQuantities() and casts the element to Quantity, so that list must hold only Quantity objects.
 * Each bound cell's text comes from GlobalState.getString using the denomination and its
 * translations. The quantity's isSelected flag picks between the white-on-selected look and the
 * amountcolor-on-unselected look.
 */
package com.Fenrero.Payitv2.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.GetServicesProductList;
import com.Fenrero.Payitv2.model.response.Quantity;
import com.Fenrero.Payitv2.utility.GlobalState;

public class InsurancePolicyTypeAdapter extends RecyclerView.Adapter<InsurancePolicyTypeAdapter.MyViewHolder> {

    String LANGUAGE;
    Context context;
    LayoutInflater inflater;
    boolean more;
    GlobalState gs;
    /**
     * The whole response object is kept and getQuantities() is read again on each count and bind,
     * so later changes to that list show up on the next rebind.
     */
    GetServicesProductList getProductList;

    public InsurancePolicyTypeAdapter(Context ctx, boolean more, GetServicesProductList getProductList) {
        this.context = ctx;
        this.more = more;
        this.getProductList = getProductList;
        gs = GlobalState.GetGlobalState();
        this.LANGUAGE = ctx.getResources().getConfiguration().locale.getLanguage();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.telecom_denomination_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The expanded count comes from getQuantities(), which binding reads. When collapsed the
        // quantities list needs at least 8 entries.
        if (more) {
            return getProductList.getQuantities().size();
        } else {
            return 9;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Position 8 is replaced by "More >" only when collapsed, so in that mode the ninth
        // quantity is never shown.
        if (position == 8 && !more) {
            holder.text.setText("More >");
            holder.text.setTextColor(context.getResources().getColor(R.color.amountcolor));
            holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_selected_with_border);
        } else {
            // Each element is cast to Quantity at the point of use; an element of another type
            // throws ClassCastException during binding.
            holder.text.setText(gs.getString(context,((Quantity) getProductList.getQuantities().get(position)).getDenomination(),
                    ((Quantity) getProductList.getQuantities().get(position)).getTranslations()));

            // Both branches set colour and background, so a reused holder never shows stale
            // selection styling.
            if (((Quantity) getProductList.getQuantities().get(position)).isSelected()) {
                holder.text.setTextColor(context.getResources().getColor(R.color.white));
                holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_with_border);
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.amountcolor));
                holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_selected_with_border);
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public LinearLayout mainlayout;

        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
            mainlayout = (LinearLayout) view.findViewById(R.id.mainlayout);
        }
    }
}
