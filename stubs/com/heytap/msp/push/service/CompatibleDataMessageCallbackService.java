// Stand-in for OPPO/HeyTap Push's com.heytap.msp.push.service.CompatibleDataMessageCallbackService (the SDK can't be had
// here): a Service that hands each started intent (a data message; extras as the sender put them) to
// processMessage, which logs it unless a subclass overrides it.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class CompatibleDataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) processMessage(getApplicationContext(), intent);
        return START_NOT_STICKY;
    }

    public void processMessage(Context context, Intent message) {
        Log.i("CompatibleDataMessageCallbackService", "processMessage: " + message.getExtras());
    }
}
