/*
 * Runs a loan-plan screen: the user types an amount and picks a term of 3, 6, 9 or 12 months from
 * a bottom sheet. The screen then shows a monthly payment and, on request, a per-period repayment
 * schedule built from LoanCalculator results. onCreate must set the date fields and the default
 * term label before the amount watcher can fire. Both the payment and the schedule are chosen by
 * matching the term TextView's text against the loanTerms labels. The amount is the first run of
 * digits in the input. updateRefundAmount stores the raw text in amountText, and
 * fillRepaymentDetails later reads it from there.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.bean.CompletedBean;
import report.sheets.paperblacnk.ui.adapter.CompletedAdapter;
import report.sheets.paperblacnk.ui.adapter.TextAdapter;
import report.sheets.paperblacnk.util.LoanCalculator;

/**
 * 借款方案
 */
public class LoanActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.et_money)
    EditText etMoney;
    /**
     * Block that holds the calculated results; the amount watcher shows it for non-blank input and
     * hides it otherwise.
     */
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_loan_time)
    TextView tvLoanTime;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    /**
     * Receives the monthly payment as the plain Double string of LoanCalculator's result, with no
     * rounding or formatting applied here.
     */
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    /**
     * Its background swaps between two drawables as the amount field becomes blank or non-blank;
     * the click handler still checks the text separately.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private TextAdapter loanTimeAdapter;//选择借款期限
    /**
     * Built once in initLoanTimeDialog and reused on every ll_loantime click, so the term list and
     * its click listener are created only once.
     */
    private BottomSheetDialog loanTimeDialog;
    /**
     * Reassigned by showRefundDetails to the list inside each newly inflated details dialog, and
     * that dialog is the one fillRepaymentDetails then fills.
     */
    private RecyclerView completedList;
    /**
     * Like tvInterest, it points at a view of the most recently opened details dialog and is
     * written only by fillRepaymentDetails.
     */
    private TextView tvMonthPrincipal;
    private TextView tvInterest;
    private int position = 1;
    /**
     * Raw amount text as of the last updateRefundAmount call; the schedule reads this rather than
     * the live EditText, so it reflects the last recalculation.
     */
    private String amountText = "";

    //定义三个整型数字保存当前日期的年月日
    private Integer year;
    /**
     * One-based month parsed from the "MM" field of the formatted date, so the schedule rows add
     * 1..n to it.
     */
    private Integer month;
    private Integer day;
    /**
     * List order matters: index 0 becomes the default term shown on start, and the labels must
     * match the strings compared in both calculation methods.
     */
    private List<String> loanTerms = new ArrayList<>(Arrays.asList("3个月", "6个月", "9个月", "12个月"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must precede every init call below, because each of them writes to bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.bind(this);

        // Fills year, month and day, which fillRepaymentDetails needs later for the schedule rows.
        initRefundDate();
        // Sets the default term label; without it the term text would match no branch and no
        // payment would be calculated.
        initLoanTimeDialog();
        // Attached last, so the defaults above are already set before any text change can trigger
        // a recalculation.
        addAmountWatcher(etMoney);

        Intent intent = getIntent();
        String payName = intent.getStringExtra("name");
        // Shows the "name" extra from the launching Intent as it is, with no check applied here.
        tvName.setText(payName);

    }

    /**
     * 金额和还款金额数字变化监听
     */
    private void addAmountWatcher(EditText et) {
        // The watcher fires on every edit, including deletions, so clearing the field immediately
        // hides the results.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads etMoney directly rather than the Editable argument or the passed-in field,
                // and trims it, so input made only of spaces counts as blank.
                if ((LoanActivity.this.etMoney.getText().toString().trim()).length() > 0) {
                    // Recalculation happens only for non-blank text; for blank text tvRefund keeps
                    // its last value while hidden.
                    updateRefundAmount();
                    llLayout.setVisibility(View.VISIBLE);
                    tvSubmit.setBackgroundResource(R.drawable.auditor_button);
                } else {
                    // INVISIBLE rather than GONE keeps the block's space in the layout, so the
                    // screen does not shift as the field empties.
                    llLayout.setVisibility(View.INVISIBLE);
                    tvSubmit.setBackgroundResource(R.drawable.audit_nobutton);
                }
            }
        });
    }

    /**
     * 刷新借款金额
     */
    private void updateRefundAmount() {
        // Saved before parsing so fillRepaymentDetails can reuse the same text, even when it holds
        // no digits.
        amountText = etMoney.getText().toString();
        double monthPrincipal;
        // Takes only the first run of digits, so "2000.75" becomes 2000 and "1,500" becomes 1;
        // signs and decimals are dropped.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(amountText);
        /* 必须先调用find()-》group()才能使用*/
        if (!matcher.find()) {
            // Text without any digit leaves tvRefund unchanged from its previous value.
            return;
        }

        // The matched digits are parsed as a double, so a very long digit run still parses, just
        // without integer overflow.
        double amount = Double.valueOf(matcher.group());
        // The term is found by matching the displayed label against the fixed strings; a label
        // outside these four updates nothing.
        if (tvLoanTime.getText().toString().equals("3个月")) {
            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 3);
            // Every branch passes the same 0.15 value and only the period count changes, which
            // equals the number in the label.
            tvRefund.setText(monthPrincipal + "");
        } else if (tvLoanTime.getText().toString().equals("6个月")) {
            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 6);
            tvRefund.setText("" + monthPrincipal);

        } else if (tvLoanTime.getText().toString().equals("9个月")) {
            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 9);
            tvRefund.setText("" + monthPrincipal);

        } else if (tvLoanTime.getText().toString().equals("12个月")) {
            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 12);
            tvRefund.setText("" + monthPrincipal);

        }
    }

    /**
     * 初始化还款日期
     */
    private void initRefundDate() {
        Date date = new Date(System.currentTimeMillis());
        // Uses the default locale; the fixed substring offsets below depend on the exact
        // "yyyy-MM-dd" shape, with digits at 0-4, 5-7 and 8-10.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String defaultTime = simpleDateFormat.format(date);

        // Parsing the zero-padded fields with Integer.valueOf strips the padding, so "07" becomes
        // 7.
        year = Integer.valueOf(defaultTime.substring(0, 4));
        month = Integer.valueOf(defaultTime.substring(5, 7));
        day = Integer.valueOf(defaultTime.substring(8, 10));
        // The repayment day shown is today's day of month, and each schedule row reuses the same
        // value.
        tvRefundTime.setText("每月" + day + "日");
    }//底部弹窗

    private void initLoanTimeDialog() {
        loanTimeDialog = new BottomSheetDialog(this);
        // Inflated with a null parent because the BottomSheetDialog becomes the view's container
        // at setContentView.
        View view = getLayoutInflater().inflate(R.layout.sheetdialog_item, null);
        RecyclerView recyclerView = view.findViewById(R.id.tvRecycler);

        TextView title = view.findViewById(R.id.title);
        title.setText("借款期限");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built from loanTerms, so getData() below returns those labels in the same
        // order.
        loanTimeAdapter = new TextAdapter(loanTerms);
        recyclerView.setAdapter(loanTimeAdapter);
        loanTimeDialog.setContentView(view);
        // Seeds the term label with the first entry, "3个月", which is the first label both
        // calculation methods test for.
        tvLoanTime.setText(loanTimeAdapter.getData().get(0));
        loanTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                loanTimeDialog.dismiss();
                // Writing the label before recalculating is required, because updateRefundAmount
                // picks its branch from this text.
                tvLoanTime.setText(loanTimeAdapter.getData().get(position));
                // Re-reads etMoney, so picking a term with no digits entered returns early and
                // leaves tvRefund unchanged.
                updateRefundAmount();
            }
        });
    }

    /**
     * Single handler for five views; each case returns, so control never falls through to the next
     * case.
     */
    @OnClick({R.id.tv_submit, R.id.iv_back, R.id.iv_rate_details, R.id.ll_loantime, R.id.ll_refund_details})
    public void onViewClicked(View view) {
        // Built on every click, but only the rate-details case shows it; the other cases leave it
        // unshown.
        final Dialog dialog = new Dialog(this, R.style.Dialog_Msg);
        final Window window = dialog.getWindow();

        switch (view.getId()) {
            case R.id.tv_submit:
                // Blocks submission for blank or whitespace-only input, independent of the
                // background toggled by the watcher.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    showToast("请输入金额");
                    return;
                }
                Intent intent = new Intent(this, ApplySuccessActivity.class);
                // Passes the string "2" under "id"; only ApplySuccessActivity interprets it.
                intent.putExtra("id","2");
                startActivity(intent);
                return;

            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_rate_details:
                // Each click inflates a fresh rate layout into the newly created dialog.
                View viewMen = View.inflate(this, R.layout.item_rate_dialog, null);
                dialog.setContentView(viewMen);

                ImageView dialog_down = viewMen.findViewById(R.id.iv_close);
                // The close icon only dismisses; no state of this activity changes.
                dialog_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                window.setGravity(Gravity.CENTER);
                // Full screen width with wrap-content height, centered by the gravity set just
                // above.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                return;
            case R.id.ll_loantime:
                // Reuses the bottom sheet built in initLoanTimeDialog rather than building a new
                // one.
                loanTimeDialog.show();
                return;
            case R.id.ll_refund_details:
                showRefundDetails();
                return;
        }


    }

    /**
     * 显示还款明细
     */
    private void showRefundDetails() {
        // A new dialog per call, so the fields rebound below always refer to the views of the
        // latest dialog.
        final Dialog dialog = new Dialog(this, R.style.Dialog_Msg);
        // 设置显示动画,Dialog的常用方法
        final Window window = dialog.getWindow();


        View viewMen = View.inflate(this, R.layout.item_pop_men, null);
        dialog.setContentView(viewMen);

        ImageView dialog_down = viewMen.findViewById(R.id.iv_refund_details);
        // These two fields must be assigned before fillRepaymentDetails runs, because that method
        // writes the totals into them.
        tvMonthPrincipal = viewMen.findViewById(R.id.tv_month_principal);
        tvInterest = viewMen.findViewById(R.id.tv_interest);


        dialog_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


            }
        });


        // Also assigned before the fill call, which attaches the layout manager and adapter to
        // this list.
        completedList = viewMen.findViewById(R.id.rv_completed);
        // If the fill returns early, the dialog still opens, with an empty list and the layout's
        // default totals.
        fillRepaymentDetails();

        window.setGravity(Gravity.BOTTOM);
        // setWindowAnimations动画效果,下面的设置与布局底部对齐，并从底部出现
        window.setWindowAnimations(R.style.Popupwindow);
        // 为Dialog速设置布局大小参数
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1000);

        dialog.show();
    }


    /**
     * 填充还款明细
     */
    private void fillRepaymentDetails() {
        CompletedAdapter completedAdapter;
        LinearLayoutManager linearLayoutManager;
        List<CompletedBean> data = new ArrayList<>();
        double monthPrincipal;
        // The branch is chosen from the displayed term label, exactly as in updateRefundAmount.
        String loanTime = tvLoanTime.getText().toString();

        Pattern pattern = Pattern.compile("\\d+");
        // amountText is the text updateRefundAmount last read; with no digit run in it the
        // schedule stays empty.
        Matcher matcher = pattern.matcher(amountText);
        /* 必须先调用find()-》group()才能使用*/
        if (!matcher.find()) {
            return;
        }

        // Same first-digit-run rule as updateRefundAmount, e.g. "3000元" gives 3000.
        double amount = Double.valueOf(matcher.group());
        // Each branch builds n rows from n-entry interest and principal schedules and shows the
        // total interest.
        if (loanTime.equals("3个月")) {
            //2、计算货款总利息
            double totalInterest = LoanCalculator.calculateTotalInterest(amount, 0.15, 3);
            // Shown as the unrounded Double string of the calculator result.
            tvInterest.setText("" + totalInterest);
            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 3);
            // The closing payment absorbs the remainder: total due minus the earlier equal
            // payments. For example, if the amount were 1000, totalInterest 30 and monthPrincipal
            // 343.33, this gives 1030 - 686.66 = 343.34.
            BigDecimal lastInstallment = new BigDecimal(totalInterest + amount - (2 * monthPrincipal));
            // new BigDecimal(double) keeps the exact binary value of the sum, which is then
            // rounded half-up to 2 decimals.
            double lastPayment = lastInstallment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // Map keys are dropped after the entries are sorted, so the row order depends only on
            // the values.
            Map<Integer, BigDecimal> interestSchedule = LoanCalculator.calculateInterestSchedule(amount, 0.15, 3);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestSchedule.entrySet());
            List<String> interests = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    return mapping2.getValue().compareTo(mapping1.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestEntries) {
                String interest = String.valueOf(mapping.getValue());
                interests.add(interest);


            }

            // The principal schedule uses the same amount, 0.15 and period count as the interest
            // schedule.
            Map<Integer, BigDecimal> principalSchedule = LoanCalculator.calculatePrincipalSchedule(amount, 0.15, 3);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalSchedule.entrySet());
            List<String> principals = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    return mapping1.getValue().compareTo(mapping2.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : principalEntries) {
                String principal = String.valueOf(mapping.getValue());
                // The view is overwritten on each pass, so it ends up showing the last and largest
                // principal value.
                tvMonthPrincipal.setText(principal);
                principals.add(principal);


            }
            // Rows get the month as month + k and the year unchanged; if month were 11, row 3
            // would pass 14 as it is to CompletedBean.
            data.add(new CompletedBean("首期", String.valueOf(monthPrincipal), interests.get(0), principals.get(0), year, month + 1, day));
            data.add(new CompletedBean("2期", String.valueOf(monthPrincipal), interests.get(1), principals.get(1), year, month + 2, day));
            // Only the final row uses lastPayment; the earlier rows show the unrounded
            // monthPrincipal.
            data.add(new CompletedBean("3期", String.valueOf(lastPayment), interests.get(2), principals.get(2), year, month + 3, day));

            // The manager and adapter are only created here; they are attached to completedList
            // after the branch chain.
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            completedAdapter = new CompletedAdapter(this, data);
        } else if (loanTime.equals("6个月")) {
            // The 6-month branch repeats the 3-month steps with 6 periods.
            double totalInterest = LoanCalculator.calculateTotalInterest(amount, 0.15, 6);
            tvInterest.setText("" + totalInterest);

            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 6);
            // Five equal payments precede the closing one, hence the multiplier 5.
            BigDecimal lastInstallment = new BigDecimal(totalInterest + amount - (5 * monthPrincipal));
            double lastPayment = lastInstallment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


            Map<Integer, BigDecimal> interestSchedule = LoanCalculator.calculateInterestSchedule(amount, 0.15, 6);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestSchedule.entrySet());
            List<String> interests = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    // Descending interest order, the same as the 3-month branch.
                    return mapping2.getValue().compareTo(mapping1.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestEntries) {
                String interest = String.valueOf(mapping.getValue());
                interests.add(interest);


            }

            Map<Integer, BigDecimal> principalSchedule = LoanCalculator.calculatePrincipalSchedule(amount, 0.15, 6);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalSchedule.entrySet());
            List<String> principals = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    // Ascending principal order, the same as the 3-month branch.
                    return mapping1.getValue().compareTo(mapping2.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : principalEntries) {
                String principal = String.valueOf(mapping.getValue());
                // Again only the last, largest principal remains visible after the loop.
                tvMonthPrincipal.setText(principal);

                principals.add(principal);


            }
            // The 6-period rows need 6 entries in each schedule list. Only the 6th row carries the
            // rounded closing amount lastPayment.
            data.add(new CompletedBean("首期", String.valueOf(monthPrincipal), interests.get(0), principals.get(0), year, month + 1, day));
            data.add(new CompletedBean("2期", String.valueOf(monthPrincipal), interests.get(1), principals.get(1), year, month + 2, day));
            data.add(new CompletedBean("3期", String.valueOf(monthPrincipal), interests.get(2), principals.get(2), year, month + 3, day));
            data.add(new CompletedBean("4期", String.valueOf(monthPrincipal), interests.get(3), principals.get(3), year, month + 4, day));
            data.add(new CompletedBean("5期", String.valueOf(monthPrincipal), interests.get(4), principals.get(4), year, month + 5, day));
            data.add(new CompletedBean("6期", String.valueOf(lastPayment), interests.get(5), principals.get(5), year, month + 6, day));


            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            completedAdapter = new CompletedAdapter(this, data);
        } else if (loanTime.equals("9个月")) {
            // The 9-month branch follows the same pattern with 9 periods.
            double totalInterest = LoanCalculator.calculateTotalInterest(amount, 0.15, 9);
            tvInterest.setText("" + totalInterest);

            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 9);

            // Eight equal payments precede the closing one.
            BigDecimal lastInstallment = new BigDecimal(totalInterest + amount - (8 * monthPrincipal));
            double lastPayment = lastInstallment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


            Map<Integer, BigDecimal> interestSchedule = LoanCalculator.calculateInterestSchedule(amount, 0.15, 9);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestSchedule.entrySet());
            List<String> interests = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    // Row k again takes the k-th largest interest.
                    return mapping2.getValue().compareTo(mapping1.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestEntries) {
                String interest = String.valueOf(mapping.getValue());
                interests.add(interest);


            }

            Map<Integer, BigDecimal> principalSchedule = LoanCalculator.calculatePrincipalSchedule(amount, 0.15, 9);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalSchedule.entrySet());
            List<String> principals = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    // Ascending, so the first row gets the smallest principal.
                    return mapping1.getValue().compareTo(mapping2.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : principalEntries) {
                String principal = String.valueOf(mapping.getValue());
                tvMonthPrincipal.setText(principal);

                principals.add(principal);


            }
            // The 9-period rows need 9 entries in each schedule list. Only the 9th row carries lastPayment.
            data.add(new CompletedBean("首期", String.valueOf(monthPrincipal), interests.get(0), principals.get(0), year, month + 1, day));
            data.add(new CompletedBean("2期", String.valueOf(monthPrincipal), interests.get(1), principals.get(1), year, month + 2, day));
            data.add(new CompletedBean("3期", String.valueOf(monthPrincipal), interests.get(2), principals.get(2), year, month + 3, day));
            data.add(new CompletedBean("4期", String.valueOf(monthPrincipal), interests.get(3), principals.get(3), year, month + 4, day));
            data.add(new CompletedBean("5期", String.valueOf(monthPrincipal), interests.get(4), principals.get(4), year, month + 5, day));
            data.add(new CompletedBean("6期", String.valueOf(monthPrincipal), interests.get(5), principals.get(5), year, month + 6, day));
            data.add(new CompletedBean("7期", String.valueOf(monthPrincipal), interests.get(6), principals.get(6), year, month + 7, day));
            data.add(new CompletedBean("8期", String.valueOf(monthPrincipal), interests.get(7), principals.get(7), year, month + 8, day));
            // The 9th row's month is month + 9, which can exceed 12 and is not wrapped here.
            data.add(new CompletedBean("9期", String.valueOf(lastPayment), interests.get(8), principals.get(8), year, month + 9, day));

            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            completedAdapter = new CompletedAdapter(this, data);
        } else if (loanTime.equals("12个月")) {
            // The 12-month branch follows the same pattern with 12 periods.
            double totalInterest = LoanCalculator.calculateTotalInterest(amount, 0.15, 12);
            tvInterest.setText("" + totalInterest);

            //2、计算月还款金额
            monthPrincipal = LoanCalculator.calculateMonthlyPayment(amount, 0.15, 12);

            // Eleven equal payments precede the closing one.
            BigDecimal lastInstallment = new BigDecimal(totalInterest + amount - (11 * monthPrincipal));
            double lastPayment = lastInstallment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


            Map<Integer, BigDecimal> interestSchedule = LoanCalculator.calculateInterestSchedule(amount, 0.15, 12);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestSchedule.entrySet());
            List<String> interests = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    // The descending interest comparator is the same in every branch.
                    return mapping2.getValue().compareTo(mapping1.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestEntries) {
                String interest = String.valueOf(mapping.getValue());
                interests.add(interest);


            }

            Map<Integer, BigDecimal> principalSchedule = LoanCalculator.calculatePrincipalSchedule(amount, 0.15, 12);
// 通过ArrayList构造函数把map.entrySet()转换成list
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalSchedule.entrySet());
            List<String> principals = new ArrayList<>();


// 通过比较器实现比较排序
            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> mapping1, Map.Entry<Integer, BigDecimal> mapping2) {
                    // The ascending principal comparator is the same in every branch.
                    return mapping1.getValue().compareTo(mapping2.getValue());
                }

            });
            for (Map.Entry<Integer, BigDecimal> mapping : principalEntries) {
                String principal = String.valueOf(mapping.getValue());
                // The last value written, the largest principal, is the one left displayed.
                tvMonthPrincipal.setText(principal);

                principals.add(principal);


            }
            // The 12-period rows need 12 entries in each schedule list. Only the 12th row carries
            // lastPayment.
            data.add(new CompletedBean("首期", String.valueOf(monthPrincipal), interests.get(0), principals.get(0), year, month + 1, day));
            data.add(new CompletedBean("2期", String.valueOf(monthPrincipal), interests.get(1), principals.get(1), year, month + 2, day));
            data.add(new CompletedBean("3期", String.valueOf(monthPrincipal), interests.get(2), principals.get(2), year, month + 3, day));
            data.add(new CompletedBean("4期", String.valueOf(monthPrincipal), interests.get(3), principals.get(3), year, month + 4, day));
            data.add(new CompletedBean("5期", String.valueOf(monthPrincipal), interests.get(4), principals.get(4), year, month + 5, day));
            data.add(new CompletedBean("6期", String.valueOf(monthPrincipal), interests.get(5), principals.get(5), year, month + 6, day));
            data.add(new CompletedBean("7期", String.valueOf(monthPrincipal), interests.get(6), principals.get(6), year, month + 7, day));
            data.add(new CompletedBean("8期", String.valueOf(monthPrincipal), interests.get(7), principals.get(7), year, month + 8, day));
            data.add(new CompletedBean("9期", String.valueOf(monthPrincipal), interests.get(8), principals.get(8), year, month + 9, day));
            data.add(new CompletedBean("10期", String.valueOf(monthPrincipal), interests.get(9), principals.get(9), year, month + 10, day));
            data.add(new CompletedBean("11期", String.valueOf(monthPrincipal), interests.get(10), principals.get(10), year, month + 11, day));
            // The year field stays the current year even though month + 12 always exceeds 12.
            data.add(new CompletedBean("12期", String.valueOf(lastPayment), interests.get(11), principals.get(11), year, month + 12, day));

            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            completedAdapter = new CompletedAdapter(this, data);
        } else {
            // An unknown term label leaves the list without an adapter and the totals untouched.
            return;
        }

        // Reached only after one of the four branches has assigned both locals, so neither is
        // unassigned here.
        completedList.setLayoutManager(linearLayoutManager);

        // A new adapter replaces any previous one, so each opening shows a schedule rebuilt from
        // the current amountText.
        completedList.setAdapter(completedAdapter);
    }
}
