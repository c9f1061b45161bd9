package com.Fenrero.Payitv2.insurance.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyDetailModel  implements Serializable {

    /**
     * Null until set, and FamilyDetail must be Serializable for this model to serialize.
     */
    ArrayList<FamilyDetail> familyDetail;


    public ArrayList<FamilyDetail> getFamilyDetail() {
        return familyDetail;
    }

    public void setFamilyDetail(ArrayList<FamilyDetail> familyDetail) {
        this.familyDetail = familyDetail;
    }
}
