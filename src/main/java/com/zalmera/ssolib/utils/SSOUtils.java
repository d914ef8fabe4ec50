/*
 * Reads or writes one setting through the content providers of several companion apps, picking a
 * dev, qa or default provider for each app from an environment name. getKolonProviderValue checks
 * the apps in a fixed order and stops at the first non-empty value. putKolonProviderValue writes
 * to every installed app. The find methods decide whether an app is installed by asking
 * PackageManager for its package id, with "dev" or "qa" appended for those environments.
 */
package com.zalmera.ssolib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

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
import com.zalmera.ssolib.contentprovider.sign.SignProvider;
import com.zalmera.ssolib.contentprovider.sign.SignProviderQA;
import com.zalmera.ssolib.contentprovider.sign.SignProviderReal;

public class SSOUtils {
	/**
	 * Looks up KEY in the order iken, apps, mail, talk, sign, OneHR. It returns the first
	 * non-empty value, else ikencode, else the empty string. The environment name is matched
	 * case-insensitively: "dev" and "qa" pick those providers, and any other name, such as "real",
	 * picks the Real provider. Each app has its own try, so an exception is logged and the search
	 * moves on to the next app.
	 */
	public static String getKolonProviderValue(Context context, final String KEY, final String ikencode, final String idName) {
		// Starts empty so that each later block runs only while no earlier app has produced a
		// value.
		String data = "";
		try {
			// This call sits inside the try, so a null idName throws here and is caught and
			// logged. Every later block then fails the same way, and the method returns ikencode
			// or "".
			Boolean isFindIkenApp = findIkenApp(context, idName);
			if( idName.equalsIgnoreCase("dev") ) {
				if (isFindIkenApp)
					data = KolonProvider.getEx(context, KEY);
			}else if( idName.equalsIgnoreCase("qa") ) {
				if (isFindIkenApp)
					data = KolonProviderQA.getEx(context, KEY);
			}else {
				if (isFindIkenApp)
					data = KolonProviderReal.getEx(context, KEY);
			}
		}catch (Exception e){
			Log.w("SSOUtils", "isFindIkenApp getKolonProviderValue = " + e.toString());
		}

		// Reached only when the iken app is missing or gave an empty value. For example, if iken
		// yields "" and apps yields "abc", the mail, talk, sign and OneHR lookups are all skipped
		// and "abc" is returned.
		if( data.isEmpty() ) {
			try {
				Boolean isFindKolonApps = findKolonApps(context, idName);
				if( idName.equalsIgnoreCase("dev") ) {
					if (isFindKolonApps)
						data = KolonAppsProvider.getEx(context, KEY);
				}else if( idName.equalsIgnoreCase("qa") ) {
					if (isFindKolonApps)
						data = KolonAppsProviderQA.getEx(context, KEY);
				}else {
					if (isFindKolonApps)
						data = KolonAppsProviderReal.getEx(context, KEY);
				}
			}catch (Exception e){
				Log.w("SSOUtils", "isFindKolonApps getKolonProviderValue = " + e.toString());
			}
		}

		if( data.isEmpty() ) {
			try {
				Boolean isFindKolonMail = findKolonMail(context, idName);
				if( idName.equalsIgnoreCase("dev") ) {
					if (isFindKolonMail)
						data = MailProvider.getEx(context, KEY);
				}else if( idName.equalsIgnoreCase("qa") ) {
					// Under "qa" the mail app supplies nothing, so the search goes on to the talk
					// app.
					if (isFindKolonMail)
						data = "";
				}else {
					if (isFindKolonMail)
						data = MailProviderReal.getEx(context, KEY);
				}
			}catch (Exception e){
				Log.w("SSOUtils", "isFindKolonMail getKolonProviderValue = " + e.toString());
			}
		}

		if( data.isEmpty() ) {
			try {
				Boolean isFindKolonTalk = findKolonTalk(context, idName);
				if( idName.equalsIgnoreCase("dev") ) {
					if (isFindKolonTalk)
						data = KolonTalkProvider.getEx(context, KEY);
				}else if( idName.equalsIgnoreCase("qa") ) {
					if (isFindKolonTalk)
						data = KolonTalkProviderQA.getEx(context, KEY);
				}else {
					if (isFindKolonTalk)
						data = KolonTalkProviderReal.getEx(context, KEY);
				}
			}catch (Exception e){
				Log.w("SSOUtils", "isFindKolonTalk getKolonProviderValue = " + e.toString());
			}
		}

		if( data.isEmpty() ) {
			try {
				Boolean isFindKolonSign = findKolonSign(context, idName);
				if( idName.equalsIgnoreCase("dev") ) {
					if (isFindKolonSign)
						data = SignProvider.getEx(context, KEY);
				}else if( idName.equalsIgnoreCase("qa") ) {
					if (isFindKolonSign)
						data = SignProviderQA.getEx(context, KEY);
				}else {
					if (isFindKolonSign)
						data = SignProviderReal.getEx(context, KEY);
				}
			} catch (Exception e) {
				Log.w("SSOUtils", "isFindKolonSign getKolonProviderValue = " + e.toString());
			}
		}

		if( data.isEmpty() ) {
			try {
				Boolean isFindOmneHR = findKolonOneHR(context, idName);
				if( idName.equalsIgnoreCase("dev") ) {
					if (isFindOmneHR)
						data = OneHRProvider.getEx(context, KEY);
				}else if( idName.equalsIgnoreCase("qa") ) {
					// As with mail, "qa" reads nothing from OneHR, so a qa lookup that reaches
					// this point ends with the caller's default.
					if (isFindOmneHR)
						data = "";
				}else {
					if (isFindOmneHR)
						data = OneHRProviderReal.getEx(context, KEY);
				}
			} catch (Exception e) {
				Log.w("SSOUtils", "isFindOmneHR getKolonProviderValue = " + e.toString());
			}
		}

		// 어느 앱에도 값이 없으면 호출한 쪽의 기본값
		if (data.isEmpty() && ikencode != null)
			data = ikencode;

		// When ikencode is null and no app gave a value, the result is the empty string.
		return data;
	}

	/**
	 * Writes KEY=VALUE to every installed app, not just the first one found. Unlike the read path,
	 * the install checks here run outside any try, so a null idName or context throws to the
	 * caller.
	 */
	public static void putKolonProviderValue(Context context, final String KEY, final String VALUE, final String idName) {

		// All six checks run before any write. Each write has its own try, so one failing write
		// does not skip the others.
		Boolean isFindApps = findKolonApps(context, idName);
		Boolean isFindIken = findIkenApp(context, idName);
		Boolean isFindKMail = findKolonMail(context, idName);
		Boolean isFindKTalk = findKolonTalk(context, idName);
		Boolean isFindKSign = findKolonSign(context, idName);
		Boolean isFindOmneHR = findKolonOneHR(context, idName);

		if (isFindApps) {
			try {
				if( idName.equalsIgnoreCase("dev") ) {
					KolonAppsProvider.putEx(context, KEY, VALUE);
				}else if( idName.equalsIgnoreCase("qa") ) {
					KolonAppsProviderQA.putEx(context, KEY, VALUE);
				}else {
					KolonAppsProviderReal.putEx(context, KEY, VALUE);
				}
			} catch(Exception e) {
				Log.w("SSOUtils", "isFindKolonApps putKolonProviderValue = " + e.toString());
			}
		}

		if (isFindIken) {
			try {
				if( idName.equalsIgnoreCase("dev") ) {
					KolonProvider.putEx(context, KEY, VALUE);
				}else if( idName.equalsIgnoreCase("qa") ) {
					KolonProviderQA.putEx(context, KEY, VALUE);
				}else {
					KolonProviderReal.putEx(context, KEY, VALUE);
				}
			} catch(Exception e) {
				Log.w("SSOUtils", "isFindIkenApp putKolonProviderValue = " + e.toString());
			}
		}

		// Mail has no qa branch, so under "qa" the else path writes to MailProviderReal. The read
		// path returns nothing for mail under "qa".
		if (isFindKMail) {
			try {
				if( idName.equalsIgnoreCase("dev") ) {
					MailProvider.putEx(context, KEY, VALUE);
				}else {
					MailProviderReal.putEx(context, KEY, VALUE);
				}
			} catch(Exception e) {
				Log.w("SSOUtils", "isFindIkenMail putKolonProviderValue = " + e.toString());
			}
		}

		if (isFindKTalk) {
			try {
				if( idName.equalsIgnoreCase("dev") ) {
					KolonTalkProvider.putEx(context, KEY, VALUE);
				}else if( idName.equalsIgnoreCase("qa") ) {
					KolonTalkProviderQA.putEx(context, KEY, VALUE);
				}else {
					KolonTalkProviderReal.putEx(context, KEY, VALUE);
				}
			} catch(Exception e) {
				Log.w("SSOUtils", "isFindKolonTalk putKolonProviderValue = " + e.toString());
			}
		}

		if (isFindKSign) {
			try {
				if( idName.equalsIgnoreCase("dev") ) {
					SignProvider.putEx(context, KEY, VALUE);
				}
				else if( idName.equalsIgnoreCase("qa") ) {
					SignProviderQA.putEx(context, KEY, VALUE);
				}
				else {
					SignProviderReal.putEx(context, KEY, VALUE);
				}
			} catch(Exception e) {
				Log.w("SSOUtils", "isFindKolonSign putKolonProviderValue = " + e.toString());
			}
		}

		// As with mail, OneHR writes go to OneHRProviderReal for any name other than "dev",
		// including "qa".
		if (isFindOmneHR) {
			try {
				if( idName.equalsIgnoreCase("dev") ) {
					OneHRProvider.putEx(context, KEY, VALUE);
				}
				else {
					OneHRProviderReal.putEx(context, KEY, VALUE);
				}
			} catch(Exception e) {
				Log.w("SSOUtils", "isFindOneHR putKolonProviderValue = " + e.toString());
			}
		}
	}

	/**
	 * Returns true when the iken app is installed. It tries the standard package id first and then
	 * the global one, each with the same environment suffix. For example, "QA" checks
	 * "com.zalmera.ikenapp2qa" and, if that is absent, "com.zalmera.ikenapp2gqa".
	 */
	public static Boolean findIkenApp(Context context, final String ID) {
		PackageManager pm = context.getPackageManager();
		String packageId = "com.zalmera.ikenapp2";
		Boolean isEnter = false;

		if( ID.equalsIgnoreCase("dev") )
			packageId = packageId + "dev";
		else if( ID.equalsIgnoreCase("qa") )
			packageId = packageId + "qa";

		try {
			// getApplicationInfo throws NameNotFoundException when the package is not installed,
			// so reaching the next line means the package exists.
			pm.getApplicationInfo(packageId, 0);
			isEnter = true;
		} catch(PackageManager.NameNotFoundException nameNotFoundException) {
			// Fall back to the global variant of the app
			packageId = "com.zalmera.ikenapp2g";

			if (ID.equalsIgnoreCase("dev"))
				packageId = packageId + "dev";
			else if (ID.equalsIgnoreCase("qa"))
				packageId = packageId + "qa";

			// Only a miss on both ids yields false, and only that second miss is logged.
			try {
				pm.getApplicationInfo(packageId, 0);
				isEnter = true;
			} catch (PackageManager.NameNotFoundException nameNotFoundException2) {
				isEnter = false;
				Log.w("SSOUtils", "findGlobalIKENApp nameNotFoundException = " + nameNotFoundException2.toString());
			}
		}
		return isEnter;
	}

	/**
	 * Makes a single lookup with no global fallback, using the same suffix rule as findIkenApp;
	 * for example, "Dev" checks the id ending in "dev".
	 */
	public static Boolean findKolonApps(Context context, final String ID) {
		PackageManager pm = context.getPackageManager();
		String packageId = "com.zalmera.kolonapps";
		Boolean isEnter = false;

		if( ID.equalsIgnoreCase("dev") )
			packageId = packageId + "dev";
		else if( ID.equalsIgnoreCase("qa") )
			packageId = packageId + "qa";

		// A missing package is logged as a warning and mapped to false; exceptions other than
		// NameNotFoundException are not caught here.
		try {
			pm.getApplicationInfo(packageId, 0);
			isEnter = true;
		} catch(PackageManager.NameNotFoundException nameNotFoundException) {
			isEnter = false;
			Log.w("SSOUtils", "findKolonApps nameNotFoundException = " + nameNotFoundException.toString());
		}
		return isEnter;
	}

	/**
	 * Makes the same single lookup as findKolonApps, using the talk app's package id.
	 */
	public static Boolean findKolonTalk(Context context, final String ID) {
		PackageManager pm = context.getPackageManager();
		String packageId = "com.zalmera.ikentalk";
		Boolean isEnter = false;

		if( ID.equalsIgnoreCase("dev") )
			packageId = packageId + "dev";
		else if( ID.equalsIgnoreCase("qa") )
			packageId = packageId + "qa";

		try {
			pm.getApplicationInfo(packageId, 0);
			isEnter = true;
		} catch(PackageManager.NameNotFoundException nameNotFoundException) {
			isEnter = false;
			Log.w("SSOUtils", "findKolonTalk nameNotFoundException = " + nameNotFoundException.toString());
		}
		return isEnter;
	}

	/**
	 * Makes the same single lookup for the sign app; the get and put paths call its providers only
	 * when this returns true.
	 */
	public static Boolean findKolonSign(Context context, final String ID) {
		PackageManager pm = context.getPackageManager();
		String packageId = "com.zalmera.sign2";
		Boolean isEnter = false;

		if( ID.equalsIgnoreCase("dev") )
			packageId = packageId + "dev";
		else if( ID.equalsIgnoreCase("qa") )
			packageId = packageId + "qa";

		try {
			pm.getApplicationInfo(packageId, 0);
			isEnter = true;
		} catch(PackageManager.NameNotFoundException nameNotFoundException) {
			isEnter = false;
			Log.w("SSOUtils", "findKolonSign nameNotFoundException = " + nameNotFoundException.toString());
		}
		return isEnter;
	}

	/**
	 * Makes the same single lookup for the mail app. Under "qa" the read path ignores this app
	 * even when the qa package is installed.
	 */
	public static Boolean findKolonMail(Context context, final String ID) {
		PackageManager pm = context.getPackageManager();
		String packageId = "com.zalmera.mail2a";
		Boolean isEnter = false;

		if( ID.equalsIgnoreCase("dev") )
			packageId = packageId + "dev";
		else if( ID.equalsIgnoreCase("qa") )
			packageId = packageId + "qa";

		try {
			pm.getApplicationInfo(packageId, 0);
			isEnter = true;
		} catch(PackageManager.NameNotFoundException nameNotFoundException) {
			isEnter = false;
			Log.w("SSOUtils", "findKolonMail nameNotFoundException = " + nameNotFoundException.toString());
		}
		return isEnter;
	}

	/**
	 * Makes the same single lookup for the OneHR app, with the same dev and qa suffixes as the
	 * other find methods.
	 */
	public static Boolean findKolonOneHR(Context context, final String ID) {
		PackageManager pm = context.getPackageManager();
		String packageId = "com.zalmera.onehr";
		Boolean isEnter = false;

		if( ID.equalsIgnoreCase("dev") )
			packageId = packageId + "dev";
		else if( ID.equalsIgnoreCase("qa") )
			packageId = packageId + "qa";

		try {
			pm.getApplicationInfo(packageId, 0);
			isEnter = true;

		} catch(PackageManager.NameNotFoundException nameNotFoundException) {
			isEnter = false;
			Log.w("SSOUtils", "findKolonOneHR nameNotFoundException = " + nameNotFoundException.toString());
		}
		return isEnter;
	}


}
