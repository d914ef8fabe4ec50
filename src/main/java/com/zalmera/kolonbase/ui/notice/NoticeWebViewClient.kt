package com.zalmera.kolonbase.ui.notice

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

/**
 * 공지 WebView 클라이언트 : http(s) 는 WebView 안에서, 그 밖의 스킴(tel, mailto 등)은 외부 앱으로 연다
 */
class NoticeWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") {
            return false
        }
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Timber.e(e)
        }
        return true
    }
}
