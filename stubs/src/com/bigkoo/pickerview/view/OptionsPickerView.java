// Stand-in for Android-PickerView's options picker (called members only): a dialog of three linked lists, on the Android framework.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Three lists side by side: choosing in the first refreshes the second and third, choosing in
 * the second refreshes the third. Confirm (确定) reports the chosen positions, each 0 until chosen.
 */
public class OptionsPickerView {
    /**
     * Shows the builder's options as three side-by-side ListViews in a bottom Dialog, where the
     * real Android-PickerView draws scrolling wheels. A tap in one list refills the lists to its
     * right and resets their chosen positions to 0, and confirm passes the three remembered
     * positions to the builder's listener. The chosen item is the checked row, coloured with the
     * builder's centre colour, rather than the item at the centre of a wheel.
     */
    private final OptionsPickerBuilder options;
    private List<?> options1 = Collections.emptyList();
    private List<?> options2 = Collections.emptyList();
    private List<?> options3 = Collections.emptyList();
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    /**
     * The three levels: options2.get(i) lists the items under options1's item i, and
     * options3.get(i).get(j) those under item j of options2.get(i).
     */
    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        option1 = option2 = option3 = 0;
    }

    /** Shows the picker. */
    public void show() {
        Context context = options.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(android.R.id.button2, "取消", options.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        title.setText(options.title);
        title.setGravity(Gravity.CENTER);
        Button confirm = button(android.R.id.button1, "确定", options.submitColor);
        confirm.setOnClickListener(v -> {
            options.listener.onOptionsSelect(option1, option2, option3, v);
            dialog.dismiss();
        });
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(confirm);

        ListView list1 = list(context);
        ListView list2 = list(context);
        ListView list3 = list(context);
        list1.setOnItemClickListener((parent, view, position, id) -> {
            option1 = position;
            option2 = option3 = 0;
            fill(list2, at(options2, option1), 0);
            fill(list3, at(at(options3, option1), 0), 0);
        });
        list2.setOnItemClickListener((parent, view, position, id) -> {
            option2 = position;
            option3 = 0;
            fill(list3, at(at(options3, option1), option2), 0);
        });
        list3.setOnItemClickListener((parent, view, position, id) -> option3 = position);
        fill(list1, options1, option1);
        fill(list2, at(options2, option1), option2);
        fill(list3, at(at(options3, option1), option2), option3);

        LinearLayout lists = new LinearLayout(context);
        int height = (int) (240 * context.getResources().getDisplayMetrics().density);
        for (ListView list : new ListView[] {list1, list2, list3}) {
            lists.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.backgroundColor);
        root.addView(top);
        root.addView(lists);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** The list at index i of outer, or an empty one when there is none. */
    private static List<?> at(List<?> outer, int i) {
        return outer != null && i < outer.size() && outer.get(i) instanceof List ? (List<?>) outer.get(i) : Collections.emptyList();
    }

    private ListView list(Context context) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(options.dividerColor));
        list.setDividerHeight(1);
        return list;
    }

    /** Shows the items in the list, the chosen one checked; checked rows take the chosen colour. */
    private void fill(ListView list, List<?> items, int chosen) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        list.setAdapter(new ArrayAdapter<String>(list.getContext(), android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
                row.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                        new int[] {options.centerColor, Color.GRAY}));
                return row;
            }
        });
        if (!texts.isEmpty()) {
            list.setItemChecked(chosen, true);
        }
    }

    private Button button(int id, CharSequence text, int color) {
        Button button = new Button(options.context, null, android.R.attr.borderlessButtonStyle);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }
}
