/*
 * Shows relation options as selectable cells in the telecom_denomination_row layout, with a
 * collapsed mode that caps the grid at nine cells. When more is false, cells 0 to 7 show the first
 * eight relations and cell 8 is a fixed "More >" cell. When more is true, every relation in the
 * list gets a cell. A relation's isSelected flag picks white text on one border drawable, and
 * unselected relations and the "More >" cell use amountcolor text on the other.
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
import com.Fenrero.Payitv2.model.response.Relations;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class InsuranceFamilyRelationAdapter extends RecyclerView.Adapter<InsuranceFamilyRelationAdapter.MyViewHolder> {
    String LANGUAGE;
    Context context;
    LayoutInflater inflater;
    /**
     * This flag fixes the row count for the adapter's lifetime; switching between collapsed and
     * expanded means building a new adapter with the other value.
     */
    boolean more;
    GlobalState gs;
    ArrayList<Relations> getProductList;

    public InsuranceFamilyRelationAdapter(Context ctx, boolean more, ArrayList<Relations> getProductList) {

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

        // When collapsed, the count is 9 whatever the list size, so the list needs at least eight
        // entries because positions 0 to 7 read it.
        if (more) {
            return getProductList.size();
        } else {
            return 9;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Position 8 becomes "More >" only when collapsed; when expanded it is an ordinary
        // relation cell.
        if (position == 8 && !more) {
            holder.text.setText("More >");
            holder.text.setTextColor(context.getResources().getColor(R.color.amountcolor));
            holder.mainlayout.setBackgroundResource(R.drawable.denomination_row_selected_with_border);
        } else {
            // Unlike the option and period adapters, this text is not trimmed.
            holder.text.setText(gs.getString(context, getProductList.get(position).getRelation(), getProductList.get(position).getTranslations()));

            // Each branch sets both text colour and background, so a reused holder never keeps the
            // look of a previously selected row.
            if (getProductList.get(position).isSelected()) {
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
