/*
 * Connects ModifyUserInfoActivity's nine view fields to the inflated layout and sends clicks on
 * five of them to onViewClicked. A view that is both a field and a click target is looked up once
 * and then cast, so one lookup serves both uses. The other views use a typed lookup. The saved
 * click views let unbind detach each listener, after which the activity holds no view references.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
	private ModifyUserInfoActivity target;

	/**
	 * Kept only so unbind can clear their click listeners.
	 */
	private View viewSave;
	private View viewSex;
	private View viewState;
	private View viewCity;
	private View viewDistrict;

	@UiThread
	public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
		this.target = target;

		View view;
		// The description names both the field and the method, so an error for a missing view
		// points to both bindings that depend on it.
		view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
		target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
		viewSave = view;
		// The debouncing listener drops repeat taps that arrive before the first has been handled,
		// so a quick double tap on save reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
		view = Utils.findRequiredView(source, R.id.rg_sex, "field 'mRgSex' and method 'onViewClicked'");
		target.mRgSex = Utils.castView(view, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
		viewSex = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_state, "field 'mBtnState' and method 'onViewClicked'");
		target.mBtnState = Utils.castView(view, R.id.btn_state, "field 'mBtnState'", Button.class);
		viewState = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_city, "field 'mBtnCity' and method 'onViewClicked'");
		target.mBtnCity = Utils.castView(view, R.id.btn_city, "field 'mBtnCity'", Button.class);
		viewCity = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_district, "field 'mBtnDistrict' and method 'onViewClicked'");
		target.mBtnDistrict = Utils.castView(view, R.id.btn_district, "field 'mBtnDistrict'", Button.class);
		viewDistrict = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Each typed lookup fails at once if its id is absent from the inflated layout.
		target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
		target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
		target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ModifyUserInfoActivity target = this.target;
		// The target is nulled first, so a second unbind finds nothing and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvSave = null;
		target.mEtContent = null;
		target.mRgSex = null;
		target.mBtnState = null;
		target.mBtnCity = null;
		target.mBtnDistrict = null;
		target.mLlAddress = null;
		target.mRbMan = null;
		target.mRbWoman = null;

		// Listeners are removed as well as the references, so the views kept by this binding no
		// longer call into the activity.
		viewSave.setOnClickListener(null);
		viewSave = null;
		viewSex.setOnClickListener(null);
		viewSex = null;
		viewState.setOnClickListener(null);
		viewState = null;
		viewCity.setOnClickListener(null);
		viewCity = null;
		viewDistrict.setOnClickListener(null);
		viewDistrict = null;
	}
}
