/*
 * Turns layout resource ids and root-view tag strings into binding objects for the layouts this
 * module registers, and also answers the reverse queries the AndroidX data binding library makes
 * through DataBinderMapper. The single-view getDataBinder call works in three steps. It first
 * translates an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag reads "layout/<name>_0". Only then does it build the matching
 * *BindingImpl. getLayoutId goes the other way, from tag string to R.layout id,
 * convertBrIdToString turns binding variable ids into names, and collectDependencies hands back
 * the base adapters mapper. All state lives in static tables that are filled once during class
 * initialization and only read afterwards.
 */
package com.zalmera.kolonbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.databinding.ActivityBiometricBindingImpl;
import com.zalmera.kolonbase.databinding.ActivityCommonLoginBindingImpl;
import com.zalmera.kolonbase.databinding.ActivityPincodeLoginBindingImpl;
import com.zalmera.kolonbase.databinding.ActivitySimpleLoginBindingImpl;
import com.zalmera.kolonbase.databinding.ActivityTempAuthBindingImpl;
import com.zalmera.kolonbase.databinding.ActivityUserAuthBindingImpl;
import com.zalmera.kolonbase.databinding.DialogFragmentApkUpdateProgressBindingImpl;
import com.zalmera.kolonbase.databinding.DialogFragmentSearchEmployeeBindingImpl;
import com.zalmera.kolonbase.databinding.DialogSpinnerDatepickerBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentBaseloginCommonDialogBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentCommonErrorDialogBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentCommonNoTitleDialogBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentCommonOkCancelDialogBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentEmployeeChartBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentEmployeeDetailBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentSearchEmployeeBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentSearchEmployeeGlobalBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentSimpleLoginRetryBindingImpl;
import com.zalmera.kolonbase.databinding.FragmentWheelSpinnerDatepickerDialogBindingImpl;
import com.zalmera.kolonbase.databinding.ItemBaseLoginCommonDialogBindingImpl;
import com.zalmera.kolonbase.databinding.ItemCommonSearchKeywordBindingImpl;
import com.zalmera.kolonbase.databinding.ItemCommonSearchResultBindingImpl;
import com.zalmera.kolonbase.databinding.ItemCommonSearchResultGlobalBindingImpl;
import com.zalmera.kolonbase.databinding.ItemEmployeeChartDeptBindingImpl;
import com.zalmera.kolonbase.databinding.ItemEmployeeChartEmployeeBindingImpl;
import com.zalmera.kolonbase.databinding.ItemEmployeeChartTabBindingImpl;
import com.zalmera.kolonbase.databinding.ItemEmployeeChartTitleBindingImpl;
import com.zalmera.kolonbase.databinding.LayoutCustomToastBindingImpl;
import com.zalmera.kolonbase.databinding.LayoutSearchEmployeeDetailRowBindingImpl;
import com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBindingImpl;
import com.zalmera.kolonbase.databinding.LayoutToolbar2BindingImpl;
import com.zalmera.kolonbase.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave the same; every answer comes from
 * the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 32 with no gaps and no repeats. They must stay positive
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * registered here"; a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRIC = 1;

  private static final int LAYOUT_ACTIVITYCOMMONLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPINCODELOGIN = 3;

  private static final int LAYOUT_ACTIVITYSIMPLELOGIN = 4;

  private static final int LAYOUT_ACTIVITYTEMPAUTH = 5;

  private static final int LAYOUT_ACTIVITYUSERAUTH = 6;

  private static final int LAYOUT_DIALOGFRAGMENTAPKUPDATEPROGRESS = 7;

  private static final int LAYOUT_DIALOGFRAGMENTSEARCHEMPLOYEE = 8;

  private static final int LAYOUT_DIALOGSPINNERDATEPICKER = 9;

  private static final int LAYOUT_FRAGMENTBASELOGINCOMMONDIALOG = 10;

  private static final int LAYOUT_FRAGMENTCOMMONERRORDIALOG = 11;

  private static final int LAYOUT_FRAGMENTCOMMONNOTITLEDIALOG = 12;

  private static final int LAYOUT_FRAGMENTCOMMONOKCANCELDIALOG = 13;

  private static final int LAYOUT_FRAGMENTEMPLOYEECHART = 14;

  private static final int LAYOUT_FRAGMENTEMPLOYEEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTSEARCHEMPLOYEE = 16;

  private static final int LAYOUT_FRAGMENTSEARCHEMPLOYEEGLOBAL = 17;

  private static final int LAYOUT_FRAGMENTSIMPLELOGINRETRY = 18;

  private static final int LAYOUT_FRAGMENTWHEELSPINNERDATEPICKERDIALOG = 19;

  private static final int LAYOUT_ITEMBASELOGINCOMMONDIALOG = 20;

  private static final int LAYOUT_ITEMCOMMONSEARCHKEYWORD = 21;

  private static final int LAYOUT_ITEMCOMMONSEARCHRESULT = 22;

  private static final int LAYOUT_ITEMCOMMONSEARCHRESULTGLOBAL = 23;

  private static final int LAYOUT_ITEMEMPLOYEECHARTDEPT = 24;

  private static final int LAYOUT_ITEMEMPLOYEECHARTEMPLOYEE = 25;

  private static final int LAYOUT_ITEMEMPLOYEECHARTTAB = 26;

  private static final int LAYOUT_ITEMEMPLOYEECHARTTITLE = 27;

  private static final int LAYOUT_LAYOUTCUSTOMTOAST = 28;

  private static final int LAYOUT_LAYOUTSEARCHEMPLOYEEDETAILROW = 29;

  private static final int LAYOUT_LAYOUTSEARCHKEYWORDINPUT = 30;

  private static final int LAYOUT_LAYOUTTOOLBAR = 31;

  private static final int LAYOUT_LAYOUTTOOLBAR2 = 32;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial capacity of 32
   * equals the number of entries put in the static block, so filling it does not force the array
   * to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // A layout can be bound by getDataBinder only if it is registered in this block and also has a
    // case in the switch; a layout present here but absent from the switch would pass the lookup
    // and then return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric, LAYOUT_ACTIVITYBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_login, LAYOUT_ACTIVITYCOMMONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pincode_login, LAYOUT_ACTIVITYPINCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_login, LAYOUT_ACTIVITYSIMPLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_auth, LAYOUT_ACTIVITYTEMPAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth, LAYOUT_ACTIVITYUSERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_apk_update_progress, LAYOUT_DIALOGFRAGMENTAPKUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_search_employee, LAYOUT_DIALOGFRAGMENTSEARCHEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spinner_datepicker, LAYOUT_DIALOGSPINNERDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baselogin_common_dialog, LAYOUT_FRAGMENTBASELOGINCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_error_dialog, LAYOUT_FRAGMENTCOMMONERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_no_title_dialog, LAYOUT_FRAGMENTCOMMONNOTITLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_ok_cancel_dialog, LAYOUT_FRAGMENTCOMMONOKCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_chart, LAYOUT_FRAGMENTEMPLOYEECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_detail, LAYOUT_FRAGMENTEMPLOYEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_employee, LAYOUT_FRAGMENTSEARCHEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_employee_global, LAYOUT_FRAGMENTSEARCHEMPLOYEEGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_login_retry, LAYOUT_FRAGMENTSIMPLELOGINRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wheel_spinner_datepicker_dialog, LAYOUT_FRAGMENTWHEELSPINNERDATEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_login_common_dialog, LAYOUT_ITEMBASELOGINCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_search_keyword, LAYOUT_ITEMCOMMONSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_search_result, LAYOUT_ITEMCOMMONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_search_result_global, LAYOUT_ITEMCOMMONSEARCHRESULTGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_chart_dept, LAYOUT_ITEMEMPLOYEECHARTDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_chart_employee, LAYOUT_ITEMEMPLOYEECHARTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_chart_tab, LAYOUT_ITEMEMPLOYEECHARTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_chart_title, LAYOUT_ITEMEMPLOYEECHARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_toast, LAYOUT_LAYOUTCUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_employee_detail_row, LAYOUT_LAYOUTSEARCHEMPLOYEEDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_keyword_input, LAYOUT_LAYOUTSEARCHKEYWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar2, LAYOUT_LAYOUTTOOLBAR2);
  }

  /**
   * Returns null when layoutId is not registered here. For a registered layout it either returns a
   * new binding or throws; it never returns null in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_toolbar maps to 31 (LAYOUT_LAYOUTTOOLBAR); an unregistered id maps
    // to the SparseIntArray default of 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reads the tag only after the layout is known to be registered, so views of unregistered
      // layouts may have any tag, including none.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding variant, so this
      // is treated as a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, and none is needed: each value INTERNAL_LAYOUT_ID_LOOKUP can
      // yield has a case here. Every case follows one pattern: if the tag equals
      // "layout/<name>_0", build that binding; otherwise throw IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIOMETRIC: {
          // Calling equals on the string literal means a tag that is not a String simply fails the
          // comparison and reaches the throw below, instead of failing with a cast or null error.
          if ("layout/activity_biometric_0".equals(tag)) {
            return new ActivityBiometricBindingImpl(component, view);
          }
          // The message includes the actual tag so that a root view carrying another layout's tag,
          // for example "layout/layout_toolbar2_0" on activity_biometric, can be spotted directly.
          throw new IllegalArgumentException("The tag for activity_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONLOGIN: {
          if ("layout/activity_common_login_0".equals(tag)) {
            return new ActivityCommonLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCODELOGIN: {
          if ("layout/activity_pincode_login_0".equals(tag)) {
            return new ActivityPincodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pincode_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLELOGIN: {
          if ("layout/activity_simple_login_0".equals(tag)) {
            return new ActivitySimpleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPAUTH: {
          if ("layout/activity_temp_auth_0".equals(tag)) {
            return new ActivityTempAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAUTH: {
          if ("layout/activity_user_auth_0".equals(tag)) {
            return new ActivityUserAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_auth is invalid. Received: " + tag);
        }
        // The tag literals in this switch must match the keys in InnerLayoutIdLookup character for
        // character, because getLayoutId resolves tags through that map rather than through this
        // switch.
        case  LAYOUT_DIALOGFRAGMENTAPKUPDATEPROGRESS: {
          if ("layout/dialog_fragment_apk_update_progress_0".equals(tag)) {
            return new DialogFragmentApkUpdateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_apk_update_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSEARCHEMPLOYEE: {
          if ("layout/dialog_fragment_search_employee_0".equals(tag)) {
            return new DialogFragmentSearchEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_search_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPINNERDATEPICKER: {
          if ("layout/dialog_spinner_datepicker_0".equals(tag)) {
            return new DialogSpinnerDatepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spinner_datepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELOGINCOMMONDIALOG: {
          if ("layout/fragment_baselogin_common_dialog_0".equals(tag)) {
            return new FragmentBaseloginCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baselogin_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONERRORDIALOG: {
          if ("layout/fragment_common_error_dialog_0".equals(tag)) {
            return new FragmentCommonErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONNOTITLEDIALOG: {
          if ("layout/fragment_common_no_title_dialog_0".equals(tag)) {
            return new FragmentCommonNoTitleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_no_title_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONOKCANCELDIALOG: {
          if ("layout/fragment_common_ok_cancel_dialog_0".equals(tag)) {
            return new FragmentCommonOkCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_ok_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEECHART: {
          if ("layout/fragment_employee_chart_0".equals(tag)) {
            return new FragmentEmployeeChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEDETAIL: {
          if ("layout/fragment_employee_detail_0".equals(tag)) {
            return new FragmentEmployeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHEMPLOYEE: {
          if ("layout/fragment_search_employee_0".equals(tag)) {
            return new FragmentSearchEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHEMPLOYEEGLOBAL: {
          if ("layout/fragment_search_employee_global_0".equals(tag)) {
            return new FragmentSearchEmployeeGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_employee_global is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLELOGINRETRY: {
          if ("layout/fragment_simple_login_retry_0".equals(tag)) {
            return new FragmentSimpleLoginRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_login_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEELSPINNERDATEPICKERDIALOG: {
          if ("layout/fragment_wheel_spinner_datepicker_dialog_0".equals(tag)) {
            return new FragmentWheelSpinnerDatepickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wheel_spinner_datepicker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASELOGINCOMMONDIALOG: {
          if ("layout/item_base_login_common_dialog_0".equals(tag)) {
            return new ItemBaseLoginCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_login_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSEARCHKEYWORD: {
          if ("layout/item_common_search_keyword_0".equals(tag)) {
            return new ItemCommonSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSEARCHRESULT: {
          if ("layout/item_common_search_result_0".equals(tag)) {
            return new ItemCommonSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSEARCHRESULTGLOBAL: {
          if ("layout/item_common_search_result_global_0".equals(tag)) {
            return new ItemCommonSearchResultGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_search_result_global is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEECHARTDEPT: {
          if ("layout/item_employee_chart_dept_0".equals(tag)) {
            return new ItemEmployeeChartDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_chart_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEECHARTEMPLOYEE: {
          if ("layout/item_employee_chart_employee_0".equals(tag)) {
            return new ItemEmployeeChartEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_chart_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEECHARTTAB: {
          if ("layout/item_employee_chart_tab_0".equals(tag)) {
            return new ItemEmployeeChartTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_chart_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEECHARTTITLE: {
          if ("layout/item_employee_chart_title_0".equals(tag)) {
            return new ItemEmployeeChartTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_chart_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMTOAST: {
          if ("layout/layout_custom_toast_0".equals(tag)) {
            return new LayoutCustomToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHEMPLOYEEDETAILROW: {
          if ("layout/layout_search_employee_detail_row_0".equals(tag)) {
            return new LayoutSearchEmployeeDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_employee_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHKEYWORDINPUT: {
          if ("layout/layout_search_keyword_input_0".equals(tag)) {
            return new LayoutSearchKeywordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_keyword_input is invalid. Received: " + tag);
        }
        // layout_toolbar and layout_toolbar2 are separate entries with separate constants (31 and
        // 32) and separate binding classes; their tags differ only by the trailing "2" before
        // "_0".
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // Last case of the switch. A new layout needs a new constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a key in InnerLayoutIdLookup, or one of the
        // lookups will miss it.
        case  LAYOUT_LAYOUTTOOLBAR2: {
          if ("layout/layout_toolbar2_0".equals(tag)) {
            return new LayoutToolbar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered, since every registered case either returns or
    // throws.
    return null;
  }

  /**
   * Handles the multi-view form of the request. A null or empty array gives null. For a registered
   * layout, the first view must carry a tag or a RuntimeException is thrown. No branch here ever
   * builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Translates a root-view tag into its R.layout id, returning 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first gives a null tag the same result as an unknown tag, 0, without ever
    // querying the HashMap.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_toolbar2_0" yields R.layout.layout_toolbar2. A tag missing its "_0"
    // suffix, such as "layout/layout_toolbar2", is absent from the map and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly when the key is missing
    // would throw a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 4 into "item" and 0 into "_all". Any id
   * outside 0 to 6 yields null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Always returns a new one-element list, so callers may change it without affecting later calls.
   * The only dependency listed is the base adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested holder so its table is built only when the class is first used, which here
   * happens on the first convertBrIdToString call, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 6 are contiguous and each maps to exactly one name; the capacity of 7 equals
     * the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". The remaining six ids map to the variable names used by this module's
      // layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseLoginCommonData");
      sKeys.put(2, "commonDialogViewModel");
      sKeys.put(3, "errorDialogData");
      sKeys.put(4, "item");
      sKeys.put(5, "noTitleDialogData");
      sKeys.put(6, "progress");
    }
  }

  /**
   * Works as the reverse of the tag checks in getDataBinder: it maps each "layout/<name>_0" string
   * to the R.layout id of that same name. Like InnerBrLookup, it is initialized on first use, here
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 32 entries, the same set of layouts as INTERNAL_LAYOUT_ID_LOOKUP, with each tag paired
     * with the R.layout id of the same name.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key ends in "_0", the same suffix the switch in getDataBinder requires, so a tag
      // accepted there resolves here to the layout it was checked against.
      sKeys.put("layout/activity_biometric_0", R.layout.activity_biometric);
      sKeys.put("layout/activity_common_login_0", R.layout.activity_common_login);
      sKeys.put("layout/activity_pincode_login_0", R.layout.activity_pincode_login);
      sKeys.put("layout/activity_simple_login_0", R.layout.activity_simple_login);
      sKeys.put("layout/activity_temp_auth_0", R.layout.activity_temp_auth);
      sKeys.put("layout/activity_user_auth_0", R.layout.activity_user_auth);
      sKeys.put("layout/dialog_fragment_apk_update_progress_0", R.layout.dialog_fragment_apk_update_progress);
      sKeys.put("layout/dialog_fragment_search_employee_0", R.layout.dialog_fragment_search_employee);
      sKeys.put("layout/dialog_spinner_datepicker_0", R.layout.dialog_spinner_datepicker);
      sKeys.put("layout/fragment_baselogin_common_dialog_0", R.layout.fragment_baselogin_common_dialog);
      sKeys.put("layout/fragment_common_error_dialog_0", R.layout.fragment_common_error_dialog);
      sKeys.put("layout/fragment_common_no_title_dialog_0", R.layout.fragment_common_no_title_dialog);
      sKeys.put("layout/fragment_common_ok_cancel_dialog_0", R.layout.fragment_common_ok_cancel_dialog);
      sKeys.put("layout/fragment_employee_chart_0", R.layout.fragment_employee_chart);
      sKeys.put("layout/fragment_employee_detail_0", R.layout.fragment_employee_detail);
      sKeys.put("layout/fragment_search_employee_0", R.layout.fragment_search_employee);
      sKeys.put("layout/fragment_search_employee_global_0", R.layout.fragment_search_employee_global);
      sKeys.put("layout/fragment_simple_login_retry_0", R.layout.fragment_simple_login_retry);
      sKeys.put("layout/fragment_wheel_spinner_datepicker_dialog_0", R.layout.fragment_wheel_spinner_datepicker_dialog);
      sKeys.put("layout/item_base_login_common_dialog_0", R.layout.item_base_login_common_dialog);
      sKeys.put("layout/item_common_search_keyword_0", R.layout.item_common_search_keyword);
      sKeys.put("layout/item_common_search_result_0", R.layout.item_common_search_result);
      sKeys.put("layout/item_common_search_result_global_0", R.layout.item_common_search_result_global);
      sKeys.put("layout/item_employee_chart_dept_0", R.layout.item_employee_chart_dept);
      sKeys.put("layout/item_employee_chart_employee_0", R.layout.item_employee_chart_employee);
      sKeys.put("layout/item_employee_chart_tab_0", R.layout.item_employee_chart_tab);
      sKeys.put("layout/item_employee_chart_title_0", R.layout.item_employee_chart_title);
      sKeys.put("layout/layout_custom_toast_0", R.layout.layout_custom_toast);
      sKeys.put("layout/layout_search_employee_detail_row_0", R.layout.layout_search_employee_detail_row);
      sKeys.put("layout/layout_search_keyword_input_0", R.layout.layout_search_keyword_input);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      // Last entry; the count here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch must stay equal
      // at 32 for the three lookups to agree on which layouts exist.
      sKeys.put("layout/layout_toolbar2_0", R.layout.layout_toolbar2);
    }
  }
}
