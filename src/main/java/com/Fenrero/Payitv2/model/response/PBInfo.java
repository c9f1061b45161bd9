/*
 * Pairs a showProfileBuilding flag, false by default, with a PBParams object that stays null when
 * unset.
 */
package com.Fenrero.Payitv2.model.response;

public class PBInfo {
    private boolean showProfileBuilding;
    private PBParams pbParams;

    public boolean isShowProfileBuilding() {
        return showProfileBuilding;
    }

    public PBParams getPbParams() {
        return pbParams;
    }
}
