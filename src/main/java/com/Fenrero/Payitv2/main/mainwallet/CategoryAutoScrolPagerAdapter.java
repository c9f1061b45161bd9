/*
 * The pager adapter makes one CategoryPageFragment per page and gives it a copy of that page's
 * list as a Serializable argument. The fragment builds a three-column RecyclerView backed by
 * CategoryGridAdapter. The grid shows each category's name and a logo, and starts ServicesActivity
 * when tapped. Because the list travels in the arguments, a recreated fragment can rebuild its
 * grid without the adapter. Only the visible page's fragment is resumed.
 */
package com.Fenrero.Payitv2.main.mainwallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.CatogoryList;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.services.ServicesActivity;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of home categories: each page is a grid of its categories, three to a row. A tapped
 * category opens the services screen scrolled to that category.
 */
public class CategoryAutoScrolPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One list of categories per page, indexed by position in getItem.
     */
    private final ArrayList<List<CatogoryList>> pages;
    /**
     * The page count is passed separately from pages. It must not exceed pages.size(), or getItem
     * throws IndexOutOfBoundsException.
     */
    private final int count;

    public CategoryAutoScrolPagerAdapter(FragmentManager fm, ArrayList<List<CatogoryList>> pages, int count) {
        // Off-screen pages are kept at STARTED and only the current page reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle needs a Serializable and the page may be
        // some other List type. The elements must be Serializable too, or saving the state fails.
        args.putSerializable("categories", new ArrayList<>(pages.get(position)));
        // The fragment is created with no constructor arguments so the framework can recreate it;
        // its only state is the arguments.
        CategoryPageFragment fragment = new CategoryPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class CategoryPageFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflated without attaching; the pager adds the page view to its container.
            View view = inflater.inflate(R.layout.catogory_recycler_grid, container, false);
            RecyclerView recyclerViewCat = view.findViewById(R.id.recyclerViewCat);
            // Three columns: for example, seven categories fill two full rows and one cell of a
            // third.
            recyclerViewCat.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The grid takes no part in nested scrolling with its parents.
            recyclerViewCat.setNestedScrollingEnabled(false);
            // Unchecked cast of the argument written in getItem; the "categories" key must match
            // on both sides.
            recyclerViewCat.setAdapter(new CategoryGridAdapter((ArrayList<CatogoryList>) requireArguments().getSerializable("categories")));
            return view;
        }
    }

    static class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.MyViewHolder> {
        private final ArrayList<CatogoryList> categories;
        /**
         * Singleton fetched once per adapter, used for the label text and the segment extra key.
         */
        private final GlobalState gs = GlobalState.GetGlobalState();

        CategoryGridAdapter(ArrayList<CatogoryList> categories) {
            this.categories = categories;
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txtServiceName;
            ImageView imgService;

            MyViewHolder(View itemView) {
                super(itemView);
                txtServiceName = itemView.findViewById(R.id.txtServiceName);
                imgService = itemView.findViewById(R.id.imgService);
                // The offers badge in the shared item layout is hidden for every holder of this
                // grid.
                itemView.findViewById(R.id.relativeoffers).setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            final CatogoryList category = categories.get(position);
            final Context context = holder.itemView.getContext();
            holder.txtServiceName.setText(gs.getString(context, category.getCategoryName(), category.getTranslations()));
            // A category has no icon of its own, so its first service's logo stands for it.
            ArrayList<ServiceData> services = category.getServices();
            // Example: if the services list is null or empty, or the first service's logo is
            // empty, the grey placeholder is shown.
            String logo = services != null && !services.isEmpty() ? services.get(0).getServiceLogo() : null;
            if (logo != null && !logo.isEmpty()) {
                // The logo is cropped to a circle; logo_m shows while loading and also if the load
                // fails.
                Glide.with(context).load(logo).circleCrop().placeholder(R.mipmap.logo_m).error(R.mipmap.logo_m).into(holder.imgService);
            } else {
                // Set on every bind so a recycled holder does not keep an earlier category's logo.
                holder.imgService.setImageResource(R.mipmap.grey_m);
            }
            // A new listener on each bind replaces the previous category's; it captures this
            // position's category and context.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ServicesActivity.class);
                    // The category is sent by its plain name from getCategoryName, even though the
                    // label shown may be a translation.
                    intent.putExtra("from", "otherHome");
                    intent.putExtra("catName", category.getCategoryName());
                    intent.putExtra(gs.SEGMENT, "Catogories");
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty grid.
            return categories != null ? categories.size() : 0;
        }
    }
}
