package mvp;

public interface BasePresenterContract {
    void getRefreshData();

    void getMoreData();
}
