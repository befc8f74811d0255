/*
 * Combines a search box with a history list stored in SQLite. The constructors read styled
 * attributes, and init then inflates the layout, opens a RecordSQLiteOpenHelper, loads the history
 * and wires the listeners. Typing re-filters the list. Pressing Enter or tapping a row calls
 * search, which passes non-empty text to OnSearchListener, stores it as the newest record and
 * reloads. The history panel is visible only while the edit field has focus. query is shared
 * filter state that refreshHistory resets to empty after every use.
 */
package com.pelvavex.mini.view.widget.searchView;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cursoradapter.widget.CursorAdapter;

import com.pelvavex.mini.R;

import callback.OnSearchListener;
import callback.OnCancelListener;
import callback.FocusCallback;
import callback.RefreshListener;

/**
 * 搜索框
 */
public class SearchView extends LinearLayout implements HistoryAdapter.HistoryDeleteListener{
    public Context context;                       //上下文
    /**
     * Filter for refreshHistory's LIKE match; an empty value matches every record. It holds text
     * only between a text change and the reload that consumes it.
     */
    public String query = "";                               //查询的字符串
    public RecordSQLiteOpenHelper dbHelper;            //数据库Helper类
    public SQLiteDatabase database;                    //数据库

    public String dbName;
    public EditText searchEdit;                       //搜索内容
    public SearchListView listView;
    public HistoryAdapter historyAdapter;                    //搜索记录
    public TextView clearView;                            //清空搜索记录
    public LinearLayout searchBlock;

    public View scrollView;                        //整体布局

    public View cancelView;                           //取消键

    public ImageView backView;
    public float textSize;                              //搜索内容大小
    public int textColor;                               //搜索内容颜色
    public String hint;                                 //默认显示
    public float historyLimit;                          //最大搜索记录条数
    public int hintBackgroundColor;                  //蒙板背景颜色

    public SearchView(Context context) {
        super(context);
        this.context = context;
        readAttributes(context, null);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before init(), so that inflateViews() gets the colours and hint
        // and the helper gets dbName. The one-argument constructor reads the styleable defaults
        // the same way.
        readAttributes(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
        init();
    }

    public final void init() {
        inflateViews();
        //若数据库不存在,创建一个
        if (TextUtils.isEmpty(dbName)){
            dbHelper = new RecordSQLiteOpenHelper(context);
        }else {
            dbHelper = new RecordSQLiteOpenHelper(context,dbName);
        }
        // This must follow the helper assignment, because refreshHistory queries dbHelper.
        refreshHistory();
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the filter first makes the following refresh see the whole, now empty,
                // table, which keeps clearView hidden.
                query = "";
                clearHistory();
                refreshHistory();
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN triggers a search, so one key press searches once. Returning
                // false still passes the event on to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    search(searchEdit.getText().toString().trim());
                }
                return false;
            }
        });

        searchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hiding the panel on focus loss is why hideKeyboard and search clear focus.
                scrollView.setVisibility(hasFocus ? VISIBLE : GONE);
                if (focusCallback != null) {
                    focusCallback.onFocusChanged(hasFocus);
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Each edit reloads the list; typing "an" lists stored names containing "an", such
                // as "banana".
                query = searchEdit.getText().toString().trim();
                refreshHistory();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped name is read from the row's TextView rather than from the cursor.
                TextView textView = (TextView) view.findViewById(R.id.nameTv);
                String name = textView.getText().toString();
                // setText fires afterTextChanged, which filters by this name first; search then
                // resets query and reloads the full list.
                searchEdit.setText(name);
                search(name);
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickBackCallback != null) clickBackCallback.onClickBack();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) cancelCallback.onCancel();
            }
        });
    }

    /**
     * 初始化自定义属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.Search_View);
        // These are positional indexes into the Search_View styleable and must follow its
        // attribute order. A textSize of 0 leaves the layout's own size in place.
        textSize = ta.getDimension(5, 0f);
        textColor = ta.getColor(3, context.getResources().getColor(R.color.colorText));
        hint = ta.getString(4);          //提示
        dbName = ta.getString(0);     //数据库名称
        historyLimit = ta.getInteger(2, 120);        //最多显示条数
        hintBackgroundColor = ta.getColor(1, context.getResources().getColor(R.color.colorDefault));
        ta.recycle();
    }

    /**
     * 创建view
     */
    public final void inflateViews() {
        LayoutInflater.from(context).inflate(R.layout.search_layout, this, true);
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchEdit.setTextColor(textColor);
        // getDimension returns pixels, so the size is applied in pixel units.
        if (textSize > 0) searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        searchEdit.setHint(hint);

        searchBlock = findViewById(R.id.search_block);
        searchBlock.setBackgroundColor(hintBackgroundColor);

        scrollView = findViewById(R.id.scrollView);

        listView = (SearchListView) findViewById(R.id.listView);

        clearView = (TextView) findViewById(R.id.tv_clear);
        // Kept hidden until refreshHistory finds unfiltered records.
        clearView.setVisibility(View.INVISIBLE);
        backView = (ImageView) findViewById(R.id.search_back);

        cancelView = findViewById(com.pelvavex.mini.teacher.R.id.cancelTv);
    }

    @Override
    public void onHistoryDelete(String name) {
        // Every write opens the writable database and closes it afterwards; refreshHistory then
        // opens a readable one for its query.
        database = dbHelper.getWritableDatabase();
        database.execSQL("delete from " + RecordSQLiteOpenHelper.c + " where name=?", new String[]{name});
        database.close();
        refreshHistory();
    }


    /**
     * 隐藏虚拟键盘
     */
    public final void hideKeyboard() {
        hideSoftInput(context, searchEdit);
        // Clearing focus also runs the focus listener, which hides the panel and notifies
        // focusCallback.
        searchEdit.clearFocus();
    }

    /**
     * 清空历史记录
     */
    public final void clearHistory() {
        database = dbHelper.getWritableDatabase();
        database.execSQL("delete from " + RecordSQLiteOpenHelper.c);
        database.close();
        clearView.setVisibility(INVISIBLE);
    }

    /**
     * 数据库中是否有存在该搜索内容
     * @param tempName Edittext中的数据
     * @return 是否可以查询到信息
     */
    public final boolean hasRecord(String tempName) {
        boolean hasRecord = false;
        // Exact, case-sensitive match on the bound name; true as soon as one row exists.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from " + RecordSQLiteOpenHelper.c + " where name =?", new String[]{tempName});
        if (cursor.moveToNext()) hasRecord = true;
        cursor.close();
        return hasRecord;
    }

    /**
     * 返回是否可以处理  回退处理
     */
    public boolean handleBackPressed() {
        // Back is consumed only while the field has focus. Returning false lets the caller handle
        // back itself.
        if (searchEdit.hasFocus()) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    /**
     * 刷新
     */
    public final void refreshHistory() {
        // The %query% pattern matches anywhere in the name, and any % or _ typed by the user also
        // acts as a wildcard. Rows come newest first by id.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from " + RecordSQLiteOpenHelper.c + " where name like ? order by id desc limit 10", new String[]{"%" + query + "%"});        //显示最多十条数据
        // changeCursor(null) closes the previous cursor before a new adapter replaces it.
        if (historyAdapter != null) historyAdapter.changeCursor(null);
        historyAdapter = new HistoryAdapter(context,cursor,CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        listView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        historyAdapter.setListener(this);
        // The clear button shows only when the list is unfiltered and has at least one record.
        if (!query.equals("") || cursor.getCount() == 0) {      //若数据库为空
            clearView.setVisibility(INVISIBLE);
        } else {
            clearView.setVisibility(VISIBLE);
        }
        // The filter is consumed, so the next refresh lists everything unless new text arrives
        // first.
        query = "";
    }


    /**
     * 搜索处理
     * @param content 输入的内容
     */
    public final void search(String content) {
        // Blank input shows a toast and returns without storing anything.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Without a searchCallback, the text is still stored and the list reloaded, but the
            // keyboard and focus are left as they are.
            if (searchCallback != null) {
                hideSoftInput(context, searchEdit);
                searchCallback.onSearch(content);
                searchEdit.clearFocus();
            }
        }
        query = "";
        // The edit field's text is stored rather than content; they are equal for Enter, and a row
        // tap set the field to the name first.
        insertRecord(searchEdit.getText().toString().trim());
        refreshHistory();
    }

    /**
     * 输入法关闭
     */
    public final void hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 在数据库中插入数据
     * @param tempName edittext的文本数据
     */
    public final void insertRecord(String tempName) {
        database = dbHelper.getWritableDatabase();
        // Deleting before inserting keeps one row per name and gives it the highest id. Example:
        // with history "a" then "b", searching "a" moves "a" back to the top.
        database.execSQL("delete from " + RecordSQLiteOpenHelper.c + " where name=?", new String[]{tempName});
        database.execSQL("insert into " + RecordSQLiteOpenHelper.c + "(name) values(?)", new Object[]{tempName});
        database.close();
    }

    public void setContextHeight(int height) {
        // This changes the existing layout params in place, so the new height applies on the next
        // layout pass.
        scrollView.getLayoutParams().height = height;
    }

    public void setOnClickBack(RefreshListener bCallBack) {
        this.clickBackCallback = bCallBack;
    }

    /**
     * The callback fields may stay null; every use checks for null first.
     */
    public RefreshListener clickBackCallback;

    public void setCancelBack(OnCancelListener cCallBacck) {
        this.cancelCallback = cCallBacck;
    }

    public OnCancelListener cancelCallback;

    public void setOnClickSearch(OnSearchListener mCallBack) {
        this.searchCallback = mCallBack;
    }

    public OnSearchListener searchCallback;

    public void setFocusCallBacck(FocusCallback fCallBacck) {
        this.focusCallback = fCallBacck;
    }

    public FocusCallback focusCallback;

    /**
     * 请求焦点
     */
    public void requestSearchFocus(){
        // If the field gains focus, the focus listener shows the history panel and notifies
        // focusCallback.
        searchEdit.requestFocus();
    }
}
