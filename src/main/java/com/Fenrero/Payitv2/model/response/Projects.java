/*
 * Describes one project with its ID, name, description, nested SubProject list and Translations.
 * Those fields are read-only from outside, while the selection flag can be toggled through
 * setSelected.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Projects implements Serializable
{
    private String projectID;

    private String projectDesc;

    private String projectName;

    private ArrayList<SubProject> subProjects;

    private ArrayList<Translations> translations;

    /**
     * Package-private flag, false by default, so every Projects starts unselected until
     * setSelected(true) is called.
     */
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getProjectDesc() 
    {
        return projectDesc;
    }

    public String getProjectID ()
    {
        return projectID;
    }

    public String getProjectName ()
    {
        return projectName;
    }

    public ArrayList<Translations> getTranslations ()
    {
        return translations;
    }

    public ArrayList<SubProject> getSubProjects() {
        return subProjects;
    }
}
