/*
 * Hosts the telecom tab screen. onCreate sets the layout and calls defaultLoad, which binds the
 * views, wires the back and chat actions, and builds PageAdapter from the launching Intent.
 * onCreate then loads the animated chat icon and links the ViewPager and TabLayout in both
 * directions. defaultLoad must run first, because it assigns gs, mContext, tabLayout and
 * viewPager, which the later steps use. The SERVICECODE, MOBILE and AMOUNT extras are passed to
 * every provider fragment, and TELTYPE chooses the tab that opens first.
 */
package com.Fenrero.Payitv2.telecom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class TelecomTabActivity extends AppCompatActivity {
    TabItem tabZain, tabViva, tabOredo;
    TabLayout tabLayout;
    ViewPager viewPager;
    GlobalState gs;
    PageAdapter pageAdapter;
    Context mContext;
    TextView toolbar_title;
    LinearLayout linearBack;
    ImageView ogBot;
    int statusBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telecom_tab_main);
        defaultLoad();

        // Glide loads the chat GIF resource into the same ogBot view that defaultLoad looked up
        // and gave a click listener.
        ImageView ogBot = (ImageView) findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);

        // Hands the icon and context to GlobalState's isChatBootEnabled check.
        gs.isChatBootEnabled(mContext, ogBot);

        // Swiping the pager updates the selected tab, and the listener below moves the pager when
        // a tab is tapped, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void defaultLoad(){
        this.gs = GlobalState.GetGlobalState();
        // Full-screen mode is applied before any view lookups or adapter setup.
        gs.fullScreen(this);
        mContext = this;
        tabZain = (TabItem) findViewById(R.id.tabZain);
        tabViva = (TabItem) findViewById(R.id.tabViva);
        tabOredo = (TabItem) findViewById(R.id.tabOredo);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        linearBack = (LinearLayout) findViewById(R.id.linearBack);
        ogBot = (ImageView) findViewById(R.id.ogBot);

        ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from opening the chat bot is only logged, so the tap never crashes
                // the screen.
                try{
                    gs.openChatBot(TelecomTabActivity.this);
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        });

        linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar_title.setText(getResources().getString(R.string.telecom));
        // A missing extra comes back as null and is stored as null in the Bundle, so fragments
        // must handle absent values.
        String serviceCode = getIntent().getStringExtra(Constant.SERVICECODE);
        String mobile = getIntent().getStringExtra(Constant.MOBILE);
        String amount = getIntent().getStringExtra(Constant.AMOUNT);

        Bundle bundle = new Bundle();
        bundle.putString(Constant.SERVICECODE, serviceCode);
        bundle.putString(Constant.MOBILE, mobile);
        bundle.putString(Constant.AMOUNT, amount);

        // The page count is the number of tabs declared in the layout, so adding a tab there also
        // needs a matching case in PageAdapter.getItem.
        pageAdapter = new PageAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), bundle);
        viewPager.setAdapter(pageAdapter);
        // TELTYPE defaults to 0, the first tab. For example, TELTYPE 2 shows the third page and
        // selects the third tab. getTabAt gives null for an index outside the tab count, so
        // select() would then fail.
        int tabIndex = getIntent().getIntExtra(Constant.TELTYPE, 0);
        viewPager.setCurrentItem(tabIndex);
        tabLayout.getTabAt(tabIndex).select();
    }

    /**
     * Behaves the same as the linearBack listener. It takes a View parameter to match the
     * click-handler signature.
     */
    public void backClick(View v) {
        onBackPressed();
    }

    /**
     * Behaves the same as the ogBot click listener, with the same catch-and-log handling.
     */
    public void botClick(View v) {
        try {
            gs.openChatBot(TelecomTabActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
