/*
 * Holds one monitoring record as public mutable fields: device and app context, page times,
 * counters, battery/CPU/memory/storage statistics, web vitals and page identifiers. fromJson and
 * toJson map those fields to and from a JSONObject under short key names. encode flattens most of
 * them into one comma-separated line, passes its bytes through Crypto.compressAndEncrypt and
 * returns the result as single-line Base64. reset() clears everything except the context fields,
 * so one instance can be refilled for the next record, and the copy constructor takes a snapshot.
 * The conversion methods catch their exceptions and keep or return partial results instead of
 * reporting failure.
 */
package kr.co.lorsanix.mpas.data;

import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kr.co.lorsanix.mpas.MAXY;
import kr.co.lorsanix.mpas.crypto.Crypto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No field is final and nothing is synchronized, so whoever shares an instance across threads must
 * coordinate access.
 */
public class DataUnit {
    /**
     * Device and app context from deviceId through loginYn: reset() leaves these untouched.
     */
    public String deviceId = "";
    public String packageName = "";
    public String serverType = "";
    public String osType = "";
    public String appVersion = "";
    public String osVersion = "";
    public String appBuildNumber = "";
    public String deviceModel = "";
    public String simOperatorName = "";
    public int comType = 0;
    public String timezone = "";
    public String vipYn = "";
    public String loginYn = "";
    public String reqUrl = "";
    public int flowOrder = 0;
    /**
     * pageStartTime, pageEndTime and every field below them except parentLogDate are cleared by
     * reset().
     */
    public String pageStartTime = "";
    public String pageEndTime = "";
    public String parentLogDate = "";
    public int eventIntervalTime = 0;
    /**
     * fromJson reads intervalTime and loadingTime with getInt, so any fraction is dropped: 12.7
     * written by toJson comes back as 12.0.
     */
    public double intervalTime = 0.0;
    public double loadingTime = 0.0;
    public int responseTime = 0;
    public int requestCount = 0;
    public int eventCount = 0;
    public int errorCount = 0;
    public int jsErrorCount = 0;
    public int crashCount = 0;
    public int logCount = 0;
    /**
     * The avg/max/min/sum statistics are only stored, copied and serialized here; nothing in this
     * class derives an average from a sum or compares values.
     */
    public int avgBatteryLvl = 0;
    public int avgComSensitivity = 0;
    public double avgCpuUsage = 0.0;
    public int avgMemUsage = 0;
    public int avgStorageUsage = 0;
    public int maxBatteryLvl = 0;
    public int maxComSensitivity = 0;
    public double maxCpuUsage = 0.0;
    public int maxMemUsage = 0;
    public int maxStorageUsage = 0;
    public int minBatteryLvl = 0;
    public int minComSensitivity = 0;
    public double minCpuUsage = 0.0;
    public int minMemUsage = 0;
    public int minStorageUsage = 0;
    public int sumBatteryLvl = 0;
    public int sumComSensitivity = 0;
    public double sumCpuUsage = 0.0;
    public int sumMemUsage = 0;

    public int sumStorageUsage = 0;
    /**
     * countComSensitivity travels in the JSON form and the copy constructor but is not one of the
     * encode columns.
     */
    public int countComSensitivity = 0;

    public String logType = "";
    /**
     * Starts as "N", and reset() restores "N" rather than an empty string; the JSON key is
     * wtf_flag.
     */
    public String wtfFlag = "N";
    /**
     * naviFlag and pageEndEvent exist only in the JSON form (keys isNavi and isPageEndEvent);
     * encode leaves them out.
     */
    public boolean naviFlag = false;
    public boolean pageEndEvent = false;
    public String previousUrl = "";
    public String previousUrlTime = "";

    /**
     * Unlike the context fields above, userId is cleared by reset().
     */
    public String userId = "";

    /**
     * Web vitals are kept as strings under the JSON keys LCP, INP, CLS, FCP and TTFB, but encode
     * emits them in the order CLS, INP, LCP, FCP, TTFB.
     */
    public String largestContentfulPaint = "";
    public String interactionToNextPaint = "";
    public String cumulativeLayoutShift = "";
    public String firstContentfulPaint = "";
    public String timeToFirstByte = "";

    public String pageId = "";
    public String optional = "";

    /**
     * Cleared in place by reset(), not copied by the copy constructor, and absent from both toJson
     * and encode, so tags never leaves the instance through this class.
     */
    public List<String> tags = new ArrayList<String>();

    public DataUnit() {
    }

    /**
     * Restores the initial values of the timing, counter, statistics, web vitals and page fields,
     * plus userId and tags; reqUrl, flowOrder and parentLogDate are kept along with the context
     * fields.
     */
    public void reset() {
        pageStartTime = "";
        pageEndTime = "";
        eventIntervalTime = 0;
        intervalTime = 0.0;
        loadingTime = 0.0;
        responseTime = 0;
        requestCount = 0;
        eventCount = 0;
        errorCount = 0;
        jsErrorCount = 0;
        crashCount = 0;
        logCount = 0;
        avgBatteryLvl = 0;
        avgComSensitivity = 0;
        avgCpuUsage = 0.0;
        avgMemUsage = 0;
        avgStorageUsage = 0;
        maxBatteryLvl = 0;
        maxComSensitivity = 0;
        maxCpuUsage = 0.0;
        maxMemUsage = 0;
        maxStorageUsage = 0;
        minBatteryLvl = 0;
        minComSensitivity = 0;
        minCpuUsage = 0.0;
        minMemUsage = 0;
        minStorageUsage = 0;
        sumBatteryLvl = 0;
        sumComSensitivity = 0;
        sumCpuUsage = 0.0;
        sumMemUsage = 0;
        sumStorageUsage = 0;
        countComSensitivity = 0;
        logType = "";
        wtfFlag = "N";
        naviFlag = false;
        pageEndEvent = false;
        previousUrl = "";
        previousUrlTime = "";

        userId = "";

        largestContentfulPaint = "";
        interactionToNextPaint = "";
        cumulativeLayoutShift = "";
        firstContentfulPaint = "";
        timeToFirstByte = "";

        pageId = "";
        optional = "";

        // Clearing the existing list rather than replacing it means any other holder of this same
        // list reference sees it emptied too.
        tags.clear();
    }

    /**
     * Copies every field of source except tags, which stays a new empty list, so changes to the
     * copy's tags never reach the source. A null source leaves the same defaults as the
     * no-argument constructor.
     */
    public DataUnit(DataUnit source) {
        if (source != null) {
            deviceId = source.deviceId;
            packageName = source.packageName;
            serverType = source.serverType;
            osType = source.osType;
            appVersion = source.appVersion;
            osVersion = source.osVersion;
            appBuildNumber = source.appBuildNumber;
            deviceModel = source.deviceModel;
            simOperatorName = source.simOperatorName;
            comType = source.comType;
            timezone = source.timezone;
            vipYn = source.vipYn;
            loginYn = source.loginYn;
            reqUrl = source.reqUrl;
            flowOrder = source.flowOrder;
            pageStartTime = source.pageStartTime;
            pageEndTime = source.pageEndTime;
            parentLogDate = source.parentLogDate;
            eventIntervalTime = source.eventIntervalTime;
            intervalTime = source.intervalTime;
            loadingTime = source.loadingTime;
            responseTime = source.responseTime;
            requestCount = source.requestCount;
            eventCount = source.eventCount;
            errorCount = source.errorCount;
            jsErrorCount = source.jsErrorCount;
            crashCount = source.crashCount;
            logCount = source.logCount;
            avgBatteryLvl = source.avgBatteryLvl;
            avgComSensitivity = source.avgComSensitivity;
            avgCpuUsage = source.avgCpuUsage;
            avgMemUsage = source.avgMemUsage;
            avgStorageUsage = source.avgStorageUsage;
            maxBatteryLvl = source.maxBatteryLvl;
            maxComSensitivity = source.maxComSensitivity;
            maxCpuUsage = source.maxCpuUsage;
            maxMemUsage = source.maxMemUsage;
            maxStorageUsage = source.maxStorageUsage;
            minBatteryLvl = source.minBatteryLvl;
            minComSensitivity = source.minComSensitivity;
            minCpuUsage = source.minCpuUsage;
            minMemUsage = source.minMemUsage;
            minStorageUsage = source.minStorageUsage;
            sumBatteryLvl = source.sumBatteryLvl;
            sumComSensitivity = source.sumComSensitivity;
            sumCpuUsage = source.sumCpuUsage;
            sumMemUsage = source.sumMemUsage;
            sumStorageUsage = source.sumStorageUsage;
            countComSensitivity = source.countComSensitivity;
            logType = source.logType;
            wtfFlag = source.wtfFlag;
            naviFlag = source.naviFlag;
            pageEndEvent = source.pageEndEvent;
            previousUrl = source.previousUrl;
            previousUrlTime = source.previousUrlTime;

            userId = source.userId;

            largestContentfulPaint = source.largestContentfulPaint;
            interactionToNextPaint = source.interactionToNextPaint;
            cumulativeLayoutShift = source.cumulativeLayoutShift;
            firstContentfulPaint = source.firstContentfulPaint;
            timeToFirstByte = source.timeToFirstByte;

            pageId = source.pageId;
            optional = source.optional;
        }
    }

    /**
     * Reads the keys in order; a missing or unconvertible key makes getString, getInt or
     * getBoolean throw JSONException, which is caught silently, so fields before that key take the
     * new values and all later ones keep their old values. A null json throws
     * NullPointerException, which is not caught, and tags is never read.
     */
    public void fromJson(JSONObject json) {
        try {
            deviceId = json.getString("deviceId");
            packageName = json.getString("packageNm");
            serverType = json.getString("serverType");
            osType = json.getString("osType");
            appVersion = json.getString("appVer");
            osVersion = json.getString("osVer");
            appBuildNumber = json.getString("appBuildNum");
            deviceModel = json.getString("deviceModel");
            simOperatorName = json.getString("simOperatorNm");
            comType = json.getInt("comType");
            timezone = json.getString("timezone");
            vipYn = json.getString("vipYn");
            loginYn = json.getString("loginYn");
            reqUrl = json.getString("reqUrl");
            flowOrder = json.getInt("flowOrder");
            pageStartTime = json.getString("pageStartTm");
            pageEndTime = json.getString("pageEndTm");
            parentLogDate = json.getString("parentLogDate");
            eventIntervalTime = json.getInt("eventIntervaltime");
            intervalTime = json.getInt("intervaltime");
            loadingTime = json.getInt("loadingTime");
            responseTime = json.getInt("responseTime");
            requestCount = json.getInt("requestCount");
            eventCount = json.getInt("eventCount");
            errorCount = json.getInt("errorCount");
            jsErrorCount = json.getInt("jsErrorCount");
            crashCount = json.getInt("crashCount");
            logCount = json.getInt("logCount");
            avgBatteryLvl = json.getInt("avgBatteryLvl");
            avgComSensitivity = json.getInt("avgComSensitivity");
            avgCpuUsage = json.getDouble("avgCpuUsage");
            avgMemUsage = json.getInt("avgMemUsage");
            avgStorageUsage = json.getInt("avgStorageUsage");
            maxBatteryLvl = json.getInt("maxBatteryLvl");
            maxComSensitivity = json.getInt("maxComSensitivity");
            maxCpuUsage = json.getDouble("maxCpuUsage");
            maxMemUsage = json.getInt("maxMemUsage");
            maxStorageUsage = json.getInt("maxStorageUsage");
            minBatteryLvl = json.getInt("minBatteryLvl");
            minComSensitivity = json.getInt("minComSensitivity");
            minCpuUsage = json.getDouble("minCpuUsage");
            minMemUsage = json.getInt("minMemUsage");
            minStorageUsage = json.getInt("minStorageUsage");
            sumBatteryLvl = json.getInt("sumBatteryLvl");
            sumComSensitivity = json.getInt("sumComSensitivity");
            sumCpuUsage = json.getDouble("sumCpuUsage");
            sumMemUsage = json.getInt("sumMemUsage");
            sumStorageUsage = json.getInt("sumStorageUsage");
            countComSensitivity = json.getInt("countComSensitivity");
            logType = json.getString("logType");
            wtfFlag = json.getString("wtf_flag");
            naviFlag = json.getBoolean("isNavi");
            pageEndEvent = json.getBoolean("isPageEndEvent");
            previousUrl = json.getString("preurl");
            previousUrlTime = json.getString("preurlTm");

            userId = json.getString("userId");

            largestContentfulPaint = json.getString("LCP");
            interactionToNextPaint = json.getString("INP");
            cumulativeLayoutShift = json.getString("CLS");
            firstContentfulPaint = json.getString("FCP");
            timeToFirstByte = json.getString("TTFB");

            pageId = json.getString("pageId");
            optional = json.getString("optional");
        } catch (JSONException e) {
        }
    }

    /**
     * Column order is the format: moving, adding or removing an append shifts every later column
     * of the 60. The plain line is optionally logged, then its bytes are compressed and encrypted
     * with flag passed straight through, and the result is returned as Base64.
     */
    public String encode(boolean flag) {
        String batchLogTxt = "";

        try {
            StringBuilder builder = new StringBuilder();

            // Values are appended as they are, with no escaping, so every string must be free of
            // commas for the column positions to hold.
            builder.append(deviceId).append(",");
            builder.append(packageName).append(",");
            builder.append(serverType).append(",");
            builder.append(osType).append(",");
            builder.append(appVersion).append(",");
            builder.append(osVersion).append(",");
            builder.append(appBuildNumber).append(",");
            builder.append(deviceModel).append(",");
            builder.append(simOperatorName).append(",");
            builder.append(comType).append(",");
            builder.append(timezone).append(",");
            builder.append(vipYn).append(",");
            builder.append(loginYn).append(",");
            builder.append(reqUrl).append(",");
            builder.append(flowOrder).append(",");
            builder.append(pageStartTime).append(",");
            builder.append(pageEndTime).append(",");
            builder.append(parentLogDate).append(",");
            builder.append(eventIntervalTime).append(",");
            // Math.round returns a long rounded half up, so an intervalTime of 1234.5 is written
            // as 1235 and 1234.4 as 1234.
            builder.append(Math.round(intervalTime)).append(",");
            builder.append(Math.round(loadingTime)).append(",");
            builder.append(responseTime).append(",");
            builder.append(requestCount).append(",");
            builder.append(eventCount).append(",");
            builder.append(errorCount).append(",");
            builder.append(jsErrorCount).append(",");
            builder.append(crashCount).append(",");
            builder.append(logCount).append(",");
            builder.append(avgBatteryLvl).append(",");
            builder.append(avgComSensitivity).append(",");
            // CPU statistics are rounded the same way, so 37.6 is sent as 38.
            builder.append(Math.round(avgCpuUsage)).append(",");
            builder.append(avgMemUsage).append(",");
            builder.append(avgStorageUsage).append(",");
            builder.append(maxBatteryLvl).append(",");
            builder.append(maxComSensitivity).append(",");
            builder.append(Math.round(maxCpuUsage)).append(",");
            builder.append(maxMemUsage).append(",");
            builder.append(maxStorageUsage).append(",");
            builder.append(minBatteryLvl).append(",");
            builder.append(minComSensitivity).append(",");
            builder.append(Math.round(minCpuUsage)).append(",");
            builder.append(minMemUsage).append(",");
            builder.append(minStorageUsage).append(",");
            builder.append(sumBatteryLvl).append(",");
            builder.append(sumComSensitivity).append(",");
            builder.append(Math.round(sumCpuUsage)).append(",");
            builder.append(sumMemUsage).append(",");
            builder.append(sumStorageUsage).append(",");
            builder.append(logType).append(",");
            builder.append(wtfFlag).append(",");
            builder.append(previousUrl).append(",");
            builder.append(previousUrlTime).append(",");

            builder.append(userId).append(",");

            builder.append(cumulativeLayoutShift).append(",");
            builder.append(interactionToNextPaint).append(",");
            builder.append(largestContentfulPaint).append(",");
            builder.append(firstContentfulPaint).append(",");
            builder.append(timeToFirstByte).append(",");

            builder.append(pageId).append(",");
            // The last column has no trailing comma, giving 59 separators for 60 columns.
            builder.append(optional);

            batchLogTxt = builder.toString();

            // The plain, unencrypted line is logged under the MAXY_Logger tag only when the MAXY
            // singleton reports debug mode.
            if (MAXY.getInstance().debug()) {
                Log.d("MAXY_Logger", "pageinfo  : " + batchLogTxt);
            }

            // getBytes() uses the platform default charset; the bytes returned by Crypto become
            // the result, encoded with NO_WRAP so the Base64 text contains no line breaks.
            byte[] data = Crypto.compressAndEncrypt(batchLogTxt.getBytes(), flag);
            batchLogTxt = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
        }

        return batchLogTxt;
    }

    /**
     * Writes every field except tags under the same keys fromJson reads, so a round trip restores
     * them apart from the fractions of intervalTime and loadingTime. org.json's put throws
     * JSONException for a NaN or infinite double, which stops the remaining puts while the partly
     * filled object is still returned; a null string field removes its key, and fromJson then
     * stops at that key.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("deviceId", deviceId);
            json.put("packageNm", packageName);
            json.put("serverType", serverType);
            json.put("osType", osType);
            json.put("appVer", appVersion);
            json.put("osVer", osVersion);
            json.put("appBuildNum", appBuildNumber);
            json.put("deviceModel", deviceModel);
            json.put("simOperatorNm", simOperatorName);
            json.put("comType", comType);
            json.put("timezone", timezone);
            json.put("vipYn", vipYn);
            json.put("loginYn", loginYn);
            json.put("reqUrl", reqUrl);
            json.put("flowOrder", flowOrder);
            json.put("pageStartTm", pageStartTime);
            json.put("pageEndTm", pageEndTime);
            json.put("parentLogDate", parentLogDate);
            json.put("eventIntervaltime", eventIntervalTime);
            json.put("intervaltime", intervalTime);
            json.put("loadingTime", loadingTime);
            json.put("responseTime", responseTime);
            json.put("requestCount", requestCount);
            json.put("eventCount", eventCount);
            json.put("errorCount", errorCount);
            json.put("jsErrorCount", jsErrorCount);
            json.put("crashCount", crashCount);
            json.put("logCount", logCount);
            json.put("avgBatteryLvl", avgBatteryLvl);
            json.put("avgComSensitivity", avgComSensitivity);
            json.put("avgCpuUsage", avgCpuUsage);
            json.put("avgMemUsage", avgMemUsage);
            json.put("avgStorageUsage", avgStorageUsage);
            json.put("maxBatteryLvl", maxBatteryLvl);
            json.put("maxComSensitivity", maxComSensitivity);
            json.put("maxCpuUsage", maxCpuUsage);
            json.put("maxMemUsage", maxMemUsage);
            json.put("maxStorageUsage", maxStorageUsage);
            json.put("minBatteryLvl", minBatteryLvl);
            json.put("minComSensitivity", minComSensitivity);
            json.put("minCpuUsage", minCpuUsage);
            json.put("minMemUsage", minMemUsage);
            json.put("minStorageUsage", minStorageUsage);
            json.put("sumBatteryLvl", sumBatteryLvl);
            json.put("sumComSensitivity", sumComSensitivity);
            json.put("sumCpuUsage", sumCpuUsage);
            json.put("sumMemUsage", sumMemUsage);
            json.put("sumStorageUsage", sumStorageUsage);
            json.put("countComSensitivity", countComSensitivity);
            json.put("logType", logType);
            json.put("wtf_flag", wtfFlag);
            json.put("isNavi", naviFlag);
            json.put("isPageEndEvent", pageEndEvent);
            json.put("preurl", previousUrl);
            json.put("preurlTm", previousUrlTime);

            json.put("userId", userId);

            json.put("LCP", largestContentfulPaint);
            json.put("INP", interactionToNextPaint);
            json.put("CLS", cumulativeLayoutShift);
            json.put("FCP", firstContentfulPaint);
            json.put("TTFB", timeToFirstByte);

            json.put("pageId", pageId);
            json.put("optional", optional);
        } catch (JSONException e) {
        }
        return json;
    }

}
