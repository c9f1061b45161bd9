/*
 * Binds a product list to denomination cells in a RecyclerView. It runs in one of two modes, fixed
 * when it is built: it shows every product, or it shows a collapsed grid of nine cells. The
 * adapter only reads each product's isSelected flag and never changes it, so the caller must
 * update the flags and notify the adapter to restyle the cells.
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
import com.Fenrero.Payitv2.model.response.GetServicesProductList;
import com.Fenrero.Payitv2.utility.GlobalState;

public class DenominationRecyclerAdapter extends RecyclerView.Adapter<DenominationRecyclerAdapter.MyViewHolder> {

    Context context;
    GlobalState gs;
    String LANGUAGE;
    boolean more;
    GetServicesProductList getProductList;
    LayoutInflater inflater;

    /**
     * The more flag stays fixed for the life of the adapter, and getProductList must be non-null
     * because both the count and the binding read from it.
     */
    public DenominationRecyclerAdapter(Context context, boolean more, GetServicesProductList getProductList ){
        this.context=context;
        this.more = more;
        this.getProductList = getProductList ;
        this.gs = GlobalState.GetGlobalState();
        this.LANGUAGE = context.getResources().getConfiguration().locale.getLanguage();
        inflater = (LayoutInflater)context. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.telecom_denomination_row,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // With more set, the count is the product list size. Otherwise it is always 9: positions 0
        // through 7 bind products and position 8 is the More cell, so at least eight products are
        // expected.
        if(more) {
            return getProductList.getProducts().size();
        }
        return 9;
    }

    @Override
    public void onBindViewHolder(final DenominationRecyclerAdapter.MyViewHolder holder, final int position) {

        // When collapsed, the ninth cell is the "More" entry instead of a product
        if(position == 8 && !more) {
            holder.text.setText("More >");
            holder.text.setTextColor(context.getResources().getColor(R.color.amountcolor));
            holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_selected_with_border);
        } else {
            // The label comes from GlobalState.getString, given the product's display amount and
            // its translations.
            holder.text.setText(gs.getString(context, getProductList.getProducts().get(position).getDisplayAmount(), getProductList.getProducts().get(position).getTranslations()));
            // Both branches set the text colour and the background because holders are recycled,
            // and a previous position's styling would otherwise stay on the cell. Unselected
            // products use the same look as the More cell.
            if (getProductList.getProducts().get(position).isSelected()) {
                holder.text.setTextColor(context.getResources().getColor(R.color.white));
                holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_with_border);
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.amountcolor));
                holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_selected_with_border);
            }
        }
    }

    /**
     * Looks up the text and mainlayout views of telecom_denomination_row once per holder, so
     * binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView text;
        public LinearLayout mainlayout;

        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
            mainlayout = (LinearLayout) view.findViewById(R.id.mainlayout);
        }
    }
}
