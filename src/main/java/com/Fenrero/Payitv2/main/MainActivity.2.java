package com.Fenrero.Payitv2.main;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.countries.CountryActivity;
import com.Fenrero.Payitv2.databinding.ActivityMainBinding;
import com.Fenrero.Payitv2.main.mainwallet.HomeDealSlider;
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.quickpay.QuickPayTab;
import com.Fenrero.Payitv2.services.ServicesActivity;
import com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders.MyPaymentsRemaindersTab;
import com.Fenrero.Payitv2.utility.AnimFrames;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.yariksoffice.lingver.Lingver;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements MainContract.View {

    GlobalState gs;
    private ActivityMainBinding binding;

    private MainContract.presenter presenter;
    Context mContext;
    TextView txtclose;
    RelativeLayout linearMyPayment;
    TextView languageFlag1;

    RelativeLayout relativeCategories;

    TextView txtclosePromo;

    RelativeLayout shadowView;

    TextView viewAllCatShadow;
    ImageView imgArrowShadow;
    TextView viewAllRecommended;
    TextView viewAllRecent;
    FrameLayout ftmWallet;
    FrameLayout ftmQuickPay;
    FrameLayout ftmQr;
    FrameLayout ftmTelecom;
    AllAngleExpandableButton ftmTelecomtran;
    FrameLayout ftmTravelmate;
    AllAngleExpandableButton ftmTravelmateTrans;
    FrameLayout ftmDeal;
    AllAngleExpandableButton ftmDealTrans;
    FrameLayout ftmvouchers;
    AllAngleExpandableButton ftmvoucherstrans;

    FrameLayout ftmDealExpand;

    LinearLayout promoLayout;
    ImageView imgFlag;
    ImageView imgWhiteProfile;

    TextView orderViewAll;

    View view;
    AllAngleExpandableButton allButtons;


    AnimFrames aF;
    ArrayList<Promos> promos2;
    ArrayList<Promos> promos3;
    ArrayList<Promos> promos4;
    ArrayList<Promos> promos5;

    ArrayList<ArrayListOffersGreetings> ars2;
    ArrayList<ArrayListOffersGreetings> ars3;
    ArrayList<ArrayListOffersGreetings> ars4;
    ArrayList<ArrayListOffersGreetings> ars5;

    ImageView img;

    public void onClicks() {
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.main.includeToolbar.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.getCountries();
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        });

        imgFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.getCountries();
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        });

        languageFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.getCountries();
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        });


        viewAllCatShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shadowView.setVisibility(View.GONE);
                allButtons.collapse();

                presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                if (MainActivity.this.view != null) {
                    MainActivity.this.view.setSelected(!MainActivity.this.view.isSelected());
                }

                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);
            }
        });
        imgArrowShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                shadowView.setVisibility(View.GONE);
                allButtons.collapse();
                presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                if (MainActivity.this.view != null) {
                    MainActivity.this.view.setSelected(!MainActivity.this.view.isSelected());
                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);

            }
        });

        viewAllRecommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "RecommendedViewAll");
                startActivity(intent);
            }
        });
        binding.main.includeToolbar.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "search");
                intent.putExtra(gs.SEGMENT, "search");
                startActivity(intent);
            }
        });


        shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shadowView.setVisibility(View.GONE);
                HomeDealSlider.ISCLICK = true;
                allButtons.collapse();

                presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                if (MainActivity.this.view != null) {
                    MainActivity.this.view.setSelected(!MainActivity.this.view.isSelected());
                }

            }
        });

        orderViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MyPaymentsRemaindersTab.class);
                startActivity(intent);
            }
        });


        binding.main.includeMain.ftmViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.viewClicked(MainActivity.this);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);

            }
        });


        viewAllRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                startActivity(intent);
            }
        });
        binding.main.includeLayoutCategoryGrid.viewAllCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);
            }
        });
        ftmTelecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;

                    allButtons = ftmTelecomtran;
                    presenter.preventTwoClick(view);
                    shadow(promos2, ars2);

                    if (view.isSelected()) {
                        ftmTelecomtran.collapse();
                        openClose = false;
                        presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);

                    } else {
                        try {
                            gs.segmentClicked(mContext, "Telecom");
                        } catch (Exception e) {

                        }

                        ftmTelecomtran.expand();
                        openClose = true;
                        presenter.setClickableFalse(ftmvouchers, ftmTravelmate, ftmWallet);


                        setUpShadowCatogoryTelecom(2);
                        ftmDealTrans.setClickable(false);
                        ftmDeal.setClickable(false);
                        ftmDealExpand.setClickable(false);
                        HomeDealSlider.ISCLICK = false;

                        HomeDealSlider.ISCLICK = false;
                    }
                    view.setSelected(!view.isSelected());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        viewAllRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");

                startActivity(intent);
            }
        });

        ftmDealExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;
                    allButtons = ftmDealTrans;

                    presenter.preventTwoClick(view);

                    shadow(promos5, ars5);
                    if (view.isSelected()) {
                        ftmDealTrans.collapse();

                        openClose = false;
                        presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);
                    } else {
                        try {
                            gs.segmentClicked(mContext, "Store");
                        } catch (Exception e) {

                        }
                        ftmDealTrans.expand();

                        openClose = true;
                        presenter.setClickableFalse(ftmvouchers, ftmTravelmate, ftmWallet);
                        setUpShadowCatogoryDeals(1);
                    }


                    view.setSelected(!view.isSelected());


                } catch (Exception e) {

                }
            }
        });
        ftmvouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    shadow(promos3, ars3);

                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;

                    allButtons = ftmvoucherstrans;
                    presenter.preventTwoClick(view);
                    if (view.isSelected()) {
                        ftmvoucherstrans.collapse();
                        openClose = false;
                        presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);

                        presenter.preventTwoClick(ftmTravelmate);
                        presenter.preventTwoClick(ftmQuickPay);
                    } else {
                        try {
                            gs.segmentClicked(mContext, "Services");
                        } catch (Exception e) {

                        }
                        ftmvoucherstrans.expand();

                        openClose = true;
                        presenter.setClickableFalse(ftmTelecom, ftmTravelmate, ftmWallet);
                        setUpShadowCatogoryServices(4);
                    }
                    view.setSelected(!view.isSelected());
                } catch (Exception e) {
                }
            }
        });

        ftmTravelmate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;
                    allButtons = ftmTravelmateTrans;

                    presenter.preventTwoClick(view);
                    shadow(promos4, ars4);
                    if (view.isSelected()) {
                        ftmTravelmateTrans.collapse();
                        openClose = false;
                        presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);
                    } else {
                        try {
                            gs.segmentClicked(mContext, "Travel");
                        } catch (Exception e) {

                        }
                        ftmTravelmateTrans.expand();
                        openClose = true;
                        presenter.setClickableFalse(ftmTelecom, ftmvouchers, ftmWallet);
                        setUpShadowCatogoryTravel(3);
                    }


                    view.setSelected(!view.isSelected());
                } catch (Exception e) {

                }
            }
        });


        /*click of wallet Qucik pay Qr code*/
        ftmWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.view = view;
                try {
                    gs.segmentClicked(mContext, "Og Wallet");
                    gs.walletClicked(mContext);
                } catch (Exception e) {

                }
                Lingver.getInstance().setLocale(MainActivity.this, gs.getLanguage(mContext));
                Intent intent = new Intent(MainActivity.this, WalletV2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Constant.WALLET_FEATURE_TYPE,"home");
                startActivity(intent);
            }
        });

        ftmQuickPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.view = view;
                try {
                    gs.segmentClicked(mContext, "Quick Pay");
                } catch (Exception e) {

                }

                Intent intent = new Intent(MainActivity.this, QuickPayTab.class);
                startActivity(intent);

            }
        });


        ftmQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MainActivity.this.view = view;
                    try {
                        gs.segmentClicked(mContext, "Scan & Pay");
                        Adjust.trackEvent(new AdjustEvent("1fb5qw"));

                    } catch (Exception e) {

                    }

                    int result = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
                    String[] PERMISSIONS = {Manifest.permission.CAMERA};

                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS, 102);
                    } else {
                        CallQR();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
        binding.main.includeToolbar.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.hamburgClicked(mContext);
                } catch (Exception e) {

                }
                slidemenuWithoutLogin();
            }
        });
        binding.main.includeToolbar.imgWhiteProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.hamburgClicked(mContext);
                } catch (Exception e) {

                }
                slidemenuWithoutLogin();
            }
        });
        binding.main.includeToolbar.linearLoginname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.hamburgClicked(mContext);
                } catch (Exception e) {

                }
                slidemenuWithoutLogin();
            }
        });

        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aF.closeMyPayment(linearMyPayment, txtclose);


            }
        });
        txtclosePromo.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                aF.closePromo(promoLayout, txtclosePromo);


            }
        });
        relativeCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "RecommendedViewAll");
                startActivity(intent);

            }
        });


    }


    ScrollView scrollView;

    boolean openClose = false;


    @Override
    public void countriesResponse(GetCountriesResponse response) {

        if (response != null && !response.response.isEmpty()) {
            Intent countryActivity = new Intent(this, CountryActivity.class);
            countryActivity.putExtra(Constant.CountryEntity, response);
            startActivity(countryActivity);
        }
    }

    public static void start(Context context) {
        Intent main = new Intent(context, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(main);
    }
}
