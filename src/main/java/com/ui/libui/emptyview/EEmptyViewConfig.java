/*
 * Holds the settings for an empty or error page. Callers chain the Builder setters and call
 * build(). The resulting config keeps a reference to that builder rather than copying it, and
 * every getter reads straight from it. Id fields left at -1 and listeners left null are how
 * EViewErrorView knows to use its own defaults or skip that widget.
 */
package com.ui.libui.emptyview;

import android.view.View;

public class EEmptyViewConfig {

    /**
     * The config has no fields of its own, so setters called on the builder after build() still
     * change what these getters return.
     */
    private Builder mBuilder;
    private EEmptyViewConfig(Builder builder){
        mBuilder = builder;
    }


    public static class Builder {
        /**
         * -1 is the "not set" marker for every id field here; EViewErrorView checks for -1 before
         * applying a custom image, text or button label.
         */
        public int showImageId = -1;//显示的图片id
        public int showEmptyStringId = -1;//显示的文字内容id
        public int showOtherEmptyString = -1;//显示的其他的文字内容id
        public int showBtnStringId = -1;//显示的按钮文字内容
        /**
         * The default 3 selects the empty-favorites layout in EViewErrorView; 0, 2 and 4 pick the
         * other fixed cases, and any other value shows the data-error layout.
         */
        public int errorCode = 3;//页面请求状态的code
        public View.OnClickListener myClick = null;//自定义按钮的点击事件
        public View.OnClickListener refreshClick = null;//重试的点击事件
        public View.OnClickListener backClick = null;//返回图标的点击事件
        public boolean backVisible = false;//返回图标是否显示

        public Builder(){

        }

        public Builder setShowImageId(int imageId) {
            this.showImageId = imageId;
            return this;
        }

        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }
        public Builder setEmptyString(int stringId) {
            this.showEmptyStringId = stringId;
            return this;
        }
        public Builder setOtherEmptyString(int stringId) {
            this.showOtherEmptyString = stringId;
            return this;
        }

        public Builder setBtnString(int stringId) {
            this.showBtnStringId = stringId;
            return this;
        }

        /**
         * Used by the retry button in error codes 0 and 1 (the data-error default); code 4 uses
         * setMyClickListener instead.
         */
        public Builder setRetryClickListener(View.OnClickListener retryClick) {
            this.refreshClick = retryClick;
            return this;
        }
        public Builder setBackClick(View.OnClickListener backClick) {
            this.backClick = backClick;
            return this;
        }

        public Builder setBackVisible(boolean backVisible) {
            this.backVisible = backVisible;
            return this;
        }

        public Builder setMyClickListener(View.OnClickListener myClick) {
            this.myClick = myClick;
            return this;
        }



        /**
         * Every call wraps the same builder, so configs built from one builder share and see each
         * other's later changes.
         */
        public EEmptyViewConfig build() {
            return new EEmptyViewConfig(this);
        }
    }
    /**
     * 获得返回图标的是否显示
     * @return
     */
    public boolean isBackVisible(){
        return mBuilder.backVisible;
    }

    /**
     * 获得返回图标的监听
     * @return
     */
    public View.OnClickListener getBackClick(){
        return mBuilder.backClick;
    }

    /**
     * 获得errorCode
     * @return
     */
    public int getErrorCode(){
        return mBuilder.errorCode;
    }

    /**
     * view中按钮的文字
     * @return
     */
    public int getBtnStringId(){
        return mBuilder.showBtnStringId;
    }
    /**
     * 获得当前的文字显示
     * @return
     */
    public int getDefaultEmptyStringId(){
        return mBuilder.showEmptyStringId;
    }

    /**
     * 获得当前的文字显示
     * @return
     */
    public int getOtherEmptyStringId(){
        return mBuilder.showOtherEmptyString;
    }

    /**
     * 获得当前的图片显示状况
     * @return
     */
    public int getDefaultImageId(){
        return mBuilder.showImageId;
    }

    public View.OnClickListener getMyClick(){
        return mBuilder.myClick;
    }

    public View.OnClickListener getRefreshClick(){
        return mBuilder.refreshClick;
    }



}
