/*
 * Turns a tap on a customer row into a launch of ClientDetailsActivity for that customer, and
 * instances are made only through create.
 */
package com.bratelin.android.mvp.client.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyClientItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MyClientActivity activity;

    private MyClientItemClickListener(MyClientActivity activity){
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(MyClientActivity activity){
        return new MyClientItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity,ClientDetailsActivity.class);
        // The position indexes the activity's customers list, which is the adapter's own data, so
        // the row and the entry match. The two ids become the extras ClientDetailsActivity uses
        // for its customer and order requests.
        intent.putExtra("MemberShopMemberID",activity.customers.get(position).getMemberShopMemberID());
        intent.putExtra("INTENT_ID",activity.customers.get(position).getMemberID());
        activity.launchActivity(intent);
    }
}
