/*
 * Draws one bottom-navigation tab whose icon and title colour follow a checked flag. The
 * constructor inflates item_tab into the view and finds its icon and title. initialize, both
 * colour setters and setChecked each store their value and then call refresh, which picks the icon
 * and colour from the flag. So once all are called, the tab reflects every stored value whatever
 * the order.
 */
package report.sheets.paperblacnk.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import report.sheets.paperblacnk.R;

/**
 * 底部导航的一项：图标加标题. Checked shows the selected icon and the checked colour.
 */
public class TabItemView extends BaseTabItem {
    private ImageView ivIcon;
    private TextView tvTitle;

    private int normalIcon;
    private int selectedIcon;
    private int textDefaultColor = Color.GRAY;
    private int textCheckedColor = Color.BLACK;
    /**
     * False at first, so a new tab shows the normal icon and default colour.
     */
    private boolean checked;

    public TabItemView(Context context) {
        super(context);
        // Inflated into this view itself, so the findViewById calls below find the parts.
        LayoutInflater.from(context).inflate(R.layout.item_tab, this, true);
        ivIcon = findViewById(R.id.iv_tab_icon);
        tvTitle = findViewById(R.id.tv_tab_title);
    }

    public void initialize(int normalIcon, int selectedIcon, String title) {
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        tvTitle.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    private void refresh() {
        ivIcon.setImageResource(checked ? selectedIcon : normalIcon);
        tvTitle.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }
}
