/*
 * Shows the list of books for a book order, with a title and a count that depend on the shipping
 * state. showBooksByType or showMailBooks turn book-name arrays into beans through addBooks, and
 * then call showBooks. showBooks displays at most six books, keeps a full copy in hiddenBooks, and
 * shows a "look at all" button. Tapping that button swaps the full copy into the adapter. Each
 * show call returns the full book count.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.OrderDetailBookAdapter;
import com.dalrotia.tikulib.beans.pellemex.OrderDetailBean;
import com.dalrotia.tikulib.beans.pellemex.OrderDetailBookBean;
import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;

/*
 * 图书订单详情-配套教材控件
 * */
public class OrderDetailBookLogisticsView extends RelativeLayout implements View.OnClickListener {
    public TextView relevantBooksNumText;
    public RecyclerView recyclerView;
    public TextView lookAllText,relevantBooksText;
    public OrderDetailBookAdapter adapter;
    /**
     * Full list from the last showBooks call with more than six books. It is not cleared by
     * shorter calls, but the button that reads it is hidden then.
     */
    public ArrayList<OrderDetailBookBean> hiddenBooks;

    public OrderDetailBookLogisticsView(Context context) {
        super(context);
        initView();
    }

    public OrderDetailBookLogisticsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderDetailBookLogisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /*
     * 展示书籍，超过6个隐藏，点击查看全部再进行添加
     * */
    public final int showBooks(ArrayList<OrderDetailBookBean> relevantBooks){
        // The size is taken before trimming, so the count text and return value give the full
        // total.
        int size = relevantBooks.size();
        if(relevantBooks.size()>6){
            lookAllText.setVisibility(VISIBLE);
            // The copy is made before trimming, because the loop below shrinks the caller's list
            // in place.
            hiddenBooks = (ArrayList<OrderDetailBookBean>) relevantBooks.clone();
            // Removing from the end keeps the lower indices valid. For 9 books, indices 8, 7 and 6
            // are removed, leaving 6 shown and 9 in hiddenBooks.
            for(int i=(size-1);i>5;i--){
                relevantBooks.remove(i);
            }
        }else {
            lookAllText.setVisibility(GONE);
        }
        adapter.setList(relevantBooks);
        // Count text is the total string, the full size, then the unit string, for example total +
        // 9 + unit.
        relevantBooksNumText.setText(getContext().getString(R.string.total)+size+getContext().getString(R.string.ben));
        return size;
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_detail_book_logistics,this);
        relevantBooksNumText = view.findViewById(R.id.tv_relevant_books_num);
        recyclerView = view.findViewById(R.id.recycler_view);
        lookAllText = view.findViewById(R.id.tv_look_at_all);
        relevantBooksText = view.findViewById(R.id.tv_relevant_books);
        adapter = new OrderDetailBookAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        lookAllText.setOnClickListener(this);
    }

    /**
     * State 2 lists unshipped books, state 3 joins the books of every non-null shipment, and any
     * other state lists all books. Each branch sets its own title except the default, which keeps
     * the previous title.
     */
    public int showBooksByType(OrderDetailBean orderDetailBean, int state){
        ArrayList<OrderDetailBookBean> books = new ArrayList<>();
        switch (state){
            case 2:
                relevantBooksText.setText(getContext().getString(R.string.shipments_order));
                return showBooks(addBooks(books,orderDetailBean.getUn_mail_book()));
            case 3:
                relevantBooksText.setText(getContext().getString(R.string.has_been_shipped_order));
                // The size check repeats what the emptiness check already ensures.
                if (!CollectionUtils.isEmpty(orderDetailBean.getMail_data()) && orderDetailBean.getMail_data().size() > 0) {
                    for(int i=0;i<orderDetailBean.getMail_data().size();i++){
                        if(orderDetailBean.getMail_data().get(i)!=null) {
                            addBooks(books, orderDetailBean.getMail_data().get(i).getMail_book());
                        }
                    }
                }
                return showBooks(books);
            default:
                return showBooks(addBooks(books,orderDetailBean.getAll_mail_book()));
        }
    }

    //单独展示已发货书籍
    public int showMailBooks(OrderDetailBean.MainData mailData){
        ArrayList<OrderDetailBookBean> books = new ArrayList<>();
        relevantBooksText.setText(getContext().getString(R.string.has_been_shipped_order));
        // Shows only the books of one shipment under the shipped title, for example when each
        // shipment has its own view.
        return showBooks(addBooks(books,mailData.getMail_book()));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_look_at_all) {
            lookAllText.setVisibility(GONE);
            // The adapter gets the same hiddenBooks list object, not a copy.
            adapter.setList(hiddenBooks);
        }
    }

    /**
     * Appends one bean per name to the given list and returns that list, so calls can be chained.
     * A null or empty array leaves the list unchanged.
     */
    public final ArrayList<OrderDetailBookBean> addBooks(ArrayList<OrderDetailBookBean> books ,String[] stringBooks){
        if(stringBooks!=null && stringBooks.length>0){
            for(int i=0;i<stringBooks.length;i++){
                OrderDetailBookBean bookBean = new OrderDetailBookBean();
                bookBean.setBookName(stringBooks[i]);
                books.add(bookBean);
            }
        }
        return books;
    }
}
