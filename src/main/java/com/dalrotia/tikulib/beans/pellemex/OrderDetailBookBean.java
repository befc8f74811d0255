package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class OrderDetailBookBean implements Serializable {
    private String bookName;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
