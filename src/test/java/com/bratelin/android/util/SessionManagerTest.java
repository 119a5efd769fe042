package com.bratelin.android.util;

import static org.junit.Assert.assertEquals;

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
    public void saveLoginKeepsTheNamePasswordAndTokenWhereTheLoginScreenReadsThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Token token = new Gson().fromJson("{\"access_token\":\"a1b2\",\"token_type\":\"bearer\"}", Token.class);
        SessionManager.getInstance().saveLogin(context, "13800000001", "123456", token);

        // As LoginActivity fills its fields.
        assertEquals("13800000001", DataHelper.getStringSF(context, "xymn_user_name"));
        assertEquals("123456", DataHelper.getStringSF(context, "xymn_password"));
        byte[] kept = Base64.decode(DataHelper.getStringSF(context, "xymn_token"), Base64.DEFAULT);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(kept))) {
            Token read = (Token) in.readObject();
            assertEquals("bearer a1b2", read.getToken_type() + " " + read.getAccess_token());
        }
    }
}
