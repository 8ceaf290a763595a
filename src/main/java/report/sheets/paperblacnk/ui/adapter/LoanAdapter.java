/*
 * Shows loan products as rows in whatever layout the caller gives. BaseQuickAdapter calls convert
 * for each item, which sets the item's name and its amount as AmountFormatter renders it with
 * false.
 */
package report.sheets.paperblacnk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.bean.LoanBean;
import report.sheets.paperblacnk.util.AmountFormatter;

/**
 * 贷款大全列表：产品名和最高额度
 */
public class LoanAdapter extends BaseQuickAdapter<LoanBean.DataBean, BaseViewHolder> {

    /**
     * The layout must hold tv_name and tv_amount, since convert sets both.
     */
    public LoanAdapter(int layoutResId, List<LoanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_amount, AmountFormatter.formatAmount(item.getAmount(), false));
    }
}
