// Stand-in for the LoopView library's com.weigan.loopview.OnItemScrollListener (the library can't be
// had here): drag events of a LoopView.
package com.weigan.loopview;

public interface OnItemScrollListener {
    void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY);

    void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY);
}
