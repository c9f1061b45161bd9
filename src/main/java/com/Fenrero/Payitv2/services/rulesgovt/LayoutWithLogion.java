/*
 * Shows a mobile-ID prompt screen for a signed-in user. onCreate inflates the view binding, sets a
 * title taken from the "tittle" intent extra, styles the prompt line with spans, loads the
 * animated chat icon and attaches three click handlers. The update button opens WalletV2Activity
 * with the wallet feature type "kycMobId". The header back control and the system back key both go
 * through backclickedUrl, which returns to MainActivity. The chat icon goes through botClick to
 * GlobalState.openChatBot.
 */
package com.Fenrero.Payitv2.services.rulesgovt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristics;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutPaciWithLoginBinding;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class LayoutWithLogion extends AppCompatActivity {

    LayoutPaciWithLoginBinding binding;
    String mixedLanguageText;
    GlobalState gs;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs= GlobalState.GetGlobalState();
        binding=LayoutPaciWithLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView txtTittle=binding.ltTittle.txtTittle;
        gs.fullScreen(this);
        mContext=this;
        // The title comes only from the launching intent, so tittle is null when the caller did
        // not put the "tittle" extra.
        String tittle=getIntent().getStringExtra("tittle");
        SecurePreferences pref = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        String language =pref.getString("Language");

        setFormattedText(binding.tvPrompt2);


        // The title is wrapped only when the app language is "ar" and the default formatter's
        // context is right-to-left. ANYRTL_LTR treats the text as right-to-left if it holds any
        // right-to-left character, and the wrap adds directional marks so mixed Arabic and Latin
        // text keeps its order.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            if (BidiFormatter.getInstance().isRtlContext()) {
                Resources res = mContext.getResources();
                Locale targetLocale = new Locale("ar");
                BidiFormatter bidiFormatter = BidiFormatter.getInstance(targetLocale);
                tittle = bidiFormatter.unicodeWrap(tittle, TextDirectionHeuristics.ANYRTL_LTR);
            }
        }

        txtTittle.setText(tittle);



        // The chat icon is looked up by id rather than through the binding.
        ImageView imageView = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                botClick(view);
            }
        });

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LayoutWithLogion.this, WalletV2Activity.class);
                // No flags are added here, so the wallet screen goes on top of this one and back
                // returns here.
                i.putExtra(Constant.WALLET_FEATURE_TYPE, "kycMobId");
                startActivity(i);
            }
        });

        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backclickedUrl();
            }
        });

    }

    /**
     * Any exception from openChatBot is printed and dropped, so a failure leaves the user on this
     * screen.
     */
    public void botClick(View view){
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
       backclickedUrl();
    }

    public void backclickedUrl(){
        Intent back=new Intent(mContext, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP removes every activity above it, this
        // one included, so back lands on the main screen.
        back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(back);
    }


    /**
     * The span offsets are hard-coded to this English string. "Kuwait Mobile ID " is 0 to 17, "OR"
     * is 17 to 19, and the rest runs from 19 to 41, so any change to the text means recounting
     * them.
     */
    public static void setFormattedText(TextView txtView) {
        String str = "Kuwait Mobile ID OR with your information";
        SpannableString ss = new SpannableString(str);

        // Bold for "Kuwait Mobile ID", enlarged "OR"
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(boldSpan, 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
        // Only "OR" is enlarged, to 1.5 times the view's text size.
        ss.setSpan(relativeSizeSpan, 17, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bold for the rest of the text after "OR"
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        int endIndex = str.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span from taking on its
        // style.
        ss.setSpan(boldSpan2, 19, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setText(ss);
    }

}
