package com.Fenrero.Payitv2.wallet;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.Fenrero.Payitv2.R;

/**
 * The "copy" choice of the share chooser: puts the link it is given (the intent's data, or the
 * shared text) on the clipboard and closes.
 */
public class CopyToClipboardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String link = uri != null ? uri.toString() : getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (link != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), link));
            Toast.makeText(this, getString(R.string.linkcopied), Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
