/*
 * Collects the address, live time, profession, monthly money, income, security and reserved
 * choices plus a typed amount, then reports completion to its caller. onCreate parses
 * province.json from assets into three index-aligned lists, which feed a three-level address
 * picker. The other choices come from fixed string lists shown in one-column pickers built by
 * createPicker. Each pick writes its text into a TextView, and validateForm later reads those
 * TextViews, so they hold the form's state. On success the activity returns RESULT_OK with the
 * extra "basic" set to true and finishes.
 */
package report.sheets.paperblacnk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.bean.JsonBean;
import report.sheets.paperblacnk.util.AssetReader;
import report.sheets.paperblacnk.util.ToastUtil;

public class AuditBasicActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * The only typed input; every other value on the form is a TextView filled by a picker.
     */
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_livetime)
    TextView tvLivetime;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_monthMoney)
    TextView tvMonthMoney;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_security)
    TextView tvSecurity;
    @BindView(R.id.tv_reserved)
    TextView tvReserved;


    // 根据assets目录下的json文件，获取省市区数据
    private List<JsonBean> provinces = new ArrayList<>();// 省级地址列表
    /**
     * cities.get(i) holds the city names of provinces.get(i), in the same order as that province's
     * getCityList().
     */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();// 市级地址列表
    /**
     * areas.get(i).get(c) holds the area names of city c in province i; the address picker relies
     * on these indexes matching provinces and cities.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();// 地区级地址列表


    /**
     * Set to true by the handler on message 2, which loadData sends when it finishes.
     */
    private boolean isLoaded = false;

    /**
     * Kept so that message 1 starts at most one background thread running loadData.
     */
    private Thread thread;

    // 职业
    private ArrayList<String> professionList = new ArrayList<>(Arrays.asList("上班族", "公务员", "自由职业者", "个体户", "企业法人"));


    // 发放形式
    private ArrayList<String> incomeList = new ArrayList<>(Arrays.asList("打卡工资", "个人转账", "现金发放"));

    // 月工资
    private ArrayList<String> monthMoneyList = new ArrayList<>(Arrays.asList("2千以下", "2千-5千", "5千-8千", "8千-1万", "1万以上"));

    /**
     * Only the picked string is kept in tvSecurity, not its index, so validateForm sees the text
     * itself.
     */
    private ArrayList<String> securityList = new ArrayList<>(Arrays.asList("无本地社保", "最近连续缴纳小于6个月", "最新联系缴纳大于等于6个月"));


    private ArrayList<String> reservedList = new ArrayList<>(Arrays.asList("无本地公积金", "3个月以下", "连续6个月", "连续9个月", "1年以上"));


    // 居住时间
    private ArrayList<String> livetimeList = new ArrayList<>(Arrays.asList("半年内", "超半年"));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_basic);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");

        tvName.setText(name);

        // Runs synchronously, so the address lists are filled before the user can open the address
        // picker.
        loadData();
    }


    /**
     * Reads province.json, parses it into provinces, then splits each province into its city-name
     * list and per-city area lists. It appends to cities and areas rather than replacing them, so
     * they match provinces only when it runs once on the empty lists.
     */
    private void loadData() {
        //获取assets目录下的json文件数据
        AssetReader reader = new AssetReader();
        // If this text cannot be parsed, parseJson returns an empty or partial list and the loop
        // below simply covers fewer provinces.
        String json = reader.readAsset(AuditBasicActivity.this, "province.json");


        // Replaces the initial empty list, unlike cities and areas, which are appended to.
        provinces = parseJson(json);//用Gson 转成实体

        // Example: if provinces[0] has cities A and B, with A having areas x and y, then cities[0]
        // is [A, B] and areas[0] is [[x, y], B's areas].
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<String> city_AL = new ArrayList<String>();
            // 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> area_AL = new ArrayList<ArrayList<String>>();
            // 该省的所有地区列表（第三极）

            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = provinces.get(i).getCityList().get(c).getName();
                city_AL.add(cityName);


                ArrayList<String> areas_str = new ArrayList<>();
                // The area names are copied into a new list, so the picker's lists do not share
                // the bean's list.
                areas_str.addAll(provinces.get(i).getCityList().get(c).getArea());

                area_AL.add(areas_str);
            }

            /*
             * 添加城市数据
             */
            cities.add(city_AL);

            /*
             * 添加地区数据
             */
            areas.add(area_AL);
        }

        // Signals completion through the handler; when loadData runs on the thread started by
        // message 1, this is how completion reaches the handler's thread.
        handler.sendEmptyMessage(2);
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The null check means repeated message 1 posts start only one thread.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                loadData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case 2:
                    isLoaded = true;
                    break;
            }
        }
    };


    // 解析json
    public ArrayList<JsonBean> parseJson(String jsonDate) {
        // Entries are parsed one at a time, so a failure part way keeps the entries already added
        // and returns them.
        ArrayList<JsonBean> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(jsonDate);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; toString then
                // throws, which ends the loop through the catch.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Signals a parse failure with message 3.
            handler.sendEmptyMessage(3);
        }
        return list;
    }


    @OnClick({R.id.iv_back, R.id.ll_address, R.id.ll_livetime, R.id.ll_profession,
            R.id.ll_monthMoney, R.id.ll_incom, R.id.ll_security, R.id.ll_reserved, R.id.tv_submit})
    public void onViewClicked(View view) {

        // Only the picker cases assign these; every other case returns before the shared tail,
        // which Java's definite-assignment rule requires.
        OptionPicker picker;
        OptionPicker.OnOptionPickListener listener;

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;

            // The address uses the three-level picker rather than createPicker, so it returns
            // here.
            case R.id.ll_address:
                showAddressPicker();
                return;


            case R.id.ll_livetime:
                picker = createPicker(livetimeList);
                listener = new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        // Each listener writes the chosen text into its own TextView; the index is
                        // ignored.
                        tvLivetime.setText(text);
                    }
                };
                break;


            case R.id.ll_profession:
                picker = createPicker(professionList);
                listener = new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        tvProfession.setText(text);
                    }
                };
                break;


            case R.id.ll_monthMoney:
                picker = createPicker(monthMoneyList);
                listener = new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        tvMonthMoney.setText(text);
                    }
                };
                break;

            case R.id.ll_incom:
                picker = createPicker(incomeList);
                listener = new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        tvIncome.setText(text);
                    }
                };
                break;

            case R.id.ll_security:
                picker = createPicker(securityList);
                listener = new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        tvSecurity.setText(text);
                    }
                };
                break;

            case R.id.ll_reserved:
                picker = createPicker(reservedList);
                listener = new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        tvReserved.setText(text);
                    }
                };
                break;

            // Submitting validates and may finish; it builds no picker, so it returns before the
            // shared tail.
            case R.id.tv_submit:
                validateForm();
                return;
            default:
                return;
        }


        // Shared tail for every picker case: attach the case's listener, then show.
        picker.setOnOptionPickListener(listener);
        picker.show();
    }


    /**
     * Checks the fields in a fixed order: address, live time, profession, monthly money, income,
     * security, reserved, then the amount. The first unset one shows a prompt and stops the check,
     * so at most one prompt appears per tap.
     */
    private void validateForm() {
        // A picker field counts as unset when it is empty or still shows the placeholder text
        // "请选择".
        if (TextUtils.isEmpty(tvAddress.getText().toString())||"请选择".equals(tvAddress.getText().toString())) {
            ToastUtil.show("请选择所在城市");
            return;
        }

        if (TextUtils.isEmpty(tvLivetime.getText().toString())||"请选择".equals(tvLivetime.getText().toString())) {
            ToastUtil.show("请选择居住时间");
            return;
        }

        if (TextUtils.isEmpty(tvProfession.getText().toString())||"请选择".equals(tvProfession.getText().toString())) {
            ToastUtil.show("请选择职位工作");
            return;
        }

        if (TextUtils.isEmpty(tvMonthMoney.getText().toString())||"请选择".equals(tvMonthMoney.getText().toString())) {
            ToastUtil.show("请选择工资金额");
            return;
        }

        if (TextUtils.isEmpty(tvIncome.getText().toString())||"请选择".equals(tvIncome.getText().toString())) {
            ToastUtil.show("请选择发放形式");
            return;
        }

        if (TextUtils.isEmpty(tvSecurity.getText().toString())||"请选择".equals(tvSecurity.getText().toString())) {
            ToastUtil.show("请选择社保");
            return;
        }

        if (TextUtils.isEmpty(tvReserved.getText().toString())||"请选择".equals(tvReserved.getText().toString())) {
            ToastUtil.show("请选择公积金");
            return;
        }

        // The amount is only checked for emptiness and is not trimmed, so input made only of
        // spaces passes.
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtil.show("请输入金额");
            return;
        }


        // The result carries only the flag; none of the chosen values are put in the Intent.
        Intent intent = new Intent(AuditBasicActivity.this, AuditActivity.class);
        intent.putExtra("basic", true);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Builds the three-level address picker over provinces, cities and areas. Selecting writes
     * "province-city-area" into tvAddress.
     */
    private void showAddressPicker() {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1, options2 and options3 index provinces, cities[options1] and
            // areas[options1][options2]. For example, (0, 1, 2) gives provinces[0]'s picker text +
            // "-" + cities[0][1] + "-" + areas[0][1][2]. With all lists empty, the size checks
            // pick "" for each part and the text is "--".
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = (provinces.size() > 0 ?
                        provinces.get(options1).getPickerViewText()
                        : "") +
                        "-" + (cities.size() > 0 &&
                        cities.get(options1).size() > 0 ?
                        cities.get(options1).get(options2) : "") +
                        "-" + (cities.size() > 0 &&
                        areas.get(options1).size() > 0 &&
                        areas.get(options1).get(options2).size() > 0 ?
                        areas.get(options1).get(options2).get(options3) : "");

                // This text is what validateForm compares with empty and the placeholder.
                tvAddress.setText(tx);

            }
        }).setTitleText("所在城市")
                .setDividerColor(getResources().getColor(R.color.home_selectorbg))
                .setTextColorCenter(getResources().getColor(R.color.home_selectorbg))
                .setContentTextSize(15)
                .setCancelColor(getResources().getColor(R.color.home_selectorbg))
                .setSubmitColor(getResources().getColor(R.color.home_selectorbg))
                .setBgColor(0xffffffff)
                .build();


        //三级联动效果
        pvOptions.setPicker(provinces, cities, areas);

        // The setPicker call above gives the picker the three aligned lists, so choosing a
        // province narrows the city and area columns.
        pvOptions.show();


    }


    /**
     * Builds a one-column picker over data with the screen's shared style. The caller must attach
     * a listener and call show.
     */
    private OptionPicker createPicker(List<String> data) {
        OptionPicker picker = new OptionPicker(this, data);
        picker.setCanceledOnTouchOutside(true);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setCycleDisable(false);
        picker.setTopHeight(40);

        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.color_black));
        picker.setSubmitTextColor(getResources().getColor(R.color.home_selectorbg));
        picker.setTextSize(17);

        picker.setSubmitTextSize(17);

        picker.setCancelTextColor(getResources().getColor(R.color.color_333));
        picker.setLineVisible(false);
        return picker;
    }
}
