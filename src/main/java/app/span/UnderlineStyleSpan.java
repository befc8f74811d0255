package app.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.lang.reflect.Method;

/**
 * Underlines text with a chosen color and thickness where TextPaint exposes setUnderlineText(int,
 * float).
 */
public class UnderlineStyleSpan extends CharacterStyle implements UpdateAppearance {

	public int color;
	public float thickness;

	public UnderlineStyleSpan(int color, float thickness) {
		this.color = color;
		this.thickness = thickness;
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		try{
			Class<?> clazz = TextPaint.class;
			// Looked up by reflection at every draw; if the lookup or the call throws anything, a
			// plain underline is used instead and the color and thickness are not applied.
			Method method = clazz.getMethod("setUnderlineText", int.class, float.class);
			method.invoke(tp, color, thickness);
		} catch (Exception e){
			tp.setUnderlineText(true);
		}
	}
}
