package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * A family member on an insurance policy. id is the member's 1-based place in the screen's list;
 * relation is the relation code and relationName its shown text.
 */
public class FamilyMembers implements Serializable {
    private int id;
    private String relation;
    private String relationName;
    private String fullName;
    private String dob;
    private String passportNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }
}
