/*
 * Limits an EditText to 200 characters and shows a "length/200" counter in a TextView after every
 * edit, cutting longer text back to the first 200 characters.
 */
package com.Fenrero.Payitv2.services.gift;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class LetterCountTextWatcher implements TextWatcher {
    private final EditText editText;
    private final TextView textView;
    public LetterCountTextWatcher(EditText editText, TextView textView) {
        this.editText = editText;
        this.textView = textView;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        int textLength = s.length();
        String countText = textLength + "/200";
        textView.setText(countText);
        // Example: a paste that makes the text 205 characters long shows "205/200", then the text
        // is cut to 200; if this watcher is attached to the same field, setText runs it again,
        // shows "200/200" and stops there.
        if (textLength > 200) {
            String truncatedText = s.toString().substring(0, 200);
            editText.setText(truncatedText);
            // Puts the cursor after the last kept character, since setText would otherwise leave
            // it elsewhere.
            editText.setSelection(200);
        }
    }
}
