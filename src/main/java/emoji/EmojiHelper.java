/*
 * Builds a paged emoticon picker for one EditText and applies picks to it. The constructor loads
 * the keys for emojiType from EmoticonCache and calls createAllPages. That method sets pageCount
 * first, then builds one grid per page with createPageView, and every page ends with a delete
 * cell. Tapping a key calls insertEmoji, which rebuilds the whole text as a spannable. Tapping the
 * delete cell calls deleteLastEmoji, which removes either a whole bracketed key or one character
 * before the cursor.
 */
package emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.emoji.ExpandGridView;

import java.util.ArrayList;
import java.util.List;

public class EmojiHelper {
    public Context context;
    public List<String> emoticonNames;
    /**
     * Number of keys per page, not counting the delete cell; static, so all instances share it.
     */
    public static int pageSize = 20;
    /**
     * Set by createAllPages before any page is built; createPageView compares against it to find
     * the last page.
     */
    public int pageCount;
    public int emojiType;

    /**
     * 构造器
     *
     * @param context   上下文对象
     * @param et_input  要填充表情的输入框
     * @param emojiType 表情的类型
     */
    public EmojiHelper(int emojiType, Context context, EditText et_input) {
        this.context = context;
        this.et_input = et_input;
        this.emojiType = emojiType;
        this.emoticonNames = EmoticonCache.getEmoticonKeys(emojiType);
        createAllPages();
    }

    public EditText et_input;

    /**
     * 完成图文混排
     *
     * @param name
     */
    public final void insertEmoji(String name) {
        // Inserts the name at the selection start and re-renders the full string. For example,
        // text "hi" with the cursor at 1 and name "[x]" becomes "h[x]i", and the cursor moves to
        // 4.
        int index = et_input.getSelectionStart();
        String oldContent = et_input.getText().toString();
        StringBuilder stringBuilder = new StringBuilder(oldContent);
        stringBuilder.insert(index, name);

        CharSequence charSequence = EmoticonCache
                .buildSpannable(emojiType, context, stringBuilder.toString());
        // setText replaces the content and moves the cursor, so the next line puts the cursor back
        // just after the inserted key.
        et_input.setText(charSequence);

        et_input.setSelection(index + name.length());
    }

    /**
     * 删除一格表情
     */
    public final void deleteLastEmoji() {
        if (!TextUtils.isEmpty(et_input.getText())) {
            int index = et_input.getSelectionStart();
            if (index > 0) {
                String head = et_input.getText().toString();
                // 判断是否是 ]
                if (head.substring(index - 1, index).equals("]")) {
                    // Cuts the text at the cursor so that lastIndexOf cannot find a '[' that lies
                    // after it.
                    if (index < head.length()) {
                        head = head.substring(0, index);
                    }
                    // Finds the nearest '[' before the cursor. For "ab[x]" with the cursor at 5,
                    // headIndex is 2 and the key is "[x]". The whole key is removed only if
                    // EmoticonCache lists it among all keys; otherwise only the ']' is removed.
                    int headIndex = head.lastIndexOf("[");
                    if (headIndex != -1) {
                        String key = head.substring(headIndex, index);
                        if (EmoticonCache.getAllKeys().contains(key)) {
                            et_input.getEditableText().delete(headIndex, index);
                        } else {
                            et_input.getEditableText().delete(index - 1, index);
                        }
                    } else {
                        et_input.getEditableText().delete(index - 1, index);
                    }
                } else {
                    et_input.getEditableText().delete(index - 1, index);
                }
            }
        }
    }

    /**
     * 创建一页表情的ui视图
     *
     * @param currentPage
     * @return
     */
    public View createPageView(final int currentPage) {
        // new 一个要加载表情的集合
        List<String> subList = new ArrayList<>();
        // 直接加装整个页面视图
        View view = View.inflate(context, R.layout.container_gridview, null);
        ExpandGridView gridView = (ExpandGridView) view.findViewById(R.id.eg_gridView);
        gridView.setGravity(Gravity.CENTER_VERTICAL);

        // 动态计算当前页应该加装的表情数量
        if (currentPage == pageCount) {
            // The last page takes the remainder. With 45 keys, pageCount is 3: pages 1 and 2 get
            // 20 keys each, and page 3 gets keys 40 to 44, plus the delete cell.
            subList.addAll(
                    emoticonNames.subList((currentPage - 1) * pageSize, emoticonNames.size()));
        } else {
            subList.addAll(
                    emoticonNames.subList((currentPage - 1) * pageSize, pageSize * currentPage));
        }

        // 每页都有一个删除按钮
        subList.add("[删除]");

        final EmojiAdapter adapter = new EmojiAdapter(emojiType, context, currentPage, subList);
        gridView.setAdapter(adapter);

        // 表情的单击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = adapter.getItem(position);
                // The appended delete entry goes to deleteLastEmoji; every other cell inserts its
                // key.
                if (name != "[删除]") {
                    insertEmoji(name);
                } else {
                    deleteLastEmoji();
                }
            }
        });

        return view;
    }

    /**
     * 返回多页表情的ui视图对儿
     *
     * @return
     */
    public List<View> createAllPages() {
        List<View> viewLs = new ArrayList<>();
        // With no keys, pageCount is 0 and no page is built; 40 keys give exactly 2 full pages.
        pageCount =  (int) Math.ceil(emoticonNames.size() * 1.0f / pageSize);
        for (int i = 1; i <= pageCount; i++) {
            View view = createPageView(i);
            viewLs.add(view);
        }
        return viewLs;
    }

}
