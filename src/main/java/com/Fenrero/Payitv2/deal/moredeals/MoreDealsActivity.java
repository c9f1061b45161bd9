/*
 * Shows a vertical list of deals with a back arrow, a toolbar and an animated chat icon; the
 * toolbar shows an image instead of a title when the global deal mode is "mart". onCreate inflates
 * the binding, wires the views, then asks a MoreDealsPresenter for deals, but only if the network
 * is available. Results come back through the contract's View callbacks. setDeals passes the
 * response to dealsSet, which installs a MoreDealsAdapter. Error callbacks show a dialog, and the
 * plain error path also falls back to the no-deals status view.
 */
package com.Fenrero.Payitv2.deal.moredeals;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.MoreDealsBinding;
import com.Fenrero.Payitv2.model.response.GetDealsResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;

public class MoreDealsActivity extends AppCompatActivity implements MoreDealsContract.View{

    GlobalState gs;
    Context mContext;
    ImageView back_arrow;
    RecyclerView moredeals_recyclerView;
    MoreDealsAdapter moreDealsAdapter;
    private MoreDealsContract.presenter presenter;
    SecurePreferences securePreferences;
    RelativeLayout statusRelative;
    TextView status,toolbar_title;
    ImageView toolbar_image;

    MoreDealsBinding binding;

    /**
     * Copies views out of the binding, so it must run after inflate; initViews reads toolbar_title
     * and toolbar_image, so it must also run before initViews.
     */
    void initialise()
    {
        statusRelative = binding.nodata.statusRelative;
        status = binding.nodata.status;
        toolbar_title = binding.toolbarTitle;
        toolbar_image = binding.toolbarImage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoreDealsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();

        // Toggle the light status bar flag (dark status bar icons)
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        // XOR flips the bit, so if the decor view already had the light-status-bar flag set, this
        // line clears it instead of setting it.
        flags ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        initViews();

        // The same view as binding.ogBot, which clcikEvents uses; findViewById finds it because
        // the binding root was set as the content view.
        ImageView floatingClick = (ImageView) findViewById(R.id.ogBot);
        Glide.with(MoreDealsActivity.this)
                .asGif()
                .load(R.mipmap.chat)
                .into(floatingClick);
        gs.isChatBootEnabled(mContext,floatingClick);

        clcikEvents();

    }


    /**
     * Also fetches the GlobalState singleton into gs, which the chat-icon setup in onCreate needs
     * after this call returns.
     */
    public void initViews()
    {
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        mContext = this;

        back_arrow = (ImageView)findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A case-insensitive match on "mart" swaps the title text for the toolbar image; any other
        // value shows the title.
        if(gs.DEAL.equalsIgnoreCase("mart")) {
            toolbar_title.setVisibility(View.GONE);
            toolbar_image.setVisibility(View.VISIBLE);
        }
        else {
            toolbar_title.setVisibility(View.VISIBLE);
            toolbar_image.setVisibility(View.GONE);
        }

        moredeals_recyclerView = (RecyclerView)findViewById(R.id.moredeals_recyclerView);
        moredeals_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        moredeals_recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The activity serves both as the presenter's context and as its view. Without network the
        // request is never made, so dealsSet does not run and the no-deals status stays hidden.
        presenter = new MoreDealsPresenter(this, this);
        if (gs.isNetworkAvailable(mContext)) {
            presenter.getDeals();
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),mContext);
        }

    }

    @Override
    public void setDeals(GetDealsResponse mainObj) {
        dealsSet(mainObj);
    }

    @Override
    public void setErrorDialogue(String error) {
        gs.ShowErrorDialogString(error, mContext);
        // Passing null sends dealsSet to its else branch, so a failed request still shows the "no
        // deals" status under the dialog.
        dealsSet(null);
    }

    @Override
    public void setErrorDialogueLogout(String error) {
        // If the logout dialog throws, the catch shows a generic problem message so the user still
        // sees an error.
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
        }
    }

    public void dealsSet(GetDealsResponse dealsObject)
    {
        // The adapter is installed only when the response and its deal list are non-null and the
        // list has items; otherwise the status layout is made visible with the no-deals text.
        if (dealsObject!=null && dealsObject.getResponse().getDealofTheDay()!=null && !dealsObject.getResponse().getDealofTheDay().isEmpty() && dealsObject.getResponse().getDealofTheDay().size()>0){
            moreDealsAdapter = new MoreDealsAdapter(mContext, dealsObject.getResponse().getDealofTheDay());
            moredeals_recyclerView.setAdapter(moreDealsAdapter);
            moredeals_recyclerView.setNestedScrollingEnabled(false);
        }
        else {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.noogdeals));
        }
    }

    /**
     * Opens the chat bot when the floating icon is tapped; any exception from opening it is
     * printed and does not reach the activity.
     */
    public void clcikEvents()
    {
        binding.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    gs.openChatBot(mContext);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
