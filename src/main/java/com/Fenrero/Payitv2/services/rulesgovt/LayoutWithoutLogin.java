/*
 * Shows the same mobile-ID prompt for a user who is not signed in. onCreate sets up the binding,
 * the title from the "tittle" extra, the chat icon and the prompt text. The prompt is English with
 * spans when the app language is "en" and Arabic HTML otherwise. The login/register button opens
 * WalletV2Activity with feature type "home" in a cleared task position. Back, from either the
 * header control or the system key, starts MainActivity through backclickedUrl.
 */
package com.Fenrero.Payitv2.services.rulesgovt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Html;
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
import com.Fenrero.Payitv2.databinding.LayoutPaciCheckWithoutloginBinding;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class LayoutWithoutLogin extends AppCompatActivity  {

    LayoutPaciCheckWithoutloginBinding binding;
    String mixedLanguageText;
    GlobalState gs;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs= GlobalState.GetGlobalState();
        binding=LayoutPaciCheckWithoutloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView txtTittle=binding.ltTittle.txtTittle;
        gs.fullScreen(this);
        mContext=this;
        String tittle=getIntent().getStringExtra("tittle");

        SecurePreferences pref = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        String language =pref.getString("Language");

        ImageView imageView = findViewById(R.id.ogBot);
        // setFormattedText is an instance method here because it reads the app language through
        // this activity.
        setFormattedText(binding.tvPrompt2);
        Glide.with(this).asGif().load(R.mipmap.chat).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                botClick(view);
            }
        });


        // As on the signed-in screen, the title is wrapped with directional marks only for the
        // "ar" language in a right-to-left context.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            if (BidiFormatter.getInstance().isRtlContext()) {
                Resources res = mContext.getResources();
                Locale targetLocale = new Locale("ar");
                BidiFormatter bidiFormatter = BidiFormatter.getInstance(targetLocale);
                tittle = bidiFormatter.unicodeWrap(tittle, TextDirectionHeuristics.ANYRTL_LTR);
            }
        }

        txtTittle.setText(tittle);

        binding.btnLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LayoutWithoutLogin.this, WalletV2Activity.class);
                // Unlike the update button on the signed-in screen, this launch uses NEW_TASK and
                // CLEAR_TOP. If a WalletV2Activity is already in the task, the activities above
                // it, this one included, are removed.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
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
     * Chat bot failures are printed and swallowed, so the tap silently does nothing.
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
        back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(back);
    }

    public void setFormattedText(TextView txtKioskName1) {


        // Only "en", in any case, gets the English spanned text; every other language value falls
        // through to the Arabic HTML branch, not just "ar".
        if (GlobalState.GetGlobalState().getLanguage(this).equalsIgnoreCase("en")) {


            String str = "Kuwait Mobile ID OR with your information";
            SpannableString ss = new SpannableString(str);

            // Bold for "Kuwait Mobile ID", enlarged "OR"
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // The offsets match the English string: 0 to 17 is "Kuwait Mobile ID " with its
            // trailing space, and 17 to 19 is "OR".
            ss.setSpan(boldSpan, 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This screen enlarges "OR" by 1.3 times, less than the 1.5 times used on the
            // signed-in screen.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
            ss.setSpan(relativeSizeSpan, 17, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Bold for the rest of the text after "OR"
            StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
            int endIndex = str.length();
            ss.setSpan(boldSpan2, 19, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtKioskName1.setText(ss);

        } else {

            // Each <big> adds a 1.25x size span, so three nested ones give about 1.95x for the
            // middle word. &nbsp; keeps the parts from wrapping apart at the joins.
            String str = "<b>تطبيق هويتي</b>&nbsp;<span style=\"font-weight: normal;\"><big><big><big>أو</big></big></big></span>&nbsp;<b>بإدخال معلوماتك</b>";
            // The two-argument Html.fromHtml exists from API 24; flag 0 is the legacy mode, and
            // <b> and <big> become style and size spans.
            txtKioskName1.setText(Html.fromHtml(str, 0));

        }

    }

}
