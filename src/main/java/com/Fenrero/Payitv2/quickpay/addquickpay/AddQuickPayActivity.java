/*
 * Lists the quick-pay services the presenter fetches and opens a service-specific screen when one
 * is tapped. onCreate binds the layout and styles the window, then initViews creates the presenter
 * and requests the services if a network is available. The presenter answers through setDeals,
 * which fills the RecyclerView or shows the no-data panel. A tap goes through
 * presenter.clickedService back to setnavigate, which picks a target activity by service type and
 * starts it for a result. onActivityResult then closes this screen unless the result says "back".
 */
package com.Fenrero.Payitv2.quickpay.addquickpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.AddquickpayBinding;
import com.Fenrero.Payitv2.model.response.QuickPayServicesResponse;
import com.Fenrero.Payitv2.quickpay.PostpaidTypeServiceActivity;
import com.Fenrero.Payitv2.quickpay.VoucherTypeServiceActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;

public class AddQuickPayActivity extends AppCompatActivity implements AddQuickPayContractor.View {
    Context mContext;
    GlobalState gs;
    RecyclerView addquickpay_recyclerView;
    AddQuickPayAdapter addQuickPayAdapter;
    ImageView back_arrow;
    private AddQuickPayContractor.presenter presenter;
    AddquickpayBinding binding;
    RelativeLayout statusRelative;

    TextView status;
    /**
     * Takes the no-data panel and its message view from the included layout binding; dealsSet
     * writes to both, so this must run before any presenter callback.
     */
    void initialise(){
        statusRelative=binding.ltNodata.statusRelative;
        status=binding.ltNodata.status;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddquickpayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs straight after setContentView, so the panel fields are set before initViews can
        // start the request whose response reaches dealsSet.
        initialise();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Set the status bar text color
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);

        // Remove the light status bar flag
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // initViews assigns gs and mContext, and the chatbot lines below use both, so this call
        // must stay above them or they hit null fields.
        initViews();
        ImageView imageView = (ImageView) findViewById(R.id.ogBot);
        // Glide plays the chat resource as an animated GIF in the bot icon, and
        // gs.isChatBootEnabled then receives that same view.
        Glide.with(this).asGif().load(R.mipmap.chat).into(imageView);
        gs.isChatBootEnabled(mContext, imageView);
        onClicks();
    }

    public void initViews() {
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        mContext = this;

        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addquickpay_recyclerView = (RecyclerView) findViewById(R.id.addquickpay_recyclerView);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.mContext, 1, false);
        this.addquickpay_recyclerView.setLayoutManager(layoutManager);
        this.addquickpay_recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed both as the view the presenter calls back and as the Context it
        // uses for dialogs, preferences and resources.
        presenter = new AddQuickPayPresenter(this, this);
        // Without a network no request is sent, so the list stays empty and only the error dialog
        // appears.
        if (gs.isNetworkAvailable(mContext)) {
            presenter.getQuickPayServices();
        } else {
            String msg = getResources().getString(R.string.ERRInternet);
            gs.ShowErrorDialogString(msg, mContext);
        }
        // A tap reports an adapter position, and the presenter indexes the same services list the
        // adapter was built from, so positions line up.
        addquickpay_recyclerView.addOnItemTouchListener(new RecyclerItemClickListener
                (mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Any exception raised while navigating, for example an index outside the
                        // list, is dropped and the tap does nothing.
                        try {
                            presenter.clickedService(position);
                        } catch (Exception e) {
                        }
                    }
                }));
    }


    @Override
    public void setDeals(QuickPayServicesResponse quickPayServicesResponse) {
        dealsSet(quickPayServicesResponse);
    }

    @Override
    public void setErrorDialogue(String msg) {

    }

    /**
     * Used for the session-ending status codes; if the logout dialog itself throws, a generic
     * error dialog is shown instead.
     */
    @Override
    public void setErrorDialogueLogout(String s) {
        try {
            GlobalState.ShowErrorDialogLogOut(s, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            String msg = getResources().getString(R.string.ERRSomeProblemOccured);
            gs.ShowErrorDialogString(msg, mContext);
        }
    }

    /**
     * Picks the next screen from the tapped service's type, compared ignoring case: "PIN" goes to
     * the voucher screen, "Prepaid" goes to the voucher screen unless its code is "Wataniya-X",
     * "Postpaid" goes to the postpaid screen, and "Prepaid" with that code also goes to the
     * postpaid screen. Any other type starts nothing. Every branch sends TYPE "NEW" with empty
     * MOBILE, AMOUNT and QUICKID. A null response, payload or service list leaves the method
     * without doing anything.
     */
    @Override
    public void setnavigate(int position, QuickPayServicesResponse quickPayServicesResponse) {
        if (quickPayServicesResponse != null && quickPayServicesResponse.getResponse() != null
                && quickPayServicesResponse.getResponse().getServices() != null) {
            if (quickPayServicesResponse.getResponse().getServices().get(position)
                    .getServiceType().equalsIgnoreCase("PIN")) {
                Intent intent = new Intent(mContext, VoucherTypeServiceActivity.class);
                // Only the PIN branch also adds the service under the "QuickPayServiceModel" key,
                // next to the CategoryServiceEntity key that all branches send.
                intent.putExtra("QuickPayServiceModel", quickPayServicesResponse.getResponse().getServices().get(position));
                intent.putExtra(Constant.CategoryServiceEntity, quickPayServicesResponse.getResponse().getServices().get(position));
                intent.putExtra("TYPE", "NEW");
                intent.putExtra("MOBILE", "");
                intent.putExtra("AMOUNT", "");
                intent.putExtra("QUICKID", "");
                // Request code 1 is never checked in onActivityResult, so the result of any
                // started screen is handled the same way.
                startActivityForResult(intent, 1);
            } else if (quickPayServicesResponse.getResponse().getServices().get(position)
                    .getServiceType().equalsIgnoreCase("Prepaid") && !quickPayServicesResponse.getResponse().getServices().get(position)
                    .getServiceCode().equalsIgnoreCase("Wataniya-X")) {
                Intent intent = new Intent(mContext, VoucherTypeServiceActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, quickPayServicesResponse.getResponse().getServices().get(position));
                intent.putExtra("TYPE", "NEW");
                intent.putExtra("MOBILE", "");
                intent.putExtra("AMOUNT", "");
                intent.putExtra("QUICKID", "");
                startActivityForResult(intent, 1);
            }
else  if (quickPayServicesResponse.getResponse().getServices().get(position)
        .getServiceType().equalsIgnoreCase("Postpaid") ) {
                Intent intent = new Intent(mContext, PostpaidTypeServiceActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, quickPayServicesResponse.getResponse().getServices().get(position));
                intent.putExtra("TYPE", "NEW");
                intent.putExtra("MOBILE", "");
                intent.putExtra("AMOUNT", "");
                intent.putExtra("QUICKID", "");
                startActivityForResult(intent, 1);
            }else if(quickPayServicesResponse.getResponse().getServices().get(position)
                    .getServiceType().equalsIgnoreCase("Prepaid") && quickPayServicesResponse.getResponse().getServices().get(position)
                    .getServiceCode().equalsIgnoreCase("Wataniya-X")) {
                Intent intent = new Intent(mContext, PostpaidTypeServiceActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, quickPayServicesResponse.getResponse().getServices().get(position));
                intent.putExtra("TYPE", "NEW");
                intent.putExtra("MOBILE", "");
                intent.putExtra("AMOUNT", "");
                intent.putExtra("QUICKID", "");
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * A non-null, non-empty list hides the no-data panel and gets a fresh adapter. A null or empty
     * list shows the "no data" text instead. getResponse() itself is called without a null check.
     */
    public void dealsSet(QuickPayServicesResponse quickPayServicesResponse) {

        if (quickPayServicesResponse.getResponse().getServices() != null && !quickPayServicesResponse.getResponse().getServices().isEmpty()) {
        statusRelative.setVisibility(View.GONE);
        addQuickPayAdapter = new AddQuickPayAdapter(this.mContext, quickPayServicesResponse.getResponse().getServices());
        addquickpay_recyclerView.setAdapter(addQuickPayAdapter);
        // Turns off nested scrolling so the list does not take part in a parent's nested scroll.
        addquickpay_recyclerView.setNestedScrollingEnabled(false);
        }
        else {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.nodatafound));
        }
    }

    /**
     * The screen stays open only when the returned intent has a "back" extra equal to "back",
     * ignoring case. Any other value keeps the screen closing. A null intent or a missing extra
     * throws inside the try, and the catch also calls finish, so returning with no data closes
     * this screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data.getStringExtra("back").equalsIgnoreCase("back")) {
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }
    /**
     * The bot icon opens the chatbot through gs; a failure there is only printed, and the screen
     * stays as it is.
     */
    void onClicks(){
        binding.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
