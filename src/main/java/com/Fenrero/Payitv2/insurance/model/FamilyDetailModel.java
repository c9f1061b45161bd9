package com.Fenrero.Payitv2.insurance.model;

import com.Fenrero.Payitv2.model.request.FamilyMembers;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyDetailModel  implements Serializable {

    /**
     * Null until set, and FamilyMembers must be Serializable for this model to serialize.
     */
    ArrayList<FamilyMembers> familyDetail;


    public ArrayList<FamilyMembers> getFamilyDetail() {
        return familyDetail;
    }

    public void setFamilyDetail(ArrayList<FamilyMembers> familyDetail) {
        this.familyDetail = familyDetail;
    }
}
