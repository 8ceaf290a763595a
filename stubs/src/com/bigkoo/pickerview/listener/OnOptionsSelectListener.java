// Stand-in for Android-PickerView's options listener: told the three chosen positions.
package com.a.a.d;

import android.view.View;

public interface d {
    /** Called on confirm with the chosen position of each level and the confirm button. */
    void a(int options1, int options2, int options3, View v);
}
