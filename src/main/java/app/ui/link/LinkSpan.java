/*
 * Clickable span forwarding taps to its listener; taps are ignored while the listener is null.
 */
package app.ui.link;

import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan {
    public String label;
    public ClickListener listener;

    public LinkSpan(String label, ClickListener listener) {
        this.label = label;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Copied to a local so reassignment cannot null it between check and call.
        ClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public interface ClickListener {
        void onClick(View view);
    }
}
