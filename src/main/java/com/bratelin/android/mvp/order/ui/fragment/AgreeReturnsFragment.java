/*
 * Lets the user pick a delivery company and enter a shipment id for an after-sales request, then
 * saves both through SaveDeliveryPresenter. On setup the fragment reads refundId from its
 * arguments and asks the presenter for the delivery list. showDeliveryList copies the result into
 * deliverList and companyNames and preselects the first entry. Tapping the company field opens a
 * list dialog whose selection sets selectedValue through handleCompanySelection, and tapping
 * confirm builds kuaidiInfo and calls saveDeliveryInfo. When onSaveSuccess runs, kuaidiInfo goes
 * to the registered OnKuaidiSelectedListener, if there is one.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.e;
import com.jess.arms.d.f;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.DeliverEntity;
import com.bratelin.android.mvp.order.contract.DeliveryContract;
import com.bratelin.android.mvp.order.component.AgreeReturnsComponentImpl;
import com.bratelin.android.mvp.order.di.factory.OrderDataModule;
import com.bratelin.android.mvp.order.presentation.SaveDeliveryPresenter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AgreeReturnsFragment extends e<SaveDeliveryPresenter> implements DeliveryContract.View2 {

    @BindView(R.id.link_name_phone)
    TextView linkNamePhone;
    @BindView(R.id.link_address)
    TextView linkAddress;
    @BindView(R.id.kuaidi_company)
    TextView kuaidiCompany;
    @BindView(R.id.et_kuaidi_id)
    EditText etKuaidiId;
    @BindView(R.id.confirm_kuaidi)
    TextView confirmKuaidi;

    /**
     * deliverList and companyNames are rebuilt together in showDeliveryList from the same list, so
     * they stay in the same order.
     */
    List<DeliverEntity> deliverList = new ArrayList<>();
    private List<String> companyNames = new ArrayList<>();
    private MaterialDialog companyDialog;
    /**
     * Holds the value of the chosen DeliverEntity, which is passed as the second argument to
     * saveDeliveryInfo. It stays null until a non-empty list arrives.
     */
    String selectedValue;
    private MaterialDialog loadingDialog;
    private String refundId;
    private String kuaidiInfo; // 格式: 快递名称: 快递单号
    private OnKuaidiSelectedListener listener;

    // 选中快递公司后更新显示和选中的值
    static void handleCompanySelection(AgreeReturnsFragment fragment, MaterialDialog dialog, View view, int position,
            CharSequence text) {
        fragment.kuaidiCompany.setText(text);
        // The position indexes deliverList directly, which relies on the dialog items having been
        // built from companyNames in the same order.
        fragment.selectedValue = fragment.deliverList.get(position).getValue();
        Log.e("-------------------->", "当前position" + position);
    }

    /**
     * 新建AgreeReturnsFragment
     * @param refundId 售后单号
     */
    public static AgreeReturnsFragment newInstance(String refundId) {
        AgreeReturnsFragment fragment = new AgreeReturnsFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in a(Bundle); otherwise refundId stays null and the
        // save sends null.
        bundle.putString("refundId", refundId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agree_returns, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Without arguments refundId stays null, but the delivery list is still requested.
        if (getArguments() != null) {
            refundId = getArguments().getString("refundId");
        }
        // 请求列表
        mPresenter.loadDeliverList();
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        AgreeReturnsComponentImpl.builder()
                .appComponent(appComponent)
                .module(new OrderDataModule(this))
                .build()
                .inject(this);
    }

    public void setListener(OnKuaidiSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(@NonNull String message) {
        f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {
    }

    @Override
    public void onSaveSuccess() {
        // With no listener set, a successful save has no further effect from this fragment.
        if (listener != null) {
            listener.onKuaidiSelected(kuaidiInfo);
        }
    }

    @Override
    public void showDeliveryList(List<DeliverEntity> list) {
        // An empty list shows an error toast and leaves earlier entries and the selection
        // untouched. A null list would throw here, since size() is called on it.
        if (list.size() == 0) {
            UiUtils.showToast(getActivity(), "未知错误");
        } else {
            // Both lists are cleared before refilling, so repeated loads do not duplicate entries.
            deliverList.clear();
            deliverList.addAll(list);
            companyNames.clear();
            for (DeliverEntity entity : list) {
                companyNames.add(entity.getText());
            }
            // UI更新
            kuaidiCompany.setText(list.get(0).getText());
            // Preselecting the first entry lets confirm work without opening the dialog. For
            // example, with entries A and B, selectedValue holds A's value until B is picked.
            selectedValue = list.get(0).getValue();
        }
    }

    @Override
    public void b() {
        // The dialog is not cancelable, so back or an outside touch cannot dismiss the spinner; it
        // stays until c() dismisses it.
        loadingDialog = new MaterialDialog.Builder(getActivity()).cancelable(false).title("提示").content("请稍等...")
                .progress(true, 100).show();
    }

    @Override
    public void c() {
        // Guards against c() running before b() has created a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.kuaidi_company, R.id.confirm_kuaidi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kuaidi_company:
                // If the list never arrived, a tap on the company field retries the load instead
                // of opening an empty dialog.
                if (deliverList.size() == 0) {
                    mPresenter.loadDeliverList();
                } else {
                    // The dialog is created on the first tap and reused on later taps.
                    if (companyDialog == null) {
                        companyDialog = new MaterialDialog.Builder(getActivity())
                                .items(companyNames)
                                .itemsCallback(AgreeReturnsDialogListener.create(this))
                                .build();
                    }
                    companyDialog.show();
                }
                break;
            case R.id.confirm_kuaidi:
                // For example, company text "X" and id " 123 " give kuaidiInfo "X: 123". It is
                // stored now and delivered to the listener only once onSaveSuccess runs.
                kuaidiInfo = kuaidiCompany.getText().toString().trim() + ": " + etKuaidiId.getText().toString().trim();
                // The id is trimmed here too. refundId and selectedValue may be null if the
                // arguments or the list were missing.
                mPresenter.saveDeliveryInfo(refundId, selectedValue, etKuaidiId.getText().toString().trim());
                break;
        }
    }

    public interface OnKuaidiSelectedListener {
        void onKuaidiSelected(String kuaidiInfo);
    }
}
