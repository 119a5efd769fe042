/* Stand-in for MVPArms (com.jess.arms, not served): AppModule's Gson configuration hook. */
package com.jess.arms.a.b;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class a {
    private a() {
    }

    /** GsonConfiguration */
    public interface a_2 {
        void a(Context context, GsonBuilder builder);
    }
}
