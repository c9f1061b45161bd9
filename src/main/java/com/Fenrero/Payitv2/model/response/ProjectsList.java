/*
 * Pairs a status string with a Projects list; getProjects hands back the stored list itself, not a
 * copy.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectsList implements Serializable
{
    private ArrayList<Projects> projects;

    private String status;

    public String getStatus() {
        return status;
    }

    public ArrayList<Projects> getProjects() {
        return projects;
    }
}
