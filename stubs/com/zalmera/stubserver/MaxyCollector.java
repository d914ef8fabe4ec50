package com.zalmera.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN for the MAXY monitoring collector server (the vendor's server that the MAXY SDK,
 * kr.co.lorsanix.mpas.MAXY, sends its logs to; base URL server_url + "maxy/"). Registered by
 * StubServer at the context "/maxy/".
 * <p>
 * A POST body is one log per line, each line as DataUnit.encode makes it: the CSV of the
 * DataUnit fields, deflated, AES/CBC/PKCS5 with the SDK's send key and a zero IV, Base64.
 * Every line is decoded back into its named fields and kept in memory in arrival order;
 * {@link #logs()} reads them, {@link #clear()} forgets them. Lines that don't decode are
 * counted as rejected and the answer is HTTP 400.
 */
public class MaxyCollector implements HttpHandler {

    /** The columns of DataUnit.encode, in order (names as in DataUnit.toJson). */
    static final String[] COLUMNS = {
            "deviceId", "packageNm", "serverType", "osType", "appVer", "osVer", "appBuildNum", "deviceModel",
            "simOperatorNm", "comType", "timezone", "vipYn", "loginYn", "reqUrl", "flowOrder", "pageStartTm",
            "pageEndTm", "parentLogDate", "eventIntervaltime", "intervaltime", "loadingTime", "responseTime",
            "requestCount", "eventCount", "errorCount", "jsErrorCount", "crashCount", "logCount",
            "avgBatteryLvl", "avgComSensitivity", "avgCpuUsage", "avgMemUsage", "avgStorageUsage",
            "maxBatteryLvl", "maxComSensitivity", "maxCpuUsage", "maxMemUsage", "maxStorageUsage",
            "minBatteryLvl", "minComSensitivity", "minCpuUsage", "minMemUsage", "minStorageUsage",
            "sumBatteryLvl", "sumComSensitivity", "sumCpuUsage", "sumMemUsage", "sumStorageUsage",
            "logType", "wtf_flag", "preurl", "preurlTm", "userId", "CLS", "INP", "LCP", "FCP", "TTFB",
            "pageId", "optional"};

    /** The key DataUnit.encode encrypts with (crypto.Crypto.compressAndEncrypt). */
    private static final byte[] KEY = "thinkmisthebestm".getBytes(StandardCharsets.US_ASCII);

    private final List<Map<String, String>> logs = new ArrayList<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"result\":\"method\"}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int accepted = 0;
            int rejected = 0;
            for (String line : body.split("\n")) {
                if (line.trim().isEmpty()) continue;
                Map<String, String> log = decode(line.trim());
                if (log == null) {
                    rejected++;
                    continue;
                }
                synchronized (logs) {
                    logs.add(log);
                }
                accepted++;
            }
            if (StubServer.sVerbose) {
                System.out.println("MAXY collector: " + accepted + " log(s), " + rejected + " rejected");
            }
            answer(exchange, rejected == 0 ? 200 : 400,
                    "{\"result\":\"" + (rejected == 0 ? "ok" : "rejected") + "\",\"accepted\":" + accepted + "}");
        } finally {
            exchange.close();
        }
    }

    /** The logs received so far, each as column name to value. */
    public List<Map<String, String>> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public void clear() {
        synchronized (logs) {
            logs.clear();
        }
    }

    /** One line back to its fields, or null when it isn't a DataUnit line. */
    static Map<String, String> decode(String line) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(new byte[16]));
            byte[] deflated = cipher.doFinal(Base64.getDecoder().decode(line));
            Inflater inflater = new Inflater();
            inflater.setInput(deflated);
            ByteArrayOutputStream csv = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    inflater.end();
                    return null;
                }
                csv.write(buffer, 0, count);
            }
            inflater.end();
            String[] values = csv.toString(StandardCharsets.UTF_8).split(",", -1);
            if (values.length != COLUMNS.length) {
                return null;
            }
            Map<String, String> log = new LinkedHashMap<>();
            for (int i = 0; i < COLUMNS.length; i++) {
                log.put(COLUMNS[i], values[i]);
            }
            return log;
        } catch (Exception e) {
            return null;
        }
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
