package event;

import com.dalrotia.helpers.FontSizeEnum;

/** Posted on the EventBus when the reader picks another text size. */
public class FontSizeEvent {
    private FontSizeEnum fontSize;

    public FontSizeEnum getFontSize() {
        return fontSize;
    }

    public void setFontSize(FontSizeEnum fontSize) {
        this.fontSize = fontSize;
    }
}
