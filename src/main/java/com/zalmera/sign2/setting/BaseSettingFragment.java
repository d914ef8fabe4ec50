/*
 * Base for the settings screens: subclasses supply a layout id and fill the inflated view in
 * initView, while this class handles the title bar, the back button and a screen-update check. At
 * construction it resolves a screen id from the subclass's simple class name and asks
 * ScreenGroupUpdateStore whether that screen is flagged, storing the answer in isBlockedScreen.
 * Once the view exists it observes the store's update info, and each non-null value goes to
 * ScreenManager.checkAndShowUpdatePopup. A negative popup result pops this fragment off the parent
 * back stack. registerLifecycleCallbacks pauses that observation until a dialog with a given tag
 * has its view destroyed.
 */
package com.zalmera.sign2.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.zalmera.kolonbase.api.vo.VersionCheckResult;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.sign2.R;
import com.zalmera.sign2.common.BaseFragment;
import com.zalmera.sign2.monitoring.ScreenGroupIds;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.ScreenManager;
import com.zalmera.sign2.utils.SharedPreferenceManager;

public abstract class BaseSettingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set from CommonUtils in onAttach and false until then, so it only means something from
     * onAttach onward.
     */
    protected boolean isTablet;

    public boolean isBlockedScreen;

    /**
     * Cached screen id that getScreenIdString fills lazily, so the lookup runs once per instance,
     * in the constructor.
     */
    public String screenIdState;

    protected Context mContext;
    protected SharedPreferenceManager mPref;
    /**
     * Kept as one final instance so removeObserver detaches exactly the observer that
     * observerScreenUpdateInfo attached.
     */
    private final Observer<VersionCheckResult> updateObserver;

    public BaseSettingFragment() {
        isTablet = false;
        // getClass() here is the concrete subclass, so the lookup uses names like SettingFragment
        // rather than BaseSettingFragment.
        screenIdState = getScreenIdString();
        // A null or empty id short-circuits to false without consulting the store.
        isBlockedScreen = (screenIdState != null && !screenIdState.isEmpty() && ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenIdState));
        updateObserver = result -> {
            // Null values are ignored; the popup gets this fragment and the screen id captured at
            // construction.
            if (result != null) ScreenManager.checkAndShowUpdatePopup(
                    screenIdState,
                    this,
                    new ScreenManager.OnDialogResultCallback() {
                        @Override
                        public void onResult(boolean result) {
                            // Only a false result triggers cancellation; true leaves the fragment
                            // on screen.
                            if (!result) BaseSettingFragment.this.onUpdatePopupCancelled();
                        }
                    }
            );
        };
    }

    @Override
    public ScreenGroupIds.ClassNameToId getScreenId() {
        return ScreenGroupIds.ClassNameToId.BaseSettingFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // mContext and mPref are assigned here, so subclasses may use them only after calling
        // super.onAttach, as the account and push-alarm pages do.
        this.mPref = SharedPreferenceManager.getInstance(context);
        this.isTablet = CommonUtils.isTablet(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass setup runs before the title is wired, so initView cannot rely on the back
        // button listener being set.
        initView(view);
        // On tablets only the root SettingFragment gets the title bar and the update observer;
        // other pages show the empty_title placeholder with neither.
        if (isTablet && !(this instanceof SettingFragment)) {
            view.findViewById(R.id.empty_title).setVisibility(View.VISIBLE);
        } else {
            setTitle(view);
            observerScreenUpdateInfo();
        }
    }

    abstract int getLayoutId();

    abstract void initView(@NonNull View view);

    private void setTitle(@NonNull View view) {
        TextView tv_setting_title = view.findViewById(R.id.tv_setting_title);
        ImageView iv_setting_title_back = view.findViewById(R.id.iv_setting_title_back);
        iv_setting_title_back.setOnClickListener(this);
        // Subclasses not listed here keep the layout's own title text; only the root screen swaps
        // the back arrow for a close icon.
        if (this instanceof SettingFragment) {
            iv_setting_title_back.setBackgroundResource(R.drawable.icon_close);
            tv_setting_title.setText(R.string.txt_config_title);
        } else if (this instanceof SettingPushAlarmFragment) {
            tv_setting_title.setText(R.string.txt_config_push);
        } else if (this instanceof SettingAccountManagerFragment) {
            tv_setting_title.setText(R.string.txt_config_account);
        } else if (this instanceof SettingTextSizeManagerFragment) {
            tv_setting_title.setText(R.string.txt_config_textsize);
        } else if (this instanceof SettingMenuChangeFragment) {
            tv_setting_title.setText(R.string.txt_config_menu);
        }
    }

    @Override
    public void onClick(View v) {
        // The host activity must be a SettingActivity, otherwise this cast throws
        // ClassCastException.
        if (v.getId() == R.id.iv_setting_title_back) {
            ((SettingActivity) requireActivity()).backPressed();
        }
    }

    private String getScreenIdString() {
        if (screenIdState == null) {
            screenIdState = ScreenManager.ClassNameToId.getScreenIdByClassName(getClass().getSimpleName());
        }
        return screenIdState;
    }

    public void registerLifecycleCallbacks(final String name) {
        // Stops reacting to update info so no update popup appears while the named dialog is up.
        removeObserver();
        // Registration is non-recursive (false), so only fragments managed directly by the parent
        // manager are reported.
        getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // A match needs a DialogFragment whose tag equals name; observation then resumes
                // and the callback unregisters itself, so it acts at most once.
                if (f instanceof DialogFragment && f.getTag() != null && (f.getTag().equals(name))) {
                    observerScreenUpdateInfo();
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
    }

    public void onUpdatePopupCancelled() {
        getParentFragmentManager().popBackStack();
    }

    public void observerScreenUpdateInfo() {
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so call this
        // only while the view is alive; tying it to the view lifecycle drops the observer when the
        // view is destroyed.
        ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().observe(getViewLifecycleOwner(), updateObserver);
    }

    public void removeObserver() {
        ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().removeObserver(updateObserver);
    }

}
