// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMCallback (the SDK can't be had here):
// the result of an IM call that returns no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
