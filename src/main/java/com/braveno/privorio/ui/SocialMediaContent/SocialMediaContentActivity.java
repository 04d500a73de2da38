/*
 * Shows a two-column grid of content items fetched page by page from a remote list endpoint,
 * filtered by tag, content type, department and product spinners. onCreate wires the views and
 * starts three filter-list requests and the first page request without waiting for any of them.
 * Each filter response fills its spinner. Each later user pick in a spinner updates one selected
 * field and calls resetAndLoad, which clears the list and asks for page 1 again. Scrolling near
 * the end asks getContentList for the next page, which appends to contentList, the same list the
 * adapter renders, while currentPage, isLoading, hasMoreData and contentCall keep answers from
 * replaced requests off the screen.
 */
package com.braveno.privorio.ui.SocialMediaContent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braveno.privorio.R;
import com.braveno.privorio.ui.SocialMediaContent.Remote.GetData;
import com.braveno.privorio.ui.SocialMediaContent.Remote.RetrofitInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialMediaContentActivity extends AppCompatActivity {
    
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private ProgressBar loadMoreProgress;
    private Spinner spinnerTag;
    private Spinner spinnerContentType;
    private Spinner spinnerDepartment;
    private Spinner spinnerProduct;
    private LinearLayout noDataLayout;
    private SocialMediaContentAdapter adapter;
    private List<ContentItem> contentList;
    /**
     * Page number of the last page requested; starts at 1, grows by one per load-more and drops
     * back by one when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every list request.
     */
    private int limit = 20;
    /**
     * True while a list request is in flight; the scroll listener requests no new page while it is
     * set.
     */
    private boolean isLoading = false;
    /**
     * Cleared once the server reports nothing more (an empty page, a false status, or as many
     * items held as the reported total); it stops load-more until resetAndLoad sets it again.
     */
    private boolean hasMoreData = true;
    /**
     * Total count from the last successful response, compared with contentList.size() to decide
     * when paging ends.
     */
    private int totalItems = 0;
    /**
     * Filter values sent with each list request; an empty string means no filter on that field.
     * Tag and product start preset, so the first page is requested with "Social Media" and
     * "Sanitaryware" before any spinner has loaded.
     */
    private String selectedTag = "Social Media";
    private String selectedContentType = "";
    private String selectedDepartment = "";
    private String selectedProduct = "Sanitaryware";
    /**
     * Spinner labels; index 0 is the placeholder that maps to no filter, the others are sent
     * lowercased.
     */
    private String[] contentTypes = {"-- Content Type --", "Image", "Video", "Audio", "Document"};
    /**
     * Spinner item lists filled by the filter requests; index 0 of the tag and department lists is
     * always a placeholder.
     */
    private List<String> tagNames = new ArrayList<>();
    private List<String> departmentNames = new ArrayList<>();
    private List<String> productNames = new ArrayList<>();
    /**
     * Each flag swallows the first selection callback a spinner delivers after its listener is
     * set, which reports the preset selection rather than a user pick; without it every filter
     * load would reload the list once more.
     */
    private boolean tagSpinnerReady = false;
    private boolean contentTypeSpinnerReady = false;
    private boolean departmentSpinnerReady = false;
    private boolean productSpinnerReady = false;
    /**
     * Position in tagNames of the "Social Media" entry, or 0 when none is found; the tag spinner
     * starts on it.
     */
    private int defaultTagIndex = 0; 
    /**
     * The list request whose answer the screen waits for; an answer to an earlier one, made for
     * filters since changed, is dropped.
     */
    private Call<ResponseContent> contentCall;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_content);
        
        // Setup back button
        ImageView backImage = findViewById(R.id.headerBackButton);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        // Initialize views
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        loadMoreProgress = findViewById(R.id.loadMoreProgress);
        spinnerTag = findViewById(R.id.spinnerTag);
        spinnerContentType = findViewById(R.id.spinnerContentType);
        spinnerDepartment = findViewById(R.id.spinnerDepartment);
        spinnerProduct = findViewById(R.id.spinnerProduct);
        noDataLayout = findViewById(R.id.noDataLayout);
        
        // Setup RecyclerView with Grid Layout (2 columns)
        contentList = new ArrayList<>();
        // The adapter keeps this same list instance, so every later clear or addAll on contentList
        // followed by a notify call changes what the grid shows.
        adapter = new SocialMediaContentAdapter(contentList, this, new SocialMediaContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentItem item) {
                // Open ContentDetailActivity and pass item
                Intent intent = new Intent(SocialMediaContentActivity.this, ContentDetailActivity.class);
                intent.putExtra("content_item", item);
                startActivity(intent);
            }
        });
        
        // Use GridLayoutManager with 2 columns
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        
        // Setup Content Type Spinner (static)
        setupContentTypeSpinner();
        
        // Setup pagination scroll listener
        setupPagination();
        
        // Fetch filter data from API
        loadTagsFromApi();
        // These requests and the page-1 request below are enqueued without waiting for each other,
        // so their callbacks can arrive in any order, and the first page may be replaced if the
        // tag list turns out to lack "Social Media".
        loadDepartmentsFromApi();
        loadProductsFromApi();
        
        // Load initial data
        getContentList(currentPage, selectedContentType, selectedDepartment, selectedTag, selectedProduct);
    }
    
    /**
     * Requests the tag list and rebuilds the tag spinner from it with a placeholder at index 0. A
     * response with no body, a false status or no data changes nothing, and the spinner is left as
     * it was.
     */
    private void loadTagsFromApi() {
        GetData getData = RetrofitInstance.getContentRetrofitInstance().create(GetData.class);
        Call<ResponseFilterData> call = getData.getContentTags();
        
        call.enqueue(new Callback<ResponseFilterData>() {
            @Override
            public void onResponse(Call<ResponseFilterData> call, Response<ResponseFilterData> response) {
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null) {
                    tagNames.clear();
                    tagNames.add("-- Tag --");
                    defaultTagIndex = 0;
                    // If several names match "Social Media", the loop keeps the last one. Example:
                    // data ["News", "Social Media"] gives tagNames ["-- Tag --", "News", "Social
                    // Media"] and defaultTagIndex 2.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        FilterItem item = response.body().getData().get(i);
                        tagNames.add(item.getName());
                        // Check if this is "Social Media"
                        if ("Social Media".equalsIgnoreCase(item.getName())) {
                            defaultTagIndex = i + 1; // +1 because we added "-- Tag --" at index 0
                        }
                    }
                    setupTagSpinner();
                    // Without a "Social Media" tag the spinner shows "-- Tag --", so the list is
                    // loaded again without that hidden tag.
                    if (defaultTagIndex == 0) {
                        selectedTag = "";
                        resetAndLoad();
                    }
                }
            }
            
            @Override
            public void onFailure(Call<ResponseFilterData> call, Throwable t) {
                // Fallback: show "-- Tag --" and "Social Media", with "Social Media" selected
                tagNames.clear();
                tagNames.add("-- Tag --");
                tagNames.add("Social Media");
                // selectedTag keeps its preset value, which matches the selected entry, so no
                // reload is needed here.
                defaultTagIndex = 1;
                setupTagSpinner();
            }
        });
    }
    
    /**
     * Same pattern as the tags: a placeholder at index 0, then the returned names; an unusable
     * body leaves the spinner as it was.
     */
    private void loadDepartmentsFromApi() {
        GetData getData = RetrofitInstance.getContentRetrofitInstance().create(GetData.class);
        Call<ResponseFilterData> call = getData.getDepartments();
        
        call.enqueue(new Callback<ResponseFilterData>() {
            @Override
            public void onResponse(Call<ResponseFilterData> call, Response<ResponseFilterData> response) {
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null) {
                    departmentNames.clear();
                    departmentNames.add("-- Department --");
                    for (FilterItem item : response.body().getData()) {
                        departmentNames.add(item.getName());
                    }
                    setupDepartmentSpinner();
                }
            }
            
            @Override
            public void onFailure(Call<ResponseFilterData> call, Throwable t) {
                // Fallback: just show "-- Department --"
                departmentNames.clear();
                departmentNames.add("-- Department --");
                setupDepartmentSpinner();
            }
        });
    }
    
    private void loadProductsFromApi() {
        GetData getData = RetrofitInstance.getContentRetrofitInstance().create(GetData.class);
        Call<ResponseFilterData> call = getData.getContentProducts();
        
        call.enqueue(new Callback<ResponseFilterData>() {
            @Override
            public void onResponse(Call<ResponseFilterData> call, Response<ResponseFilterData> response) {
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null) {
                    productNames.clear();
                    // Fixed product list; the returned data is not used
                    productNames.add("Sanitaryware");
                    productNames.add("Plumbing-Pipe fittings");
                    productNames.add("Tiles");
                    productNames.add("Cement");
                    // The spinner starts at position 0, "Sanitaryware", which equals the preset
                    // selectedProduct, so the shown product and the filter agree without a reload.
                    setupProductSpinner();
                }
            }
            
            @Override
            public void onFailure(Call<ResponseFilterData> call, Throwable t) {
                // Fallback: just show "-- Product --"
                productNames.clear();
                // On failure selectedProduct keeps its preset value while the spinner shows only
                // this label; with a single entry no other pick is possible.
                productNames.add("-- Product --");
                setupProductSpinner();
            }
        });
    }
    
    /**
     * Binds tagNames to the spinner, selects defaultTagIndex, then installs the listener. Index 0
     * clears the tag filter; any other position sends the shown name as the tag, and every real
     * pick starts over from page 1.
     */
    private void setupTagSpinner() {
        ArrayAdapter<String> tagAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_content, tagNames);
        tagAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTag.setAdapter(tagAdapter);
        spinnerTag.setSelection(defaultTagIndex); // Select the default index ("Social Media" if present)
        
        spinnerTag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skip first selection (initial setup)
                if (!tagSpinnerReady) {
                    tagSpinnerReady = true;
                    return;
                }
                
                if (position == 0) {
                    selectedTag = "";
                } else {
                    selectedTag = tagNames.get(position);
                }
                resetAndLoad();
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    
    /**
     * Position 0 clears the filter; the others send the label lowercased, so position 2, "Video",
     * becomes "video".
     */
    private void setupContentTypeSpinner() {
        ArrayAdapter<String> contentTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_content, contentTypes);
        contentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerContentType.setAdapter(contentTypeAdapter);
        
        spinnerContentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skip first selection (initial setup)
                if (!contentTypeSpinnerReady) {
                    contentTypeSpinnerReady = true;
                    return;
                }
                
                if (position == 0) {
                    selectedContentType = "";
                } else {
                    selectedContentType = contentTypes[position].toLowerCase();
                }
                resetAndLoad();
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    
    /**
     * Index 0 clears the department filter; any other position sends the shown name, then the list
     * starts over from page 1.
     */
    private void setupDepartmentSpinner() {
        ArrayAdapter<String> departmentAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_content, departmentNames);
        departmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDepartment.setAdapter(departmentAdapter);
        
        spinnerDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skip first selection (initial setup)
                if (!departmentSpinnerReady) {
                    departmentSpinnerReady = true;
                    return;
                }
                
                if (position == 0) {
                    selectedDepartment = "";
                } else {
                    selectedDepartment = departmentNames.get(position);
                }
                resetAndLoad();
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    
    /**
     * Unlike the other spinners there is no placeholder handling: every position sends its name as
     * the product filter, so there is no empty-filter choice here.
     */
    private void setupProductSpinner() {
        ArrayAdapter<String> productAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_content, productNames);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProduct.setAdapter(productAdapter);
        
        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skip first selection (initial setup)
                if (!productSpinnerReady) {
                    productSpinnerReady = true;
                    return;
                }
                
                selectedProduct = productNames.get(position);
                resetAndLoad();
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    
    /**
     * Starts the list over for the current filters: paging state goes back to page 1, the shown
     * items are cleared at once so old and new results never mix, then page 1 is requested.
     * isLoading is not cleared here; getContentList sets it, and the new request replaces
     * contentCall so an older in-flight page is ignored when it answers.
     */
    private void resetAndLoad() {
        currentPage = 1;
        hasMoreData = true;
        totalItems = 0;
        contentList.clear();
        adapter.notifyDataSetChanged();
        noDataLayout.setVisibility(View.GONE);
        getContentList(currentPage, selectedContentType, selectedDepartment, selectedTag, selectedProduct);
    }
    
    /**
     * Loads the next page when the user scrolls down to within the last four items and no request
     * is running.
     */
    private void setupPagination() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load; dy is 0 for layout passes and negative
                // when scrolling up.
                if (dy <= 0) return;
                
                if (!isLoading && hasMoreData) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int totalItemCount = layoutManager.getItemCount();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        
                        // Check if we're near the end (last 4 items for grid view)
                        if (lastVisibleItem >= totalItemCount - 4) {
                            // Example: with 20 items (positions 0 to 19), reaching position 16
                            // makes 16 >= 16 true and page 2 is requested. isLoading is set before
                            // the call so the many scroll events that follow do not request the
                            // same page again.
                            isLoading = true;
                            currentPage++;
                            loadMoreProgress.setVisibility(View.VISIBLE);
                            getContentList(currentPage, selectedContentType, selectedDepartment, selectedTag, selectedProduct);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Requests one page with the given filters and merges the answer into contentList. Page 1
     * hides the grid behind the full-screen progress bar; later pages rely on loadMoreProgress,
     * shown by the scroll listener, and keep the grid visible.
     */
    private void getContentList(int page, String contentType, String department, String tag, String product) {
        isLoading = true;
        
        if (page == 1) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
        }
        
        GetData getData = RetrofitInstance.getContentRetrofitInstance().create(GetData.class);
        Call<ResponseContent> call = getData.getContentList(page, limit, contentType, department, tag, product);
        // Recorded before enqueue so the callbacks can tell whether a newer request has replaced
        // this one.
        contentCall = call;
        
        call.enqueue(new Callback<ResponseContent>() {
            @Override
            public void onResponse(Call<ResponseContent> call, Response<ResponseContent> response) {
                // An answer to a replaced request is dropped entirely, so it neither appends items
                // for old filters nor clears isLoading for the newer request.
                if (call != contentCall) return;
                progressBar.setVisibility(View.GONE);
                loadMoreProgress.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                isLoading = false;
                
                try {
                    if (response.body() != null && response.body().isStatus()) {
                        List<ContentItem> newItems = response.body().getData();
                        totalItems = response.body().getTotal();
                        
                        if (newItems != null && newItems.size() > 0) {
                            contentList.addAll(newItems);
                            adapter.notifyDataSetChanged();
                            noDataLayout.setVisibility(View.GONE);
                            
                            // Check if we have more data
                            if (contentList.size() >= totalItems) {
                                // Example: a total of 45 with a limit of 20 stops after page 3,
                                // when the list holds 45 items.
                                hasMoreData = false;
                            }
                        } else {
                            // An empty page ends paging; the empty-state layout appears only if
                            // nothing was loaded at all, so earlier pages stay on screen.
                            hasMoreData = false;
                            if (contentList.isEmpty()) {
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A missing body or false status also ends paging for these filters until
                        // resetAndLoad.
                        hasMoreData = false;
                        if (contentList.isEmpty()) {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Errors while reading the body or updating the adapter only raise a toast;
                    // the progress bars were already hidden above.
                    Toast.makeText(SocialMediaContentActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            
            @Override
            public void onFailure(Call<ResponseContent> call, Throwable t) {
                // Same check as in onResponse: a failure of a replaced request must not touch the
                // newer request's state.
                if (call != contentCall) return;
                progressBar.setVisibility(View.GONE);
                loadMoreProgress.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                isLoading = false;
                
                // A failed later page keeps the items already shown and only reports the error;
                // its page number is given back, so scrolling again asks for it once more.
                if (page > 1) currentPage--;
                if (contentList.isEmpty()) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                Toast.makeText(SocialMediaContentActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
