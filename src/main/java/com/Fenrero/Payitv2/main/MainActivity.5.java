package com.Fenrero.Payitv2.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.Fenrero.Payitv2.main.mainwallet.HomeDealSlider;
import com.Fenrero.Payitv2.model.response.HomeServices;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.services.ServicesActivity;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.services.exchange.WebViewActivity;
import com.Fenrero.Payitv2.services.fawryservices.FawryServiceActivity;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.intl.InternationalRechargeActivity;
import com.Fenrero.Payitv2.services.noor.NoorActivity;
import com.Fenrero.Payitv2.services.otherinternational.OtherInternationalRechargeActivity;
import com.Fenrero.Payitv2.services.paymentspecial.PaymentSpecialActivity;
import com.Fenrero.Payitv2.services.rechargepayment.RechargePaymentActivity;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.services.zakat.ZakatActivity;
import com.Fenrero.Payitv2.telecom.TelecomActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

/**
 * Home screen view. It turns section tile taps into the matching service screen and collapses
 * sections that have nothing to show.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View 
{
    GlobalState gs;
    private MainContract.presenter presenter;
    Context mContext;
    View view;

    TextView txtclose;
    TextView txtclosePromo;
    LinearLayout promoLayout;
    RelativeLayout relativeRecent;
    ShimmerRecyclerView recyclerRecent;
    RelativeLayout relativeRecommended;
    ShimmerRecyclerView recyclerRecomemnded;
    ShimmerRecyclerView recyclerShimmerPromo;
    AllAngleExpandableButton ftmDealTrans;
    RelativeLayout linearMyPayment;
    ShimmerRecyclerView recyclerMyPayment;

    FrameLayout ftmvouchers;
    FrameLayout ftmDeal;
    FrameLayout ftmTravelmate;
    FrameLayout ftmTelecom;
    FrameLayout ftmDealExpand;
    FrameLayout ftmWallet;

    @Override
    public void telecomClick(int position, HomeServices mServices) {
        try {
            // Flips the selected state of the stored view, if one is set.
            if (view != null)
                view.setSelected(!view.isSelected());

            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);
            presenter.preventTwoClick(ftmTravelmate);

            // Only the telecom handler re-enables the deal buttons directly.
            ftmDealTrans.setClickable(true);
            ftmDeal.setClickable(true);
            ftmDealExpand.setClickable(true);
            // Slot 4 is the "more" tile only when the section reports more services. Otherwise
            // slot 4 is an ordinary service and goes through the 1-based lookup below.
            if (position == 4 && mServices.getMore()) {
                if (gs.getCountryCode(mContext).equalsIgnoreCase("kw")) {
                    Intent intent = new Intent(this, TelecomTabActivity.class);
                    intent.putExtra(Constant.TELTYPE, 0);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "TelecomMore");
                    startActivity(intent);
                }
            } else {
                try {
                    // Positions are 1-based, so position 1 maps to index 0. Any exception here
                    // falls back to the telecom "more" list: an out-of-range position, a null
                    // list, or a failure inside setClickedService.
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "TelecomMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a tapped service to its screen by service type, and for some types also by service
     * code. Each target gets the whole ServiceData under CategoryServiceEntity with CLEAR_TOP set.
     * A null service type throws at the first type comparison.
     */
    public void setClickedService(final ServiceData mServiceData) {

        if (GlobalState.LOG) {
            Log.d("ClickServiceType", "" + mServiceData.getServiceType());
        }
        // This Kuwait check must stay ahead of the generic "Telecom" branch further down. In
        // Kuwait, telecom services never reach TelecomActivity, and a code matching none of the
        // five carriers starts nothing.
        if (gs.getCountryCode(mContext).equalsIgnoreCase("KW") && mServiceData.getServiceType().equalsIgnoreCase("Telecom")) {
            if (mServiceData.getServiceCode().equalsIgnoreCase("ZAIN")) {
                // TELTYPE picks the tab: ZAIN 0, Ooredo 1, VIVA 2, friendi 3, virginmobile 4.
                // Codes are compared ignoring case.
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 0);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("VIVA")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 2);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("Ooredo")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 1);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("friendi")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 3);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("virginmobile")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 4);
                startActivity(intent);
            }
        } else if (mServiceData.getServiceType().equalsIgnoreCase("PIN")) {
            // Gifting PIN services split by voucher kind. Any other PIN service opens
            // VoucherActivity.
            if (mServiceData.getServiceType().equalsIgnoreCase("PIN") && mServiceData.isGiftingService()) {
                if (mServiceData.isOgMoneyVoucher()) {
                    Intent intent = new Intent(mContext, GiftingActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, GiftServiceActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            } else if (mServiceData.getServiceType().equalsIgnoreCase("PIN")) {
                Intent intent = new Intent(mContext, VoucherActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        }else if (mServiceData.getServiceType().equalsIgnoreCase("Payment") ||
                mServiceData.getServiceType().equalsIgnoreCase("Recharge")) {
            Intent intent = new Intent(mContext, RechargePaymentActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        else if (mServiceData.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
            Intent intent = new Intent(mContext, PaymentSpecialActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        else if (mServiceData.getServiceType().equalsIgnoreCase("Intl")) {
            Intent intent = new Intent(mContext, InternationalRechargeActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        else if (mServiceData.getServiceType().equals("ZakatProject")) {
            Intent intent = new Intent(mContext, ZakatActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (mServiceData.getServiceType().equalsIgnoreCase("Exchange")) {
            // The login marker in the help text is checked before the service code. An OgCards-E
            // service that needs login therefore opens ExchangeActivity, not OgCardsActivity.
            if (mServiceData.getServiceHelp().contains("isLoginRequired=true")) {
                Intent intent = new Intent(mContext, ExchangeActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if(mServiceData.getServiceCode().equalsIgnoreCase("OgCards-E")){
                Intent intent = new Intent(mContext, OgCardsActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
            else {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        } else if (mServiceData.getServiceType().equals("FawryEG") && mServiceData.getServiceCode().endsWith("-FEG")) {
            Intent intent = new Intent(mContext, FawryServiceActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (mServiceData.getServiceType().equalsIgnoreCase("Intl Recharge")) {
            Intent intent = new Intent(mContext, OtherInternationalRechargeActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if(mServiceData.getServiceType().equalsIgnoreCase("RechargeSpecial")){
            Intent intent = new Intent(mContext, RechargeSpecialActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (mServiceData.getServiceType().equalsIgnoreCase("Telecom")) {
            Intent intent = new Intent(mContext, TelecomActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if ((mServiceData.getServiceType().equals("IntegratedPayments") && mServiceData.getServiceCode().equalsIgnoreCase("Noor-IP"))) {
            Intent intent = new Intent(mContext, NoorActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        // This is posted after every call, even when no branch matched. The deal slider is
        // re-enabled one second later whether or not a screen opened.
        new Handler(Looper.getMainLooper()).postDelayed(clickEnableRunnable, 1000);

    }

    // Re-enables deal slider clicks once the activity is still alive
    private final Runnable clickEnableRunnable = new Runnable() {
        
        @Override
        public void run() {
            // mContext must be an Activity or this cast throws. The flag stays unset if the
            // activity is finishing when the delay runs out.
            if (mContext != null && !((Activity)mContext).isFinishing()) {
                HomeDealSlider.ISCLICK = true;
            }
        }
    };

    @Override
    public void voucherClick(int position, HomeServices mServices) {
        try {
            if (view != null)
                view.setSelected(!view.isSelected());
            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);
            presenter.preventTwoClick(ftmTravelmate);

            // In the voucher section, the "more" tile at slot 4 opens the full services list.
            if (position == 4 && mServices.getMore()) {
                Intent intent = new Intent(this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "ServicesMore");
                startActivity(intent);
            } else {
                try {
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "ServicesMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Unlike the telecom handler, a failure anywhere in this handler still opens the
            // services list.
            Intent intent = new Intent(this, ServicesActivity.class);
            intent.putExtra("from", "other");
            intent.putExtra(gs.SEGMENT, "ServicesMore");
            startActivity(intent);
        }
    }

    @Override
    public void travelClick(int position, HomeServices mServices) {
        // Exceptions outside the inner lookup are dropped here without any trace.
        try {
            if (view != null)
                view.setSelected(!view.isSelected());
            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);
            // Travel and deal guard the telecom tile here, while the telecom and voucher handlers
            // guard the travel tile.
            presenter.preventTwoClick(ftmTelecom);

            // Travel and deal sections put their "more" tile at slot 3, not 4.
            if (position == 3 && mServices.getMore()) {
                Intent intent = new Intent(this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "TravelMore");
                startActivity(intent);
            } else {
                try {
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "TravelMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void dealClick(int position, HomeServices mServices) {
        try {
            if (view != null)
                view.setSelected(!view.isSelected());
            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);

            presenter.preventTwoClick(ftmTelecom);

            if (position == 3 && mServices.getMore()) {
                Intent intent = new Intent(this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "StoreMore");
                startActivity(intent);
            } else {
                try {
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "StoreMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRecentEmpty() {
        // Stops the placeholder shimmer before hiding. GONE also frees the section's space in the
        // layout.
        recyclerRecent.hideShimmerAdapter();
        relativeRecent.setVisibility(View.GONE);
        recyclerRecent.setVisibility(View.GONE);
    }

    @Override
    public void setRecommendedEmpty() {
        recyclerRecomemnded.hideShimmerAdapter();
        relativeRecommended.setVisibility(View.GONE);
        recyclerRecomemnded.setVisibility(View.GONE);
    }

    @Override
    public void setPromoEmpty() {
        recyclerShimmerPromo.hideShimmerAdapter();
        // The close control is hidden along with the section, so an empty section leaves nothing
        // to dismiss.
        promoLayout.setVisibility(View.GONE);
        txtclosePromo.setVisibility(View.GONE);
    }

    @Override
    public void setmyPaymentEmpty() {
        recyclerMyPayment.hideShimmerAdapter();
        linearMyPayment.setVisibility(View.GONE);
        txtclose.setVisibility(View.GONE);
    }
}
