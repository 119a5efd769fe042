/*
 * Singleton that adjusts the GsonBuilder when GlobalConfig's builder chain passes it in.
 */
package com.bratelin.android.common;

import android.content.Context;

final class GsonConfigurator implements com.jess.arms.a.b.a.a_2{
    private static final GsonConfigurator INSTANCE = new GsonConfigurator();

    private GsonConfigurator() {
    }

    public static com.jess.arms.a.b.a.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Context context, com.google.gson.GsonBuilder gsonBuilder) {
        // serializeNulls writes null fields as JSON null instead of dropping them. Complex map
        // keys are written as arrays of key-value pairs rather than through toString.
        gsonBuilder.serializeNulls()
                .enableComplexMapKeySerialization();
    }
}
