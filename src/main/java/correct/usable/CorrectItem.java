/*
 * Holds a text with a count and a level, and gathers the texts of entries that pass a validity
 * check into a string array.
 */
package correct.usable;

import android.text.TextUtils;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CorrectItem {

    public String text;
    public int count;
    public int level;

    public CorrectItem(String title, int count, int level) {
        this.text = title;
        this.count = count;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public int getCount() {
        return count;
    }

    public static String[] collectTexts(final CorrectItem[] correctItems) {
        // Null or empty input yields null rather than an empty array, and items failing isValid
        // are left out.
        if (correctItems == null || correctItems.length == 0) return null;
        List<String> list = new ArrayList<>();
        for (CorrectItem correctItem : correctItems) {
            if(correctItem.isValid()){
                list.add(correctItem.getText());
            }
        }
        return ListUtils.toArray(list,String.class);
    }

    public boolean isValid(){
        // A zero level or count makes the item invalid, while negative values still pass; for
        // example, level 2 with count 0 fails.
        return !TextUtils.isEmpty(getText()) && getLevel() != 0 && getCount() != 0;
    }
}
