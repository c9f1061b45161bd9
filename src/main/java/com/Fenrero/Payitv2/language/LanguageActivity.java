/*
 * Lets the user switch the app between two languages and then relaunches the main screen under the
 * new locale. onCreate styles the status bar, reads the current locale's language code, wires the
 * back arrow and calls init. init fills the shared list with English then Arabic and hands that
 * same list to the adapter, so a tapped row position indexes both. A tap on a row whose code
 * differs from the current one saves the code and calls setLanguage, which applies the locale,
 * notifies the chat and analytics SDKs, and restarts MainActivity.
 */
package com.Fenrero.Payitv2.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.LanguageModel;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.freshchat.consumer.sdk.Freshchat;
import com.webengage.sdk.android.WebEngage;
import com.yariksoffice.lingver.Lingver;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {


    RecyclerView recyclerlist;
    LanguageRecyclerAdapter mAdapter;
    Context mContext;
    /**
     * Built by init in display order; the adapter and the click handler both read it by position.
     */
    ArrayList<LanguageModel> list = new ArrayList<>();
    ImageView back_arrow;
    TextView toolbar_title;
    /**
     * Lower-cased language code of the locale the activity was created with, e.g. "ar"; it is not
     * refreshed after a switch because the activity finishes right after one.
     */
    String LANGUAGE;
    GlobalState gs;
    SecurePreferences securePreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_activity);
        mContext = this;
        back_arrow = findViewById(R.id.back_arrow);
        toolbar_title = findViewById(R.id.toolbar_title);
        gs = GlobalState.GetGlobalState();

        // Opened with the name and keys held by GlobalState; the same store is written under
        // Constant.Language on every language switch.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int flags = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        flags = 0;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        toolbar_title.setText(getString(R.string.language));
        // Read before init so the click handler can ignore a tap on the language already in use.
        LANGUAGE = getResources().getConfiguration().locale.getLanguage().toLowerCase();

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    private void init() {
        try {
            // Order matters: English is position 0 and Arabic position 1, both in this list and in
            // the rendered rows.
            LanguageModel l = new LanguageModel();
            l.language = getString(R.string.English);
            l.languagecode = "en";

            list.add(l);

            l = new LanguageModel();
            l.language = getString(R.string.Arabic);
            l.languagecode = "ar";


            list.add(l);
            recyclerlist = findViewById(R.id.recyclerlist);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerlist.setLayoutManager(layoutManager);
            recyclerlist.setItemAnimator(new DefaultItemAnimator());

            // Row taps are caught by this touch listener, since the adapter sets no click handlers
            // of its own.
            recyclerlist.addOnItemTouchListener(
                    new RecyclerItemClickListener(
                            mContext,
                            new RecyclerItemClickListener.OnItemClickListener() {

                                @Override
                                public void onItemClick(View view, int position) {
                                    try {
                                        // Example: with LANGUAGE "en", tapping position 0 ("en")
                                        // does nothing, while tapping position 1 stores "ar" and
                                        // switches; the comparison ignores case.
                                        if (!LANGUAGE.equalsIgnoreCase(list.get(position).languagecode)) {

                                            securePreferences.put(Constant.Language, list.get(position).languagecode);
                                            setLanguage(list.get(position).languagecode);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                    )
            );
            // Created after the list is complete and given the same list object, so it reports two
            // rows.
            mAdapter = new LanguageRecyclerAdapter(mContext, R.layout.language_row, list);
            recyclerlist.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works in three stages, each in its own try block: locale setup, SDK notifications, then the
     * restart. If the locale stage throws, the method returns early, so nothing is reported and
     * MainActivity is not relaunched; failures in the later stages are only printed.
     */
    private void setLanguage(String Language) {
        try {
            securePreferences.put(Constant.Language, Language);
            // Sets the JVM default locale and rewrites the app resources' configuration, layout
            // direction included, so "ar" gives right-to-left layouts.
            Locale locale = new Locale(Language);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            configuration.setLocale(locale);
            mContext.createConfigurationContext(configuration);
            // Tells the Freshchat SDK the app locale changed so its screens follow the new
            // language.
            Freshchat.notifyAppLocaleChange(mContext);
            // Applies the code through Lingver, the same call other screens make in onCreate with
            // gs.getLanguage.
            Lingver.getInstance().setLocale(this, Language);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            try {
                // Reports whatever gs.getLanguage now returns as the analytics user attribute; the
                // inner try keeps a failure here from skipping gs.languageSelected.
                WebEngage.get().user().setAttribute("Language", gs.getLanguage(this));
            } catch (Exception e) {
                e.printStackTrace();

            }

            gs.languageSelected(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The "Index" extra is "0", and CLEAR_TOP with NEW_TASK relaunches MainActivity;
            // finish then removes this screen so back does not return to it.
            Intent i = new Intent(mContext, MainActivity.class);
            i.putExtra("Index", "0");
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
