/*
 * Shows each service category as a titled four-column grid inside one scrolling list, with a live
 * search over all of them. onCreate binds the views and wires the buttons. defaultLoad then
 * creates the presenter, shows a shimmer placeholder and requests the services when the network is
 * up. The presenter answers through setUpServices, which builds one block per category and fills
 * parallel arrays of titles, headers, grids and adapters indexed by category position. The search
 * filter and the scroll-to-category step both read those arrays, so both depend on setUpServices
 * having run. Service taps come back from the adapters through setServiceClick and go on to the
 * presenter.
 */
package com.Fenrero.Payitv2.services;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutServicesBinding;
import com.Fenrero.Payitv2.model.response.CatogoryList;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;

public class ServicesActivity extends AppCompatActivity implements ServiceContract.View {

    public static final int EXTRA_REVEAL_CENTER_PADDING = 40;
    Context mContext;
    private ServiceContract.presenter presenter;
    LayoutServicesBinding binding;
    GlobalState gs;
    LinearLayout recyclerServices;
    LinearLayout[] linearServcices;
    SearchView search_bar;
    /**
     * Starts as an empty object and is replaced by the presenter's result in setUpServices. The
     * search listener reads the full category lists from here, not from the adapters.
     */
    GetOtherServicesResponseObj getOtherServicesResponseObj = new GetOtherServicesResponseObj();
    RelativeLayout statusRelative;
    /**
     * servicetitle, relativeRecent, serviceGrid and servicesGridAdapter are parallel arrays: index
     * i refers to category i of the last response, and setUpServices sets their size.
     */
    TextView[] servicetitle;
    RelativeLayout[] relativeRecent;
    RecyclerView[] serviceGrid;
    TextView status;
    ShimmerRecyclerView recyclerShimmer;
    ServicesGridAdapter[] servicesGridAdapter;
    NestedScrollView nestedScroll;

    /**
     * Holds the "from" intent extra: "search" opens the search box, and "otherHome" makes catName
     * the category to scroll to.
     */
    String fromSearch="";
    String catName="";
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = LayoutServicesBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    onInitialise(binding);
    onClicks();
    // gs and mContext are only assigned inside defaultLoad, so it must run before the chatbot
    // setup below uses them.
    defaultLoad();

    //chatbot gif
    ImageView imgView = findViewById(R.id.ogBot);
    Glide.with(this)
            .asGif()
            .load(R.mipmap.chat)
            .into(imgView);
    gs.isChatBootEnabled(mContext,imgView);

}

    void onInitialise(LayoutServicesBinding binding){
        recyclerServices=binding.recyclerServices;
        search_bar=binding.searchBar;
        statusRelative = binding.ltNodata.statusRelative;
        status = binding.ltNodata.status;
        recyclerShimmer = binding.recyclerShimmer;
        nestedScroll = binding.nestedScroll;
    }
    void  onClicks(){
        //chatbot fun
        binding.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    gs.openChatBot(mContext);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * botClick, onBackClick and onBackFinish take a View, like layout onClick handlers, and repeat
     * the chatbot and close actions wired in onClicks.
     */
    public void botClick(View view) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void onBackClick(View view) {
        finish();
    }
    public void onBackFinish(View view) {
        finish();
    }
    public void defaultLoad()
    {
        presenter = new ServicesPresenter(this,this);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        mContext = this;


        // Only setUpServices hides the shimmer, so when the network check below fails it stays
        // visible behind the error dialog.
        recyclerShimmer.showShimmerAdapter();

        if (!gs.isNetworkAvailable(mContext)) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        } else {
            presenter.getServices();
        }

        // getStringExtra returns null when the extra is absent. The NullPointerException is
        // swallowed and fromSearch stays null, which makes the "otherHome" check throw and be
        // ignored too, so catName keeps its initial value.
        try {
            fromSearch = getIntent().getStringExtra("from");
            if (fromSearch.equalsIgnoreCase("search")){
                search_bar.setIconified(false);

            }
        }catch (Exception e){

        }

        // Removes SearchView's default width cap so the expanded field can fill its container.
        search_bar.setMaxWidth(Integer.MAX_VALUE);

      try {
          if (fromSearch.equalsIgnoreCase("otherHome")){
              // setUpServices compares catName case-insensitively with each category name to
              // choose the category to scroll to.
              catName = getIntent().getStringExtra("catName");
          }
      }catch (Exception e){

      }
        //list filter
        searchListner();
    }

    @Override
    public void setErrorDialogue(String message) {
        gs.ShowErrorDialogString(message, mContext);
    }


    @Override
    public void setErrorDialogueLogout(String message) {
        try {
            // If the logout dialog cannot be shown, the generic error dialog is shown instead.
            GlobalState.ShowErrorDialogLogOut(message, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();

            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setUpServices(GetOtherServicesResponseObj getOtherServicesResponseObj) {

        // The shimmer is hidden before parsing, so the placeholder goes away even if the code
        // below throws.
        recyclerShimmer.hideShimmerAdapter();
        recyclerShimmer.setVisibility(View.GONE);

        try {
            this.getOtherServicesResponseObj=getOtherServicesResponseObj;
            ArrayList<CatogoryList> catogoryLists = getOtherServicesResponseObj.getResponse().getCategories();

            // A null or empty category list shows the no-data panel and builds no grids.
            if (catogoryLists==null || getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                statusRelative.setVisibility(View.VISIBLE);
                status.setText(getResources().getString(R.string.nodatafound));
                status.setTextColor(getResources().getColor(R.color.white));
            } else {
                statusRelative.setVisibility(View.GONE);
                // All four arrays get the category count as their length, so with 3 categories
                // each has indices 0 to 2.
                servicesGridAdapter = new ServicesGridAdapter[getOtherServicesResponseObj.getResponse().getCategories().size()];
                servicetitle = new TextView[getOtherServicesResponseObj.getResponse().getCategories().size()];
                relativeRecent = new RelativeLayout[getOtherServicesResponseObj.getResponse().getCategories().size()];
                serviceGrid = new RecyclerView[getOtherServicesResponseObj.getResponse().getCategories().size()];
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    ArrayList<ServiceData> serviceDataList = getOtherServicesResponseObj.getResponse().getCategories().get(i).getServices();
                    // Each category gets its own inflated service_custom block, which is appended
                    // to recyclerServices at the end of the iteration. Its title, header and grid
                    // are looked up inside that block and stored at index i.
                    View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.service_custom, null);
                    servicetitle[i] = view.findViewById(R.id.txtServiceGroupName);
                    relativeRecent[i] = view.findViewById(R.id.relativeRecent);
                    serviceGrid[i] = view.findViewById(R.id.serviceGrid);

                    servicetitle[i].setText(gs.getString( mContext,getOtherServicesResponseObj.getResponse().getCategories().get(i).getCategoryName(),getOtherServicesResponseObj.getResponse().getCategories().get(i).getTranslations()));
                    // The adapter is given the category name so that a tapped service can be
                    // stamped with it.
                    servicesGridAdapter[i] = new ServicesGridAdapter(mContext, this,getOtherServicesResponseObj.getResponse().getCategories().get(i).getCategoryName());
                    serviceGrid[i].setAdapter(servicesGridAdapter[i]);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
                    serviceGrid[i].setLayoutManager(gridLayoutManager);
                    serviceGrid[i].setHasFixedSize(true);
                    // With a null service list the adapter keeps no list, reports zero items and
                    // the grid stays empty.
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getServices() != null) {
                        servicesGridAdapter[i].setService(getOtherServicesResponseObj.getResponse().getCategories().get(i).getServices());
                    }
                    recyclerServices.addView(view);
                }

//to focus on selected category services
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    Log.d("chaitu1",""+catName);
                    Log.d("chaitu2",""+getOtherServicesResponseObj.getResponse().getCategories().get(i).getCategoryName());

                    // Each category whose name equals catName, ignoring case, gets a scroll
                    // posted. The posts run in order, so when several names match, the last one is
                    // where the view ends up.
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCategoryName().equalsIgnoreCase(catName)){
                        int finalI = i;
                        focusOnView(finalI);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void focusOnView(int position){
        // The scroll is deferred to a later message on this thread's looper instead of reading
        // offsets while the blocks are still being added.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                nestedScroll.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                int y=   findTopRelativeToParent(nestedScroll, servicetitle[position]);
                // Jumps straight to the title's offset. The dispatch calls around it report the
                // same distance to nested-scrolling parents.
                nestedScroll.setScrollY(y);
                nestedScroll.setSmoothScrollingEnabled(true);
                nestedScroll.dispatchNestedPreScroll(0, y, null, null);
                nestedScroll.dispatchNestedScroll(0, 0, 0,y, null);
                nestedScroll.stopNestedScroll();
            }
        });
    }
    /**
     * Adds up getTop offsets from the child through each ancestor until it reaches an ancestor
     * whose id equals the parent's id. Example: a title 12px down in its block, the block 400px
     * down in recyclerServices, recyclerServices 80px down in the scroll view's child, and that
     * child at 0 gives 12 + 400 + 80 + 0 = 492.
     */
    private int findTopRelativeToParent(ViewGroup parent, View child) {
        int top = child.getTop();
        View temp = (View) child.getParent();
        boolean found = (temp.getId() == parent.getId());
        while (!found){
            top += temp.getTop();
            temp = (View) temp.getParent();
            found = (temp.getId() == parent.getId());
        }
        while (!found){
            top += temp.getTop();
            temp = (View) temp.getParent();
            found = (temp.getId() == parent.getId());
        }
        return top;
    }
    @Override
    public void setServiceClick(ServiceData serviceData) {
        try {
            // Reads the segment name from the intent extra keyed by gs.SEGMENT. Any failure is
            // ignored, and the tap is still passed on.
            serviceData.setSegmentName(getIntent().getStringExtra(gs.SEGMENT));
        } catch (Exception e){}
        presenter.setClickedService(serviceData);
    }
    public void searchListner(){
        search_bar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (getOtherServicesResponseObj!=null && getOtherServicesResponseObj.getResponse()!=null && getOtherServicesResponseObj.getResponse().getCategories()!=null)
                for (int i=0;i<getOtherServicesResponseObj.getResponse().getCategories().size();i++){
                    ArrayList<ServiceData> services = getOtherServicesResponseObj.getResponse().getCategories().get(i).getServices();

                    // Index i ties the category to its adapter and its views, so this relies on
                    // setUpServices having built the arrays from the same category list.
                    filter(newText,services,servicesGridAdapter[i],i);

                }

                return false;
            }

        });
    }
    private void filter(String text, ArrayList<ServiceData> serviceDataList, ServicesGridAdapter serviceAdapter, int i) {
        ArrayList<ServiceData> tempServiceData = new ArrayList<>();

        for (ServiceData item : serviceDataList != null ? serviceDataList : new ArrayList<ServiceData>()) {

            try{
                // An item matches when its raw name or its translated name contains the query,
                // ignoring case. For example, "ELE" matches "Electricity". An empty query matches
                // every item. An item with a null name throws and is skipped by the empty catch.
                if (item.getServiceName().toLowerCase().contains(text.toLowerCase()) || gs.getString( mContext,item.getServiceName().toLowerCase(),item.getTranslations()).toLowerCase().contains(text.toLowerCase())) {

                    tempServiceData.add(item);
                }
            }catch (Exception e){

            }
        }

        // A category with no matches has its title, header and grid hidden, so its whole block
        // disappears from the list.
        if(tempServiceData.size()==0){
            servicetitle[i].setVisibility(View.GONE);
            relativeRecent[i].setVisibility(View.GONE);
            serviceGrid[i].setVisibility(View.GONE);


        }else{

            servicetitle[i].setVisibility(View.VISIBLE);
            relativeRecent[i].setVisibility(View.VISIBLE);
            serviceGrid[i].setVisibility(View.VISIBLE);

        }
        // The adapter shows only the matches, while the response keeps the full list for the next
        // keystroke.
        serviceAdapter.filterList(tempServiceData);

    }

}
