/*
 * Feeds an ExpandableListView with the user's transaction history. Each UserTransactions entry in
 * the shared list is a group row, and its sub-transactions are the child rows. getGroupCount and
 * getChildrenCount size the list from that list, and getGroup and getChild hand items to
 * getGroupView and getChildView, which fill recycled rows and attach click handlers. Group-row
 * handlers send a repeat to a gift, gift-service or voucher screen or to the presenter, report
 * receipt taps to the contract view, and open bottomDialogue to reach support by phone, email or
 * chat. GlobalState supplies translated names, the current language and network checks.
 */
package com.Fenrero.Payitv2.slidemenu.transaction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.SubTransactionQuickPay;
import com.Fenrero.Payitv2.model.response.UserTransactions;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class GetUserTransactionsAdapter extends BaseExpandableListAdapter {

    Context mContext;
    /**
     * Replaced in the constructor by the caller's own list reference. After that the adapter reads
     * whatever that list holds at each call, and this empty default is no longer used.
     */
    ArrayList<UserTransactions> ordersResponse = new ArrayList<>();
    GlobalState gs;
    /**
     * Receives orderViewClick when a row's receipt link is tapped.
     */
    GetUserTransactionsContract.View contract;
    /**
     * Handles repeats of any service whose type is not PIN.
     */
    GetUserTransactionsContract.presenter presenter;
    /**
     * Built once in the constructor from GlobalState's preference name and keys; bottomDialogue
     * reads the three support contacts from it.
     */
    SecurePreferences securePreferences;
    GetUserTransactionsContract.View onlineView;


    /**
     * The Context must be able to inflate layouts and start activities. The list is stored by
     * reference, so later changes the caller makes to it reach this adapter.
     */
    public GetUserTransactionsAdapter(Context mContext, ArrayList<UserTransactions> ordersResponse, GetUserTransactionsContract.presenter presenter, GetUserTransactionsContract.View contract) {
        this.mContext = mContext;
        this.ordersResponse = ordersResponse;
        this.presenter = presenter;
        gs = GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        this.contract = contract;
    }

    @Override

    public int getGroupCount() {
        // One group per transaction, so an empty list shows no rows at all.
        return ordersResponse.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Forwards to the base class, which makes the attached list view ask again for counts and
        // rows. Edits to the shared list appear only after this call.
        super.notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's children are its sub-transactions, so a group with an empty sub-transaction
        // list expands to nothing.
        return this.ordersResponse.get(groupPosition)
                .getSubTransactions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.ordersResponse.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        // When the group has sub-transactions, the item at childPosititon is returned. Otherwise
        // the Integer 0 is returned in place of an item.
        if (this.ordersResponse.get(groupPosition).getSubTransactions() != null && this.ordersResponse.get(groupPosition).getSubTransactions().size() > 0) {
            return this.ordersResponse.get(groupPosition).getSubTransactions().get(childPosititon);
        } else
            return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are plain positions, so an id follows a row's place in the list and
        // not a particular transaction.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The other fields below are read from this transaction, which was fetched once when the
        // row was bound.
        final UserTransactions menuItemDetailsResponse = (UserTransactions) getGroup(groupPosition);


        final TextView textViewGroup;
        TextView tvNo;
        final TextView tvMobilnumber;
        final TextView paymentChannelName;
        TextView tvAmount;
        TextView tvtime;
        TextView tvTransactionid;
        final TextView tvRepeat;
        ImageView imgRepeat;
        ImageView paymentstatus;
        ImageView welisten, imageExpand;
        TextView tvOrderViews;
        View viewtwo;

        // A recycled row is reused when the list view passes one. Every view below is looked up
        // and set again on each call, so text, icons and visibility left from the row's previous
        // transaction are overwritten.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout_* attributes on the row's root are not applied at
            // inflation time.
            convertView = infalInflater.inflate(R.layout.custom_transaction_rowupdate, null);
        }


        textViewGroup = convertView.findViewById(R.id.textViewGroup);
        tvNo = convertView.findViewById(R.id.tv_no);

        textViewGroup.setText(menuItemDetailsResponse.getPaymentChannelName());
        tvAmount = convertView.findViewById(R.id.tv_amount);

        // The badge shows the sub-transaction count; for example, 3 sub-transactions give "3".
        // With none, the badge is removed from the layout.
        if (menuItemDetailsResponse.getSubTransactions().size() > 0) {
            tvNo.setVisibility(View.VISIBLE);
            tvNo.setText("" + menuItemDetailsResponse.getSubTransactions().size());
        } else {
            tvNo.setVisibility(View.GONE);
        }
        // Amount and currency are joined with a space, so "10" and "USD" give "10 USD". A missing
        // currency shows the bare amount, and a missing amount blanks the field even when a
        // currency exists.
        if (menuItemDetailsResponse.getAmount() != null && !menuItemDetailsResponse.getAmount().isEmpty()) {
            if (menuItemDetailsResponse.getCurrency() != null && !menuItemDetailsResponse.getCurrency().isEmpty())
                tvAmount.setText(menuItemDetailsResponse.getAmount() + " " + menuItemDetailsResponse.getCurrency());
            else
                tvAmount.setText(menuItemDetailsResponse.getAmount());
        } else
            tvAmount.setText("");
        tvtime = convertView.findViewById(R.id.tv_time);
        tvtime.setText(menuItemDetailsResponse.getProcessDate());
        tvTransactionid = convertView.findViewById(R.id.tv_transactionid);
        // The localized transaction-id label is put in front of the track id, so track id 123
        // shows as "<label>: 123". String concatenation prints a null track id as the text null.
        tvTransactionid.setText(mContext.getResources().getText(R.string.transactionid) + ": " + menuItemDetailsResponse.getTrackid());
        tvMobilnumber = convertView.findViewById(R.id.tv_mobilnumber);
        tvMobilnumber.setText(menuItemDetailsResponse.getMobileNumber());
        paymentChannelName = convertView.findViewById(R.id.paymentchannelaname);
        // For service code WTOB, matched ignoring case, the number field shows info1 instead, but
        // only when info1 is non-empty. Every other case keeps the mobile number set above.
        if (menuItemDetailsResponse.getServiceCode() != null && !menuItemDetailsResponse.getServiceCode().isEmpty() && menuItemDetailsResponse.getServiceCode().equalsIgnoreCase("WTOB")) {
            if (menuItemDetailsResponse.getInfo1() != null && !menuItemDetailsResponse.getInfo1().isEmpty()) {
                tvMobilnumber.setText(menuItemDetailsResponse.getInfo1());
            } else
                tvMobilnumber.setText(menuItemDetailsResponse.getMobileNumber());
        } else
            tvMobilnumber.setText(menuItemDetailsResponse.getMobileNumber());
        // GlobalState picks the service-name text for the current language from the item's
        // translations.
        String channalName = gs.getString(mContext, menuItemDetailsResponse.getServiceName(), menuItemDetailsResponse.getTranslations());
        SecurePreferences pref = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        String lang = pref.getString("Language");

        // Under Arabic, the name is wrapped with direction marks only when BidiFormatter's default
        // context is right-to-left. ANYRTL_LTR treats the text as RTL if it holds any RTL
        // character, and as LTR otherwise.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            if (bidiFormatter.isRtlContext()) {

                Resources resource = mContext.getResources();
                BidiFormatter rtlFormater = BidiFormatter.getInstance(new Locale("ar"));

                channalName = rtlFormater.unicodeWrap(channalName, TextDirectionHeuristics.ANYRTL_LTR);
            }
        }
        paymentChannelName.setText(channalName);
        imageExpand = convertView.findViewById(R.id.imageExpand);
        tvOrderViews = convertView.findViewById(R.id.tv_orderviews);


        // The arrow shows only for groups that have sub-transactions. It points up while the group
        // is expanded and down while it is collapsed.
        if (menuItemDetailsResponse.getSubTransactions() != null && !menuItemDetailsResponse.getSubTransactions().isEmpty() && menuItemDetailsResponse.getSubTransactions().size() > 0) {
            imageExpand.setVisibility(View.VISIBLE);
            if (isExpanded) {
                imageExpand.setImageResource(R.mipmap.expandableup);
            } else
                imageExpand.setImageResource(R.mipmap.expandabledown);

        } else
            imageExpand.setVisibility(View.GONE);

        imgRepeat = convertView.findViewById(R.id.img_repeat);
        tvRepeat = convertView.findViewById(R.id.tv_repeat);
        viewtwo = convertView.findViewById(R.id.viewtwo);
        paymentstatus = convertView.findViewById(R.id.paymentstatus);
        welisten = convertView.findViewById(R.id.welisten);
        // Opens the support sheet with this row's track id, which the email option puts into the
        // message body.
        welisten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogue(menuItemDetailsResponse.getTrackid());
            }
        });

        // SUCCESS and INPROCESS, in any letter case, both get the success icon; any other status
        // gets the fail icon.
        if (menuItemDetailsResponse.getTransactionStatus().equalsIgnoreCase("SUCCESS")) {
            paymentstatus.setImageResource(R.mipmap.success);

        } else if (menuItemDetailsResponse.getTransactionStatus().equalsIgnoreCase("INPROCESS")) {
            paymentstatus.setImageResource(R.mipmap.success);
        } else {
            paymentstatus.setImageResource(R.mipmap.fail);
        }
        // The repeat icon, divider and label appear together only when isrepeat equals "True"
        // ignoring case. For example, "true" counts and "yes" does not.
        if (menuItemDetailsResponse.getIsrepeat().equalsIgnoreCase("True")) {
            imgRepeat.setVisibility(View.VISIBLE);
            viewtwo.setVisibility(View.VISIBLE);
            tvRepeat.setVisibility(View.VISIBLE);
        } else {
            imgRepeat.setVisibility(View.GONE);
            viewtwo.setVisibility(View.GONE);
            tvRepeat.setVisibility(View.GONE);
        }


        // The receipt link shows only for transactions flagged isReceipt.
        if (menuItemDetailsResponse.isReceipt)
            tvOrderViews.setVisibility(View.VISIBLE);
        else
            tvOrderViews.setVisibility(View.GONE);

        tvOrderViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read by position at click time, so the contract gets whatever the
                // shared list holds at groupPosition at that moment.
                contract.orderViewClick(ordersResponse.get(groupPosition));
            }
        });

        // With no network, an error dialog shows and nothing starts. Otherwise a ServiceData is
        // copied from the transaction. A PIN gifting service opens GiftingActivity when it is a
        // money voucher and GiftServiceActivity when not. Any other PIN service opens
        // VoucherActivity, and every non-PIN service goes to presenter.repeatService with the
        // whole transaction.
        imgRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gs.isNetworkAvailable(mContext)) {
                    ServiceData items = new ServiceData();
                    items.setServiceCode(ordersResponse.get(groupPosition).getServiceCode());
                    items.setServiceType(ordersResponse.get(groupPosition).getServiceType());
                    items.setQuantity(ordersResponse.get(groupPosition).getQuantity());
                    items.setServiceName(ordersResponse.get(groupPosition).getServiceName());
                    items.setServiceLogo(ordersResponse.get(groupPosition).getServiceLogo());
                    items.setMobilenumber(ordersResponse.get(groupPosition).getMobileNumber());
                    items.setAmount(ordersResponse.get(groupPosition).getServiceAmount());
                    items.setGiftingService(ordersResponse.get(groupPosition).isGiftingService());
                    items.setOgMoneyVoucher(ordersResponse.get(groupPosition).isOgMoneyVoucher());
                    // The service type is compared ignoring case, so "pin" also matches.
                    if (items.getServiceType().equalsIgnoreCase("PIN") && items.isGiftingService()) {
                        if (items.isOgMoneyVoucher()) {
                            Intent intent = new Intent(mContext, GiftingActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, items);
                            // CLEAR_TOP brings an existing instance of the target activity in the
                            // task to the top and closes the activities above it, instead of
                            // stacking a new copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(mContext, GiftServiceActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, items);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        }
                    } else if (items.getServiceType().equalsIgnoreCase("PIN")) {
                        Intent intent = new Intent(mContext, VoucherActivity.class);
                        intent.putExtra(Constant.CategoryServiceEntity, items);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    } else
                        presenter.repeatService(ordersResponse.get(groupPosition));
                } else
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
            }
        });

        // Same routing as the repeat icon. A change to one handler must be copied to the other, or
        // tapping the icon and tapping the label will behave differently.
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gs.isNetworkAvailable(mContext)) {
                    ServiceData items = new ServiceData();
                    items.setServiceCode(ordersResponse.get(groupPosition).getServiceCode());
                    items.setServiceType(ordersResponse.get(groupPosition).getServiceType());
                    items.setQuantity(ordersResponse.get(groupPosition).getQuantity());
                    items.setServiceName(ordersResponse.get(groupPosition).getServiceName());
                    items.setServiceLogo(ordersResponse.get(groupPosition).getServiceLogo());
                    items.setMobilenumber(ordersResponse.get(groupPosition).getMobileNumber());
                    items.setAmount(ordersResponse.get(groupPosition).getServiceAmount());
                    items.setGiftingService(ordersResponse.get(groupPosition).isGiftingService());
                    items.setOgMoneyVoucher(ordersResponse.get(groupPosition).isOgMoneyVoucher());
                    if (items.getServiceType().equalsIgnoreCase("PIN") && items.isGiftingService()) {
                        if (items.isOgMoneyVoucher()) {
                            Intent intent = new Intent(mContext, GiftingActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, items);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(mContext, GiftServiceActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, items);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        }
                    }
                    else if (items.getServiceType().equalsIgnoreCase("PIN")) {
                        Intent intent = new Intent(mContext, VoucherActivity.class);
                        intent.putExtra(Constant.CategoryServiceEntity, items);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    } else
                        presenter.repeatService(ordersResponse.get(groupPosition));
                } else
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // The child is the sub-transaction at childPosition of this group; getChild supplies it.
        final SubTransactionQuickPay child = (SubTransactionQuickPay) getChild(groupPosition, childPosition);


        TextView tvTransactionid;
        TextView textViewChild;
        TextView tvNumber;
        TextView tvTime;
        TextView tvAmount;
        ImageView paymentstatus;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Child rows use their own layout, separate from the group row layout.
            convertView = infalInflater.inflate(R.layout.quickpay_history_list_child, null);
        }


        textViewChild = convertView.findViewById(R.id.textViewChild);
        tvNumber = convertView.findViewById(R.id.tv_number);
        tvTransactionid = convertView.findViewById(R.id.tv_transactionid);
        tvTime = convertView.findViewById(R.id.tv_time);
        tvAmount = convertView.findViewById(R.id.tv_amount);
        paymentstatus = convertView.findViewById(R.id.paymentstatus);

        // Child names are translated like group names. Under Arabic, though, they are always
        // wrapped as RTL, without checking the default context. An empty name blanks the field.
        if (child.getServiceName() != null && !child.getServiceName().isEmpty()) {

            String serviceName = gs.getString(mContext, child.getServiceName(), child.getTranslations());
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                Resources resource = mContext.getResources();
                BidiFormatter rtlFormater = BidiFormatter.getInstance(new Locale("ar"));
                serviceName = rtlFormater.unicodeWrap(serviceName, TextDirectionHeuristics.RTL);
            }
            textViewChild.setText(serviceName);
        } else
            textViewChild.setText("");

        // Each field below is blanked when its value is null or empty, so a recycled row never
        // shows the previous child's text.
        if (child.getServiceMobileNumber() != null && !child.getServiceMobileNumber().isEmpty())
            tvNumber.setText(child.getServiceMobileNumber());
        else
            tvNumber.setText("");
        if (child.getQuickPayTrackID() != null && !child.getQuickPayTrackID().isEmpty())
            tvTransactionid.setText(mContext.getResources().getText(R.string.transactionid) + ": " + child.getQuickPayTrackID());
        else
            tvTransactionid.setText("");

        if (child.getProcessDate() != null && !child.getProcessDate().isEmpty())
            tvTime.setText(child.getProcessDate());
        else
            tvTime.setText("");

        // Same joining as the group amount: "10" and "USD" give "10 USD", and a missing currency
        // shows the bare amount.
        if (child.getAmount() != null && !child.getAmount().isEmpty()) {
            if (child.getServiceCurrency() != null && !child.getServiceCurrency().isEmpty())
                tvAmount.setText(child.getAmount() + " " + child.getServiceCurrency());
            else
                tvAmount.setText(child.getAmount());
        } else
            tvAmount.setText("");
        // Same mapping as the group row: SUCCESS and INPROCESS show the success icon, and any
        // other status shows the fail icon.
        if (child.getTransactionStatus().equalsIgnoreCase("SUCCESS")) {
            paymentstatus.setImageResource(R.mipmap.success);

        } else if (child.getTransactionStatus().equalsIgnoreCase("INPROCESS")) {
            paymentstatus.setImageResource(R.mipmap.success);
        } else {
            paymentstatus.setImageResource(R.mipmap.fail);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so tapping one fires no child-click handling.
        return false;
    }

    /**
     * Reports one view type per transaction, so the count grows with the list; for example, 5
     * transactions give 5.
     */
    public int getViewTypeCount() {
        return ordersResponse.size();
    }

    /**
     * A child's id is its position, so only the fourth child of a group (position 3) gets type 0
     * and every other child gets type 1.
     */
    public int getItemViewType(int groupPosition, int childPosition) {
        return (getChildId(groupPosition, childPosition) == 3L)
                ? 0 : 1;
    }

    /**
     * Builds a new bottom sheet on each call from the three support values in secure preferences.
     * An option whose value is null or empty is disabled and dimmed to half opacity, so its
     * handler cannot fire. Each enabled handler cancels the sheet before starting its intent.
     */
    public void bottomDialogue(String trackid) {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);

        dialog.setContentView(R.layout.dialogue_contactus);
        RelativeLayout relativemail = dialog.findViewById(R.id.relativemail);
        RelativeLayout relativewhatsapp = dialog.findViewById(R.id.relativewhatsapp);
        RelativeLayout relativecall = dialog.findViewById(R.id.relativecall);
        final String support = securePreferences.getString(Constant.SUPPORT);
        final String whatsappsupport = securePreferences.getString(Constant.WHATSAPPSUPPORT);
        final String supportemail = securePreferences.getString(Constant.SUPPORTEMAIL);
        if (whatsappsupport == null || whatsappsupport.isEmpty()) {
            relativewhatsapp.setEnabled(false);
            relativewhatsapp.setAlpha(0.5f);
        }
        if (supportemail == null || supportemail.isEmpty()) {
            relativemail.setEnabled(false);
            relativemail.setAlpha(0.5f);
        }
        if (support == null || support.isEmpty()) {
            relativecall.setEnabled(false);
            relativecall.setAlpha(0.5f);
        }
        relativecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // ACTION_DIAL only fills in the dialer with + put in front of the stored number;
                // the user still places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + support));
                mContext.startActivity(callIntent);

            }
        });
        relativemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
                // The subject is the app name. The body carries the transaction-id label and track
                // id only when a non-empty track id was passed; otherwise the body is left empty.
                if (trackid != null && !trackid.isEmpty()) {
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    emailIntent.setData(Uri.parse("mailto:" + supportemail + "?subject=" + mContext.getResources().getString(R.string.app_name) + "&body=" + mContext.getResources().getText(R.string.transactionid) + ": " + trackid));
                    mContext.startActivity(emailIntent);
                } else {
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    emailIntent.setData(Uri.parse("mailto:" + supportemail + "?subject=" + mContext.getResources().getString(R.string.app_name) + "&body="));
                    mContext.startActivity(emailIntent);
                }

            }
        });
        relativewhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The view intent is limited to the chat app's package and uses a send URL built
                // from the stored number. If no activity handles it, the store page for that
                // package opens instead. If that also fails, or any other exception is thrown, a
                // short toast is shown.
                String message = "https://api.whatsapp.com/send?phone=" + whatsappsupport;
                try {
                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse(message));
                    try {
                        Objects.requireNonNull(mContext).startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {

                        mContext.startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id="
                                                + "com.whatsapp")));
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }


            }
        });
        dialog.show();
    }


}
