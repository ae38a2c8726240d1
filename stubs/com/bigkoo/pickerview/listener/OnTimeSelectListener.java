// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener (the library
// can't be had here): receives the picked date when TimePickerView.returnData() runs.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
