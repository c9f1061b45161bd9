/*
 * Screen that shows payment reminders in two tabs over a ViewPager, with pages from
 * MyPaymentsRemaindersAdapter built for two pages. Choosing a tab moves the pager, and swiping the
 * pager selects the matching tab. In onCreate, defaultLoad must run before the chat icon is set
 * up, because that code uses the GlobalState instance that defaultLoad assigns.
 */
package com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class MyPaymentsRemaindersTab extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    TabItem tabAll,tabPending;
    MyPaymentsRemaindersAdapter pageAdapter;
    ImageView back_arrow;
    GlobalState gs;
    Context mContext;
    TextView toolbar_title;
    ImageView headerChat;
    int statusBarHeight;


    /**
     * Finds the toolbar, tab and pager views and connects the back and chat buttons. It must run
     * first because defaultLoad sets the adapter on viewPager.
     */
    void initialise(){
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        headerChat = findViewById(R.id.ogBot);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { backClick(view); }
        });
        headerChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { botClick(view); }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mypaymentqemainderstab);
        initialise();
        defaultLoad();
        // Plays the chat icon as an animated GIF, then passes it to GlobalState along with the
        // context.
        Glide.with(this).asGif().load(R.mipmap.chat).into(headerChat);
        gs.isChatBootEnabled(mContext, headerChat);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is used directly as the page index, so the tab order must match
                // the adapter's page order.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Updates the selected tab when the user swipes, which keeps the link between tabs and
        // pages working in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
    public void backClick(View v){
        onBackPressed();
    }
    public void botClick(View v){
        // Any exception from opening the chat bot is caught and printed, so a failure there does
        // not end the activity.
        try{
            gs.openChatBot(mContext);}
        catch (Exception e){e.printStackTrace();}
    }
    public void defaultLoad(){
        gs = GlobalState.GetGlobalState();
        mContext=this;
        gs.fullScreen(this);

        tabAll = (TabItem)findViewById(R.id.taball);
        tabPending = (TabItem)findViewById(R.id.tabpending);
        // The page count of 2 matches the two tab items, tabAll and tabPending.
        pageAdapter = new MyPaymentsRemaindersAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(pageAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
