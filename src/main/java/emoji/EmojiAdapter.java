/*
 * Supplies grid cells for a list of emoticon keys. Each cell is an inflated row whose image comes
 * from looking up its key in the EmoticonCache map for this adapter's emojiType. EmojiHelper
 * builds one adapter per picker page and passes it that page's keys.
 */
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.pelvavex.mini.R;

import java.util.List;

public class EmojiAdapter extends ArrayAdapter<String> {
    /**
     * Chooses which EmoticonCache map is used for key-to-drawable lookups.
     */
    public int emojiType;

    public EmojiAdapter(int emojiType, Context context, int resource, List<String> emoticons) {
        super(context, resource, emoticons);
        this.emojiType = emojiType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row passed in as convertView is reused, so inflation happens only for rows
        // that do not exist yet.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_row_emoji, null);
        }

        ImageView iv_emoji = (ImageView) convertView.findViewById(R.id.iv_emoji);

        String emoticon = getItem(position);
        Integer resId = EmoticonCache.getEmoticonMap(emojiType).get(emoticon);
        // A key missing from the map leaves the ImageView unchanged, so a recycled row keeps the
        // image it showed before.
        if (resId != null) {
            Drawable drawable = getContext().getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            iv_emoji.setImageResource(resId);
        }
        return convertView;
    }
}
