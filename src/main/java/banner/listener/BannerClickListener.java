/*
 * Callback that receives a clicked banner item's data together with its position.
 */
package banner.listener;

public interface BannerClickListener<T> {

    void OnBannerClick(T data,int position);
}
