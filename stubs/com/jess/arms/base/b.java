/* Stand-in for MVPArms (com.jess.arms, not served): BaseActivity. On create it takes its Dagger component from the app
 * component, shows the layout that initView returns, binds the views with ButterKnife (unbound once its onDestroy has
 * returned), then runs initData; it is registered with the event bus while it lives and destroys its presenter with
 * itself. Requests bind to its lifecycle (ViewLifecycle). */
package com.jess.arms.base;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;

import org.simple.eventbus.EventBus;

public abstract class b<P extends com.jess.arms.c.b> extends AppCompatActivity
        implements LifecycleProvider<Lifecycle.Event> {
    protected P mPresenter;
    private Unbinder unbinder;
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    protected b() {
        getLifecycle().addObserver(lifecycle);
    }

    /** setupActivityComponent */
    public abstract void a(com.jess.arms.a.a.a appComponent);

    /** initView: the layout to show, or 0 for none. */
    public abstract int a(Bundle savedInstanceState);

    /** initData */
    public abstract void b(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        a(com.jess.arms.d.a.c(this));
        int layout = a(savedInstanceState);
        if (layout != 0) {
            setContentView(layout);
            unbinder = ButterKnife.bind(this);
        }
        b(savedInstanceState);
    }

    /** Unbinds the views, once onDestroy has returned (AppDelegate's activity lifecycle). */
    public void unbind() {
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.b();
        }
        mPresenter = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycle.lifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event event) {
        return lifecycle.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycle.bindToLifecycle();
    }
}
