// Stand-in for com.cooltechworks.views.shimmer.ShimmerRecyclerView (ShimmerRecyclerView library), which no
// reachable registry serves: a RecyclerView that shows grey placeholder rows while loading
// (showShimmerAdapter) and then puts the real adapter back (hideShimmerAdapter).
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 4;
    private final Adapter<ViewHolder> placeholderAdapter = new Adapter<ViewHolder>() {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = getResources().getDisplayMetrics().density;
            boolean horizontal = getLayoutManager().canScrollHorizontally();
            LayoutParams params = horizontal
                    ? new LayoutParams((int) (120 * density), ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density));
            int margin = (int) (4 * density);
            params.setMargins(margin, margin, margin, margin);
            // Each placeholder row is a static grey view with no shimmer animation, unlike the
            // library's animated placeholder layouts.
            View row = new View(parent.getContext());
            row.setLayoutParams(params);
            row.setBackgroundColor(0xFFE0E0E0);
            return new ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {}

        @Override
        public int getItemCount() { return PLACEHOLDER_ROWS; }
    };
    private Adapter actualAdapter;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        super.setAdapter(placeholderAdapter);
    }

    public void hideShimmerAdapter() {
        if (getAdapter() == placeholderAdapter) {
            super.setAdapter(actualAdapter);
        }
    }
}
