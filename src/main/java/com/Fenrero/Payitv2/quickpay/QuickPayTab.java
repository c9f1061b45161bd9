/*
 * Hosts the quick-pay screen, where a TabLayout and a ViewPager stay in sync in both directions.
 * onCreate sets the status bar colour and then calls initialise, defaultLoad and onClicks in that
 * order. initialise finds the views, and defaultLoad sets gs and mContext and attaches the page
 * adapter. Running onClicks and the chat-bot setup later depends on these fields being set. The
 * add button records the click through GlobalState and then opens AddQuickPayActivity.
 */
package com.Fenrero.Payitv2.quickpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.quickpay.addquickpay.AddQuickPayActivity;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class QuickPayTab extends AppCompatActivity{

    TabLayout tabLayout;
    ViewPager viewPager;
    TabItem tabAll, tabPending;
    QuickPageAdapter pageAdapter;
    GlobalState gs;
    Context mContext;
    TextView toolbar_title;
    ImageView back_arrow;
    TextView addQuickPay;
    int statusBarHeight;


    /**
     * These lookups must come first, because defaultLoad reads tabLayout and viewPager and
     * onClicks dereferences the buttons.
     */
    void initialise() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        toolbar_title =  findViewById(R.id.toolbar_title);
        back_arrow =  findViewById(R.id.back_arrow);
        addQuickPay =  findViewById(R.id.addQuickPay);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpaytab);

        // Translucent and fullscreen flags are cleared and system bar backgrounds enabled, since
        // setStatusBarColor only takes effect under those conditions.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(QuickPayTab.this, R.color.colorPrimary));
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        uiOptions = uiOptions | 8192;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        initialise();
        defaultLoad();
        ImageView ogBot = findViewById(R.id.ogBot);
        // Glide decodes the chat resource as an animated GIF into ogBot before GlobalState is
        // handed the same view.
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        gs.isChatBootEnabled(mContext,ogBot);
        onClicks();

        // Choosing a tab moves the pager here, and swiping the pager updates the selected tab
        // through the listener added below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem((tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    }

    public void onClicks() {

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        addQuickPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialogue();
            }
        });

        findViewById(R.id.ogBot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from opening the chat bot is printed and swallowed so the click
                // cannot crash the screen.
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void defaultLoad() {

        gs = GlobalState.GetGlobalState();
        mContext = QuickPayTab.this;
        // This runs after onCreate has already set the window flags, so whatever fullScreen
        // changes is applied last.
        gs.fullScreen(QuickPayTab.this);
        tabAll = findViewById(R.id.taball);
        tabPending = findViewById(R.id.tabpending);

        // The page count comes from the tabs already declared in the layout, which keeps pager
        // pages and tabs equal in number.
        pageAdapter = new QuickPageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pageAdapter);

    }

    /**
     * The toolbar Up action behaves exactly like the back arrow.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void bottomDialogue() {

        gs.AddQuickClicked(mContext);
        // This activity is not finished, so returning from AddQuickPayActivity lands back on these
        // tabs.
        Intent intent = new Intent(QuickPayTab.this, AddQuickPayActivity.class);

        startActivity(intent);

    }
}
