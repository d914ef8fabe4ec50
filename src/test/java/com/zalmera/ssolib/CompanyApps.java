package com.zalmera.ssolib;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;

import com.zalmera.ssolib.contentprovider.iken.KolonProvider;
import com.zalmera.ssolib.contentprovider.iken.KolonProviderQA;
import com.zalmera.ssolib.contentprovider.iken.KolonProviderReal;
import com.zalmera.ssolib.contentprovider.kolonapps.KolonAppsProvider;
import com.zalmera.ssolib.contentprovider.kolonapps.KolonAppsProviderQA;
import com.zalmera.ssolib.contentprovider.kolonapps.KolonAppsProviderReal;
import com.zalmera.ssolib.contentprovider.kolontalk.KolonTalkProvider;
import com.zalmera.ssolib.contentprovider.kolontalk.KolonTalkProviderQA;
import com.zalmera.ssolib.contentprovider.kolontalk.KolonTalkProviderReal;
import com.zalmera.ssolib.contentprovider.mail.MailProvider;
import com.zalmera.ssolib.contentprovider.mail.MailProviderReal;
import com.zalmera.ssolib.contentprovider.onehr.OneHRProvider;
import com.zalmera.ssolib.contentprovider.onehr.OneHRProviderReal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * [Stand-in] the other company apps that host the other SSO providers (IKEN, Kolon Apps, Kolon Talk,
 * mail, OneHR). They can't be installed here, so {@link #install} does in the Robolectric sandbox what
 * installing one of them does on a device: the package SSOUtils' {@code find...} looks up is installed
 * (ShadowPackageManager) and the app's SSO provider of that build (dev/qa/real) is created and
 * registered at its authority, with the same ssolib class the app ships. Its database lives in this
 * process's data folder. For tests and for a Robolectric run of the app.
 */
public enum CompanyApps {
    IKEN("com.zalmera.ikenapp2", KolonProvider.class, KolonProviderQA.class, KolonProviderReal.class),
    KOLON_APPS("com.zalmera.kolonapps", KolonAppsProvider.class, KolonAppsProviderQA.class, KolonAppsProviderReal.class),
    KOLON_TALK("com.zalmera.ikentalk", KolonTalkProvider.class, KolonTalkProviderQA.class, KolonTalkProviderReal.class),
    MAIL("com.zalmera.mail2a", MailProvider.class, null, MailProviderReal.class),
    ONE_HR("com.zalmera.onehr", OneHRProvider.class, null, OneHRProviderReal.class);

    private final String mPackageBase;
    private final Class<? extends ContentProvider> mDev;
    private final Class<? extends ContentProvider> mQa;
    private final Class<? extends ContentProvider> mReal;

    CompanyApps(String packageBase, Class<? extends ContentProvider> dev, Class<? extends ContentProvider> qa,
                Class<? extends ContentProvider> real) {
        mPackageBase = packageBase;
        mDev = dev;
        mQa = qa;
        mReal = real;
    }

    /**
     * 이 앱을 그 빌드(SSOUtils 의 idName: "dev", "qa", 그 밖은 real)로 설치하고 SSO provider 를 등록한다.
     * QA provider 가 없는 앱(mail, OneHR)은 SSOUtils 가 쓰는 Real provider 를 등록한다.
     * @return 등록한 provider
     */
    public ContentProvider install(String build) {
        // "dev" and "qa" match regardless of case. Anything else, null included, gives an empty
        // suffix and the real build; for example "QA" gives mPackageBase + "qa".
        String suffix = "dev".equalsIgnoreCase(build) ? "dev" : "qa".equalsIgnoreCase(build) ? "qa" : "";
        Class<? extends ContentProvider> providerClass =
                "dev".equals(suffix) ? mDev : "qa".equals(suffix) && mQa != null ? mQa : mReal;
        String packageName = mPackageBase + suffix;

        ProviderInfo providerInfo = new ProviderInfo();
        // The authority is read from the class's own AUTHORITY field, so it cannot drift from what
        // the provider uses.
        providerInfo.authority = authority(providerClass);
        providerInfo.name = providerClass.getName();
        providerInfo.packageName = packageName;
        // The provider is exported so this app, a different package, may query it.
        providerInfo.exported = true;

        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.providers = new ProviderInfo[]{providerInfo};
        providerInfo.applicationInfo = packageInfo.applicationInfo;
        // Installing the package makes package-manager lookups for packageName succeed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);

        // create(providerInfo) attaches the provider to this info and registers it under its
        // authority.
        return Robolectric.buildContentProvider(providerClass).create(providerInfo).get();
    }

    /** 모든 다른 회사 앱을 그 빌드로 설치한다. */
    public static void installAll(String build) {
        for (CompanyApps app : values()) {
            app.install(build);
        }
    }

    private static String authority(Class<?> providerClass) {
        try {
            // A public static field is needed, since getField sees only public members and
            // get(null) reads a static. Otherwise this throws IllegalStateException.
            return (String) providerClass.getField("AUTHORITY").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(providerClass + " has no AUTHORITY", e);
        }
    }
}
