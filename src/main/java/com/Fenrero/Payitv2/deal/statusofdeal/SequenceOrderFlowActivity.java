/*
 * Shows the status of one order taken from a ReceiptResponse in the launching intent: the first
 * ordered item with its prices and image, the delivery address, mobile number, track id, an
 * expected delivery line and a six-step progress timeline. onCreate looks up the views, reads the
 * response and opens SecurePreferences, then hands the response to setData, which fills the views
 * and attaches the contact handler. The track id that setData finds is kept in mailTransactionNo
 * and later written into the support email body. The contact area opens a bottom sheet with call,
 * email and WhatsApp rows, each built from support values stored in SecurePreferences.
 */
package com.Fenrero.Payitv2.deal.statusofdeal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.transferwise.sequencelayout.SequenceStep;

public class SequenceOrderFlowActivity extends AppCompatActivity implements View.OnClickListener {
    GlobalState gs;
    Context mContext;
    SecurePreferences securePreferences;
    /**
     * Stays empty until setData finds a non-empty track id; the email row checks it to choose
     * between a body carrying the transaction id and an empty body.
     */
    String mailTransactionNo = "";
    ImageView back_arrow;
    TextView toolbar_title;
    /**
     * Filled by findViewById in onCreate, not by ButterKnife; setData writes the first item's
     * details into them.
     */
    public TextView tv_itemName, tv_itemDescription, actualcost, discountcost, tv_priceoff;
    /**
     * The six timeline steps in display order; setData activates the step whose position equals
     * the number of track entries.
     */
    SequenceStep sequenceStep, sequenceStep2, sequenceStep3, sequenceStep4, sequenceStep5, sequenceStep6;
    public ImageView imageProduct;
    public LinearLayout mainlayout;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.tv_addressResult)
    TextView tv_addressResult;
    @BindView(R.id.tv_mobileNumber)
    TextView tv_mobileNumber;
    @BindView(R.id.exptDelivery)
    TextView exptDelivery;
    @BindView(R.id.relative_contactog)
    RelativeLayout relative_contactog;
    /**
     * Null when the intent has no extra under Constant.RECEIPTRESPONSE; setData then throws on its
     * first read, the empty catch absorbs it, and only the contact handler gets attached.
     */
    ReceiptResponse receiptResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sequence_order);
        // Must follow setContentView: bind resolves each @BindView id in the layout just set, and
        // a required view that is absent makes it throw.
        ButterKnife.bind(this);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        // The back arrow just closes this screen without setting a result.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_itemName = (TextView) findViewById(R.id.tv_itemName);
        tv_itemDescription = (TextView) findViewById(R.id.tv_itemDescription);
        actualcost = (TextView) findViewById(R.id.actualcost);
        discountcost = (TextView) findViewById(R.id.discountcost);
        tv_priceoff = (TextView) findViewById(R.id.tv_priceoff);
        imageProduct = (ImageView) findViewById(R.id.imgPromo);

        mContext = this;
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        receiptResponse = (ReceiptResponse) getIntent().getSerializableExtra(Constant.RECEIPTRESPONSE);
        // Created before setData because the contact dialog reads the support number, WhatsApp
        // number and email address from it.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        sequenceStep = (SequenceStep) findViewById(R.id.first);
        sequenceStep2 = (SequenceStep) findViewById(R.id.second);
        sequenceStep3 = (SequenceStep) findViewById(R.id.third);
        sequenceStep4 = (SequenceStep) findViewById(R.id.fourth);
        sequenceStep5 = (SequenceStep) findViewById(R.id.fifth);
        sequenceStep6 = (SequenceStep) findViewById(R.id.sixth);
        // All six steps send their taps to this activity's onClick.
        sequenceStep.setOnClickListener(this);
        sequenceStep2.setOnClickListener(this);
        sequenceStep3.setOnClickListener(this);
        sequenceStep4.setOnClickListener(this);
        sequenceStep5.setOnClickListener(this);
        sequenceStep6.setOnClickListener(this);
        // Called last so every view it writes to, bound or looked up, already exists.
        setData(receiptResponse);
    }

    /**
     * Copies the response into the views, then attaches the contact listener whether or not that
     * copying succeeded. All parsing sits in one try block with an empty catch, so the first
     * exception, such as a null response or a null earlier track entry, stops the remaining fields
     * from being filled while views already written keep their new values.
     */
    void setData(ReceiptResponse response) {
        try {
            if (response.getResponse().getOrderStatusDetails() != null) {
                // Only the first item is displayed; the list must be non-null and non-empty, and
                // any further items are ignored.
                if (response.getResponse().getOrderStatusDetails().getItems() != null && !response.getResponse().getOrderStatusDetails().getItems().isEmpty() && response.getResponse().getOrderStatusDetails().getItems().size() > 0) {
                    // This check guards every read of the first item below.
                    if (response.getResponse().getOrderStatusDetails().getItems().get(0) != null) {
                        toolbar_title.setText(response.getResponse().getOrderStatusDetails().getItems().get(0).getProductName());
                    tv_itemName.setText(response.getResponse().getOrderStatusDetails().getItems().get(0).getProductName());
                    tv_itemDescription.setText(response.getResponse().getOrderStatusDetails().getItems().get(0).getDescription());
                    // Price and currency are joined by a space and drawn struck through, e.g.
                    // price 250 with currency USD shows a crossed-out "250 USD".
                    actualcost.setText(response.getResponse().getOrderStatusDetails().getItems().get(0).getPrice() + " " + response.getResponse().getOrderStatusDetails().getItems().get(0).getCurrency());
                    actualcost.setPaintFlags(actualcost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // With no offer price the currency is not appended and the null offer value
                    // itself is passed to setText.
                    if (response.getResponse().getOrderStatusDetails().getItems().get(0).getOfferPrice() != null)
                        discountcost.setText(response.getResponse().getOrderStatusDetails().getItems().get(0).getOfferPrice() + " " + response.getResponse().getOrderStatusDetails().getItems().get(0).getCurrency());
                    else
                        discountcost.setText(response.getResponse().getOrderStatusDetails().getItems().get(0).getOfferPrice());
                    // A percentage of 15 reads "15% Off"; with none, the layout's own text stays.
                    if (response.getResponse().getOrderStatusDetails().getItems().get(0).getPercentageOff() != null)
                        tv_priceoff.setText(response.getResponse().getOrderStatusDetails().getItems().get(0).getPercentageOff() + "% Off");
                    // Picasso loads the first image URL into the product view; a null or empty URL
                    // shows the grey_m placeholder instead.
                    if (response.getResponse().getOrderStatusDetails().getItems().get(0).getImage1() != null && !response.getResponse().getOrderStatusDetails().getItems().get(0).getImage1().isEmpty())
                        Picasso.get().load(response.getResponse().getOrderStatusDetails().getItems().get(0).getImage1()).into(imageProduct);
                    else
                        imageProduct.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));
                    }

                }
                // Address, track id and mobile number are each written only when non-null and
                // non-empty, so a missing value leaves the layout's text in place.
                if (response.getResponse().getOrderStatusDetails().getAddress() != null && !response.getResponse().getOrderStatusDetails().getAddress().isEmpty()) {
                    tv_addressResult.setText(response.getResponse().getOrderStatusDetails().getAddress());
                }
                if (response.getResponse().getOrderStatusDetails().getTrackId() != null && !response.getResponse().getOrderStatusDetails().getTrackId().isEmpty()) {
                    // E.g. track id TX42 shows the transactionid string, a colon, a space and
                    // TX42; the same id is kept for the support email body.
                    orderId.setText(getResources().getString(R.string.transactionid) + ": " + response.getResponse().getOrderStatusDetails().getTrackId());
                    mailTransactionNo = response.getResponse().getOrderStatusDetails().getTrackId();

                }
                if (response.getResponse().getOrderStatusDetails().getMobileNumber() != null && !response.getResponse().getOrderStatusDetails().getMobileNumber().isEmpty()) {
                    tv_mobileNumber.setText(response.getResponse().getOrderStatusDetails().getMobileNumber());

                }
                // Exactly one branch runs, chosen by the number of track entries: size n activates
                // step n, and when entry n-1 has a non-empty status date, steps 1 to n get the
                // dates of entries 0 to n-1 as subtitles and the delivery line uses entry n-1's
                // expected date. A list with more than six entries matches no branch and changes
                // no step.
                if (response.getResponse().getOrderStatusDetails().getTrack() != null && !response.getResponse().getOrderStatusDetails().getTrack().isEmpty()) {
                    int size = response.getResponse().getOrderStatusDetails().getTrack().size();
                    if (size == 1) {
                        sequenceStep.setActive(true);
                        // Only entry 0 is checked here; its expected delivery date is not, and a
                        // null one is concatenated as the text null after the label.
                        if (response.getResponse().getOrderStatusDetails().getTrack().size() > 0 && response.getResponse().getOrderStatusDetails().getTrack().get(0) != null && response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate() != null && !response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate().isEmpty()) {
                            sequenceStep.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate());
                            exptDelivery.setText(getResources().getString(R.string.expctDelivery) + " " + response.getResponse().getOrderStatusDetails().getTrack().get(0).getExpectedDeliveryDate());
                        }
                    } else if (size == 2) {
                        sequenceStep2.setActive(true);
                        // Only the last entry is null-checked; entry 0 is read directly, so a null
                        // entry 0 throws after step 2's subtitle is set and the delivery line is
                        // left unchanged.
                        if (response.getResponse().getOrderStatusDetails().getTrack().size() > 1 && response.getResponse().getOrderStatusDetails().getTrack().get(1) != null && response.getResponse().getOrderStatusDetails().getTrack().get(1).getStatusDate() != null && !response.getResponse().getOrderStatusDetails().getTrack().get(1).getStatusDate().isEmpty()) {
                            sequenceStep2.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(1).getStatusDate());
                            sequenceStep.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate());
                            exptDelivery.setText(getResources().getString(R.string.expctDelivery) + " " + response.getResponse().getOrderStatusDetails().getTrack().get(1).getExpectedDeliveryDate());
                        }
                    } else if (size == 3) {
                        // E.g. three entries: step 3 is activated, and if entry 2 has a date,
                        // steps 1 to 3 show the dates of entries 0, 1 and 2 and the delivery line
                        // shows entry 2's expected date.
                        sequenceStep3.setActive(true);
                        if (response.getResponse().getOrderStatusDetails().getTrack().size() > 2 && response.getResponse().getOrderStatusDetails().getTrack().get(2) != null && response.getResponse().getOrderStatusDetails().getTrack().get(2).getStatusDate() != null && !response.getResponse().getOrderStatusDetails().getTrack().get(2).getStatusDate().isEmpty()) {
                            sequenceStep.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate());
                            sequenceStep2.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(1).getStatusDate());
                            sequenceStep3.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(2).getStatusDate());
                            exptDelivery.setText(getResources().getString(R.string.expctDelivery) + " " + response.getResponse().getOrderStatusDetails().getTrack().get(2).getExpectedDeliveryDate());
                        }
                    } else if (size == 4) {
                        sequenceStep4.setActive(true);
                        if (response.getResponse().getOrderStatusDetails().getTrack().size() > 3 && response.getResponse().getOrderStatusDetails().getTrack().get(3) != null && response.getResponse().getOrderStatusDetails().getTrack().get(3).getStatusDate() != null && !response.getResponse().getOrderStatusDetails().getTrack().get(3).getStatusDate().isEmpty()) {
                            sequenceStep.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate());
                            sequenceStep2.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(1).getStatusDate());
                            sequenceStep3.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(2).getStatusDate());
                            sequenceStep4.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(3).getStatusDate());
                            exptDelivery.setText(getResources().getString(R.string.expctDelivery) + " " + response.getResponse().getOrderStatusDetails().getTrack().get(3).getExpectedDeliveryDate());
                        }
                    } else if (size == 5) {
                        sequenceStep5.setActive(true);
                        if (response.getResponse().getOrderStatusDetails().getTrack().size() > 4 && response.getResponse().getOrderStatusDetails().getTrack().get(4) != null && response.getResponse().getOrderStatusDetails().getTrack().get(4).getStatusDate() != null && !response.getResponse().getOrderStatusDetails().getTrack().get(4).getStatusDate().isEmpty()) {
                            sequenceStep.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate());
                            sequenceStep2.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(1).getStatusDate());
                            sequenceStep3.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(2).getStatusDate());
                            sequenceStep4.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(3).getStatusDate());
                            sequenceStep5.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(4).getStatusDate());
                            exptDelivery.setText(getResources().getString(R.string.expctDelivery) + " " + response.getResponse().getOrderStatusDetails().getTrack().get(4).getExpectedDeliveryDate());
                        }
                    } else if (size == 6) {
                        sequenceStep6.setActive(true);
                        if (response.getResponse().getOrderStatusDetails().getTrack().size() > 5 && response.getResponse().getOrderStatusDetails().getTrack().get(5) != null && response.getResponse().getOrderStatusDetails().getTrack().get(5).getStatusDate() != null && !response.getResponse().getOrderStatusDetails().getTrack().get(5).getStatusDate().isEmpty()) {
                            sequenceStep.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(0).getStatusDate());
                            sequenceStep2.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(1).getStatusDate());
                            sequenceStep3.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(2).getStatusDate());
                            sequenceStep4.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(3).getStatusDate());
                            sequenceStep5.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(4).getStatusDate());
                            sequenceStep6.setSubtitle(response.getResponse().getOrderStatusDetails().getTrack().get(5).getStatusDate());
                            exptDelivery.setText(getResources().getString(R.string.expctDelivery) + " " + response.getResponse().getOrderStatusDetails().getTrack().get(5).getExpectedDeliveryDate());
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
        // Each tap builds a fresh bottom sheet. The call and WhatsApp numbers are read from
        // preferences when the sheet opens, the email address only when its row is tapped.
        relative_contactog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                dialog.setContentView(R.layout.dialogue_contactus);
                final RelativeLayout relativemail, relativewhatsapp, relativecall;
                relativemail = (RelativeLayout) dialog.findViewById(R.id.relativemail);
                relativewhatsapp = (RelativeLayout) dialog.findViewById(R.id.relativewhatsapp);
                relativecall = (RelativeLayout) dialog.findViewById(R.id.relativecall);
                final String support = securePreferences.getString(Constant.SUPPORT);
                final String whatsappsupport = securePreferences.getString(Constant.WHATSAPPSUPPORT);
                relativecall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number prefilled and a plus sign
                        // in front, e.g. a stored 15551234 becomes +15551234; the call is not
                        // placed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+" + support));
                        mContext.startActivity(intent);
                    }
                });
                relativemail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String email = securePreferences.getString(Constant.SUPPORTEMAIL);

                        // mailTransactionNo is empty when setData found no track id or stopped
                        // before reaching it; the body is then left blank.
                        if (mailTransactionNo != null && !mailTransactionNo.isEmpty()) {
                            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                            // The subject is the app name and the body is the transactionid label,
                            // a colon and the id, e.g. "...: TX42".
                            emailIntent.setData(Uri.parse("mailto:" + email +
                                    "?subject=" + getResources().getString(R.string.app_name) +
                                    "&body=" + mContext.getResources().getText(R.string.transactionid) + ": " + mailTransactionNo));
                            startActivity(emailIntent);
                        } else {
                            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                            emailIntent.setData(Uri.parse("mailto:" + email +
                                    "?subject=" + getResources().getString(R.string.app_name) +
                                    "&body="));
                            startActivity(emailIntent);
                        }

                    }
                });

                relativewhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "https://api.whatsapp.com/send?phone=" + whatsappsupport;
                        try {
                            // getPackageInfo throws NameNotFoundException when the WhatsApp
                            // package is absent, which skips the intent and shows the toast
                            // instead.
                            PackageManager pm = mContext.getPackageManager();
                            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } catch (PackageManager.NameNotFoundException e) {
                            Toast.makeText(mContext, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                    }
                });

                // The listeners are attached before the sheet is shown, and none of the row
                // handlers dismisses it.
                dialog.show();
            }
        });
    }

    /**
     * Click listener registered on the six timeline steps in onCreate.
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
