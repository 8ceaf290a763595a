// Stand-in for Android-PickerView's options listener: told the three chosen positions.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called on confirm with the chosen position of each level and the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
