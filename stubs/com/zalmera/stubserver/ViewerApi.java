package com.zalmera.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * STAND-IN for the document-viewer server (Synap DocViewer) that AttachFileViewerActivity opens at
 * server_url + "viewer/doc.html?key=...". Registered by StubServer at the context "/viewer/".
 * <p>
 * It serves a plain HTML page naming the file for a key the approval server's stand-in gave out
 * (docviewer/key: "docId/attachmentId"), and 404 for any other key. No document is converted.
 */
public class ViewerApi implements HttpHandler {
    private final ApprovalApi approvalApi;

    public ViewerApi(ApprovalApi approvalApi) {
        this.approvalApi = approvalApi;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String key = null;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("key=")) key = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            }
        }
        String path = ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length());
        String fileName = "doc.html".equals(path) ? approvalApi.viewerFileName(key) : null;
        int code = fileName == null ? 404 : 200;
        String html = fileName == null
                ? "<html><body><p>문서를 찾을 수 없습니다.</p></body></html>"
                : "<html><head><meta charset=\"utf-8\"><title>" + escape(fileName) + "</title></head><body><h3>"
                + escape(fileName) + "</h3><p>문서 보기 (" + escape(key) + ")</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
