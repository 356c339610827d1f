/*
 * Shows the settlement query page: init lists ContentData.getQueryBeans through
 * FragmentSettlementQueryAdapter, and tapping the screen text view opens ScreenActivity.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.ui.billing.activity.ScreenActivity;
import com.draretro.system.android.ui.billing.adapter.FragmentSettlementQueryAdapter;
import com.draretro.system.android.utils.ContentData;

/**
 * 结算查询
 */
public class FragmentSettlementQuery extends BaseFragment {


    @BindView(R.id.stv_settlement_query_screen)
    SuperTextView stvSettlementQueryScreen;
    @BindView(R.id.rlv_esttlement_query)
    RecyclerView rlvEsttlementQuery;
    Unbinder unbinder;
    @BindView(R.id.cv1)
    CardView cv1;
    /**
     * Created in init; holds the query list shown by the RecyclerView.
     */
    FragmentSettlementQueryAdapter queryAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_settlement_query_layout;
    }

    @Override
    protected void init() {
        // The layout manager is set before the adapter, since a RecyclerView lays out no rows
        // without one.
        rlvEsttlementQuery.setLayoutManager(new LinearLayoutManager(mContext));
        queryAdapter = new FragmentSettlementQueryAdapter(ContentData.getQueryBeans());
        rlvEsttlementQuery.setAdapter(queryAdapter);
        // Enables the adapter's load animation with the library's integer animation type.
        queryAdapter.openLoadAnimation(4);
    }


    @OnClick(R.id.stv_settlement_query_screen)
    public void onViewClicked() {
        // Starts ScreenActivity through its companion launch with this fragment's context.
        ScreenActivity.Companion.launch(mContext);
    }


}
