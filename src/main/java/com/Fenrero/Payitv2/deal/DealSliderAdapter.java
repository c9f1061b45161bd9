/*
 * Supplies a ViewPager with exactly four pages, each one the deal_image layout inflated into the
 * container. The PromosResponse passed in is stored on the adapter, and pages are matched to views
 * by identity.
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
import com.Fenrero.Payitv2.model.response.PromosResponse;

public class DealSliderAdapter extends PagerAdapter {
    PromosResponse promosResponse;
    private Activity activity;

    public DealSliderAdapter(Activity activity, PromosResponse promosResponse) {
        this.activity = activity;
        this.promosResponse = promosResponse;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with attachToRoot false and then added, so the pager controls when
        // it is attached. The returned view is the key that isViewFromObject and destroyItem
        // receive later.
        View view = inflater.inflate(R.layout.deal_image, container, false);
        ImageView imgPromo = view.findViewById(R.id.imgPromo);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of deal_image to be a RelativeLayout, because the object is
        // the view that instantiateItem returned.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
