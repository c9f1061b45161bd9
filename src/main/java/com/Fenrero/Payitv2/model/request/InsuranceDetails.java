/*
 * Holds one insurance application's data through getters and setters. Common fields cover the
 * reference, currency, premium, insurance and transaction IDs, start date, discount and COVID
 * cover. Primary fields cover the applicant's identity, contact details, civil ID and policy
 * period, plus an optional list of family members. Dates and the premium are kept as strings, so
 * any parsing happens outside this class.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class InsuranceDetails implements Serializable
{
    //Common
    private String  refNo;
    private String  currency;
    /**
     * The premium is stored as a string, not a number, so no arithmetic or rounding happens here.
     */
    private String                  premiumAmount;
    private int                     insuranceId;
    private int                     insuranceTransId;
    private String  startDate;
    /**
     * Discount is a primitive int and reads as 0 when never set.
     */
    private int     discount;

    /**
     * COVID cover is a boxed Boolean with package access, so it can be null. It starts null until
     * setCovidCover is called.
     */
    Boolean isCovidCover;



    //Primary
      private String  emailId;
    private String  nationality;
    private String  familyName;
    private String  firstName;
    private String  secondName;
    private String  dob;
    private String  telephone;
    private String  passPortNo;
    private String  policyPeriod;

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * object.
     */
    public ArrayList<FamilyMembers> getFamilyMembers() {
        return familyMembers;
    }

    public void setFamilyMembers(ArrayList<FamilyMembers> familyMembers) {
        this.familyMembers = familyMembers;
    }

    /**
     * The family members list has package access and stays null until setFamilyMembers is given a
     * list.
     */
    ArrayList<FamilyMembers> familyMembers;

    public String  getCurrency () {
        return currency;
    }

    public void setCurrency (String  currency){
        this.currency = currency;
    }

    public String getCivilId() {
        return civilId;
    }

    public void setCivilId(String civilId) {
        this.civilId = civilId;
    }

    /**
     * Civil ID sits apart from the other primary fields but follows the same getter and setter
     * pattern.
     */
    private String  civilId;

    public int getInsuranceId() {
        return insuranceId;
    }

    public int getInsuranceTransId() {
        return insuranceTransId;
    }

    public void setInsuranceId(int insuranceId) {
        this.insuranceId = insuranceId;
    }

    public void setInsuranceTransId(int insuranceTransId) {
        this.insuranceTransId = insuranceTransId;
    }

    public void setDiscount(int discount){
        this.discount = discount;
    }
    public int getDiscount(){
        return this.discount;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public void setPremiumAmount(String premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Returns the boxed value, which can be null; unboxing null into a primitive boolean throws
     * NullPointerException.
     */
    public  Boolean getCovidCover(){
        return isCovidCover;
    }

    public void setCovidCover(Boolean CovidCover) {
        isCovidCover = CovidCover;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPassPortNo() {
        return passPortNo;
    }

    public void setPassPortNo(String passPortNo) {
        this.passPortNo = passPortNo;
    }

    public String getPolicyPeriod() {
        return policyPeriod;
    }

    public void setPolicyPeriod(String policyPeriod) {
        this.policyPeriod = policyPeriod;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}
