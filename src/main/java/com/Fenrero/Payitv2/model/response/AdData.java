/*
 * Describes one ad's schedule and display limits: its id, start and end dates, the current date,
 * an occurrence type, the maximum number of showings and how many have happened so far. The
 * constructor sets all seven values at once. Setters then allow changing each of them except
 * currentDate, which can only be read after construction. Dates are kept as strings, so any
 * comparison between them depends on the format the caller uses.
 */
package com.Fenrero.Payitv2.model.response;

public class AdData {

    private int addid; // Unique ad ID
    private String startdate; // Start date of the ad
    private String endadate; // End date of the ad
    private String currentDate;
    private int occurrencetype; // Type of occurrence
    private int occurrencecount; // Maximum number of times the ad can be shown
    /**
     * Nothing here increments this value or compares it with occurrencecount: a count of 3 against
     * a maximum of 3 is simply stored, not enforced.
     */
    private int showncount; // Number of times the ad has been shown

    public AdData(int addid, String startdate, String endadate,String currentDate, int occurrencetype, int occurrencecount, int showncount) {
        this.addid = addid;
        this.startdate = startdate;
        this.endadate = endadate;
        this.currentDate = currentDate;
        this.occurrencetype = occurrencetype;
        this.occurrencecount = occurrencecount;
        this.showncount = showncount;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public int getAddid() {
        return addid;
    }

    public void setAddid(int addid) {
        this.addid = addid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEndadate() {
        return endadate;
    }

    public void setEndadate(String endadate) {
        this.endadate = endadate;
    }

    public int getOccurrencetype() {
        return occurrencetype;
    }

    public void setOccurrencetype(int occurrencetype) {
        this.occurrencetype = occurrencetype;
    }

    public int getOccurrencecount() {
        return occurrencecount;
    }

    public void setOccurrencecount(int occurrencecount) {
        this.occurrencecount = occurrencecount;
    }

    public int getShowncount() {
        return showncount;
    }

    public void setShowncount(int showncount) {
        this.showncount = showncount;
    }
}
