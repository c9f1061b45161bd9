/*
 * Describes one language choice: a display name, a language code, an image resource ID and a
 * selected marker that starts as an empty string.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class LanguageModel implements Serializable {

    public String language;
    public String languagecode;
    public int imageresource;
    public String selected="";

}
