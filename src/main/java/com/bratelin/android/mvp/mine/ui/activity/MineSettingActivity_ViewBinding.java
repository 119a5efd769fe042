package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

/**
 * Wires MineSettingActivity's three display fields to their views and routes five row clicks to
 * its onViewClicked. It keeps each clicked view so unbind can detach the listeners and release the
 * activity. The constructor must run once the layout exists, because each lookup requires the view
 * to be present.
 */
public class MineSettingActivity_ViewBinding implements Unbinder {
	private MineSettingActivity target;

	/**
	 * Held only so unbind can remove these click listeners later.
	 */
	private View viewChangeHeadPicture;
	private View viewNickname;
	private View viewChangePhone;
	private View viewChangePwd;
	private View viewAddress;

	@UiThread
	public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
		this.target = target;

		View view;
		target.mIvHeadPicture = Utils.findRequiredViewAsType(source, R.id.iv_head_picture, "field 'mIvHeadPicture'", ImageView.class);
		target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
		target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_btn_change_head_picture, "method 'onViewClicked'");
		viewChangeHeadPicture = view;
		// The debouncing listener ignores repeat taps that arrive before the first one has been
		// handled, so a quick double tap does not launch a screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_btn_nickname, "method 'onViewClicked'");
		viewNickname = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_btn_change_phone, "method 'onViewClicked'");
		viewChangePhone = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_btn_change_pwd, "method 'onViewClicked'");
		viewChangePwd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_btn_address, "method 'onViewClicked'");
		viewAddress = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MineSettingActivity target = this.target;
		// A second unbind throws instead of passing silently, because target is cleared on the
		// first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields and listeners drops every reference from the views back to the
		// activity.
		target.mIvHeadPicture = null;
		target.mTvNickname = null;
		target.mTvPhone = null;

		viewChangeHeadPicture.setOnClickListener(null);
		viewChangeHeadPicture = null;
		viewNickname.setOnClickListener(null);
		viewNickname = null;
		viewChangePhone.setOnClickListener(null);
		viewChangePhone = null;
		viewChangePwd.setOnClickListener(null);
		viewChangePwd = null;
		viewAddress.setOnClickListener(null);
		viewAddress = null;
	}
}
