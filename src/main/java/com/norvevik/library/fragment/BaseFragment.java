/*
 * Default fragment behaviour that subclasses override. A Handler bound to the main looper routes
 * every message to handlerCallBack, so work posted from any thread runs there on the main thread.
 * onClick is an empty listener that subclasses can attach views to, and hideProgressDialog passes
 * the call to the host activity.
 */
package com.norvevik.library.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norvevik.library.activity.SmartActivity;

/**
 * Base of the pager fragments: click handling and a main-thread handler that forwards every
 * message to handlerCallBack, as SmartActivity does for activities.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Created together with the fragment, so getHandle() can be used before onCreate.
     */
    private final MyHandler handle = new MyHandler();

    public Handler getHandle() {
        return handle;
    }

    public class MyHandler extends Handler {
        public MyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            handlerCallBack(msg);
        }
    }

    /**
     * Does nothing by default, so messages sent to the handle are dropped unless a subclass
     * overrides this.
     */
    public void handlerCallBack(Message msg) {
    }

    /**
     * The progress dialog belongs to the hosting SmartActivity.
     */
    public void hideProgressDialog() {
        FragmentActivity activity = getActivity();
        // Does nothing when the fragment is detached, since getActivity() is then null, or when
        // the host is not a SmartActivity.
        if (activity instanceof SmartActivity) {
            ((SmartActivity) activity).hideProgressDialog();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
