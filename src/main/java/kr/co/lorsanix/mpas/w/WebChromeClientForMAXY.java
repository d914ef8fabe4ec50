/*
 * Marks every WebView JavaScript console message as handled without acting on it.
 */
package kr.co.lorsanix.mpas.w;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class WebChromeClientForMAXY extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true stops WebView from applying its own default console logging.
        return true;
    }
}
