/*
 * Fills a dialog's inflated layout by view id. Callers set rootView first. findView then looks ids
 * up under it and keeps the results in a weakly held cache. The image, bitmap, text and click
 * setters all go through that lookup and do nothing when the id is absent. Setters make a view
 * visible only for non-empty content and never hide it. A click runs the caller's listener,
 * dismisses the held dialog and then hands a join point to the click aspect.
 */
package ui.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.dialog.base.BaseDialog;
import com.quanoto.dialog.base.DialogListener;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogViewHolder {
    public static final String TAG = "a";
    /**
     * 缓存对话框中显示的视图，降低视图id查找频率
     */
    public SparseArray<WeakReference<View>> viewCache = new SparseArray<>();
    //当前加载的布局
    public View rootView;
    //当前操作的dialog
    public BaseDialog dialog;

    // 点击切面所需的 onClick 连接点信息
    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        // Describes the anonymous listener's onClick(View) execution once, so each click only
        // binds this static part to the actual target and argument.
        Factory factory = new Factory("DialogViewHolder.java", DialogViewHolder.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.quanoto.dialog.base.DialogViewHolder$1",
                        "android.view.View", "v", "", "void"), 136);
    }

    /**
     * rootView stays null until setRootView is called, and a lookup before then dereferences it
     * and throws NullPointerException.
     */
    public DialogViewHolder(BaseDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 在当前布局中查找视图，并缓存查找结果
     */
    public <T extends View> T findView(int viewId) {
        // An entry whose view was garbage-collected yields null and counts as a miss, so the id is
        // searched again and the entry is replaced.
        WeakReference<View> viewWeakReference = viewCache.get(viewId);
        View view = null;
        if (viewWeakReference != null) {
            view = viewWeakReference.get();
        }
        if (view == null) {
            view = rootView.findViewById(viewId);
            // Misses are not cached, so an id that is not in the layout is searched again on every
            // call.
            if (view != null) {
                viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        // The cast is unchecked, so calling setText on an id that names an ImageView fails with
        // ClassCastException at the assignment in setText.
        return (T) view;
    }

    /**
     * 给视图设置图片：ImageView设置为图片，其他视图设置为背景
     */
    public void setDrawable(int viewId, Drawable drawable) {
        View view = findView(viewId);
        if (view == null) {
            return;
        }
        // A null drawable clears the image or background but leaves the view's visibility as it
        // was.
        if (drawable != null) {
            view.setVisibility(View.VISIBLE);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    /**
     * 设置图片，以bitmap形式设置到ImageView上
     */
    public void setBitmap(int viewId, Bitmap bitmap) {
        View view = findView(viewId);
        if (view != null && view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
        // A non-ImageView target gets no image but is still made visible when the bitmap is
        // non-null.
        if (null != bitmap && view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 给视图设置点击事件
     */
    public void setOnClick(int viewId, final DialogListener listener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                    // If the listener throws, the dialog is not dismissed, but the finally block
                    // still reports the click to the aspect.
                    try {
                        listener.onClick(v);
                        //返回所有结果都关闭对话框
                        getDialog(DialogViewHolder.this).dismiss();
                    } finally {
                        // 点击处理结束后交给点击切面
                        ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
                    }
                }
            });
        }
    }

    /**
     * 给页面的控件文字
     */
    public void setText(int viewId, CharSequence sequence) {
        TextView textView = findView(viewId);
        if (textView != null) {
            // Null or empty text still replaces the content but leaves visibility unchanged, so a
            // hidden label stays hidden.
            if (!TextUtils.isEmpty(sequence)) {
                textView.setVisibility(View.VISIBLE);
            }
            textView.setText(sequence);
        }
    }

    public static BaseDialog getDialog(DialogViewHolder holder) {
        return holder.dialog;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
