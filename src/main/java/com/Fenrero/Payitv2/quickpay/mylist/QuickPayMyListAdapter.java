/*
 * Binds saved quick pay entries to rows and routes row actions back out: ticking a box marks the
 * entry itself and passes the whole list to homeView.setAmount, while the settings popup either
 * opens an edit screen through edit or builds a removal request through removeRequest after
 * confirmRemove's dialog. The adapter never changes items itself; removals go to
 * homeView.removeService. Labels, currency and the device identifier come from the shared
 * GlobalState.
 */
package com.Fenrero.Payitv2.quickpay.mylist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.CustomQuickpayMylistBinding;
import com.Fenrero.Payitv2.model.request.RemoveQuickPayInput;
import com.Fenrero.Payitv2.model.request.RemoveQuickPayInputObj;
import com.Fenrero.Payitv2.model.request.RemoveQuickRequest;
import com.Fenrero.Payitv2.model.response.QuickPayUser;
import com.Fenrero.Payitv2.quickpay.PostpaidTypeServiceActivity;
import com.Fenrero.Payitv2.quickpay.VoucherTypeServiceActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of the saved quick pay list, single entries and groups. Ticking a row reports the whole
 * list to the view, which totals the selection; the settings menu edits or removes an entry.
 */
public class QuickPayMyListAdapter extends RecyclerView.Adapter<QuickPayMyListAdapter.ViewHolder> {
    private Context mContext;
    ArrayList<QuickPayUser> items;
    /**
     * Receives selection changes and removal requests; the adapter holds no presenter of its own.
     */
    QuickPayUserServicesContract.View homeView;
    GlobalState gs;

    public QuickPayMyListAdapter(Context mContext, ArrayList<QuickPayUser> items, QuickPayUserServicesContract.View homeView) {
        this.mContext = mContext;
        this.items = items;
        this.homeView = homeView;
        gs = GlobalState.GetGlobalState();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(CustomQuickpayMylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // The fragment also sets the adapter for an empty answer, whose list may be null.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QuickPayUser item = items.get(position);
        CustomQuickpayMylistBinding b = holder.binding;
        // A non-empty groupServices list makes the row a group showing its name, service count and
        // total plus the currency code; otherwise it shows the translated service name, the mobile
        // number and the denomination text.
        if (item.getGroupServices() != null && item.getGroupServices().size() > 0) {
            b.tvServicename.setText(item.getGroupname());
            b.tvNumber.setText(item.getServicecount());
            b.orderAmount.setText(item.getTotalamount() + " " + gs.getCurrencyCode(mContext));
        } else {
            b.tvServicename.setText(gs.getString(mContext, item.getService().getServiceName(), item.getService().getTranslations()));
            b.tvNumber.setText(item.getMobilenumber());
            b.orderAmount.setText(item.getDenominationcur());
        }
        // The logo comes from item.getService() in both cases, so a group entry must carry a
        // service too.
        String logo = item.getService().getServiceLogo();
        if (logo != null && !logo.isEmpty()) {
            Picasso.get().load(logo).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(b.image);
        } else {
            // Cancelling a pending load stops an earlier Picasso request for this recycled view
            // from replacing the placeholder.
            Picasso.get().cancelRequest(b.image);
            b.image.setImageResource(R.mipmap.grey_m);
        }
        // The listener is cleared first so that rebinding a recycled row reports no change.
        b.checkbox.setOnCheckedChangeListener(null);
        b.checkbox.setChecked(item.isSelected());
        b.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state lives on the entry, so it survives recycling and setAmount sees every
                // entry's current selection.
                item.setSelected(isChecked);
                homeView.setAmount(items);
            }
        });
        b.settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(mContext, v);
                popup.getMenuInflater().inflate(R.menu.quickpaysettings, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == R.id.action_delete) {
                            confirmRemove(item);
                        } else if (menuItem.getItemId() == R.id.action_edit) {
                            edit(item);
                        }
                        // Returning true marks the click handled for both menu items and any
                        // other.
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    /** Opens the screen that added the entry, in edit mode (as AddQuickPayActivity routes by type). */
    void edit(QuickPayUser item) {
        // The service type must not be null. PIN goes to the voucher screen; Prepaid goes there
        // unless the code is "Wataniya-X", which, like every other type, goes to the postpaid
        // screen.
        String type = item.getService().getServiceType();
        boolean voucher = type.equalsIgnoreCase("PIN")
                || (type.equalsIgnoreCase("Prepaid") && !item.getService().getServiceCode().equalsIgnoreCase("Wataniya-X"));
        Intent intent = new Intent(mContext, voucher ? VoucherTypeServiceActivity.class : PostpaidTypeServiceActivity.class);
        // The voucher screen receives the whole entry, the postpaid screen only its service; both
        // get the same edit extras.
        intent.putExtra(Constant.CategoryServiceEntity, voucher ? item : item.getService());
        intent.putExtra("TYPE", "EDIT");
        intent.putExtra("MOBILE", item.getMobilenumber());
        intent.putExtra("AMOUNT", item.getAmount());
        intent.putExtra("QUICKID", item.getQuickpayserviceid());
        mContext.startActivity(intent);
    }

    void confirmRemove(final QuickPayUser item) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.Theme_Holo_Dialog_Alert).create();
        alertDialog.setCancelable(false);
        alertDialog.setMessage(mContext.getString(R.string.areyousuredeletequickpay));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The request is built only once the user confirms; the row stays in items until
                // the view changes the list.
                homeView.removeService(removeRequest(item));
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    RemoveQuickRequest removeRequest(QuickPayUser item) {
        RemoveQuickPayInputObj obj = new RemoveQuickPayInputObj();
        obj.setMobileno(item.getMobilenumber());
        obj.setQuickpayserviceid(item.getQuickpayserviceid());
        obj.setServicecode(item.getService().getServiceCode());
        // The stored user name is read through SecurePreferences, so a missing or unreadable entry
        // sends "".
        obj.setUdid_id(new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString(gs.APPUSERNAME));
        ArrayList<RemoveQuickPayInputObj> list = new ArrayList<>();
        list.add(obj);
        RemoveQuickPayInput input = new RemoveQuickPayInput();
        input.setRemoveQuickUserss(list);
        RemoveQuickRequest request = new RemoveQuickRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // getSecure is passed the request only after input and param are set.
        request.setSecure(gs.getSecure(request, mContext));
        return request;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomQuickpayMylistBinding binding;

        public ViewHolder(CustomQuickpayMylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
