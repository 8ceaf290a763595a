// Stand-in for Android-PickerView's options picker builder (called members only): collects the look and listener of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Each setter returns the builder; the fields are read by the picker it builds. */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title = "";
    public int submitColor = Color.BLACK;
    public int cancelColor = Color.BLACK;
    public int backgroundColor = Color.WHITE;
    public int textSize = 16;
    public int dividerColor = Color.LTGRAY;
    public int centerColor = Color.BLACK;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The title between the buttons. */
    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** The confirm button's text colour. */
    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    /** The cancel button's text colour. */
    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    /** The picker's background colour. */
    public OptionsPickerBuilder setBgColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** The items' text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** The colour of the lines between items. */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /** The text colour of the chosen items. */
    public OptionsPickerBuilder setTextColorCenter(int centerColor) {
        this.centerColor = centerColor;
        return this;
    }

    /** Builds the picker. */
    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
