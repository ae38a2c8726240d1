// Stands in for MultiLanguages (com.hjq.language.MultiLanguages), which is not served from Maven
// Central. Only the members the tree calls: the chosen locale is remembered in SharedPreferences
// and applied to the configuration of every context passed to attach/setAppLanguage.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private static Context sContext;
    private static Locale sSystemLocale;

    private MultiLanguages() {
    }

    public static void init(Application application) {
        sContext = application;
        if (sSystemLocale == null) {
            sSystemLocale = systemLocale();
        }
    }

    /** Wraps a base context so that its resources use the chosen language, if one was chosen. */
    public static Context attach(Context context) {
        if (sSystemLocale == null) {
            sSystemLocale = systemLocale();
        }
        Locale locale = savedLocale(context);
        if (locale == null) {
            return context;
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

    /** The chosen language, or the system language when none was chosen. */
    public static Locale getAppLanguage() {
        Locale locale = sContext == null ? null : savedLocale(sContext);
        return locale != null ? locale : getSystemLanguage();
    }

    public static Locale getSystemLanguage() {
        return sSystemLocale != null ? sSystemLocale : systemLocale();
    }

    /** Remembers the language and applies it to the context and the application. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Context app = sContext != null ? sContext : context.getApplicationContext();
        if (sSystemLocale == null) {
            sSystemLocale = systemLocale();
        }
        prefs(app != null ? app : context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .commit();
        Locale.setDefault(locale);
        boolean changed = apply(context, locale);
        if (app != null && app != context) {
            apply(app, locale);
        }
        return changed;
    }

    @SuppressWarnings("deprecation")
    private static boolean apply(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        boolean changed = !locale.equals(config.getLocales().get(0));
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return changed;
    }

    private static Locale savedLocale(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Locale systemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
