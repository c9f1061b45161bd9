/*
 * Shows a slide-out menu built from two parallel lists, item names and drawable resource ids,
 * matched by index. setModelsList keeps both lists the caller passes and redraws all rows. The row
 * count comes from the icon list, so the name list must be at least as long or a bind throws. A
 * divider view appears only on two fixed rows.
 */
package com.Fenrero.Payitv2.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;

import java.util.ArrayList;

public class MainSlideMenuAdapter extends RecyclerView.Adapter<MainSlideMenuAdapter.MyViewHolder> {
    public Context mContext;
    ArrayList<String> slideNames=new ArrayList<>();
    ArrayList<Integer> slideIcons=new ArrayList<>();


    public MainSlideMenuAdapter(Context context) {
        mContext = context;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview;
        itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_custom, parent, false);
        MyViewHolder vh = new MyViewHolder(itemview);
        return vh;
    }
    @Override
    public void onBindViewHolder(MainSlideMenuAdapter.MyViewHolder holder, int position) {
        holder.txtTittle.setText(slideNames.get(position));
        holder.imgIcon.setImageResource(slideIcons.get(position));
        // Only the fourth and seventh rows (positions 3 and 6) show the divider. All other rows
        // hide it with GONE, so a recycled row drops it.
        if (position==3 || position == 6){
            holder.txtLine.setVisibility(View.VISIBLE);
        }else{
            holder.txtLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return slideIcons.size();
    }

    public void setModelsList(ArrayList<String> slideNames,ArrayList<Integer> slideIcons) {
        this.slideIcons = slideIcons;
        this.slideNames = slideNames;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Looks up the title, count, icon and line views once from slide_custom.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView txtTittle,txtCount,txtKyc,txtLine;
        ImageView imgIcon;
        public MyViewHolder(View itemView) {
            super(itemView);
            txtTittle=itemView.findViewById(R.id.txtTittle);
            txtCount=itemView.findViewById(R.id.txtCount);
            imgIcon=itemView.findViewById(R.id.imgSlide);
            txtLine=itemView.findViewById(R.id.txtLine);
        }

    }


}
