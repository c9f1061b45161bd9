/*
 * One translation entry: a language code, the source text and its translated text. The
 * translations lists in the other response classes hold these.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class Translations implements Serializable {

    private String langCode, sourceText, translatedText;

    public String getLangCode() {
        return langCode;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
