package com.Fenrero.Payitv2.main.mainwallet;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.DealWebActivity;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Home deals slider: one page per deal service, showing its logo and offer badge. A tap opens the
 * deal's page in DealWebActivity.
 */
public class HomeDealSlider extends PagerAdapter {

    /**
     * Taps open a deal only while true. The home screen clears it while an overlay is open and
     * sets it again on resume; a tap clears it so a second tap cannot open the deal twice.
     */
    public static boolean ISCLICK = true;

    private Activity activity;
    private ArrayList<ServiceData> deals;

    public HomeDealSlider(Activity activity, ArrayList<ServiceData> deals) {
        this.activity = activity;
        this.deals = deals;
    }

    @Override
    public int getCount() {
        return deals != null ? deals.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.deal_custom, container, false);
        ImageView imageProduct = view.findViewById(R.id.imageProduct);
        View relativeRed = view.findViewById(R.id.relativeRed);
        TextView tv_off = view.findViewById(R.id.tv_off);
        final ServiceData deal = deals.get(position);

        if (deal.getServiceLogo() != null && !deal.getServiceLogo().isEmpty()) {
            Picasso.get().load(deal.getServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(imageProduct);
        } else {
            imageProduct.setImageResource(R.mipmap.grey_m);
        }

        String offer = deal.getOfferValue();
        if (offer != null && !offer.isEmpty() && !offer.equals("0")) {
            relativeRed.setVisibility(View.VISIBLE);
            tv_off.setText(offer + "% Off");
        } else {
            relativeRed.setVisibility(View.GONE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ISCLICK) {
                    return;
                }
                ISCLICK = false;
                Intent intent = new Intent(activity, DealWebActivity.class);
                intent.putExtra("FromScreen", "MAIN");
                intent.putExtra("CLICKED_DEAL_OBJECT_INFO", deal);
                activity.startActivity(intent);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
