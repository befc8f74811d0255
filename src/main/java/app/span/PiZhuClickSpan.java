package app.span;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dalrotia.practice.widget.span.PiZhuSpan;

import practice.dialog.PiZhuDialog;

import app.util.Logger;

/**
 * Clickable span that opens a PiZhuDialog showing the wrapped PiZhuSpan's text, note and extra.
 */
public class PiZhuClickSpan extends ClickableSpan {

    public PiZhuSpan span;
    public PiZhuClickSpan(PiZhuSpan span) {
        this.span = span;
    }


    @Override
    public void onClick(View widget) {
        // Logs the same three values before the dialog is shown.
        Logger.log("-----" + span.text + "," + span.note + "," + span.extra);
        new PiZhuDialog(widget.getContext(),span.text,span.note,span.extra).show();
    }

}
