/*
 * Lets the user edit a buyer note passed in under the "buyerNote" intent extra and sends the
 * edited text back to the caller. Dagger injection supplies the presenter through a CacheModule
 * tied to this activity. Method b fills the input, capped at 255 characters, and tapping commit
 * returns the trimmed text with result code 1 and then finishes through d().
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.mvp.clound.contract.StubContract;
import com.bratelin.android.mvp.clound.component.DaggerBuyerNoteComponent;
import com.bratelin.android.mvp.clound.di.factory.CacheModule;
import com.bratelin.android.mvp.clound.presenter.CloudPresenter;

public class BuyerNoteActivity extends com.jess.arms.base.b<CloudPresenter> implements StubContract.View2 {

    @BindView(R.id.et_buyer_note)
    EditText etBuyerNote;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_buyer_note;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // The component is built from the app-wide component plus a CacheModule holding this
        // activity, then injects this activity's fields.
        DaggerBuyerNoteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .cacheModule(new CacheModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // LengthFilter caps the note at 255 characters, which applies to pasted text as well as
        // typed text.
        etBuyerNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        String buyerNote = getIntent().getStringExtra("buyerNote");
        // The placeholder "未使用" is shown as an empty field so the user starts from a blank note.
        // Any other value is shown as it is.
        etBuyerNote.setText(buyerNote.equals("未使用") ? "" : buyerNote);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Trimming means a note of only spaces comes back as "".
        intent.putExtra("buyerNote", etBuyerNote.getText().toString().trim());
        // The result code is 1, not RESULT_OK (-1), so the caller must check for 1 to read the
        // note.
        setResult(1, intent);
        // d() calls finish(), which delivers the result set above to the caller.
        d();
    }
}
