/*
 * Lists family members as summary rows showing name, passport number, date of birth and relation,
 * and passes taps to an AddClick listener. A tap on the basic-details block calls onClick, the
 * edit icon calls onEdit(position) and the delete icon calls onDelete(position). Only the first
 * row shows the family-details section, and only the last row shows the line and the basic-details
 * block, so with one member both appear on the same row. The positions handed to the listener are
 * those captured at bind time, so they stay correct only while rows are rebound after the list
 * changes.
 */
package com.Fenrero.Payitv2.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.AddClick;
import com.Fenrero.Payitv2.model.request.FamilyMembers;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

public class InsuranceFamilyAdapter extends RecyclerView.Adapter<InsuranceFamilyAdapter.ViewHolder> {

    //Declare variable
    ArrayList<FamilyMembers> familyDetailArrayList = new ArrayList<>();
    private Context mContext;
    GlobalState gs;
    /**
     * The listener receives every row's tap, edit and delete events, so it must be non-null before
     * any row is bound.
     */
    AddClick clickListener;

    //Constructor
    public InsuranceFamilyAdapter(Context mContext, ArrayList<FamilyMembers> familyDetailArrayList,AddClick addClick) {
        this.mContext = mContext;
        this.familyDetailArrayList = familyDetailArrayList;
        gs = GlobalState.GetGlobalState();
        this.clickListener = addClick;
    }

    @Override
    public InsuranceFamilyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_result_familymember, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Guarding against null lets the adapter be created before any members exist without
        // throwing here.
        if (familyDetailArrayList != null) {
            return familyDetailArrayList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each field is written only when it is non-null and non-empty. Otherwise the TextView is
        // left untouched and keeps either its layout default or the text from the holder's
        // previous binding.
        if (familyDetailArrayList.get(position).getFullName() != null && !familyDetailArrayList.get(position).getFullName().isEmpty()) {
            holder.name_result_family.setText(familyDetailArrayList.get(position).getFullName());
        }
        if (familyDetailArrayList.get(position).getPassportNo() != null && !familyDetailArrayList.get(position).getPassportNo().isEmpty()) {
            holder.civilidcolonsummaryfourresult.setText(familyDetailArrayList.get(position).getPassportNo());
        }
        if (familyDetailArrayList.get(position).getDob() != null && !familyDetailArrayList.get(position).getDob().isEmpty()) {
            holder.result_dod_family.setText(familyDetailArrayList.get(position).getDob());
        }
        if (familyDetailArrayList.get(position).getRelationName() != null && !familyDetailArrayList.get(position).getRelationName().isEmpty()) {
            holder.relation_summaryoneresult.setText(familyDetailArrayList.get(position).getRelationName());
        }
        // A row is the last one when size() - 1 equals its position; with three members, only
        // position 2 shows the line and the basic-details block. Both branches set visibility
        // because holders are reused for other positions.
        if (familyDetailArrayList.size() - 1 == position) {
            holder.line.setVisibility(View.VISIBLE);
            holder.relativebasicdetails.setVisibility(View.VISIBLE);
        } else {
            holder.relativebasicdetails.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        // Only position 0 shows the family-details section; with a single member, position 0 is
        // also the last row, so both sections appear on it.
        if (position == 0) {
            holder.relativefamilydetails.setVisibility(View.VISIBLE);
        } else {
            holder.relativefamilydetails.setVisibility(View.GONE);
        }

        // Listeners are attached again on every bind, replacing those from this holder's earlier
        // binding.
        holder.relativebasicdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick();
            }
        });

        // The position here is the final parameter captured when the row was bound, not the
        // holder's current adapter position. After an insert or delete that is not followed by a
        // rebind, it can point at a different member.
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onEdit(position);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDelete(position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The line view is only shown or hidden together with relativebasicdetails; its text is
         * never set here.
         */
        TextView relation_summaryoneresult, name_result_family, result_dod_family, line, civilidcolonsummaryfourresult;
        RelativeLayout relativebasicdetails,relativefamilydetails;
        ImageView imgEdit,delete;

        public ViewHolder(View itemView) {
            super(itemView);
            relation_summaryoneresult = (TextView) itemView.findViewById(R.id.relation_summaryoneresult);
            name_result_family = (TextView) itemView.findViewById(R.id.name_result_family);
            result_dod_family = (TextView) itemView.findViewById(R.id.result_dod_family);
            line = (TextView) itemView.findViewById(R.id.line);
            civilidcolonsummaryfourresult = (TextView) itemView.findViewById(R.id.civilidcolonsummaryfourresult);
            relativebasicdetails = (RelativeLayout) itemView.findViewById(R.id.relativebasicdetails);
            relativefamilydetails = (RelativeLayout) itemView.findViewById(R.id.relativefamilydetails);
            imgEdit = (ImageView) itemView.findViewById(R.id.imgEdit);
            delete = (ImageView) itemView.findViewById(R.id.delete);
        }
    }
}
