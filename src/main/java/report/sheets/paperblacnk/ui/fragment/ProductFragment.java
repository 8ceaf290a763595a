/*
 * Shows the full loan product list with pull-to-refresh and opens a web view for a tapped product.
 * onCreateView binds the views, sets up the title bar and the empty and error placeholders, then
 * creates the adapter and starts the first loadProducts, and only then attaches listeners. Each
 * response either replaces the rows or swaps in the empty placeholder. On error it installs the
 * error placeholder and shows a toast.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseFragment;
import report.sheets.paperblacnk.bean.LoanBean;
import report.sheets.paperblacnk.net.NetworkClient;
import report.sheets.paperblacnk.net.ResultCallback;
import report.sheets.paperblacnk.util.ProductApplier;
import report.sheets.paperblacnk.util.SpaceItemDecoration;
import report.sheets.paperblacnk.util.SpUtils;
import report.sheets.paperblacnk.ui.activity.WebviewActivity;
import report.sheets.paperblacnk.ui.adapter.LoanAdapter;

public class ProductFragment extends BaseFragment {
    @BindView(R.id.rv_find)
    RecyclerView rvFind;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    Unbinder unbinder;
    @BindView(R.id.statusbar)
    View statusbar;
    private LoanAdapter adapter;
    private String type = "0";

    private LoanBean.DataBean selectedLoan; // 当前选中的贷款
    private String token;

    private View emptyView;
    private View errorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        statusbar.setBackgroundColor(getActivity().getResources().getColor(R.color.color_white));
        initViews();
        initRecyclerView();
        // Must follow initRecyclerView, which creates the adapter that this method attaches the
        // click listener to.
        setListeners();
        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fg_product;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a token saved elsewhere is picked up on returning to this
        // screen.
        token = SpUtils.getString("token");
    }

    private void initViews(){
        ivBack.setVisibility(View.GONE);
        tvName.setText("贷款");

        // Both placeholders are inflated once and reused across loads; the adapter swaps between
        // them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.item_emtry, null);
        errorView = getLayoutInflater().inflate(R.layout.item_error, null);
    }

    private void initRecyclerView() {
        rvFind.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFind.addItemDecoration(new SpaceItemDecoration(6));
        adapter = new LoanAdapter(R.layout.item_hotloan, null);
        rvFind.setAdapter(adapter);

        loadProducts();
    }

    /**
     * 从服务端获取贷款产品信息
     */
    private void loadProducts() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sent as the number 11, whereas HomeFragment sends its type as a string.
            jsonObject.put("type", 11);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkClient.postJson("https://api.lender.example/v1/product/getProduct", jsonObject, new ResultCallback() {
            @Override
            public void onFinish() {
                // For the first load from initRecyclerView the spinner is not showing, so this
                // call has no effect.
                mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The adapter shows this placeholder only while it holds no rows, so a failed
                // refresh keeps the rows already on screen.
                adapter.setEmptyView(errorView);
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(int requestId, JSONObject result) {
                Gson gson = new Gson();
                LoanBean data = gson.fromJson(String.valueOf(result), LoanBean.class);
                // Other codes return silently: the rows and the placeholder stay as they were, and
                // no toast appears.
                if (data.getCode() != 200) {
                    return;
                }
                List<LoanBean.DataBean> loans = data.getData();
                // An empty list also replaces earlier rows, so emptyView shows in their place.
                if (loans.isEmpty()) {
                    adapter.setNewData(loans);
                    adapter.setEmptyView(emptyView);
                    return;
                }
                adapter.setNewData(loans);
            }
        });
    }

    private void setListeners() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProducts();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, hence the qualified name;
                // position indexes the rows currently shown.
                selectedLoan = ProductFragment.this.adapter.getData().get(position);
                new ProductApplier().applyForProduct(selectedLoan.getId());
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                // Unlike HomeFragment's list, the link goes only into the intent and is not saved
                // to preferences.
                intent.putExtra("url", selectedLoan.getLink());
                intent.putExtra("name", selectedLoan.getName());
                openActivity(intent);
            }
        });
    }

}
