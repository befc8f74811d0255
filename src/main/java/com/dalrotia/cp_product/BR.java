package com.dalrotia.cp_product;

/** Binding variable ids of the home-page components; ids shared with com.pelvavex.mini.BR keep its values. */
public class BR {
    public static final int _all = 0;
    public static final int entity = 6;
    public static final int item = 9;
    public static final int itemData = 10;
    public static final int label = 11;
    public static final int presenter = 15;
    public static final int view = 19;
    public static final int bookInfo = 21;
    public static final int clickHandler = 22;
    public static final int clickListener = 23;
    public static final int data = 24;
    public static final int handler = 25;
    public static final int info = 26;
    public static final int infoHandler = 27;
    public static final int itemView = 28;
    public static final int keyword = 29;
    public static final int list = 30;
    public static final int listModel = 31;
    public static final int listener = 32;
    public static final int liveCourse = 33;
    public static final int loading = 34;
    public static final int option = 35;
    public static final int product = 36;
    public static final int style = 37;
    public static final int text = 38;
    public static final int titleStyle = 39;
    public static final int viewModel = 40;
    public static final int viewState = 41;
    public static final int priceListener = 42;
}
