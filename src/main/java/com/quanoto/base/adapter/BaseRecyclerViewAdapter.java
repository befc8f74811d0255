/*
 * Provides a generic list-backed RecyclerView adapter: subclasses give a layout id per view type
 * and bind each ItemViewHolder, while this class inflates rows, wraps them in
 * BaseRecyclerViewHolder and attaches the item click and long-click listeners at bind time when
 * they are set. The list-editing methods change mList and then notify the view, and
 * runEnterAnimation tracks lastAnimatedPosition so each position slides in at most once.
 */
package com.quanoto.base.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import holder.ItemViewHolder;

/**
 * RecyclerView 适配器
 * 
 * @param <T>
 *            数据类型
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
	/**
	 * Backing list, returned as is by getList; the two-argument constructor keeps the caller's
	 * list itself, so outside edits reach the adapter but are only redrawn after a notify call.
	 */
	public List<T> mList;
	/** 上下文 */
	public Context mContext;

	/** 最后执行过入场动画的位置 */
	private int lastAnimatedPosition = -1;
	/** 条目点击事件监听 */
	private AdapterView.OnItemClickListener onItemClickListener;
	/** 条目长按监听 */
	private AdapterView.OnItemLongClickListener onItemLongClickListener;

	public BaseRecyclerViewAdapter(Context mContext) {
		this.mContext = mContext;
		this.mList = new ArrayList<T>();
	}

	public BaseRecyclerViewAdapter(Context context, List<T> list) {
		mList = list;
		mContext = context;
	}

	/**
	 * 加载子布局
	 */
	public abstract int onCreateViewLayoutID(int viewType);

	/**
	 * 绑定扩展ViewHolder
	 */
	public abstract void bindItemViewHolder(ItemViewHolder itemholder, int position);

	@Override
	public void onViewRecycled(BaseRecyclerViewHolder holder) {
		super.onViewRecycled(holder);
	}

	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false);
		return new BaseRecyclerViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final BaseRecyclerViewHolder holder, final int position) {
		bindItemViewHolder(holder.getBinding(), position);
		if (onItemClickListener != null) {
			// A new listener is set on every bind, and the position is read from the holder at
			// click time, so it matches the row's current place after inserts or removals.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				/** 点击切面的连接点描述 */
				private final Factory factory = new Factory("BaseRecyclerViewAdapter.java", getClass());
				// Static description of this onClick execution, built once per listener and handed
				// to ViewOnClickAspect with each click.
				private final JoinPoint.StaticPart clickPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "onClick", "com.quanoto.base.adapter.BaseRecyclerViewAdapter$1",
								"android.view.View", "v", "", "void"), 54);

				@Override
				public void onClick(View v) {
					JoinPoint point = Factory.makeJP(clickPart, this, this, v);
					try {
						// There is no AdapterView parent, so null is passed; the aspect is
						// notified in the finally block even when the listener throws.
						onItemClickListener.onItemClick(null, v, holder.getPosition(), holder.getItemId());
					} finally {
						ViewOnClickAspect.aspectOf().onViewClickAOP(point);
					}
				}
			});
		}
		if (onItemLongClickListener != null) {
			holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					onItemLongClickListener.onItemLongClick(null, v, holder.getPosition(), holder.getItemId());
					// Returning true consumes the long press, so no click follows it.
					return true;
				}
			});
		}
	}

	public void runEnterAnimation(View view, int position, int distance) {
		if (position < 0) {
			return;
		}
		// Only positions past the furthest one animated so far slide in, so scrolling back shows
		// rows in place. Example: distance 300 at position 5 starts 300 px down and slides up over
		// 500 ms after a 100 ms delay (5 × 20).
		if (position > lastAnimatedPosition) {
			lastAnimatedPosition = position;
			view.setTranslationY(distance);
			// Positions up to 20 are staggered, which caps the delay at 400 ms; later rows start
			// at once.
			if (position <= 20) {
				view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3f)).setDuration(500).setStartDelay(position * 20).start();
			} else {
				view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3f)).setDuration(500).start();
			}
		}
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
		this.onItemLongClickListener = onItemLongClickListener;
	}

	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return onItemClickListener;
	}

	public List<T> getList() {
		return mList;
	}

	/**
	 * 在指定位置添入
	 * 
	 * @param position
	 * @param item
	 */
	public void add(int position, T item) {
		mList.add(position, item);
		// Inserting at the top redraws everything; other positions post notifyItemInserted to the
		// calling thread's Looper, so the caller must be on a Looper thread and the notice arrives
		// on a later loop pass.
		if (position == 0) {
			notifyDataSetChanged();
		} else {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					notifyItemInserted(position);
				}
			});
		}
	}

	/**
	 * 在顶部插入
	 * 
	 * @param item
	 */
	public void add(T item) {
		add(0, item);
	}

	/**
	 * 从尾部插入
	 * 
	 * @param collection
	 */
	public void addAll(Collection<T> collection) {
		mList.addAll(collection);
		notifyDataSetChanged();
	}

	/**
	 * 从尾部插入
	 * 
	 * @param item
	 */
	public void addLast(T item) {
		mList.add(item);
		notifyDataSetChanged();
	}

	/**
	 * 从索引插入
	 * 
	 * @param index
	 * @param collection
	 */
	public void addAll(int index, Collection<T> collection) {
		mList.addAll(index, collection);
		notifyDataSetChanged();
	}
	
	public void clear() {
		mList.clear();
		notifyDataSetChanged();
	}

	public T getItem(int position) {
		// Returns null for a missing or empty list or a position at or past the end; a negative
		// position still reaches get and throws.
		if (mList == null || mList.size() == 0 || position >= mList.size()) {
			return null;
		}
		return mList.get(position);
	}

	@Override
	public int getItemCount() {
		return getBasicItemCount();
	}

	/**
	 * 获取Item的数量
	 */
	public int getBasicItemCount() {
		if (mList == null || mList.size() == 0) {
			return 0;
		} else {
			return mList.size();
		}
	}

	public void remove(T item) {
		mList.remove(item);
		notifyDataSetChanged();
	}

	public void remove(int position) {
		mList.remove(position);
		// Removing by index notifies only that row, while remove(T) redraws the whole list.
		notifyItemRemoved(position);
	}
}
