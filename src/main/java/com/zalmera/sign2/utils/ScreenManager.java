/*
 * Runs an update check before a screen is shown, and holds the id tables for screens and screen
 * groups. checkAndShowUpdatePopup takes a FragmentManager and root view from an activity or a
 * fragment. It passes them, with a fixed package name, to ScreenGroupUpdateManager and relays that
 * manager's Kotlin-style result callback to OnDialogResultCallback. GroupNameToId pairs each group
 * id with a display name. ClassNameToId maps its constant names to screen id strings.
 * DynamicServiceMenuRepository uses both enums for its lookups.
 */
package com.zalmera.sign2.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateManager;

import kotlin.Unit;

import timber.log.Timber;

public class ScreenManager {

    /**
     * Returns false without calling the callback when the class name is null or empty or the
     * component is neither an AppCompatActivity nor a Fragment; otherwise it returns what
     * ScreenGroupUpdateManager returns, and the callback runs only when that manager reports a
     * result.
     */
    public static boolean checkAndShowUpdatePopup(String classNameWithPackage, Object component, OnDialogResultCallback callback) {
        if (classNameWithPackage == null || classNameWithPackage.isEmpty()) return false;

        FragmentManager fragmentManager = null;
        View parentView = null;

        if (component instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) component;
            fragmentManager = activity.getSupportFragmentManager();
            parentView = activity.findViewById(android.R.id.content); // Activity의 root view
        } else if (component instanceof Fragment) {
            Fragment fragment = (Fragment) component;
            // The child manager belongs to this fragment, and getView returns null before the
            // fragment's view is created or after it is destroyed, so parentView may be null here.
            fragmentManager = fragment.getChildFragmentManager();
            parentView = fragment.getView(); // Fragment의 root view
        } else {
            Timber.d("Unsupported component type: must be Activity or Fragment");
            return false;
        }

        // The package name passed along is a fixed literal, not read from the running context.
        return ScreenGroupUpdateManager.INSTANCE.checkAndShowUpdatePopup(
                classNameWithPackage,                         // 화면명
                "com.zalmera.sign2dev",                     // 패키지명
                component,                             // Activity/Fragment 전달
                fragmentManager,                       // FragmentManager (필요 시)
                parentView,                            // 적응형 업데이트 시 root view
                result -> {
                    // The callback is optional; with null the result is dropped but the check
                    // still runs.
                    if (callback != null) {
                        callback.onResult(result);
                    }
                    // The Kotlin lambda type expects a Unit return, which Java code must supply
                    // explicitly as Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Receives the boolean result that ScreenGroupUpdateManager passes back from its popup.
     */
    public interface OnDialogResultCallback {
        void onResult(boolean result);
    }


    /**
     * In every constant the groupId string equals the constant's own name, including TSING_BOSS,
     * so renaming a constant does not change its id unless the string is edited too.
     */
    public enum GroupNameToId {
        TSIGN_SYSTEM("TSIGN_SYSTEM", "전자결재\n"),
        TSIGN_SERVICEDESK("TSIGN_SERVICEDESK", "서비스 데스크"),
        TSIGN_SECURITY("TSIGN_SECURITY", "보안서비스"),
        TSIGN_ACCESS("TSIGN_ACCESS", "출입관리"),
        TSIGN_VEHICLE("TSIGN_VEHICLE", "차량관리"),
        TSIGN_RESERVATION("TSIGN_RESERVATION", "자원예약"),
        TSING_BOSS("TSING_BOSS","BOSS"),
        TSIGN_FNCCB("TSIGN_FNCCB", "FNC CB"),
        TSIGN_SAP("TSIGN_SAP", "SAP"),
        TSIGN_ONEHR("TSIGN_ONEHR", "ONE HR"),


        //ETC
        TSIGN_ALL_VIEWS("TSIGN_ALL_VIEWS", "전체화면"),
        TSIGN_OTHER_VIEWS("TSIGN_OTHER_VIEWS", "기타 화면")
        ;

        private final String groupId;
        private final String serviceName;

        GroupNameToId(String gpId, String serviceName) {
            this.groupId = gpId;
            this.serviceName = serviceName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getServiceName() {
            return serviceName;
        }

    }

    /**
     * Some constants are named after screen classes and others use TSIGN_xx_yy codes; only the
     * constant name and its screenId string are stored.
     */
    public enum ClassNameToId {
        LeftSlideMenuView("TSIGN_m_Common_001"),
        LeftSlideMenuViewAccount("TSIGN_m_Common_002"),
        TopMenuView("TSIGN_m_TopMenu_001"),
        AttatchFileDialog("TSIGN_m_File_001"),
        AttachFileViewerActivity("TSIGN_m_File_002"),

        HomeFragment("TSIGN_m_Main_001"),
        HomeBatchApprovalActivity("TSIGN_m_Main_002"),

        ApprovalSearchPopup("TSIGN_m_Sign_001"),
        TSIGN_05_02("TSIGN_m_Sign_010"),
        TSIGN_05_03("TSIGN_m_Sign_011"),
        ApprovalProgressFragment_PERSON("TSIGN_m_Sign_012"),
        TSIGN_05_04("TSIGN_m_Sign_020"),
        TSIGN_05_05("TSIGN_m_Sign_021"),
        ApprovalProgressFragment_DEPT("TSIGN_m_Sign_022"),
        ApprovalLineFragment("TSIGN_m_Sign_023"),
        ApprovalLineAddFragment("TSIGN_m_Sign_024"),

        TSIGN_06_01("TSIGN_m_ServiceDesk_010"),
        TSIGN_06_02("TSIGN_m_ServiceDesk_011"),
        TSIGN_06_03("TSIGN_m_ServiceDesk_020"),
        TSIGN_06_04("TSIGN_m_ServiceDesk_021"),

        TSIGN_07_01("TSIGN_m_Security_010"),
        TSIGN_07_02("TSIGN_m_Security_011"),
        TSIGN_07_03("TSIGN_m_Security_020"),
        TSIGN_07_04("TSIGN_m_Security_021"),
        TSIGN_07_05("TSIGN_m_Security_030"),
        TSIGN_07_06("TSIGN_m_Security_031"),
        TSIGN_07_07("TSIGN_m_Security_040"),
        TSIGN_07_08("TSIGN_m_Security_041"),

        TSIGN_08_01("TSIGN_m_Enterance_010"),
        TSIGN_08_02("TSIGN_m_Enterance_011"),
        TSIGN_08_03("TSIGN_m_Enterance_020"),
        TSIGN_08_04("TSIGN_m_Enterance_021"),

        TSIGN_09_01("TSIGN_m_Car_001"),
        TSIGN_09_02("TSIGN_m_Car_002"),

        TSIGN_10_01("TSIGN_m_Resource_001"),
        TSIGN_10_02("TSIGN_m_Resource_002"),

        TSIGN_11_01("TSIGN_m_OneHR_010"),
        TSIGN_11_02("TSIGN_m_OneHR_011"),
        TSIGN_11_03("TSIGN_m_OneHR_020"),
        TSIGN_11_04("TSIGN_m_OneHR_021"),

        TSIGN_12_01("TSIGN_m_SAP_010"),
        TSIGN_12_02("TSIGN_m_SAP_011"),
        TSIGN_12_03("TSIGN_m_SAP_020"),
        TSIGN_12_04("TSIGN_m_SAP_021"),
        TSIGN_12_05("TSIGN_m_SAP_030"),
        TSIGN_12_06("TSIGN_m_SAP_031"),
        TSIGN_12_07("TSIGN_m_SAP_040"),
        TSIGN_12_08("TSIGN_m_SAP_041"),

        TSIGN_13_01("TSIGN_m_CB_010"),
        TSIGN_13_02("TSIGN_m_CB_011"),
        TSIGN_13_03("TSIGN_m_CB_020"),
        TSIGN_13_04("TSIGN_m_CB_021"),
        TSIGN_13_05("TSIGN_m_CB_030"),
        TSIGN_13_06("TSIGN_m_CB_031"),
        TSIGN_13_07("TSIGN_m_CB_040"),
        TSIGN_13_08("TSIGN_m_CB_041"),

        BossSearchPopup("TSIGN_m_BOSS_001"),
        TSIGN_14_02("TSIGN_m_BOSS_010"),
        TSIGN_14_03("TSIGN_m_BOSS_011"),
        BossApprovalProgressFragment_Project("TSIGN_m_BOSS_012"),
        BossView3Dialog("TSIGN_m_BOSS_013"),
        BossApprovalProgressFragment_Project_ApprovalReject("TSIGN_m_BOSS_014"),
        TSIGN_14_04("TSIGN_m_BOSS_020"),
        TSIGN_14_05("TSIGN_m_BOSS_021"),
        BossApprovalProgressFragment_Marketing("TSIGN_m_BOSS_022"),
        BossApprovalProgressFragment_Marketing_ApprovalReject("TSIGN_m_BOSS_023"),

        SettingActivity("TSIGN_m_Setting_001"),
        SettingPushAlarmFragment("TSIGN_m_Setting_010"),
        SettingAccountManagerFragment("TSIGN_m_Setting_020"),
        AddAccountDialog("TSIGN_m_Setting_021"),
        SettingTextSizeManagerFragment("TSIGN_m_Setting_030"),
        SettingMenuChangeFragment("TSIGN_m_Setting_040");

        private final String screenId;

        ClassNameToId(String scId) {
            this.screenId = scId;
        }

        public String getScreenId() {
            return screenId;
        }

        /**
         * Does a linear, case-sensitive scan of the constant names, e.g. "HomeFragment" gives
         * "TSIGN_m_Main_001"; unlike valueOf it returns null instead of throwing for an unknown or
         * null name.
         */
        public static String getScreenIdByClassName(String className) {
            for (ClassNameToId classNameToId : ClassNameToId.values()) {
                if (classNameToId.name().equals(className)) {
                    return classNameToId.getScreenId();
                }
            }
            return null;
        }

    }
}
