/*
 * Feeds a ViewPager with one page per product image. Each page loads its URL into the deal_image
 * layout with Picasso, or shows a grey placeholder when the URL is null or empty. Pages are the
 * inflated views themselves: instantiateItem adds them to the container and destroyItem removes
 * them.
 */
package com.Fenrero.Payitv2.deal;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.ProductImages;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FullProductDealImageSlideAdapter extends PagerAdapter {
    ArrayList<ProductImages> getDealsResponse;
    private Activity activity;

    public FullProductDealImageSlideAdapter(Activity activity, ArrayList<ProductImages> getDealsResponse) {
        this.activity = activity;
        this.getDealsResponse = getDealsResponse;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks instantiateItem for a position and
        // the null list is never indexed.
        if (getDealsResponse != null) {
            return getDealsResponse.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.deal_image, container, false);
        ImageView imgPromo = view.findViewById(R.id.imgPromo);
        if ((getDealsResponse.get(position).getImageURL() != null && !getDealsResponse.get(position).getImageURL().isEmpty())) {
            // Picasso loads the image asynchronously, so the page is shown first and the image
            // fills in once it has loaded.
            Picasso.get().load(getDealsResponse.get(position).getImageURL()).into(imgPromo);
        } else {
            imgPromo.setImageDrawable(activity.getResources().getDrawable(R.mipmap.grey_m));

        }
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of deal_image to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
