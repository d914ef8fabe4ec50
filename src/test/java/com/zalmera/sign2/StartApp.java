/*
 * Runs the app inside Robolectric and prints each screen it reaches as text. start() builds the
 * launcher activity and then loops. In each round, settle() runs the main looper until the screen
 * stops changing, print() dumps the screen through screenText() and viewText(), and exactly one
 * action is taken. A started activity becomes the followed screen. When it finishes, control goes
 * back to main, and its result is delivered there if it was started for one.
 */
package com.zalmera.sign2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.error.CommonErrorDialogFragment;
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity;
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment;
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment;
import com.zalmera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * The start command (README, "Start"); not a test (surefire's default includes don't match it):
 * <pre>mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=leejh -Dstart.password=pass5678]</pre>
 * Starts the replacement server, runs the app in Robolectric from its manifest (the Application is created, the
 * launcher activity started), follows the screens it opens and prints what each shows: visible texts, [buttons],
 * {input fields}, images, web pages and showing dialogs. It closes notices and error messages as a user would; with start.user/start.password
 * it logs in through the login screen and prints the home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The stub server is started before any activity is built, so requests from the launcher
        // screen can reach it.
        StubServer.start();
        // Both properties default to empty. An empty user skips the SSO seeding and the login step
        // below.
        String user = System.getProperty("start.user", "");
        String password = System.getProperty("start.password", "");

        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest. If the package has no launcher
        // activity it is null, and the next print throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== server: http://localhost:" + StubServer.PORT + "/ (data: stubs/data/common.json)");
        System.out.println("== application: " + app.getClass().getName() + ", launcher: " + launch.getComponent().getClassName());
        if (!user.isEmpty()) {
            // 처음 로그인하는 사용자는 본인 확인(SMS)으로 간다: 다른 회사 앱이 SSO 로 나눈 로그인 방식을 넣어 둔다
            KolonSSO.Companion.getInstance().insertOrUpdateLoginInfo(user, "DEFAULT", "");
            System.out.println("== SSO: login type DEFAULT of " + user + " as another company app shared it");
        }

        // main stays the first activity for the whole run and screen is the one currently
        // followed. request holds a pending for-result start so its result can be routed back to
        // main.
        Activity main = start(launch);
        Activity screen = main;
        ShadowActivity.IntentForResult request = null;
        boolean triedLogin = false;
        // The loop is capped at 12 rounds so screens that keep opening each other cannot loop
        // forever. Actions are tried in priority order: notice, error, started activity, finished
        // child, login. If none applies, the loop stops.
        for (int step = 0; step < 12; step++) {
            settle(screen);
            print(screen);

            Fragment notice = showing(screen, NoticeWebViewDialogFragment.class, AzureNoticeWebViewDialogFragment.class);
            Fragment error = showing(screen, CommonErrorDialogFragment.class);
            // getNextStartedActivity removes the intent from the shadow's queue, so each started
            // activity is followed only once.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (notice != null) {
                System.out.println("-> closes the notice");
                notice.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_action).performClick();
            } else if (error != null) {
                System.out.println("-> presses OK");
                error.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_ok).performClick();
            } else if (started != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
                // The start counts as for-result only if the head of the for-result queue has an
                // equal intent by filterEquals, which ignores extras. Otherwise request is cleared
                // so a later finish delivers nothing.
                request = forResult != null && forResult.intent.filterEquals(started) ? forResult : null;
                System.out.println("-> starts " + started.getComponent().getShortClassName()
                        + (request != null ? " for a result" : ""));
                screen = start(started);
            } else if (screen.isFinishing() && screen != main) {
                System.out.println("-> " + screen.getClass().getSimpleName() + " closes with result " + shadowOf(screen).getResultCode());
                if (request != null) {
                    // Hands the child's result code and data to main's onActivityResult, as the
                    // framework does when a child closes.
                    shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                }
                screen = main;
            } else if (screen instanceof BaseCommonLoginActivity && !user.isEmpty() && !triedLogin) {
                // The flag is set before the click so a rejected login is tried only once. A later
                // round with nothing new then ends the loop.
                triedLogin = true;
                System.out.println("-> logs in as " + user);
                ((EditText) screen.findViewById(com.zalmera.kolonbase.R.id.et_common_id)).setText(user);
                ((EditText) screen.findViewById(com.zalmera.kolonbase.R.id.et_common_password)).setText(password);
                screen.findViewById(com.zalmera.kolonbase.R.id.bt_common_login).performClick();
            } else {
                break;
            }
        }
        // Reports the final state. A visible fragment_layer is taken as the home, and if neither
        // case holds nothing is printed.
        if (main.isFinishing()) {
            System.out.println("== the app closed");
        } else if (main.findViewById(R.id.fragment_layer).getVisibility() == View.VISIBLE) {
            System.out.println("== home shown");
        }
    }

    /** 인텐트가 가리키는 화면을 만들어 띄운다 */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() moves the activity through create, start, resume and visible, so its views exist
        // before printing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 서버 응답과 메인 루퍼의 일을 실제 시간에 맞춰 돌리고, 화면이 2초 동안 그대로면 멈춘다 (최대 20초) */
    private static void settle(Activity screen) throws InterruptedException {
        // The snapshot joins the screen text, the next pending started activity and the finishing
        // flag. A change in any of them restarts the two-second quiet period.
        String last = null;
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 20_000;
        while (System.currentTimeMillis() < end) {
            // Each pass advances the main looper's clock by 50 ms, then sleeps 50 ms of real time
            // so replies from other threads can post work. For example, if a screen last changes
            // at 3 s, this returns at about 5 s. If it never stops changing, it returns after 20 s
            // without error.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String now = screenText(screen) + shadowOf(screen).peekNextStartedActivity() + screen.isFinishing();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 2_000) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static void print(Activity screen) {
        System.out.println();
        System.out.print(screenText(screen));
    }

    private static String screenText(Activity screen) {
        // Dialogs have their own windows, which the activity's decor view does not contain, so
        // showing DialogFragments are dumped after it.
        StringBuilder out = new StringBuilder("== screen: " + screen.getClass().getName() + "\n");
        viewText(screen.getWindow().getDecorView(), "   ", out);
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                // Plain fragments, and dialog fragments whose dialog is null or hidden, add
                // nothing.
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    out.append("== dialog: ").append(fragment.getClass().getSimpleName()).append('\n');
                    viewText(dialog.getWindow().getDecorView(), "   ", out);
                }
            }
        }
        return out.toString();
    }

    private static void viewText(View view, String indent, StringBuilder out) {
        // Both INVISIBLE and GONE stop the recursion, so a hidden parent hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getBackground() instanceof BitmapDrawable) {
            Bitmap image = ((BitmapDrawable) view.getBackground()).getBitmap();
            out.append(indent).append("(image ").append(image.getWidth()).append('x').append(image.getHeight()).append(")\n");
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // A field is secret when its transformation changes the text, as password masking
            // does. Every character then prints as '*', so "pass5678" becomes "********". An empty
            // field prints its hint in parentheses, or "(null)" if it has no hint.
            boolean secret = edit.getTransformationMethod() != null && edit.getText().length() > 0
                    && !TextUtils.equals(edit.getTransformationMethod().getTransformation(edit.getText(), edit), edit.getText());
            String shown = edit.getText().length() == 0 ? "(" + edit.getHint() + ")"
                    : secret ? edit.getText().toString().replaceAll(".", "*") : edit.getText().toString();
            out.append(indent).append('{').append(shown).append("}\n");
        } else if (view instanceof CompoundButton) {
            CompoundButton check = (CompoundButton) view;
            out.append(indent).append(check.isChecked() ? "[x] " : "[ ] ").append(check.getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace("\n", " / ");
            // Clickable text is wrapped in brackets to mark it as a button. Line breaks become " /
            // " to keep one output line per view.
            out.append(indent).append(view.hasOnClickListeners() ? "[" + text + "]" : text).append('\n');
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            String word = "(" + view.getContentDescription() + ")";
            out.append(indent).append(view.hasOnClickListeners() ? "[" + word + "]" : word).append('\n');
        } else if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            // HTML given through loadDataWithBaseURL is preferred over a loaded URL. Tags become
            // spaces and whitespace is collapsed, so "<p>Hi</p><p>there</p>" prints as "Hi there".
            if (web.getLastLoadDataWithBaseURL() != null) {
                String html = web.getLastLoadDataWithBaseURL().data;
                out.append(indent).append("(web) ").append(html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()).append('\n');
            } else if (web.getLastLoadedUrl() != null) {
                out.append(indent).append("(web) ").append(web.getLastLoadedUrl()).append('\n');
            }
        }
        // Children keep the same indent, so the output lists views flat in tree order instead of
        // nesting them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                viewText(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }

    /**
     * Returns the first fragment, in the manager's list order, that matches any given type and
     * already has a view. A fragment whose view is not yet created is ignored. Returns null for
     * activities without a support fragment manager, or when nothing matches.
     */
    @SafeVarargs
    private static Fragment showing(Activity screen, Class<? extends Fragment>... types) {
        if (!(screen instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Class<? extends Fragment> type : types) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    return fragment;
                }
            }
        }
        return null;
    }
}
