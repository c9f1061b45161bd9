/*
 * Shows a product's images full screen in a swipeable pager, with a tab indicator and a back arrow
 * that closes the screen. The image list arrives as the "PRODUCTIMAGE" Serializable extra sent by
 * ProductDealImageSliderAdapter and is handed to FullProductDealImageSlideAdapter.
 */
package com.Fenrero.Payitv2.deal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.FulldealimagesBinding;
import com.Fenrero.Payitv2.model.response.ProductImages;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FullDealImageSliderActivity extends AppCompatActivity {

    private FulldealimagesBinding binding;

    ViewPager pager;
    TabLayout indicator;
    ImageView back_arrow;

    ArrayList<ProductImages> getProductImages;
    GlobalState gs;

    /**
     * Reads its views from binding, so it must run after binding is inflated in onCreate.
     */
    void initialise() {
        pager = binding.pager;
        indicator = binding.indicator;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FulldealimagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        initialise();

        // XOR flips the light-status-bar bit: a set bit is cleared, and a clear bit is set.
        int flags = getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // If the extra is missing this is null, and the adapter then reports zero pages.
        getProductImages = (ArrayList<ProductImages>) getIntent().getSerializableExtra("PRODUCTIMAGE");
        ArrayList<ProductImages> resources = new ArrayList<>();
        pager.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        FullProductDealImageSlideAdapter          adapter  = new FullProductDealImageSlideAdapter(this, getProductImages);
        pager.setAdapter(adapter);
        // The indicator builds one tab per adapter page, so the number of tabs matches the number
        // of images.
        indicator.setupWithViewPager(pager);
        back_arrow = findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
