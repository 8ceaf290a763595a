/*
 * Adds only a constructor, so rows bind exactly as in LoanAdapter, through its convert.
 */
package report.sheets.paperblacnk.ui.adapter;

import java.util.List;

import report.sheets.paperblacnk.bean.LoanBean;

/**
 * 首页贷款列表：产品名和最高额度, as in LoanAdapter
 */
public class LoanSpeedAdapter extends LoanAdapter {

    public LoanSpeedAdapter(int layoutResId, List<LoanBean.DataBean> data) {
        super(layoutResId, data);
    }
}
