package mvp;

public interface BaseRefreshPresenter extends BasePresenterContract {
}
