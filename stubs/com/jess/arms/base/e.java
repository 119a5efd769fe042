/* Stand-in for MVPArms (com.jess.arms, not served): BaseFragment under its short name. On create it takes its Dagger
 * component from the app component and is registered with the event bus; its view is the one initView returns, bound
 * with ButterKnife (unbound once its onDestroyView has returned); once its activity is created it runs initData. It
 * destroys its presenter with itself. Requests bind to its lifecycle (ViewLifecycle). */
package com.jess.arms.base;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;

import org.simple.eventbus.EventBus;

public abstract class e<P extends com.jess.arms.c.b> extends BaseFragment
        implements LifecycleProvider<Lifecycle.Event> {
    protected P mPresenter;
    private Unbinder unbinder;
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    protected e() {
        getLifecycle().addObserver(lifecycle);
    }

    /** setupFragmentComponent */
    public abstract void a(com.jess.arms.a.a.a appComponent);

    /** initView: the fragment's view. */
    public abstract View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** initData */
    public abstract void a(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        a(com.jess.arms.d.a.c(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = a(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(savedInstanceState);
    }

    /** Unbinds the views, once onDestroyView has returned (AppDelegate's fragment lifecycle). */
    public void unbind() {
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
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
