/*
 * Runs phone-and-password sign-in and the jump to the SMS-code screen for the login view. Sign-in
 * goes from loginWithPermissions to checkNetworkThenLogin, then login, requestToken and
 * fetchUserInfo, and each network step runs on an IO thread and delivers its result on the main
 * thread. A successful token is written into the static Constants.textOne, which other code
 * shares, and is saved through SessionManager before the user profile is loaded. The override b()
 * nulls the injected fields, so no step that reads them should run after it.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.Token;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.contract.LoginContract;
import com.bratelin.android.mvp.common.ui.activity.LoginActivity;
import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.SessionManager;
import com.bratelin.android.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginPresenter extends com.jess.arms.c.b<LoginContract.Model, LoginContract.View2> {
   /**
    * Used as the Context for every Intent built here and passed to SessionManager when the login
    * is saved.
    */
   private Application application;
   private com.jess.arms.http.a.c requestConfig;
   /**
    * Given to each ErrorHandleSubscriber and to the permission helper, so stream errors go to it
    * instead of to onNext.
    */
   private RxErrorHandler errorHandler;
   private com.jess.arms.b.c cacheConfig;

    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView,
                          RxErrorHandler handler,Application application,com.jess.arms.http.a.c requestConfig,
                          com.jess.arms.b.c cacheConfig) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.requestConfig = requestConfig;
        this.cacheConfig = cacheConfig;
    }

    /**
     * phone and password are final because the anonymous subscriber captures them and saves them
     * once a token arrives.
     */
    private void requestToken(String grant_type, final String phone, final String password, String client_id) {
        mModel.login(grant_type, phone, password, client_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.b();//显示进度条
                    }
                })
                .compose(LifecycleUtils.<Token>bindLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.c();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Token>(errorHandler) {

                    private void handleToken(@NonNull Token token) {
                        // An empty error field is treated as success; for example token_type
                        // "Bearer" and access_token "abc" give Constants.textOne = "Bearer abc".
                        if (TextUtils.isEmpty(token.getError())) {
                            Constants.textOne = token.getToken_type() + " " + token.getAccess_token();
                            // The session is saved before fetchUserInfo starts, so a later failure
                            // to load the profile still leaves the login stored.
                            SessionManager.getInstance().saveLogin(application, phone,
                                    password, token);
                            fetchUserInfo();
                        } else {
                            // With an error present, its text goes to the view and no profile
                            // request is made.
                            mRootView.a(token.getError());
                        }
                    }

                    @Override
                    public void onNext(@NonNull Token token) {
                        handleToken(token);
                    }
                });
    }

    private void fetchUserInfo() {
        mModel.loadUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.b();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.c();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserEntity>>(errorHandler) {
                    public void handleUserInfo(@NonNull BaseJson<UserEntity> userEntity) {
                        // When isSuccess is false nothing is shown and the screen stays open; only
                        // c() runs from doFinally.
                        if (userEntity.isSuccess()) {
                            UserManager.getInstance().setUser(userEntity.getData());
                            Intent intent = new Intent(application, MainActivity.class);
                            // The user is stored in UserManager before navigation, so the next
                            // screen can read it.
                            mRootView.a(intent);//跳转到主页面
                            mRootView.d();//结束当前页面
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<UserEntity> userEntityBaseJson) {
                        handleUserInfo(userEntityBaseJson);
                    }
                });

    }

    public void loginWithPermissions(LoginActivity loginActivity, final String phone, final String password) {
        // Callback a() continues the login and b() passes the permission message to the view; both
        // are handed an RxPermissions built on the given activity.
        com.jess.arms.d.e.b(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                // If phone or password is empty, nothing happens and no message is shown.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                    checkNetworkThenLogin(phone, password);
                }
            }

            @Override
            public void b() {
                mRootView.a("请给予运行所需要的权限");
            }
        }, new RxPermissions(loginActivity), errorHandler);
    }

    /**
     * phone must not be null because trim() is called on it; text of only spaces counts as empty,
     * but the untrimmed value is sent as the INTENT_USERPHONE extra.
     */
    public void goToSmsCode(String phone) {
        if (TextUtils.isEmpty(phone.trim())) {
            mRootView.a("账号不许为空！");//错误提示
        }else {
            Intent intent=new Intent(application,SendSmsCodeActivity.class);
            intent.putExtra("INTENT_USERPHONE",phone);
            mRootView.a(intent);//跳转到验证码页面
        }
    }

    /**
     * A status-code probe comes before the login; only code exactly 200 calls login, while others
     * such as 404 or 503 produce the message through com.jess.arms.d.a.b.
     */
    public void checkNetworkThenLogin(final String phone, final String password) {
        //请求远程文件，返回200才继续登陆
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                Request request = new Request.Builder()
                        .url("https://files.example/status/README.md")
                        .build();
                // execute() blocks until the response arrives, which is why the stream subscribes
                // on the IO scheduler; a new OkHttpClient is built on every call.
                Response response = new OkHttpClient().newCall(request).execute();
                e.onNext(response.code());
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.b();
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer code) throws Exception {
                        if (code.intValue() == 200) {//网络可以
                            login(phone, password);//登陆
                        } else {
                            com.jess.arms.d.a.b("网络不可以，请稍后再试");
                        }
                    }
                });
    }

    /**
     * super.b() runs first, and then the fields are nulled; after this, requestToken would hand a
     * null handler to its subscriber.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.cacheConfig = null;
        this.requestConfig = null;
        this.application = null;
    }

    /**
     * Checks run in order: empty after trim, then an untrimmed length of exactly 11, then empty
     * password after trim. For example "1234567890 " (ten digits and a space) passes the length
     * check, and the password is sent untrimmed.
     */
    public void login(String phone, String password) {
        if (TextUtils.isEmpty(phone.trim())) {
            mRootView.a("账号不许为空！");//错误提示
        } else if (phone.length() != 11) {
            mRootView.a("请输入正确的手机号码!");
        } else if (TextUtils.isEmpty(password.trim())) {
            mRootView.a("密码不许为空！");
        } else {
            // Grant type "password" and client id "app" are fixed for every login.
            requestToken("password", phone, password, "app");

        }
    }
}
