package mvp;

public interface BaseRefreshView extends BaseView {
    void showEmpty();

    void showNoMore();
}
