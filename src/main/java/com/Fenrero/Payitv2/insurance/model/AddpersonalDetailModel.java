/*
 * Holds five string fields, each with a getter and setter. It is Serializable so it can travel
 * whole in an Intent or Bundle.
 */
package com.Fenrero.Payitv2.insurance.model;

import java.io.Serializable;

/**
 * The policy holder's personal details as entered: date of birth (d/m/y), passport, civil id and
 * nationality with its code.
 */
public class AddpersonalDetailModel implements Serializable {

    /**
     * The fields are public as well as having accessors, so both paths read and write the same
     * values. Every field starts as null.
     */
    public String dob, passport, civilid, nationality, nationalityCode;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getCivilid() {
        return civilid;
    }

    public void setCivilid(String civilid) {
        this.civilid = civilid;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }
}
