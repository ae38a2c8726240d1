// Stand-in for Huawei HMS Core's com.huawei.hms.ui.SafeIntent (the SDK can't be had here): an Intent
// copy that the push service reads its message from.
package com.huawei.hms.ui;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }
}
