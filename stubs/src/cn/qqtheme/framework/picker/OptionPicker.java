// Stand-in for AndroidPicker's option picker (called members only): a bottom dialog listing the options, on the Android framework.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows its options in a list under a bar with 取消 and the submit button; a row tap selects
 * (the first row at start) and submit hands the selected index and text to the listener.
 */
public class OptionPicker {
    /** Told the option chosen with the submit button. */
    public static abstract class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final List<String> items;
    private OnOptionPickListener listener;
    private int selected;

    private boolean canceledOnTouchOutside = true;
    /** Kept for callers; a list does not wrap around, so there is nothing to apply. */
    private boolean cycleDisable = true;
    private boolean lineVisible = true;
    private int topBackgroundColor = Color.WHITE;
    private int topHeight = 48;
    private int topLineColor = Color.LTGRAY;
    private CharSequence submitText = "确定";
    private int submitTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int submitTextSize = 16;
    private int textSize = 16;

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Whether a touch outside the dialog closes it. */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** The top bar's background colour. */
    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    /** Whether the options stop at the ends instead of wrapping around. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** The top bar's height in dp. */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    /** The submit button's text. */
    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    /** The colour of the line under the top bar. */
    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** The submit button's text colour. */
    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    /** The options' text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** The submit button's text size in sp. */
    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    /** The cancel button's text colour. */
    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    /** Whether lines divide the options. */
    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    /** Shows the picker. */
    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        Button cancel = topButton(android.R.id.button2, "取消", cancelTextColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = topButton(android.R.id.button1, submitText, submitTextColor);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        submit.setOnClickListener(v -> {
            if (listener != null && selected < items.size()) {
                listener.onOptionPicked(selected, items.get(selected));
            }
            dialog.dismiss();
        });
        top.addView(cancel);
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(submit);

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);

        ListView list = new ListView(activity);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                return row;
            }
        });
        if (!lineVisible) {
            list.setDivider(null);
        }
        list.setItemChecked(selected, true);
        list.setOnItemClickListener((parent, view, position, id) -> selected = position);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        float density = activity.getResources().getDisplayMetrics().density;
        root.addView(top, ViewGroup.LayoutParams.MATCH_PARENT, (int) (topHeight * density));
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private Button topButton(int id, CharSequence text, int color) {
        Button button = new Button(activity, null, android.R.attr.borderlessButtonStyle);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }
}
