/*
 * Declares paired calls that switch a screen update observer on and off.
 */
package com.zalmera.sign2.utils;

public interface ScreenUpdateObserverHandler {

    void activateScreenUpdateObserver();

    void deactivateScreenUpdateObserver();

}
