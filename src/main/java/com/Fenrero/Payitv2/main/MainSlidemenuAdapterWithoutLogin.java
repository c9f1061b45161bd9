/*
 * Shows the same kind of slide menu as MainSlideMenuAdapter, built from parallel name and
 * icon-resource lists matched by index. It binds rows into MainSlideMenuAdapter.MyViewHolder over
 * the shared slide_custom layout. setModelsList stores the caller's two lists and redraws
 * everything. The row count comes from the icon list, so the names must cover every index.
 * Positions 3 and 6 show the divider view, and every other row hides it.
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

public class MainSlidemenuAdapterWithoutLogin extends RecyclerView.Adapter<MainSlideMenuAdapter.MyViewHolder> {
    public Context mContext;
    ArrayList<String> slideNames=new ArrayList<>();
    ArrayList<Integer> slideIcons=new ArrayList<>();


    public MainSlidemenuAdapterWithoutLogin(Context context) {
        mContext = context;

    }
    @Override
    public MainSlideMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview;
        itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_custom, parent, false);
        // Reuses the holder type of the other menu adapter, because both inflate slide_custom and
        // read the same views from it.
        MainSlideMenuAdapter.MyViewHolder vh = new MainSlideMenuAdapter.MyViewHolder(itemview);
        return vh;
    }
    @Override
    public void onBindViewHolder(MainSlideMenuAdapter.MyViewHolder holder, int position) {
        holder.txtTittle.setText(slideNames.get(position));
        holder.imgIcon.setImageResource(slideIcons.get(position));
        if (position==3|| position == 6){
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
