/*
 * Paged order list for the one order type given in the fragment arguments. The refresh base class
 * calls requestData, which runs requestOrders, and its callback either appends the parsed orders
 * or falls back to showEmptyView. The shared orderList is both the adapter's data and the source
 * for row taps, which open the order detail screen. A non-null LabelBean2 posted on the default
 * EventBus triggers autoRefresh. The fragment registers for these events in initView and
 * unregisters in onDestroy.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.OrderAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.pellemex.OrderBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.activity.pellemex.OrderDetailActivity;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import app.model.LabelBean2;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseRefreshFragment {

	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;
	@BindView(R.id.error_view)
	public ViewErrorView errorView;

	public int orderType;

	public List<OrderBean> orderList = new ArrayList<>();

	public OrderAdapter orderAdapter;

	@Override
	public int getLayout() {
		return R.layout.fragment_order;
	}

	@Override
	public void initView() {
		// getArguments must not be null here, and a missing "order_type" key gives 0.
		orderType = getArguments().getInt("order_type");
		orderAdapter = new OrderAdapter(R.layout.item_order, orderList);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(orderAdapter);
		// The check avoids registering twice if initView runs again, which EventBus rejects with
		// an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshEvent(LabelBean2 event) {
		// Any non-null LabelBean2 triggers this, and its contents are not read.
		if (event != null){
			refreshLayout.autoRefresh();
		}
	}

	@Override
	public void initListener() {
		orderAdapter.setOrderActionListener(new OrderAdapter.OnOrderActionListener() {
			@Override
			public void onOrderAction(int action, int position) {
				Bundle bundle = new Bundle();
				// Uses the tapped row's order id and sends the action code under the "order_type"
				// key, not this fragment's orderType.
				bundle.putString("order_id", orderList.get(position).getOrder_id());
				bundle.putInt("order_type", action);
				toNextActivity(activity, OrderDetailActivity.class, bundle);
			}
		});
	}

	@Override
	public void requestData(boolean refresh) {
		requestOrders(refresh);
	}

	/**
	 * 请求订单
	 *
	 * @param refresh
	 */
	public final void requestOrders(boolean refresh) {
		callEnqueue(getPelleMexApi().getOrderList(orderType, pageIndex, pageSize),
				new RetcodeApiCallback() {
					@Override
					public void onError(int code, String errorMsg) {
						super.onError(code, errorMsg);
						ToastUtils2.showToast(errorMsg);
						showEmptyView(code);
					}

					@Override
					public void onBusinessError(retrofit2.Call<String> call, int retcode, String message, String data) {
						// A retcode of 0 is the success case. Any other value is shown as a toast
						// and handled like a failure.
						if (retcode == 0) {
							onOrdersLoaded(data, refresh);
						} else {
							ToastUtils2.showToast(message);
							showEmptyView(retcode);
						}
					}
				});
	}

	public final void onOrdersLoaded(String data, boolean refresh) {
		// finishRefreshA later gets this page's count, not the list total: 3 new orders on top of
		// 20 shown gives finishRefreshA(3).
		List list = JsonUtils.parseList(data, OrderBean.class);
		if (refresh) {
			// Only a refresh drops the old rows and hides the error view, while a load-more
			// appends to what is shown.
			orderList.clear();
			errorView.setVisibility(View.GONE);
		}
		orderList.addAll(list);
		// The empty check covers the whole list, so an empty extra page after existing rows calls
		// finishRefreshA(0) rather than showing the empty view.
		if (CollectionUtils.isEmpty(orderList)) {
			showEmptyView(3);
		} else {
			finishRefreshA(list.size());
		}
		orderAdapter.setNewData(orderList);
	}

	/**
	 * set empty view
	 *
	 * @param type
	 */
	public final void showEmptyView(int type) {
		finishRefreshA(0);
		// Once any orders are shown, an error only ends the refresh and shows the toast, leaving
		// the rows in place.
		if (orderList.size() > 0) return;
		errorView.setVisibility(View.VISIBLE);
		ViewConfig.Builder builder = new ViewConfig.Builder()
				.setPosition(R.mipmap.icon_empty_order)
				.setMaxLines(type)
				.setSpanSize(R.string.string_have_not_order)
				.setRightClickListener(view -> onEmptyButtonClick(view));
		errorView.setConfig(builder.build());
	}

	private void onEmptyButtonClick(View view) {
		// Retry loads as a refresh, so the result replaces the list.
		requestOrders(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
}
