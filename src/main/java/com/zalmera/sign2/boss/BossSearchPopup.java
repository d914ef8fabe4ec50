/*
 * Full-screen dialog where the user types a keyword, chooses whether to match the title or the
 * content, and fetches a dynamic list from the server, shown in a RecyclerView with a result
 * count. Before a search the host must call setData with identity fields and setInterface with a
 * SearchPopupInterface; sendMessage builds the request from those fields, stored preferences and
 * the typed text, then its callback fills the adapter or opens an error dialog. An in-memory
 * Bundle records the keyword, focused row, empty-state flag and last successful response, so
 * onConfigurationChanged can re-inflate the layout and restoreSavedData can rebuild the screen.
 * Row taps go to the host, and the detail screen calls back through the DetailEventListener
 * methods to remove rows, move focus or rerun the search.
 */
package com.zalmera.sign2.boss;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.kolonbase.api.vo.VersionCheckResult;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.ScreenManager;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 동적 리스트 검색 화면 PopupFragment.
 */
public class BossSearchPopup extends DialogFragment implements View.OnClickListener, BaseDetailFragment.DetailEventListener {

    private final String TAG = BossSearchPopup.class.getSimpleName();
    /**
     * Bound to the main looper so the delayed showKeypad runnable runs on the UI thread; initView
     * posts it 100 ms after requesting focus on the search field.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()/*메인 스레드를 위한 프로세서*/);
    private final Runnable showKeypad = new Runnable() {
        @Override
        public void run() {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(ed, 1);
        }
    };

    /**
     * Lives only as long as this fragment instance and is not written to the saved-instance state.
     * Keys: searchKeyword (text watcher), focusedPosition (onFocusMoved), noSearchVisibility and
     * result (sendMessage); restoreSavedData reads them all.
     */
    private final Bundle savedData = new Bundle();
    /**
     * Set in onAttach and cast to MainActivity in several places, so the dialog must be hosted by
     * MainActivity.
     */
    private Context mContext;
    private SearchPopupInterface mInterface;

    private ConstraintLayout layout_no_search;
    private ProgressBar progress_bar;
    private EditText ed;
    private TextView tv_menu_name, tv_search_result1, txt_subj;
    private RecyclerView rv_search;
    private BossSearchAdapter adapter;
    /**
     * "1" searches titles and "2" searches content; it is sent as param01. initView defaults it to
     * "1" only while it is null, so the user's choice survives re-inflation.
     */
    private String searchType;
    private SharedPreferenceManager mPref;
    /**
     * Filled only by setData. sendMessage and the adapter setup read userId, empId, sysId and
     * menuId from it with no null check, so setData must be called before any search.
     */
    private HashMap<String, String> hm;
    /**
     * Replaced with a new list on each successful response; the adapter and the row-click
     * callbacks pass this list to the host.
     */
    private ArrayList<Res_AP_IF_103_VO.dynamicListList> searchResultList = new ArrayList<>();
    /**
     * The field initializer calls getScreenId while this field is still null, so the class-name
     * lookup runs once at construction and its result is cached here.
     */
    public String screenIdState = getScreenId();
    /**
     * On each non-null result it asks ScreenManager whether to show an update popup for this
     * screen; if none was shown and a host interface is set, the dialog dismisses itself.
     */
    private final Observer<VersionCheckResult> updateObserver = result -> {
        if (result != null) {
            ScreenManager.checkAndShowUpdatePopup(screenIdState, mContext, shown -> {
                if (!shown && this.mInterface != null) dismiss();
            });
        }
    };

    public void setInterface(SearchPopupInterface anInterface) {
        mInterface = anInterface;
    }

    /**
     * 새로운 프래그먼트 인스턴스를 생성합니다.
     *
     * @return 새로운 BossSearchPopup 객체
     */
    public static BossSearchPopup newInstance() {
        // Takes no arguments; the caller supplies data and the host callback afterwards through
        // setData and setInterface.
        return new BossSearchPopup();
    }

    /**
     * 화면의 구성이 바뀔 때마다 새로 다시 그려준다.
     *
     * @param newConfig 구성 변경사항
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The fragment is kept across the change, so its root view is emptied and the layout is
        // inflated again to pick up resources for the new configuration.
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup container = (ViewGroup) getView();

        if (container != null) {
            container.removeAllViewsInLayout();
            View layout = inflater.inflate(R.layout.dialog_approval_search, container, false);
            container.addView(layout);

            // initView rebinds every view field and listener to the new views; restoreSavedData
            // then refills them from the saved Bundle.
            initView(layout);
            restoreSavedData();
        }
    }

    private void restoreSavedData() {
        if (savedData == null) return;

        // Setting the text fires the TextWatcher, which shows the delete icon for non-empty text
        // and stores the same keyword again; the cursor is then moved to the end.
        String savedSearchText = savedData.getString("searchKeyword", "");
        ed.setText(savedSearchText);
        ed.setSelection(ed.length());

        // -1 means no row is focused; onFocusMoved returns early while no adapter exists.
        int focusedPosition = savedData.getInt("focusedPosition", -1);
        onFocusMoved(focusedPosition);

        // Only sendMessage writes this flag, so before any search it defaults to false and the
        // no-result view stays hidden.
        boolean isNoSearchVisible = savedData.getBoolean("noSearchVisibility", false);
        int layoutNoSearchVisibility = isNoSearchVisible ? View.VISIBLE : View.GONE;

        Res_AP_IF_103_VO res_ap_if_103_vo = (Res_AP_IF_103_VO) savedData.getSerializable("result");
        // A result is stored only after a successful response, but it can still hold an empty
        // list, which takes the else branch.
        if (res_ap_if_103_vo != null && res_ap_if_103_vo.getResult().getDynamicListList() != null && !res_ap_if_103_vo.getResult().getDynamicListList().isEmpty()) {
            rv_search.setVisibility(View.VISIBLE);
            layout_no_search.setVisibility(View.GONE);

            // The size is passed both to choose the plural form and as the format argument, e.g. 3
            // rows pick the form for 3 and print 3; the string is HTML, parsed by HtmlCompat.
            String searchResult = getResources().getQuantityString(R.plurals.txt_approval_search_result, res_ap_if_103_vo.getResult().getDynamicListList().size(), res_ap_if_103_vo.getResult().getDynamicListList().size());
            tv_search_result1.setText(HtmlCompat.fromHtml(searchResult, HtmlCompat.FROM_HTML_MODE_LEGACY));

            adapter = new BossSearchAdapter(mContext, searchResultList);
            // On tablets a tap on the row that is already focused is ignored, so the host is not
            // called again for it; on phones every tap is forwarded.
            adapter.setInterface(position -> {
                if (mInterface != null) {
                    if (CommonUtils.isTablet(mContext)) {
                        if (adapter.getFocusPosition() == position) {
                            return;
                        }
                    }
                    mInterface.onClick(searchResultList, position);
                }
            });
            adapter.updateList(searchResultList, "N", hm.get("userId"), hm.get("empId"), hm.get("sysId"), hm.get("menuId"));
            rv_search.setAdapter(adapter);

        } else {
            rv_search.setVisibility(View.GONE);
            layout_no_search.setVisibility(layoutNoSearchVisibility);

            // Zero selects the zero-count plural form and prints 0.
            String searchResult = getResources().getQuantityString(R.plurals.txt_approval_search_result, 0, 0);
            tv_search_result1.setText(HtmlCompat.fromHtml(searchResult, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the app's no-action-bar theme for the dialog's content.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_AppCompat_Light_NoActionBar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // These are direct assignments on the window attributes: landscape orientation,
            // FLAG_DIM_BEHIND as the only flag set here (assignment, not OR), and the popup
            // animation style.
            getDialog().getWindow().getAttributes().screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            getDialog().getWindow().getAttributes().flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getDialog().getWindow().getAttributes().windowAnimations = R.style.AnimationPopupStyle;
        }

        View view = inflater.inflate(R.layout.dialog_approval_search, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView; the observer is tied to the activity, not this
        // view.
        removeObserver();
    }

    /**
     * Runs at first creation and after every configuration change, and locks the MainActivity
     * drawer while the dialog is open.
     */
    private void initView(View v) {
        ((MainActivity) mContext).lockDrawerLayout(true);

        // Tablet layouts have close and search icons; phone layouts have only a text close button,
        // so on phones a search starts only from the keyboard's search action.
        if(CommonUtils.isTablet(mContext)) {
            ((ImageView) v.findViewById(R.id.iv_close)).setOnClickListener(this);
            ((ImageView) v.findViewById(R.id.iv_search)).setOnClickListener(this);
        } else {
            ((TextView) v.findViewById(R.id.txt_close)).setOnClickListener(this);
        }

        //버튼 클릭시 제목/내용 변경 이벤트 체크
        v.findViewById(R.id.layout_subject).setOnClickListener(this);
        txt_subj = (TextView) v.findViewById(R.id.txt_subj);

        final ImageView del = (ImageView) v.findViewById(R.id.delete_search);
        // INVISIBLE keeps the icon's space in the layout; the TextWatcher toggles it as text
        // appears or is cleared.
        del.setVisibility(View.INVISIBLE);
        del.setOnClickListener(this);

        LinearLayout layout_search_notice = (LinearLayout) v.findViewById(R.id.layout_search_notice);
        layout_search_notice.setVisibility(View.GONE);

        ed = (EditText) v.findViewById(R.id.edit_search);
        ed.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The keyword is saved on every change so restoreSavedData can put it back after
            // re-inflation.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    del.setVisibility(View.INVISIBLE);
                } else {
                    del.setVisibility(View.VISIBLE);
                }

                // 텍스트 변경 시 현재 텍스트 값을 저장
                savedData.putString("searchKeyword", s.toString());
            }
        });
        ed.setOnEditorActionListener((v1, actionId, event) -> {
            // Only the keyboard Search action is handled and consumed; other actions return false
            // and keep their default handling. Unlike the search icon, this path does not reset
            // the focused row first.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty field shows a toast and sends no request.
                if (TextUtils.isEmpty(ed.getText())) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.txt_approval_search_txt1), Toast.LENGTH_SHORT).show();
                } else {
                    hideKeypad();
                    sendMessage();
                }
                return true;
            }
            return false;
        });
        ed.requestFocus();
        handler.postDelayed(showKeypad, 100);

        progress_bar = (ProgressBar) v.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);

        layout_no_search = (ConstraintLayout) v.findViewById(R.id.layout_no_search);

        rv_search = (RecyclerView) v.findViewById(R.id.rv_search);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_search.setLayoutManager(layoutManager);

        // Only the first initView sees null; later calls keep the current mode and set the label
        // from it.
        if (searchType == null) {
            searchType = "1"; // 제목
        }
        if (searchType.equals("1")) {
            txt_subj.setText(mContext.getResources().getString(R.string.txt_approval_search_txt2));
        } else {
            txt_subj.setText(mContext.getResources().getString(R.string.txt_approval_search_txt5));
        }

        tv_menu_name = (TextView) v.findViewById(R.id.tv_menu_name);
        // The menu name is shown only when setData ran with a non-null value.
        if (hm != null && hm.get("menuName") != null) {
            tv_menu_name.setText(hm.get("menuName"));
        }

        tv_search_result1 = (TextView) v.findViewById(R.id.tv_search_result1);
        // Starts at a count of zero; after a configuration change restoreSavedData overwrites it
        // with the saved count.
        String searchResult = getResources().getQuantityString(R.plurals.txt_approval_search_result, 0, 0);
        tv_search_result1.setText(HtmlCompat.fromHtml(searchResult, HtmlCompat.FROM_HTML_MODE_LEGACY));
        CommonUtils.textSizeSetting(mContext, tv_search_result1);

        observerScreenUpdateInfo();
    }

    /**
     * Each call builds a new map, replacing any earlier values.
     */
    public void setData(String empId, String userId, String deptId, String sysId, String menuId, String menuName) {
        hm = new HashMap<>();
        hm.put("empId", empId);
        hm.put("userId", userId);
        hm.put("deptId", deptId);
        hm.put("sysId", sysId);
        hm.put("menuId", menuId);
        hm.put("menuName", menuName);
    }

    /**
     * Closes all detail fragments, shows the progress bar, then sends a single request for page 0
     * with a page count of 1000, combining setData values, searchType, the trimmed keyword and
     * three stored preferences.
     */
    private void sendMessage() {
        ((MainActivity) mContext).removeAllDetailFragment();
        progress_bar.setVisibility(View.VISIBLE);
        mPref = SharedPreferenceManager.getInstance(mContext);
        String sapIsLogin = mPref.getStringPreference("pref_sap_is_login");
        String onehrCompanyCd = mPref.getStringPreference("pref_user_if_onehrcompanycd");
        String onehrBizUnitCd = mPref.getStringPreference("pref_user_if_onehrbizunitcd");
        String param02 = ed.getText().toString().trim();

        // Network
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userId", hm.get("userId"));
        parameter.put("empId", hm.get("empId"));
        parameter.put("sysId", hm.get("sysId"));
        parameter.put("menuId", hm.get("menuId"));
        parameter.put("param01", searchType);
        parameter.put("param02", param02);
        parameter.put("pageNum", "0");
        parameter.put("pageCnt", "1000");
        parameter.put("sapIsLogin", sapIsLogin);
        parameter.put("onehrCompanyCd", onehrCompanyCd);
        parameter.put("onehrBizUnitCd", onehrBizUnitCd);

        NetworkPresenter networkPresenter = new NetworkPresenter();
        networkPresenter.getDynamicList(parameter, res_body -> {
            // The progress bar is hidden first, whatever the outcome.
            progress_bar.setVisibility(View.GONE);

            // Stays empty on both success branches; any non-empty value ends in the error dialog
            // below.
            String errorMsg = "";
            if (res_body != null) {
                // Success needs status code "200" and an error code of "S" in any letter case.
                if ("200".equals(res_body.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(res_body.getResult().getErrorCd())) { //성공
                        // Saved even when the list is empty, so restoreSavedData sees the last
                        // successful response.
                        savedData.putSerializable("result", res_body);

                        // A new list is built, so the previous adapter's list is not changed.
                        searchResultList = new ArrayList<>();
                        searchResultList.addAll(res_body.getResult().getDynamicListList());
                        if (searchResultList != null && !searchResultList.isEmpty()) {
                            rv_search.setVisibility(View.VISIBLE);
                            layout_no_search.setVisibility(View.GONE);
                            savedData.putBoolean("noSearchVisibility", false);

                            String searchResult = mContext.getResources().getQuantityString(R.plurals.txt_approval_search_result, searchResultList.size(), searchResultList.size());
                            tv_search_result1.setText(HtmlCompat.fromHtml(searchResult, HtmlCompat.FROM_HTML_MODE_LEGACY));

                            adapter = new BossSearchAdapter(mContext, searchResultList);
                            adapter.setInterface(position -> {
                                if (mInterface != null) {
                                    if (CommonUtils.isTablet(mContext)) {
                                        if (adapter.getFocusPosition() == position) {
                                            return;
                                        }
                                    }
                                    mInterface.onClick(searchResultList, position);
                                }
                            });
                            adapter.updateList(searchResultList, "N", hm.get("userId"), hm.get("empId"), hm.get("sysId"), hm.get("menuId"));
                            rv_search.setAdapter(adapter);

                            // The keyboard is hidden again after results are shown.
                            hideKeypad();
                        } else {
                            rv_search.setVisibility(View.GONE);
                            layout_no_search.setVisibility(View.VISIBLE);
                            savedData.putBoolean("noSearchVisibility", true);

                            String searchResult = mContext.getResources().getQuantityString(R.plurals.txt_approval_search_result, 0, 0);
                            tv_search_result1.setText(HtmlCompat.fromHtml(searchResult, HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }

                    } else { //실패
                        // A null or empty server message counts as no error, and no dialog
                        // appears.
                        errorMsg = res_body.getResult().getErrorMsg();
                    }
                } else { //오류
                    // Joins code and message on two lines, e.g. "500" on the first line and the
                    // server's message on the second.
                    errorMsg = res_body.getStatus().getStatusCd() + "\n" + res_body.getStatus().getStatusMssage();
                }
            } else {
                // A null body yields the server-error text if the network is available, otherwise
                // the network-error text.
                if (CommonUtils.isNetworkAvailable(mContext)) {
                    errorMsg = mContext.getResources().getString(R.string.txt_server_error);
                } else {
                    errorMsg = mContext.getResources().getString(R.string.txt_network_error);
                }
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                // Non-cancelable, with an empty title and one confirm button that only closes it;
                // it is shown through MainActivity's fragment manager.
                TextDialog errorDialog = TextDialog.newInstance("", errorMsg, mContext.getResources().getString(R.string.txt_alert_confirm));
                errorDialog.setCancelable(false);
                errorDialog.setOnClickListener(v -> {
                    errorDialog.dismiss();
                });
                errorDialog.show(((MainActivity) mContext).getSupportFragmentManager());
            }
        });
    }

    private void showKeypad() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(ed, 1);
    }

    //키보드 내리기
    private void hideKeypad() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token, so it needs ed bound to a view.
        imm.hideSoftInputFromWindow(ed.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.txt_close) {
            dismiss();

        } else if (id == R.id.iv_close) {
            dismiss();

        } else if (id == R.id.layout_subject) { //제목
            // The mode is read from the label text, not from searchType; each tap flips both, e.g.
            // the title label becomes the content label and searchType becomes "2".
            if (mContext.getResources().getString(R.string.txt_approval_search_txt2).equals(txt_subj.getText().toString())) {
                // 내용으로 전환
                txt_subj.setText(mContext.getResources().getString(R.string.txt_approval_search_txt5));
                searchType = "2";
            } else { // 제목으로 전환
                txt_subj.setText(mContext.getResources().getString(R.string.txt_approval_search_txt2));
                searchType = "1";
            }

        } else if (id == R.id.delete_search) { //검색어 지우기
            // Clearing fires the TextWatcher, which hides the delete icon and stores an empty
            // keyword.
            ed.setText("");

        } else if (id == R.id.iv_search) { //검색
            if (TextUtils.isEmpty(ed.getText())) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.txt_approval_search_txt1), Toast.LENGTH_SHORT).show();

            } else {
                hideKeypad();
                // Clears the focused row and scrolls to the top before the new search replaces the
                // list.
                onFocusMoved(-1);
                sendMessage();
            }
        }
    }

    /**
     * Needs an adapter, which exists only after a successful non-empty search or a restore.
     */
    public void changeTextSize() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // Every close path comes through here: the keyboard is hidden while ed is still attached,
        // the detail fragment is removed and the host is told before the dialog itself closes.
        hideKeypad();
        ((MainActivity) mContext).removeDetailFragment();
        if (mInterface != null) mInterface.onDismiss();
        super.dismiss();
    }

    @Override
    public void removeListData(int position) {
        // Called from the detail screen; the count is then recomputed from the adapter, e.g. 5
        // rows become 4 and the label prints 4.
        adapter.removeItem(position);

        String searchResult = getResources().getQuantityString(R.plurals.txt_approval_search_result, adapter.getItemCount(), adapter.getItemCount());
        tv_search_result1.setText(HtmlCompat.fromHtml(searchResult, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onFocusMoved(final int position) {
        // With no adapter nothing is focused, scrolled or saved.
        if (adapter == null) return;
        adapter.setFocusPosition(position);
        adapter.notifyDataSetChanged();

        // Negative values clear the focus and scroll to the top: -1 scrolls to row 0, while 3
        // scrolls to row 3.
        int index = (position > -1) ? position : 0;
        rv_search.smoothScrollToPosition(index);

        savedData.putInt("focusedPosition", position);

    }

    @Override
    public void refreshList() {
        ((MainActivity) mContext).removeDetailFragment();
        // Reruns the search with the current keyword and mode, without the empty-keyword check
        // used by the search buttons.
        sendMessage();
    }

    public interface SearchPopupInterface {
        /**
         * Receives the whole current result list together with the tapped row's index.
         */
        void onClick(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int pos);

        /**
         * Called from dismiss before the dialog closes.
         */
        void onDismiss();
    }

    //웹버전 업데이트 정보 가져오기위한 screenId 조회
    private String getScreenId() {
        // Resolved once from the class's simple name and cached in screenIdState.
        if (screenIdState == null) {
            screenIdState = ScreenManager.ClassNameToId.getScreenIdByClassName(getClass().getSimpleName());
        }
        return screenIdState;
    }

    //웹버전 화면별 버전 감시
    public void observerScreenUpdateInfo() {
        Context context = getContext();
        // Registers only when the context is a LifecycleOwner, such as the hosting activity, so
        // the observer follows the activity lifecycle and is removed by hand in onDestroyView.
        if (context instanceof LifecycleOwner) {
            ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().observe((LifecycleOwner) context, updateObserver);
        }
    }

    //웹버전 업데이트 정보 감시 해제
    public void removeObserver() {
        // Removing an observer that was never registered does nothing in LiveData.
        ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().removeObserver(updateObserver);
    }
}
