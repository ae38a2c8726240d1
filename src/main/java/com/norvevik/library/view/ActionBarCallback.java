package com.norvevik.library.view;

/**
 * The method of ActionBarView.ICallback, declared in Java so that Kotlin implementers may take the
 * content as {@code String} or {@code String?}.
 */
public interface ActionBarCallback {
    /**
     * 被点击
     */
    void onSendEvent(int event, String content);
}
