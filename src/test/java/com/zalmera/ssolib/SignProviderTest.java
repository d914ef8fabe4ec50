/*
 * Checks under Robolectric that SignProvider.putEx stores one string per key, that getEx reads it
 * back, and that rewriting one key leaves the other keys unchanged.
 */
package com.zalmera.ssolib;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.zalmera.ssolib.contentprovider.sign.SignProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SSO provider this app hosts, reached through a ContentResolver as the manifest registers it. */
@RunWith(RobolectricTestRunner.class)
public class SignProviderTest {

    @Test
    public void putExValueIsReadBackAndReplaced() {
        Context context = RuntimeEnvironment.getApplication();
        // A key that was never written reads as an empty string, not null.
        assertEquals("", SignProvider.getEx(context, "common_user_id"));

        SignProvider.putEx(context, "common_user_id", "kim01");
        SignProvider.putEx(context, "common_user_pw", "secret");
        assertEquals("kim01", SignProvider.getEx(context, "common_user_id"));

        // Overwrites the first key. The password key written before it must still hold its own
        // value afterwards.
        SignProvider.putEx(context, "common_user_id", "lee02");
        assertEquals("lee02", SignProvider.getEx(context, "common_user_id"));
        assertEquals("secret", SignProvider.getEx(context, "common_user_pw"));
    }
}
