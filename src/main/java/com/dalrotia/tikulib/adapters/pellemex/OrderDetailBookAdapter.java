/*
 * Shows the book names of an order detail in a plain RecyclerView list, one TextView per book. The
 * list is supplied later through setList, which stores it and redraws every row; until then the
 * adapter reports no items.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.OrderDetailBookBean;
import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.List;

public class OrderDetailBookAdapter extends RecyclerView.Adapter<OrderDetailBookAdapter.BookViewHolder> {
    public Context context;
    /**
     * Null until setList is called; getItemCount treats null the same as an empty list.
     */
    public List<OrderDetailBookBean> books;

    public OrderDetailBookAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_book, parent, false);
        return new BookViewHolder(itemView);
    }

    public void setList(List<OrderDetailBookBean> books) {
        // Stores the caller's list as given; later changes to it appear only after another notify
        // call.
        this.books = books;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(books) ? 0 : books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        // Only called for positions below getItemCount, so books is non-null here.
        holder.getBookNameView().setText(this.books.get(position).getBookName());
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public final TextView bookNameView;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);

            this.bookNameView = itemView.findViewById(R.id.tv_book_name);
        }

        public TextView getBookNameView() {
            return bookNameView;
        }
    }
}
