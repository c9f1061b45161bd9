/*
 * Binds each deal to a card layout and routes taps by deal type. Type "1" deals take their name,
 * description, prices, currency, image and stock from the first product output and its first
 * variant. Types "2" and "3" take their title and description from GlobalState.getString and show
 * only a discount badge and an image. Each of the three branches sets the visibility and image of
 * the views it uses, so a recycled holder does not keep another row's state. A click listener then
 * opens a screen chosen by the deal's type, URL and reference.
 */
package com.Fenrero.Payitv2.deal.moredeals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.deal.DealActivity;
import com.Fenrero.Payitv2.main.DealWebActivity;
import com.Fenrero.Payitv2.model.response.DealofTheDay;
import com.Fenrero.Payitv2.model.response.ProductVariants;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MoreDealsAdapter extends RecyclerView.Adapter<MoreDealsAdapter.ViewHolder> {

    /**
     * Shared singleton used for the current language and for localized strings built from a deal's
     * translations.
     */
    GlobalState gs = GlobalState.GetGlobalState();
    private Context mContext;
    /**
     * Held as passed in; getItemCount treats null as an empty list.
     */
    ArrayList<DealofTheDay> dealList;

    public MoreDealsAdapter(Context mContext, ArrayList<DealofTheDay> value) {
        this.mContext = mContext;
        this.dealList = value;
    }

    @Override
    public MoreDealsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the row's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_moredeals, parent, false);

        MoreDealsAdapter.ViewHolder holder = new MoreDealsAdapter.ViewHolder(v);
        return holder;
    }

    /**
     * Looks up the card's views once per inflated row so binds only set text, visibility and
     * images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout mainlayout;
        public ImageView imageProduct;
        public TextView tv_itemName,tv_itemDescription,actualcost,discountcost,tv_priceoff,stockinfo;
        public RelativeLayout relative_prices;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_itemName = (TextView) itemView.findViewById(R.id.tv_itemName);
            tv_itemDescription = (TextView) itemView.findViewById(R.id.tv_itemDescription);
            actualcost = (TextView) itemView.findViewById(R.id.actualcost);
            discountcost = (TextView) itemView.findViewById(R.id.discountcost);
            tv_priceoff = (TextView) itemView.findViewById(R.id.tv_priceoff);
            relative_prices = (RelativeLayout) itemView.findViewById(R.id.relative_prices);
            imageProduct = (ImageView) itemView.findViewById(R.id.imgPromo);
            stockinfo = (TextView)itemView.findViewById(R.id.stockinfo);

        }
    }

    @Override
    public int getItemCount() {

        if (dealList != null) {
            return dealList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The string deal type selects the layout rules: "1", "2" and "3" each have a branch. A
        // recycled holder bound to any other type keeps whatever an earlier bind left in its
        // views, but still gets a click listener.
        if (dealList.get(position).getDealType().equalsIgnoreCase("1")) {

            // A type-1 deal without product outputs falls to the else branch, which blanks the
            // texts and hides prices, badge and stock.
            if (dealList.get(position).getProductOutPuts() != null && !dealList.get(position).getProductOutPuts().isEmpty() && dealList.get(position).getProductOutPuts().size() > 0) {

                // An "ar" language uses the Arabic name; a null field leaves the view's previous
                // text unchanged rather than clearing it.
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (dealList.get(position).getProductOutPuts().get(0).getProductNameAr() != null) {
                        holder.tv_itemName.setText(dealList.get(position).getProductOutPuts().get(0).getProductNameAr());
                    }
                }
                else {
                    if (dealList.get(position).getProductOutPuts().get(0).getProductName() != null) {
                        holder.tv_itemName.setText(dealList.get(position).getProductOutPuts().get(0).getProductName());
                    }
                }

                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (dealList.get(position).getProductOutPuts().get(0).getDescriptionAr() != null) {
                        holder.tv_itemDescription.setText(dealList.get(position).getProductOutPuts().get(0).getDescriptionAr());
                    }
                }
                else {
                    if (dealList.get(position).getProductOutPuts().get(0).getDescription() != null) {
                        holder.tv_itemDescription.setText(dealList.get(position).getProductOutPuts().get(0).getDescription());
                    }
                }

                // Currency comes from the first variant, or "" when there are none. For example,
                // price "100", offer "80", currency "X" and percentage "20" give "100 X" struck
                // through, "80 X" and "20% Off".
                ArrayList<ProductVariants> variants = dealList.get(position).getProductOutPuts().get(0).getProductVariants();
                String currency = !variants.isEmpty() ? variants.get(0).getCurrency() : "";
                // These views are made visible explicitly because the type-2 and type-3 branches
                // and the empty-product branch hide them on holders that may be recycled here.
                holder.relative_prices.setVisibility(View.VISIBLE);
                holder.actualcost.setVisibility(View.VISIBLE);
                holder.discountcost.setVisibility(View.VISIBLE);
                holder.tv_priceoff.setVisibility(View.VISIBLE);
                holder.actualcost.setText(dealList.get(position).getPrice()+" "+ currency);
                // OR keeps the view's other paint flags. The strike-through is never cleared, so
                // it stays on the view whichever branch binds it later.
                holder.actualcost.setPaintFlags(holder.actualcost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.discountcost.setText(dealList.get(position).getOfferPrice()+" "+ currency);
                holder.tv_priceoff.setText(dealList.get(position).getPercentageOff()+"% "+"Off");

                // With no image URL, any pending Picasso load into this view is cancelled first so
                // it cannot replace the placeholder once it finishes.
                if (dealList.get(position).getImage1() != null && !dealList.get(position).getImage1().isEmpty()) {
                    Picasso.get()
                            .load(dealList.get(position).getImage1())
                            .into(holder.imageProduct);
                } else {
                    Picasso.get().cancelRequest(holder.imageProduct);
                    holder.imageProduct.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }

                // Stock text shows for any remaining count except null, empty or "0"; for example
                // "3" shows "Only 3 left in stock.".
                String remainingStock = !variants.isEmpty() ? variants.get(0).getRemainingStock() : null;
                if (remainingStock!=null && !remainingStock.isEmpty() && !remainingStock.equalsIgnoreCase("0")) {
                    holder.stockinfo.setVisibility(View.VISIBLE);
                    holder.stockinfo.setText("Only " + remainingStock + " left in stock.");
                }
                else {
                    holder.stockinfo.setVisibility(View.GONE);
                }
            } else {
                // Blanks everything a product-based bind could have filled, so a recycled row
                // shows only the grey placeholder.
                holder.tv_itemName.setText("");
                holder.tv_itemDescription.setText("");
                holder.relative_prices.setVisibility(View.GONE);
                holder.tv_priceoff.setVisibility(View.GONE);
                holder.stockinfo.setVisibility(View.GONE);
                Picasso.get().cancelRequest(holder.imageProduct);
                holder.imageProduct.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }

        }

        else if (dealList.get(position).getDealType().equalsIgnoreCase("2")) {

            if (dealList.get(position) != null && !dealList.isEmpty()) {

                // Title and description are resolved by gs.getString from the deal's own text and
                // its translations, not from product outputs.
                holder.tv_itemName.setText(gs.getString(mContext, dealList.get(position).getTitle(), dealList.get(position).getTranslations()));
                holder.tv_itemDescription.setText(gs.getString(mContext, dealList.get(position).getDescription(), dealList.get(position).getTranslations()));

                // Both price texts are filled, but lines below hide the price views, so for this
                // type only the discount badge and image are visible.
                if (dealList.get(position).getPrice() != null && !dealList.get(position).getPrice().isEmpty()) {
                    holder.actualcost.setText(dealList.get(position).getPrice());
                }
                holder.actualcost.setPaintFlags(holder.actualcost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.discountcost.setText(dealList.get(position).getOfferPrice());

                holder.actualcost.setVisibility(View.GONE);
                holder.discountcost.setVisibility(View.GONE);
                holder.relative_prices.setVisibility(View.GONE);

                // The badge is hidden only for the exact strings "0" and "0.000"; for example "15"
                // shows "15% Off".
                if (!dealList.get(position).getPercentageOff().equalsIgnoreCase("0") && !dealList.get(position).getPercentageOff().equalsIgnoreCase("0.000")){
                    holder.tv_priceoff.setVisibility(View.VISIBLE);
                    holder.tv_priceoff.setText(dealList.get(position).getPercentageOff() + "% " + "Off");
                }
                else {
                    holder.tv_priceoff.setVisibility(View.GONE);
                }

                if (dealList.get(position).getImage1() != null && !dealList.get(position).getImage1().isEmpty()) {
                    Picasso.get()
                            .load(dealList.get(position).getImage1())
                            .into(holder.imageProduct);
                } else {
                    Picasso.get().cancelRequest(holder.imageProduct);
                    holder.imageProduct.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }

                holder.stockinfo.setVisibility(View.GONE);
            }

        }
        else if (dealList.get(position).getDealType().equalsIgnoreCase("3")) {

            // Type "3" binds exactly as type "2"; the two types differ only in what a click opens.
            if (dealList.get(position) != null && !dealList.isEmpty()) {

                holder.tv_itemName.setText(gs.getString(mContext, dealList.get(position).getTitle(), dealList.get(position).getTranslations()));
                holder.tv_itemDescription.setText(gs.getString(mContext, dealList.get(position).getDescription(), dealList.get(position).getTranslations()));

                if (dealList.get(position).getPrice() != null && !dealList.get(position).getPrice().isEmpty()) {
                    holder.actualcost.setText(dealList.get(position).getPrice());
                }
                holder.actualcost.setPaintFlags(holder.actualcost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.discountcost.setText(dealList.get(position).getOfferPrice());

                holder.actualcost.setVisibility(View.GONE);
                holder.discountcost.setVisibility(View.GONE);
                holder.relative_prices.setVisibility(View.GONE);

                if (!dealList.get(position).getPercentageOff().equalsIgnoreCase("0") && !dealList.get(position).getPercentageOff().equalsIgnoreCase("0.000")){
                    holder.tv_priceoff.setVisibility(View.VISIBLE);
                    holder.tv_priceoff.setText(dealList.get(position).getPercentageOff() + "% " + "Off");
                }
                else {
                    holder.tv_priceoff.setVisibility(View.GONE);
                }

                if (dealList.get(position).getImage1() != null && !dealList.get(position).getImage1().isEmpty()) {
                    Picasso.get()
                            .load(dealList.get(position).getImage1())
                            .into(holder.imageProduct);
                } else {
                    Picasso.get().cancelRequest(holder.imageProduct);
                    holder.imageProduct.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }

                holder.stockinfo.setVisibility(View.GONE);
            }

        }

        // The listener reads dealList at the position captured when this row was bound. It is
        // replaced on every bind, so the row always opens the deal it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception while building or starting an intent, including a missing URL or
                // reference, is printed and the tap does nothing.
                try {

                    if (dealList.get(position).getDealType().equalsIgnoreCase("1")) {

                        // A product deal opens DealActivity with only the deal's reference as the
                        // service code, marked as coming from "Other".
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(dealList.get(position).getReference());

                        Intent intent = new Intent(mContext, DealActivity.class);
                        intent.putExtra("FromScreen","Other");
                        intent.putExtra("CLICKED_DEAL_OBJECT_INFO", serviceData);
                        mContext.startActivity(intent);
                    }
                    else if (dealList.get(position).getDealType().equalsIgnoreCase("3")) {

                        // Type-3 routing checks in order: a URL containing "isLoginRequired=true"
                        // goes to ExchangeActivity, then a reference containing "OgCards-E" goes
                        // to OgCardsActivity, and anything else goes to DealWebActivity. Because
                        // the URL is checked first, a login-required OgCards deal opens
                        // ExchangeActivity.
                        if (dealList.get(position).getUrl().contains("isLoginRequired=true")){
                            ServiceData serviceData = new ServiceData();
                            serviceData.setServiceHelp(dealList.get(position).getUrl());
                            serviceData.setTranslations(dealList.get(position).getTranslations());
                            serviceData.setServiceName(dealList.get(position).getTitle());

                            Intent i = new Intent(mContext, ExchangeActivity.class);
                            i.putExtra(Constant.CategoryServiceEntity, serviceData);
                            // CLEAR_TOP means an existing instance of the target activity in the
                            // task comes to the front, and the activities above it are finished.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(i);
                        }
                        else if (dealList.get(position).getReference().contains("OgCards-E")){
                            ServiceData serviceData = new ServiceData();
                            serviceData.setServiceHelp(dealList.get(position).getUrl());
                            serviceData.setTranslations(dealList.get(position).getTranslations());
                            serviceData.setServiceName(dealList.get(position).getTitle());

                            Intent i = new Intent(mContext, OgCardsActivity.class);
                            i.putExtra(Constant.CategoryServiceEntity, serviceData);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(i);
                        }
                        else {
                            ServiceData serviceData = new ServiceData();
                            serviceData.setServiceCode(dealList.get(position).getReference());
                            serviceData.setServiceURL(dealList.get(position).getUrl());
                            serviceData.setServiceName(dealList.get(position).getTitle());

                            Intent intent = new Intent(mContext, DealWebActivity.class);
                            intent.putExtra("FromScreen", "Other");
                            intent.putExtra("CLICKED_DEAL_OBJECT_INFO", serviceData);
                            mContext.startActivity(intent);
                        }
                    }
                    else if (dealList.get(position).getDealType().equalsIgnoreCase("2")) {

                        // The language code is appended to the URL with no separator, so a URL
                        // ending in "lang=" becomes "lang=en" or "lang=ar". ACTION_VIEW hands the
                        // URL to whatever app handles it.
                        if(dealList.get(position).getUrl() != null) {
                            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                                Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(dealList.get(position).getUrl() + "ar"));
                                mContext.startActivity(i);
                            } else {
                                Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(dealList.get(position).getUrl() + "en"));
                                mContext.startActivity(i);
                            }
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
