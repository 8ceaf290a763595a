/*
 * Shows loan products fetched from the server in a list and opens a web view for the one the user
 * picks. onCreateView binds the views, builds the adapter and starts the first loadProducts, then
 * attaches the pull-to-refresh and item-click listeners. The last successful response is kept in
 * loans, which also feeds the two buttons in onViewClicked: one opens the first product, the other
 * the second. Each pick is reported through ProductApplier before the web view starts.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseFragment;
import report.sheets.paperblacnk.bean.LoanBean;
import report.sheets.paperblacnk.callback.Marker;
import report.sheets.paperblacnk.net.NetworkClient;
import report.sheets.paperblacnk.net.ResultCallback;
import report.sheets.paperblacnk.util.ProductApplier;
import report.sheets.paperblacnk.util.SpUtils;
import report.sheets.paperblacnk.util.StatusBarUtils;
import report.sheets.paperblacnk.ui.activity.WebviewActivity;
import report.sheets.paperblacnk.ui.adapter.LoanSpeedAdapter;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv_toady)
    RecyclerView rvToady;
    private LoanSpeedAdapter adapter;
    private List<LoanBean.DataBean> loans;
    private Unbinder unbinder;
    private Marker listener;

    private LoanBean.DataBean selectedLoan; // 当前选中的贷款
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.setLightMode(getActivity());
        token = SpUtils.getString("token");
        initRecyclerView();
        // Must follow initRecyclerView, which creates the adapter that the item listener is set
        // on; in the reverse order adapter would still be null here.
        setListeners();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Marker; any other context makes this cast throw
        // ClassCastException during attach.
        listener = (Marker) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setListeners() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProducts();
            }
        });

        // Rows come from the adapter's own data, not from loans, so the opened product is always
        // the row on screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //将选中的贷款存到本地
                selectedLoan = HomeFragment.this.adapter.getData().get(position);
                // The link is also saved under "url" in preferences, so it stays readable after
                // this screen.
                SpUtils.putString("url", selectedLoan.getLink());
                new ProductApplier().applyForProduct(selectedLoan.getId());
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", selectedLoan.getLink());
                intent.putExtra("name", selectedLoan.getName());
                openActivity(intent);
            }
        });
    }

    /**
     * 从服务端获取贷款产品信息
     */
    private void loadProducts() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The type goes as the string "7"; put only throws for a null key or a non-finite
            // number, so the catch is not reached here.
            jsonObject.put("type", "7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkClient.postJson("https://api.lender.example/v1/product/getProduct", jsonObject, new ResultCallback() {
            @Override
            public void onFinish() {
                // For the first load started by initRecyclerView the spinner is not showing, so
                // this call changes nothing.
                srlRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(int requestId, JSONObject result) {
                Gson gson = new Gson();
                LoanBean data = gson.fromJson(String.valueOf(result), LoanBean.class);
                // Any code other than 200 leaves loans and the shown rows unchanged.
                if (data.getCode() != 200) {
                    return;
                } else {
                    loans = data.getData();
                    // An empty list still replaces loans, so both buttons then return early while
                    // the adapter keeps showing its earlier rows.
                    if (!loans.isEmpty()) {
                        adapter.setNewData(loans);
                    }
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        rvToady.setNestedScrollingEnabled(false);
        rvToady.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LoanSpeedAdapter(R.layout.item_homeloan, null);
        rvToady.setAdapter(adapter);

        loadProducts();
    }

    @OnClick({R.id.home_btn, R.id.iv_home_btn})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        switch (view.getId()) {
            case R.id.home_btn:
                // loans stays null until the first 200 response. With one product, this button
                // opens it while iv_home_btn returns without opening anything.
                if (loans == null || loans.isEmpty()) return;
                new ProductApplier().applyForProduct(loans.get(0).getId());
                // Unlike the list click, the whole product goes under "product" instead of "url"
                // and "name", and nothing is saved to preferences.
                intent.putExtra("product", loans.get(0));
                break;
            case R.id.iv_home_btn:
                if (loans == null || loans.size() < 2) return;
                new ProductApplier().applyForProduct(loans.get(1).getId());
                intent.putExtra("product", loans.get(1));
                break;
            default:
                return;
        }
        openActivity(intent);
    }

}
