// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.helper.UnifyUiConfig (the SDK
// can't be had here): the login page's look and callbacks. The stand-in QuickLogin never opens a
// login page, so the Builder only accepts the options (each setter returns the Builder) and build()
// makes an empty config.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ActivityResultCallbacks;
import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;

public class UnifyUiConfig {

    private UnifyUiConfig() {
    }

    /**
     * Unlike the NetEase SDK's Builder, which keeps each option so that the login page it shows
     * uses them, none of these setters stores its argument, so the order and values of calls here
     * change nothing.
     */
    public static class Builder {
        public Builder setCheckedImageName(String checkedImageName) {
            return this;
        }

        public Builder setHideLogo(boolean hideLogo) {
            return this;
        }

        public Builder setHideNavigation(boolean hideNavigation) {
            return this;
        }

        public Builder setHidePrivacyCheckBox(boolean hidePrivacyCheckBox) {
            return this;
        }

        public Builder setLoginBtnBackgroundRes(String loginBtnBackgroundRes) {
            return this;
        }

        public Builder setLoginBtnBottomYOffset(int loginBtnBottomYOffset) {
            return this;
        }

        public Builder setLoginBtnHeight(int loginBtnHeight) {
            return this;
        }

        public Builder setLoginBtnText(String loginBtnText) {
            return this;
        }

        public Builder setLoginBtnTextColor(int loginBtnTextColor) {
            return this;
        }

        public Builder setLoginBtnTextSize(int loginBtnTextSize) {
            return this;
        }

        public Builder setLoginBtnTopYOffset(int loginBtnTopYOffset) {
            return this;
        }

        public Builder setLoginBtnWidth(int loginBtnWidth) {
            return this;
        }

        public Builder setLoginBtnXOffset(int loginBtnXOffset) {
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            return this;
        }

        public Builder setLogoIconDrawable(Drawable logoIconDrawable) {
            return this;
        }

        public Builder setLogoIconName(String logoIconName) {
            return this;
        }

        public Builder setLogoTopYOffset(int logoTopYOffset) {
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            return this;
        }

        public Builder setLogoXOffset(int logoXOffset) {
            return this;
        }

        public Builder setMaskNumberBottomYOffset(int maskNumberBottomYOffset) {
            return this;
        }

        public Builder setMaskNumberColor(int maskNumberColor) {
            return this;
        }

        public Builder setMaskNumberSize(int maskNumberSize) {
            return this;
        }

        public Builder setMaskNumberTopYOffset(int maskNumberTopYOffset) {
            return this;
        }

        public Builder setMaskNumberTypeface(Typeface maskNumberTypeface) {
            return this;
        }

        public Builder setMaskNumberXOffset(int maskNumberXOffset) {
            return this;
        }

        public Builder setNavigationBackIconHeight(int navigationBackIconHeight) {
            return this;
        }

        public Builder setNavigationBackIconWidth(int navigationBackIconWidth) {
            return this;
        }

        public Builder setNavigationIcon(String navigationIcon) {
            return this;
        }

        public Builder setNavigationTitle(String navigationTitle) {
            return this;
        }

        public Builder setPrivacyBottomYOffset(int privacyBottomYOffset) {
            return this;
        }

        public Builder setPrivacyCheckBoxHeight(int privacyCheckBoxHeight) {
            return this;
        }

        public Builder setPrivacyCheckBoxWidth(int privacyCheckBoxWidth) {
            return this;
        }

        public Builder setPrivacyMarginLeft(int privacyMarginLeft) {
            return this;
        }

        public Builder setPrivacyMarginRight(int privacyMarginRight) {
            return this;
        }

        public Builder setPrivacyProtocolColor(int privacyProtocolColor) {
            return this;
        }

        public Builder setPrivacySize(int privacySize) {
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            return this;
        }

        public Builder setPrivacyTextColor(int privacyTextColor) {
            return this;
        }

        public Builder setPrivacyTextEnd(String privacyTextEnd) {
            return this;
        }

        public Builder setPrivacyTextGravityCenter(boolean privacyTextGravityCenter) {
            return this;
        }

        public Builder setPrivacyTextStart(String privacyTextStart) {
            return this;
        }

        public Builder setProtocol2Link(String protocol2Link) {
            return this;
        }

        public Builder setProtocol2Text(String protocol2Text) {
            return this;
        }

        public Builder setProtocolLink(String protocolLink) {
            return this;
        }

        public Builder setProtocolPageNavBackIcon(String protocolPageNavBackIcon) {
            return this;
        }

        public Builder setProtocolPageNavColor(int protocolPageNavColor) {
            return this;
        }

        public Builder setProtocolPageNavTitle(String protocolPageNavTitle) {
            return this;
        }

        public Builder setProtocolText(String protocolText) {
            return this;
        }

        public Builder setSloganBottomYOffset(int sloganBottomYOffset) {
            return this;
        }

        public Builder setSloganColor(int sloganColor) {
            return this;
        }

        public Builder setSloganSize(int sloganSize) {
            return this;
        }

        public Builder setSloganTopYOffset(int sloganTopYOffset) {
            return this;
        }

        public Builder setSloganXOffset(int sloganXOffset) {
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            return this;
        }

        public Builder setStatusBarDarkColor(boolean statusBarDarkColor) {
            return this;
        }

        public Builder setUnCheckedImageName(String unCheckedImageName) {
            return this;
        }

        public Builder addCustomView(View view, String viewId, int type, LoginUiHelper.CustomViewListener listener) {
            return this;
        }

        public Builder setActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
            return this;
        }

        public Builder setActivityResultCallbacks(ActivityResultCallbacks callbacks) {
            return this;
        }

        public Builder setClickEventListener(ClickEventListener listener) {
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
