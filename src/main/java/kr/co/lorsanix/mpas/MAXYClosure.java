/*
 * Registers as an activity lifecycle listener that turns app activity into analytics calls on the
 * shared MAXY object. When auto-tagging is on at activity creation, it starts a page for the
 * activity and times each fragment from pre-creation to its view's first draw. It also wraps the
 * activity window's callback so that touches and back presses are turned into events before every
 * call is forwarded to the callback that was there before. Start and stop callbacks keep a count
 * of started activities and use it to dispatch foreground and background transitions.
 */
package kr.co.lorsanix.mpas;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import kr.co.lorsanix.mpas.interval.IntervalT;

import org.json.JSONObject;

class MAXYClosure implements Application.ActivityLifecycleCallbacks {
  /**
   * Shared MAXY instance; every callback reads and updates its flags and counters only through
   * static MAXY helpers.
   */
  public final MAXY maxy;

  public MAXYClosure(MAXY maxy) {
    this.maxy = maxy;
  }
  
  // Returns the deepest visible view under the given screen point, checking top-most children first.
  public final View findViewAt(View view, float x, float y) {
    // A visibility of 0 means visible, so invisible or gone views and their whole subtrees are
    // never matched.
    if (view == null || view.getVisibility() != 0)
      return null; 
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup)view;
      for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
        View child = findViewAt(viewGroup.getChildAt(i), x, y);
        if (child != null)
          return child; 
      } 
    } 
    // The view itself is tested only after no child matched, so a container is returned only for
    // points that miss all its visible children. The bounds are screen coordinates and inclusive
    // on every edge: a view at (100, 200) sized 50 by 30 matches x from 100 to 150 and y from 200
    // to 230.
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int width = view.getWidth();
    int height = view.getHeight();
    if (x >= left && x <= (width + left) && y >= top && y <= (top + height))
      return view; 
    return null;
  }
  
  @Override
  public void onActivityCreated(final Activity activity, Bundle bundle) {
    // The flags are checked once, at creation, so activities created while auto-tagging is off get
    // no page record, fragment timing or touch wrapper.
    if (!MAXY.isAutoTagging(maxy))
      return; 
    if (MAXY.isAutoTagPages(maxy)) {
      MAXY.startPageFor(maxy, activity.getClass().getName(), "", activity);
      if (activity instanceof FragmentActivity)
        ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
              // Maps each fragment to the IntervalT made at its pre-creation; an entry is removed
              // when that fragment's view first reaches pre-draw.
              public final Map<Fragment, IntervalT> intervals = new HashMap<>();
              
              @Override
              public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle savedState) {
                super.onFragmentCreated(manager, fragment, savedState);
              }
              
              @Override
              public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
                super.onFragmentDestroyed(manager, fragment);
              }
              
              @Override
              public void onFragmentPreCreated(FragmentManager manager, Fragment fragment, Bundle savedState) {
                // Runs before the fragment's own onCreate, so the interval handed to recordFor
                // spans creation through the first draw of its view.
                IntervalT interval = new IntervalT();
                intervals.put(fragment, interval);
              }
              
              @Override
              public void onFragmentViewCreated(FragmentManager manager, final Fragment fragment, final View view, Bundle savedState) {
                view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                      @Override
                      public boolean onPreDraw() {
                        // The listener removes itself on the first pre-draw, so at most one
                        // loadView record is made for each created view.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        // remove both fetches and drops the entry; if a fragment's view is created
                        // again without a new pre-creation, the map has no entry and recordFor
                        // receives null.
                        MAXY.recordFor(maxy, "loadView", fragment.getClass().getName(), intervals.remove(fragment));
                        // Returning true lets the pending draw go ahead.
                        return true;
                      }
                    });
              }
            },  true); 
    } 
    if (MAXY.isAutoTagActions(maxy)) {
      // The existing callback is captured before it is replaced; every wrapper method forwards to
      // it, which keeps the activity receiving its input and window events.
      final Window.Callback delegate = activity.getWindow().getCallback();
      ViewConfiguration viewConfiguration = ViewConfiguration.get(activity);
      // Distance in pixels, scaled for screen density, that a finger must move from the down point
      // before the touch stops counting as a tap.
      final int touchSlop = viewConfiguration.getScaledTouchSlop();
      // One-element arrays give the anonymous callback mutable state despite capturing only final
      // locals; each activity gets its own set.
      final float[] startX = new float[1];
      final float[] startY = new float[1];
      final boolean[] tapCandidate = new boolean[1];
      // 0 = none, 1 = pressed, 2 = horizontal move, 3 = vertical move
      final int[] gesture = new int[1];
      activity.getWindow().setCallback(new Window.Callback() {
            @Override
            public boolean dispatchGenericMotionEvent(MotionEvent event) {
              Window.Callback callback = delegate;
              // Returns true only when a delegate exists and reports the event handled; with no
              // delegate the event counts as unhandled.
              return !(callback == null || !callback.dispatchGenericMotionEvent(event));
            }
            
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
              // Key code 4 is back and action 0 is down, so one back event is sent per press,
              // before the key is forwarded.
              if (event.getKeyCode() == 4 && event.getAction() == 0)
                MAXY.sendEventFor(maxy, "back", ""); 
              Window.Callback callback = delegate;
              return !(callback == null || !callback.dispatchKeyEvent(event));
            }
            
            @Override
            public boolean dispatchKeyShortcutEvent(KeyEvent event) {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.dispatchKeyShortcutEvent(event));
            }
            
            @Override
            public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.dispatchPopulateAccessibilityEvent(event));
            }
            
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
              try {
                // The action is compared unmasked against 0 (down), 2 (move) and 1 (up); other
                // actions, including cancel and secondary-pointer actions, change no state.
                int action = event.getAction();
                if (action == 0) {
                  startX[0] = event.getX();
                  startY[0] = event.getY();
                  tapCandidate[0] = true;
                  gesture[0] = 1;
                } else if (action == 2) {
                  // Distances are always measured from the down point, so the latest move past the
                  // slop decides the kind. With a slop of 24, dx 40 and dy 10 give horizontal (2);
                  // dx 10 and dy 40 give vertical (3).
                  float dx = Math.abs(event.getX() - startX[0]);
                  float dy = Math.abs(event.getY() - startY[0]);
                  float slop = touchSlop;
                  if (dx > slop || dy > slop) {
                    tapCandidate[0] = false;
                    if (dx > dy) {
                      gesture[0] = 2;
                    } else {
                      gesture[0] = 3;
                    } 
                  } 
                } else if (action == 1) {
                  float x = event.getX();
                  float y = event.getY();
                  String text = "";
                  // A touch that passed the slop is reported as a swipe or scroll rather than a
                  // tap.
                  if (!tapCandidate[0]) {
                    if (gesture[0] == 2 || gesture[0] == 3) {
                      View rootView = activity.getWindow().getDecorView().getRootView();
                      // The raw positions are used because findViewAt compares screen coordinates,
                      // while getX and getY are relative to the window's views.
                      View target = findViewAt(rootView, event.getRawX(), event.getRawY());
                      int id = target.getId();
                      // An id of -1 means the view has none; text then stays empty and "i" becomes
                      // "(-1)".
                      if (id != -1)
                        try {
                          text = target.getResources().getResourceEntryName(id);
                        } catch (Resources.NotFoundException notFoundException) {} 
                      JSONObject jsonObject = new JSONObject();
                      // "i" joins the resource entry name and the numeric id, such as "list(42)"
                      // for a view whose id 42 has the entry name "list".
                      jsonObject.put("i", text + "(" + id + ")");
                      jsonObject.put("p", activity.getClass().getName());
                      jsonObject.put("c", target.getClass().getName());
                      String direction;
                      if (gesture[0] == 2) {
                        // Compares the window-relative up position with the down position;
                        // starting at x 300 and lifting at x 100 gives right-to-left.
                        if (x > startX[0]) {
                          direction = "left-to-right";
                        } else {
                          direction = "right-to-left";
                        } 
                        jsonObject.put("d", direction);
                        // Horizontal gestures are sent as "swipe" and vertical ones as "scroll",
                        // both with the same fields plus direction.
                        MAXY.sendEventFor(maxy, "swipe", jsonObject.toString());
                      } else {
                        if (y > startY[0]) {
                          direction = "top-to-bottom";
                        } else {
                          direction = "bottom-to-top";
                        } 
                        jsonObject.put("d", direction);
                        MAXY.sendEventFor(maxy, "scroll", jsonObject.toString());
                      } 
                    } 
                    // The gesture kind is reset after every up; tapCandidate is reset only by the
                    // next down.
                    gesture[0] = 0;
                  } else {
                    // A touch that never passed the slop is treated as a tap on the view under the
                    // finger.
                    View rootView = activity.getWindow().getDecorView().getRootView();
                    View view = findViewAt(rootView, event.getRawX(), event.getRawY());
                    if (view != null) {
                      int id = view.getId();
                      try {
                        // Label precedence is content description, then EditText hint, then
                        // TextView text, then tag. EditText is tested before TextView because it
                        // is a TextView, so a field's typed content is never read, only its hint.
                        if (view.getContentDescription() != null) {
                          text = view.getContentDescription().toString();
                        } else if (view instanceof EditText) {
                          CharSequence hint = ((EditText)view).getHint();
                          if (hint != null)
                            text = hint.toString(); 
                        } else if (view instanceof TextView) {
                          CharSequence label = ((TextView)view).getText();
                          if (label != null)
                            text = label.toString(); 
                        } else if (view.getTag() != null) {
                          text = view.getTag().toString();
                        } 
                      } catch (Exception exception) {} 
                      String resourceEntryName;
                      // Names the view by its resource entry, using "NO_NAME" when the id has no
                      // entry and "NO_ID" when the view has no id.
                      if (id != -1) {
                        try {
                          resourceEntryName = view.getResources().getResourceEntryName(id);
                        } catch (Resources.NotFoundException notFoundException) {
                          resourceEntryName = "NO_NAME";
                        } 
                      } else {
                        resourceEntryName = "NO_ID";
                      } 
                      JSONObject jsonObject = new JSONObject();
                      jsonObject.put("i", resourceEntryName + "(" + id + ")");
                      // The tap payload uses the local class name for the page and the simple
                      // class name for "c", while the swipe payload uses full class names.
                      jsonObject.put("p", activity.getLocalClassName());
                      // These are the up event's window-relative coordinates, not the raw screen
                      // positions used to find the view.
                      jsonObject.put("x", x);
                      jsonObject.put("y", y);
                      jsonObject.put("t", text);
                      jsonObject.put("c", view.getClass().getSimpleName());
                      String eventName;
                      // A view counts as "click" only when it has an id and its simple class name
                      // does not contain WebView; a WebView with an id, or any view without an id,
                      // is sent as "tap".
                      if (!resourceEntryName.equals("NO_ID") && view.getClass().getSimpleName().indexOf("WebView") < 0) {
                        eventName = "click";
                      } else {
                        eventName = "tap";
                      } 
                      MAXY.sendEventFor(maxy, eventName, jsonObject.toString());
                    } 
                    gesture[0] = 0;
                  } 
                } 
              } catch (Exception exception) {
                // tracking failures must not affect touch dispatch
              } 
              // The event is forwarded after tracking whatever tracking did, so touch delivery to
              // the activity does not depend on analytics.
              Window.Callback callback = delegate;
              return !(callback == null || !callback.dispatchTouchEvent(event));
            }
            
            @Override
            public boolean dispatchTrackballEvent(MotionEvent event) {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.dispatchTrackballEvent(event));
            }
            
            @Override
            public void onActionModeFinished(ActionMode mode) {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onActionModeFinished(mode); 
            }
            
            @Override
            public void onActionModeStarted(ActionMode mode) {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onActionModeStarted(mode); 
            }
            
            @Override
            public void onAttachedToWindow() {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onAttachedToWindow(); 
            }
            
            @Override
            public void onContentChanged() {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onContentChanged(); 
            }
            
            @Override
            public boolean onCreatePanelMenu(int featureId, Menu menu) {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.onCreatePanelMenu(featureId, menu));
            }
            
            @Override
            public View onCreatePanelView(int featureId) {
              Window.Callback callback = delegate;
              return (callback != null) ? callback.onCreatePanelView(featureId) : null;
            }
            
            @Override
            public void onDetachedFromWindow() {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onDetachedFromWindow(); 
            }
            
            @Override
            public boolean onMenuItemSelected(int featureId, MenuItem item) {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.onMenuItemSelected(featureId, item));
            }
            
            @Override
            public boolean onMenuOpened(int featureId, Menu menu) {
              Window.Callback callback = delegate;
              // Returns true only when the delegate exists and reports the menu opened; otherwise
              // the result is false.
              boolean opened = false;
              if (callback != null) {
                if (callback.onMenuOpened(featureId, menu))
                  return true; 
              } else {
                return false;
              } 
              return opened;
            }
            
            @Override
            public void onPanelClosed(int featureId, Menu menu) {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onPanelClosed(featureId, menu); 
            }
            
            @Override
            public boolean onPreparePanel(int featureId, View view, Menu menu) {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.onPreparePanel(featureId, view, menu));
            }
            
            @Override
            public boolean onSearchRequested() {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.onSearchRequested());
            }
            
            @Override
            public boolean onSearchRequested(SearchEvent searchEvent) {
              Window.Callback callback = delegate;
              return !(callback == null || !callback.onSearchRequested(searchEvent));
            }
            
            @Override
            public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onWindowAttributesChanged(params); 
            }
            
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
              Window.Callback callback = delegate;
              if (callback != null)
                callback.onWindowFocusChanged(hasFocus); 
            }
            
            @Override
            public ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback) {
              Window.Callback callback = delegate;
              return (callback != null) ? callback.onWindowStartingActionMode(actionModeCallback) : null;
            }
            
            @Override
            public ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback, int type) {
              Window.Callback callback = delegate;
              return (callback != null) ? callback.onWindowStartingActionMode(actionModeCallback, type) : null;
            }
          });
    } 
  }
  
  @Override
  public void onActivityDestroyed(Activity activity) {}
  
  @Override
  public void onActivityPaused(Activity activity) {}
  
  @Override
  public void onActivityResumed(Activity activity) {}
  
  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
  
  @Override
  public void onActivityStarted(Activity activity) {
    // Foreground is dispatched only when no activity was started and the flag left by a
    // configuration-change stop is not set.
    if (MAXY.getActivityCount(maxy) == 0 && !MAXY.isSessionStarted(maxy))
      MAXY.dispatchForeground(maxy); 
    MAXY.incrementActivityCount(maxy);
  }
  
  @Override
  public void onActivityStopped(Activity activity) {
    // The count is decremented before it is tested, so stopping the last started activity brings
    // it to zero.
    MAXY.decrementActivityCount(maxy);
    // The flag records whether the stopping activity is being recreated for a configuration
    // change; when true it suppresses background dispatch here and foreground dispatch at the
    // following start.
    MAXY.setSessionStarted(maxy, activity.isChangingConfigurations());
    if (MAXY.getActivityCount(maxy) == 0 && !MAXY.isSessionStarted(maxy))
      MAXY.dispatchBackground(maxy); 
  }
}
