/*
 * Checks what SessionManager.saveLogin writes to shared preferences, reading each key back through
 * DataHelper.
 */
package com.bratelin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Base64;

import com.bratelin.android.entity.Token;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a sign-in leaves behind for the next start. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void saveLoginKeepsTheNameAndTokenWhereTheLoginScreenReadsThemButNoPassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A password that an earlier sign-in kept in clear text.
        com.jess.arms.d.c.a(context, "xymn_password", "123456");
        Token token = new Gson().fromJson("{\"access_token\":\"a1b2\",\"token_type\":\"bearer\"}", Token.class);
        // saveLogin gets the same password that was stored before, so a null afterwards shows that
        // saveLogin removed the key rather than only skipping it.
        SessionManager.getInstance().saveLogin(context, "13800000001", "123456", token);

        // As LoginActivity fills its fields.
        assertEquals("13800000001", DataHelper.getStringSF(context, "xymn_user_name"));
        assertNull(DataHelper.getStringSF(context, "xymn_password"));
        // The token is kept as Base64 of the serialized Token object. It is decoded and read back
        // with ObjectInputStream, and its type and access token joined by a space must give bearer
        // a1b2.
        byte[] kept = Base64.decode(DataHelper.getStringSF(context, "xymn_token"), Base64.DEFAULT);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(kept))) {
            Token read = (Token) in.readObject();
            assertEquals("bearer a1b2", read.getToken_type() + " " + read.getAccess_token());
        }
    }
}
