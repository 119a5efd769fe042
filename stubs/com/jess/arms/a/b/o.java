/* Stand-in for MVPArms (com.jess.arms, not served): GlobalConfigModule: what the ConfigModules set, read when the app component is built. */
package com.jess.arms.a.b;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class o {
    public final com.jess.arms.http.a_2 baseUrl;
    public final com.jess.arms.http.b httpHandler;
    public final ResponseErrorListener errorListener;
    public final com.jess.arms.a.b.a.a_2 gsonConfiguration;
    public final f.b retrofitConfiguration;
    public final f.a okhttpConfiguration;
    public final f.c rxCacheConfiguration;

    private o(a builder) {
        baseUrl = builder.baseUrl;
        httpHandler = builder.httpHandler;
        errorListener = builder.errorListener != null ? builder.errorListener : ResponseErrorListener.EMPTY;
        gsonConfiguration = builder.gsonConfiguration;
        retrofitConfiguration = builder.retrofitConfiguration;
        okhttpConfiguration = builder.okhttpConfiguration;
        rxCacheConfiguration = builder.rxCacheConfiguration;
    }

    /** Builder */
    public static final class a {
        private com.jess.arms.http.a_2 baseUrl;
        private com.jess.arms.http.b httpHandler;
        private ResponseErrorListener errorListener;
        private com.jess.arms.a.b.a.a_2 gsonConfiguration;
        private f.b retrofitConfiguration;
        private f.a okhttpConfiguration;
        private f.c rxCacheConfiguration;

        public a a(com.jess.arms.http.a_2 baseUrl) {
            // A null base URL is stored as given in this stub; MVPArms' GlobalConfigModule builder
            // rejects a null one by throwing when it is set.
            this.baseUrl = baseUrl;
            return this;
        }

        public a a(com.jess.arms.http.b handler) {
            this.httpHandler = handler;
            return this;
        }

        public a a(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public a a(com.jess.arms.a.b.a.a_2 configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public a a(f.b configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public a a(f.a configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public a a(f.c configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public o build() {
            return new o(this);
        }
    }
}
