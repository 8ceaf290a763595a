package report.sheets.paperblacnk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.bean.LoanBean;
import report.sheets.paperblacnk.util.AmountFormatter;

/**
 * 首页贷款列表：产品名和最高额度
 */
public class LoanSpeedAdapter extends BaseQuickAdapter<LoanBean.DataBean, BaseViewHolder> {

    public LoanSpeedAdapter(int layoutResId, List<LoanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // e.g. 50000 shows as 5万
        helper.setText(R.id.tv_amount, AmountFormatter.formatAmount(item.getAmount(), false));
    }
}
