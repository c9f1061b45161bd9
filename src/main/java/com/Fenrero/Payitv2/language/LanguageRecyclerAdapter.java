/*
 * Renders each language row as a checkable text label plus an icon, using the list handed in by
 * the caller. onCreateViewHolder inflates the row layout given to the constructor, MyViewHolder
 * caches the row's views and the label's original colours, and onBindViewHolder picks the checked
 * state, text colour and icon from the item's selected value and language code.
 */
package com.Fenrero.Payitv2.language;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.request.LanguageModel;

import java.util.List;

public class LanguageRecyclerAdapter extends RecyclerView.Adapter<LanguageRecyclerAdapter.MyViewHolder> {
    List<LanguageModel> items;
    Context context;
    LayoutInflater inflater;
    int ResourceId;

    /**
     * The list is kept by reference, so its size when the RecyclerView asks decides getItemCount.
     */
    public LanguageRecyclerAdapter(Context context, int resource, List<LanguageModel> items) {
        this.context = context;
        this.ResourceId = resource;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceId, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }




    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckedTextView name;
        public ImageView image;
        /**
         * Taken from the freshly inflated label, so a recycled holder that was greyed out on an
         * earlier bind can get back the layout's own colours.
         */
        private ColorStateList defaultColors;


        public MyViewHolder(View view) {
            super(view);

            // returns a specified view within a layout. This view can be a parent
            // view which which allows the program to access the children
            // of that parent view.
            name =  view.findViewById(R.id.name);
            image = view.findViewById(R.id.image);
            defaultColors = name.getTextColors();



        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        LanguageModel mItem = items.get(position);

        holder.name.setText(mItem.language);

        holder.image.setImageResource(mItem.imageresource);

        // selected is compared to "TRUE" ignoring case; any other value renders the row as
        // unselected.
        if (mItem.selected.equalsIgnoreCase("TRUE")) {
            holder.name.setChecked(true);
            holder.name.setTextColor(holder.defaultColors);

            // Only the code "en" gets the English icons; every other code gets the Arabic ones, in
            // both branches.
            if (mItem.languagecode.equalsIgnoreCase("en")) {
                holder.image.setImageResource(R.mipmap.activeenglish);
            } else {
                holder.image.setImageResource(R.mipmap.activearabic);
            }

        } else {
            holder.name.setChecked(false);
            // Unselected rows use the tumblr_grey colour instead of the cached default.
            holder.name.setTextColor(context.getResources().getColor(R.color.tumblr_grey));

            if (mItem.languagecode.equalsIgnoreCase("en")) {
                holder.image.setImageResource(R.mipmap.inactiveenglich);
            } else {
                holder.image.setImageResource(R.mipmap.inactivearabic);
            }
        }


    }

}
