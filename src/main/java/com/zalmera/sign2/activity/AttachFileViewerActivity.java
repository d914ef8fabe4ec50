/*
 * Shows an attached document in a WebView that loads a server-side viewer page, under a title bar
 * holding the file name, an optional description link and a close button. onCreate reads the key,
 * fileName and description extras, then initView builds the viewer URL and wires the views.
 * onConfigurationChanged repeats initView's title rule on rotation, using the rlTitle field that
 * initView assigns.
 */
package com.zalmera.sign2.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalmera.sign2.R;
import com.zalmera.sign2.dialog.DescriptionDialog;
import com.zalmera.sign2.utils.CommonUtils;

import timber.log.Timber;

/**
 * ## 첨부파일 뷰어 Activity
 */
public class AttachFileViewerActivity extends BaseActivity {

    /**
     * Assigned in initView; it is null before that, which is why onConfigurationChanged checks it.
     */
    private RelativeLayout rlTitle;

    /**
     * Read from intent extras in onCreate; each stays null when the intent has no extras or lacks
     * that key.
     */
    private String key;
    private String fileName;
    private String description;

    /**
     * 안드로이드 디바이스 가로, 세로 변경시 호출됨
     * @param newConfig -
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Phones in landscape hide the title and portrait always shows it; a tablet in landscape,
        // or an undefined orientation, leaves the current visibility unchanged.
        if (!CommonUtils.isTablet(this) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (rlTitle != null) {
                rlTitle.setVisibility(View.GONE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (rlTitle != null) {
                rlTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 첨부파일 뷰어 Activity 생성 최초 호출
     * @param savedInstanceState -
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams with only the animation style set is applied before setContentView.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.windowAnimations = R.style.AnimationPopupStyle;
        getWindow().setAttributes(params);
        setContentView(R.layout.activity_attach_file_viewer);
        setWindowInset(findViewById(android.R.id.content));

        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null) {
            key = intent.getStringExtra("key");
            fileName = intent.getStringExtra("fileName");
            description = intent.getStringExtra("description");
        }

        initView();
    }

    /**
     * 뷰 그리기
     */
    private void initView() {
        // The key is appended as-is, so key "abc" gives server_url +
        // "viewer/doc.html?key=abc&contextPath=/SynapDocViewServer", and a null key becomes the
        // text "null".
        String url = getString(com.zalmera.kolonbase.R.string.server_url) + "viewer/doc.html?key=" + key + "&contextPath=/SynapDocViewServer";

        Timber.tag("AttachFileViewerDialog").d("#### url:%s", url);

        rlTitle = findViewById(R.id.rl_title);
        // 가로모드에서 타이틀 숨김
        if (!CommonUtils.isTablet(this) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rlTitle.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            rlTitle.setVisibility(View.VISIBLE);
        }

        RelativeLayout btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> {
            finish();
        });

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(fileName);

        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvDescription = findViewById(R.id.tv_description);
        // The listener is always set, but the link is hidden when description is null.
        tvDescription.setOnClickListener(view -> {
            DescriptionDialog dialog = DescriptionDialog.newInstance(description);
            dialog.setOnClickListener(view1 -> dialog.dismiss());
            dialog.show(getSupportFragmentManager());
        });
        // Only null hides the description link and its left label; an empty string still shows
        // both.
        if (description == null) {
            tvDescription.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
        }

        WebView docWebView = findViewById(R.id.file_webview);
        // A 1 percent initial scale together with the wide viewport starts the page at the
        // smallest zoom the WebView allows.
        docWebView.setInitialScale(1);
        WebSettings webSettings = docWebView.getSettings();

        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        docWebView.loadUrl(url);

        // Because this client's shouldOverrideUrlLoading returns false, link navigations stay
        // inside this WebView instead of going to another app.
        docWebView.setWebViewClient(new WebViewClientClass());
    }

    /**
     * 웹뷰 클라이언트
     */
    private static class WebViewClientClass extends WebViewClient {

        /**
         * Delegates to the default decision, which lets the WebView load the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
