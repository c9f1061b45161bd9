/*
 * Shows a product's images in an inline ViewPager, one page per ProductImages entry, using a
 * Picasso load or a grey placeholder for each page. Tapping any page starts
 * FullDealImageSliderActivity with the complete list. Pages are built the same way as in
 * FullProductDealImageSlideAdapter; only the tap handler differs.
 */
package com.Fenrero.Payitv2.deal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class ProductDealImageSliderAdapter extends PagerAdapter {
    ArrayList<ProductImages> getDealsResponse;
    private Activity activity;

    public ProductDealImageSliderAdapter(Activity activity, ArrayList<ProductImages> getDealsResponse) {
        this.activity = activity;
        this.getDealsResponse = getDealsResponse;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem never runs against a null list.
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
        // The image URL must be non-null and non-empty to be loaded; otherwise grey_m is set at
        // once.
        if ((getDealsResponse.get(position).getImageURL() != null && !getDealsResponse.get(position).getImageURL().isEmpty())) {
            Picasso.get().load(getDealsResponse.get(position).getImageURL()).into(imgPromo);
        } else {
            imgPromo.setImageDrawable(activity.getResources().getDrawable(R.mipmap.grey_m));

        }
        container.addView(view);
        // Pages exist only when the list has at least one entry, so this check passes for every
        // page created here.
        if (!getDealsResponse.isEmpty()) {
            // Tapping an image opens the full-screen slider with all product images
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent i = new Intent(activity, FullDealImageSliderActivity.class);
                    // The extra key must match the one FullDealImageSliderActivity reads. The
                    // whole list is sent, not the tapped position, so the full slider opens at its
                    // first image. The list's elements must be Serializable for this putExtra
                    // overload to carry them.
                    i.putExtra("PRODUCTIMAGE", getDealsResponse);
                    activity.startActivity(i);

                }
            });
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
