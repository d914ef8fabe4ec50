/*
 * Reports each OkHttp call's start and end to MaxyManager around the actual network call, reading
 * the whole response body into memory before reporting the end and then rebuilding the response
 * around those bytes.
 */
package com.zalmera.sign2.monitoring;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MaxyHttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        
        // HTTP 요청 시작 모니터링
        String url = request.url().toString();
        MaxyManager.startHttpRequest(url, "요청 시작");
        
        try {
            // 요청 실행
            Response response = chain.proceed(request);
            
            // 응답 본문 읽기
            ResponseBody responseBody = response.body();
            // bytes() reads the full body and closes it, so the original body cannot be read
            // again; a missing body becomes an empty array.
            byte[] responseBodyBytes = responseBody != null ? responseBody.bytes() : new byte[0];
            
            // HTTP 요청 종료 모니터링 (성공)
            MaxyManager.endHttpRequest(url, "응답 성공: " + response.code(), true);
            
            // 응답 본문을 다시 만들기 위해 새로운 ResponseBody 생성
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            // The rebuilt body keeps the original content type, which may be null.
            ResponseBody newResponseBody = ResponseBody.create(responseBodyBytes, contentType);
            
            return response.newBuilder()
                    .body(newResponseBody)
                    .build();
                    
        } catch (IOException e) {
            // HTTP 요청 종료 모니터링 (실패)
            MaxyManager.endHttpRequest(url, "응답 실패: " + e.getMessage(), false);
            throw e;
        } catch (Exception e) {
            // 기타 예외 처리
            MaxyManager.endHttpRequest(url, "예외 발생: " + e.getMessage(), false);
            // Other exceptions are wrapped because intercept may only throw IOException.
            throw new IOException(e);
        }
    }
}
