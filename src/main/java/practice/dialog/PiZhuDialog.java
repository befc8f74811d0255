/*
 * Dialog for an annotation: a scoring-point title built from the main and sub text, and the
 * annotation body. It is sized to three quarters of the screen width, with height wrapping its
 * content.
 */
package practice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;

import app.util.ScreenUtil;

/**申论点击批注弹窗
 */
public class PiZhuDialog extends Dialog {
  public PiZhuDialog(@NonNull Context context,String main,String sub,String content) {
    this(context, R.style.PiZhuDialog,main,sub,content);
  }
  public PiZhuDialog(@NonNull Context context, int themeResId, String main,String sub,String content) {
    super(context, themeResId);
    setContentView(R.layout.exercise_dialog_pizhu);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // Truncated to an int: a 1080 px wide screen gives 810 px.
    layoutParams.width = (int) (ScreenUtil.getScreenWidth()*0.75);
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    TextView caiFenDianText = findViewById(R.id.caiFenDianText);
    // main and sub fill the format arguments of the string resource, in that order.
    caiFenDianText.setText(getContext().getResources().getString(R.string.exercise_shenlun_analysis_pizhu_dialog_caifendian_text,main,sub));
    TextView piZhuContent=findViewById(R.id.piZhuContent);
    piZhuContent.setText(content);
  }
}
