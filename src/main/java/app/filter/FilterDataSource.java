/*
 * Describes the data behind a paged filter: how many pages there are, each position's title, data
 * list, item type, custom view and width, and the indicator to draw.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;

import com.dalrotia.filter_lib.view.LinePagerIndicator;

import java.util.List;

public interface FilterDataSource<T> {

  /**
   * @return the number of items
   */
  int getCount();

  /**
   * Positions are zero-based, as the IntRange annotations require.
   */
  String getTitle(@IntRange(from = 0) int position);

  /**
   * @param position
   * @return 真实数据列表
   */
  List<T> getData(@IntRange(from = 0) int position);

  /**
   * @param position
   * @return 条目类型
   */
  int getItemType(@IntRange(from = 0) int position);


  View getItemView(@IntRange(from = 0) int position, FrameLayout parent);


  int getItemWidth(@IntRange(from = 0) int position);


  LinePagerIndicator createIndicator(Context context);
}
