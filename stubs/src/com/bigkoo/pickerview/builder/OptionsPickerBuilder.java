// Stand-in for Android-PickerView's options picker builder (called members only): collects the look and listener of a com.a.a.f.b.
package com.a.a.b;

import android.content.Context;
import android.graphics.Color;

import com.a.a.d.d;

/** Each setter returns the builder; the fields are read by the picker it builds. */
public class a {
    public final Context context;
    public final d listener;
    public String title = "";
    public int submitColor = Color.BLACK;
    public int cancelColor = Color.BLACK;
    public int backgroundColor = Color.WHITE;
    public int textSize = 16;
    public int dividerColor = Color.LTGRAY;
    public int centerColor = Color.BLACK;

    public a(Context context, d listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The title between the buttons. */
    public a a(String title) {
        this.title = title;
        return this;
    }

    /** The confirm button's text colour. */
    public a a(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    /** The cancel button's text colour. */
    public a b(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    /** The picker's background colour. */
    public a c(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** The items' text size in sp. */
    public a d(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** The colour of the lines between items. */
    public a e(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /** The text colour of the chosen items. */
    public a f(int centerColor) {
        this.centerColor = centerColor;
        return this;
    }

    /** Builds the picker. */
    public com.a.a.f.b a() {
        return new com.a.a.f.b(this);
    }
}
