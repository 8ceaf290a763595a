/*
 * Puts each string of the list into tv_text of its own item_text row; the layout is fixed, so
 * callers pass only the data.
 */
package report.sheets.paperblacnk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import report.sheets.paperblacnk.R;

/**
 * 单行文字列表（借款期限、底部选择弹窗）
 */
public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextAdapter(List<String> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
