/*
 * Shows an HTML string in a full-screen dialog WebView with a close button. newInstance gives it
 * empty arguments, so the markup comes only from setData. setData must be called before the view
 * is built, because onCreateView loads the content field once. Closing uses
 * dismissAllowingStateLoss, so it still dismisses after the state has been saved.
 */
package com.zalmera.sign2.servicedesk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalmera.sign2.R;

public class ServiceDeskMailFilterPopup extends DialogFragment {
    private final String TAG = "ServiceDeskMailFilterPopup";
    private Context mContext;
    private String content;


    public static ServiceDeskMailFilterPopup newInstance() {
        ServiceDeskMailFilterPopup newFragment = new ServiceDeskMailFilterPopup();
        Bundle data = new Bundle();
        newFragment.setArguments(data);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_AppCompat_Light_NoActionBar);

    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sets the popup animation only when a dialog window exists; a fragment embedded
            // without a dialog skips it.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.AnimationPopupStyle;
        }

        View view = inflater.inflate(R.layout.dialog_service_desk_mail_filter_popup, container);

        ImageView mBtnClose = view.findViewById(R.id.btn_close);

        mBtnClose.setOnClickListener(v -> dismissAllowingStateLoss());

        // shows the html content in a web view
        WebView webview = view.findViewById(R.id.popup_web_view);
        // Loads the stored markup as UTF-8 HTML with no base URL.
        webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        webview.getSettings().setJavaScriptEnabled(true);


        return view;
    }

    /**
     * The text is kept only in this field, not in the arguments, so it must be set on each
     * instance before onCreateView runs.
     */
    public void setData(String data){
        content = data;

    }
}
