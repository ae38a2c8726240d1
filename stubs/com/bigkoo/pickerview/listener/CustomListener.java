// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (the library can't
// be had here): hands the inflated custom layout to the app so it can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
