/*
 * Supplies MyGroupShopFragment with a GoodsCartPresenter built from the app component and a
 * ProfileBindings module. A Builder must carry both before build, and inject forwards the fragment
 * to an injector created around the presenter provider. The GoodsGroupPresenter model and the
 * presenter are each created once per component, on the first get, through DoubleCheck.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.di.ProfileBindings;
import com.bratelin.android.mvp.mygroup.presenter.GoodsGroupPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GoodsGroupPresenterFactory;
import com.bratelin.android.mvp.mygroup.presenter2.GoodsCartPresenter;
import com.bratelin.android.mvp.mygroup.presenter2.GoodsCartPresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupShopFragment;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupShopFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of MyGroupShopFragment, written out as Dagger would generate it: GoodsGroupPresenter is the model, the
 * fragment comes from ProfileBindings, and the app component gives the rest of the GoodsCartPresenter.
 */
public final class MyGroupShopComponent {
    /**
     * The only injector here; it targets a fragment, not an activity.
     */
    private final MembersInjector<MyGroupShopFragment> fragmentInjector;

    private MyGroupShopComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        // Kept in a local so the lambda captures this exact module.
        ProfileBindings module = builder.profileBindings;
        // The model factory receives uncached b, f and a references and noOp, and DoubleCheck
        // stores the GoodsGroupPresenter it makes.
        Provider<GoodsGroupPresenter> modelProvider = DoubleCheck.provider(GoodsGroupPresenterFactory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // Inner providers call provideModel and provideView on every get, provideModel always with
        // the same stored model; the outer wrapper yields one GoodsCartPresenter.
        Provider<GoodsCartPresenter> presenterProvider = DoubleCheck.provider(GoodsCartPresenter_Factory.create(
                MembersInjectors.noOp(), () -> module.provideModel(modelProvider.get()), module::provideView,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        fragmentInjector = MyGroupShopFragmentMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyGroupShopFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ProfileBindings profileBindings;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public MyGroupShopComponent build() {
            // A missing ProfileBindings is reported first.
            if (profileBindings == null) {
                throw new IllegalStateException(ProfileBindings.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyGroupShopComponent(this);
        }

        public Builder profileBindings(ProfileBindings profileBindings) {
            // Null throws here; a second call replaces the module.
            this.profileBindings = Preconditions.checkNotNull(profileBindings);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            // Same null check for the app component; returns this for chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
