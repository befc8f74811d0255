package com.pelvavex.offcnwhiteboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

/**
 * @class WhiteBoardView
 * @brief 电子白板对象
 */
public class WhiteBoardView extends SurfaceView implements SurfaceHolder.Callback {
    static {
        // The library loads when the class loads. If it is missing, the class fails to initialise,
        // before any native method is reached.
        System.loadLibrary("pelvavex_whiteboard");
    }

    private static final String TAG = "WhiteBoard";

    public WhiteBoardListener wbListener;

    /**
     * Stays 0 until _initWhiteboard returns. Every native call below passes this value as its
     * handle.
     */
    private long mHandle = 0;
    /**
     * Never changed anywhere in this class, so initView always creates the whiteboard with drawing
     * inactive (0).
     */
    private int menabelActiveDraw = 0;

    /**
     * Only the (Context, AttributeSet) constructor calls initView. After this constructor or the
     * three-argument one, mHandle stays 0 and no surface callback is registered.
     */
    public WhiteBoardView(Context context) {
        super(context);
    }

    public WhiteBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WhiteBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initWhiteboard(int active_draw) {
        mHandle = _initWhiteboard(active_draw);
    }

    /**
     * The callback is registered and the handle created in the constructor, so the handle exists
     * before surfaceCreated can fire.
     */
    private void initView() {
        getHolder().addCallback(this);
        // initialize drawer parameter
        initWhiteboard(menabelActiveDraw);
    }

    /**
     * Runs on every new surface. Native setup gets this view together with the handle before the
     * Surface itself is handed over.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        //initialize drawer parameter
        _native_setup(mHandle, this);
        onSurfaceCreated(mHandle, holder.getSurface());
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // format, width and height are not forwarded. The native side receives only the handle and
        // the Surface.
        onSurfaceChanged(mHandle, holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Only the handle is sent. The next surfaceCreated repeats setup with a fresh Surface.
        onSurfaceDestroyed(mHandle);
    }


    /**
     * @brief 初始化白板对象
     * @param isActive 是否激活绘制功能默认不激活
     * @return 句柄
     */
    private native long _initWhiteboard(int isActive);

    /**
     * @brief 白板通用属性设置
     * @param whiteboard 白板句柄
     */
    private native void _native_setup(long whiteboard, Object display);

    ///<开始界面渲染>
    private native void onSurfaceCreated(long handle, Surface display);

    ///<界面更改>
    private native void onSurfaceChanged(long hand, Surface display);

    ///<界面释放>
    private native void onSurfaceDestroyed(long hand);

    /**
     * @brief 设置白板绘制属性
     * @param color 颜色属性
     * @return 设置结果
     */
    private native int _setEntityColor(long handle, long color);

    /**
     * @brief 设置白板绘制类型
     * @param whiteboard 白板句柄
     * @param entityType 绘制类型
     * @return 设置结果
     */
    private native int _setEntityType(long whiteboard, int entityType);

    /**
     * @brief 设置白板填充类型
     * @param paintStyle 填充类型
     * @return 设置结果
     */
    private native int _setEntityFillType(long handle, int paintStyle);

    /**
     * @brief 设置白板画板线条宽度
     * @param lineWidth 画板线条宽度
     * @return 设置结果
     */
    private native int _setEntityLineThickness(long handle, float lineWidth);

    /**
     * @brief 设置白板手势操作
     * @param motion 手势操作
     * @return 设置结果
     */
    private native int _setMotionType(long handle, int motion);


    /**
     * @brief 视图拖拽
     * @param whiteboard 白板句柄
     * @param x 视图横向位置
     * @param y 视图纵向位置
     * @param enable_animation 是否开启动画
     */
    private native int _setViewScrollPoint(long whiteboard, int x, int y, int enable_animation);

    /**
     * @brief 获取视图位移
     * @param whiteboard 白板句柄
     */
    private native int _getViewScrollPointX(long whiteboard);
    private native int _getViewScrollPointY(long whiteboard);

    /**
     * @brief 获取视图最大范围
     * @param whiteboard 白板句柄
     */
    private native int _getViewScrollRangeX(long whiteboard);
    private native int _getViewScrollRangeY(long whiteboard);

    /**
     * @brief 视图缩放
     * @param whiteboard 白板句柄
     * @param aimScale 目标缩放系数
     * @param enable_animation 是否开启动画
     */
    private native int _setViewScale(long whiteboard, float aimScale, int enable_animation);

    /**
     * @brief 获取视图缩放系数
     * @param whiteboard 白板句柄
     * @return 视图缩放系数
     */
    private native float _getViewScale(long whiteboard);

    /**
     * @brief 视图移动&缩放
     * @param whiteboard 白板句柄
     * @param offset_x 横向偏移
     * @param offset_y 纵向偏移
     */
    private native int _setViewScaleCenterPoint(long whiteboard, int offset_x, int offset_y);

    /**
     * @brief 重置字体
     * @param whiteboard 白板句柄
     * @param name 字体唯一标识，
     * @param path 字体本地文件地址
     * @return 字体重置结果
     */
    private native int _setFont(long whiteboard, String name, String path);

    /**
     * @brief 设置文字大小
     * @param textID 文字唯一标识符
     * @param size 文字大小
     * @return 设置结果
     */
    private native int _setFontSize(long whiteboard, long textID, float size);

    /**
     * @brief 字体风格变更
     * @param textID 文字唯一标识符
     * @param textStyle 字体风格
     * @return 变更是否成功
     */
    private native int _setFontStyle(long whiteboard, long textID, int textStyle);

    /**
     * @brief 设置文字颜色
     * @param textID 文字唯一标识
     * @param color 颜色属性
     * @return 设置结果
     */
    private native int _setFontColor(long whiteboard, long textID, long color);

    /**
     * @brief 设置文本操作
     * @param textID 文字唯一标识
     * @param action 行为
     * @return 是否成功
     */
    private native int _setTextAction(long whiteboard, long textID, int action);

    /**
     * @brief 设置文字内容
     * @param text 文字内容
     * @return 设置结果
     */
    private native int _setText(long textID, String text);

    /**
     * @brief 创建白板图片
     * @param whiteboard 白板句柄
     * @param index 图片唯一标识符
     * @param url 图片下载地址
     */
    private native int _createImage(long whiteboard, String index, String url);

    /**
     * @brief 插入白板图片
     * @param whiteboard 白板句柄
     * @param uid 图片所属用户
     * @param index 图片唯一标识符
     */
    private native int _insertImage(long whiteboard, long uid, String index);

    /**
     * @brief 获取图片地址
     * @param whiteboard 白板句柄
     * @return 图片地址
     */
    private native String _getImageUrl(long whiteboard);

    /**
     * @brief 绘制事件
     * @param whiteboard 白板句柄
     */
    private native void _draw(long whiteboard);

    /**
     * @brief 设置直播&回放模式
     * @param works 白板句柄
     * @param btype 播放模式
     */
    private native void _setPlayerMode(long works, int btype);

    /**
     * @brief 输入白板数据进行重绘
     * @param whiteboard 白板句柄
     * @param data 外界数据
     * @param size 数据大小
     * @return 重绘结果
     */
    private native int _insertWhiteboardDataFromPlayer(long whiteboard, byte[] data, int size);

    /**
     * @brief 向白板内塞入历史数据
     * @param whiteboard 白板句柄
     * @param data 外界数据
     * @param size 数据大小
     * @return 历史消息数量
     */
    private native int _insertWhiteboardDataFromHttp(long whiteboard, byte[] data, int size);

    /**
     * @brief 向白板中添加文件数据
     * @param whiteboard 白板句柄
     * @param path 文件path
     * @param uid 文件所属主
     * @return 是否存在此文件
     */
    private native int _insertWhiteboardDataFromFile(long whiteboard, String path, int uid);

    private native int _insertWhiteboardDataFromFileWithHandle(long whiteboard, String path, int uid, long handle);

    /**
     * @brief 序列化白板缓存队列
     * @param whiteboard 白板句柄
     */
    private native void _redraw(long whiteboard);


    /**
     * @brief 清屏操作
     * @param whiteboard 白板句柄
     * @return 是否清屏
     */
    private native int _clearCanvas(long whiteboard);

    private native int _deleteCanvas(long handle);

    /**
     * @brief 跳往首张白板
     * @param whiteboard 白板句柄
     * @return 是否成功
     */
    private native int _headCanvas(long whiteboard);

    /**
     * @brief 跳往上张白板
     * @param whiteboard 白板句柄
     * @return 是否成功
     */
    private native int _prevCanvas(long whiteboard);

    /**
     * @brief 跳往下张白板
     * @param whiteboard 白板句柄
     * @return 是否成功
     */
    private native int _nextCanvas(long whiteboard);

    /**
     * @brief 跳往尾张白板
     * @param whiteboard 白板句柄
     * @return 是否成功
     */
    private native int _tailCanvas(long whiteboard);

    /**
     * @brief 手势开始
     * @param ptr_x 触摸点X
     * @param ptr_y 触摸点Y
     * @return 是否响应
     */
    private native int _motionStart(long whiteboard, int ptr_x, int ptr_y);

    /**
     * @brief 手势移动
     * @param ptr_x 触摸点X
     * @param ptr_y 触摸点Y
     * @return 是否响应
     */
    private native int _motionMove(long whiteboard, int ptr_x, int ptr_y);

    /**
     * @brief 手势结束
     * @param ptr_x 触摸点X
     * @param ptr_y 触摸点Y
     * @return 是否响应
     */
    private native int _motionStop(long whiteboard, int ptr_x, int ptr_y);

    /**
     * @brief 销毁白板
     * @param whiteboard 白板句柄
     */
    private native void _destroy_whiteboard(long whiteboard);

    /**
     * @brief 关闭指定页码
     * @param whiteboard 白板句柄
     * @param nextID 页码
     */
    private native void _closePrePage(long whiteboard, long nextID);

    /**
     * @brief 获取白板快照图
     * @param whiteboard 白板句柄
     * @return 图片
     */
    private native Object _getWhiteboardSnapshot(long whiteboard);

    /**
     * @brief 清理白板数据
     * @param whiteboard 白板句柄
     */
    private native void _clearWhiteboardData(long whiteboard);

    /**
     * @brief 添加白板&播放器回调日志
     */
    public interface WhiteBoardListener {
        /**
         * @brief 添加播放器内部回调
         * @param type 回调事件类型
         */
        int wbEventTypeCallback(WhiteBoardCommon.EventType type, long arg1, long arg2, long arg3);
        /**
         * @brief 缺图请求回调
         * @param pageId 页码
         * @param uid 所属者
         */
        int wbLostIndex(long pageId, int uid);
        /**
         * @brief 缺页请求回调
         * @param pageNo 页码
         * @param version 版本
         * @param pageId 页码
         */
        int wbLostPage(long pageNo, int version, String pageId);

        /**
         * @brief 播放器错误回调
         * @param code 错误编码
         */
        int wbOnError(int code);

        /**
         * @brief 网页图片索引回调
         */
        int wbInsertImage(long uid, String index);

        /**
         * @brief 日志输出重定向
         * @param log 日志内容
         */
        void wbLogOutput(String log);
    }



    /**
     * @brief 视图滑动坐标
     * @return 播放器当前滑动坐标
     */
    public WhiteBoardCommon.WBPoint getViewScrollPoint() {
        WhiteBoardCommon.WBPoint point = new WhiteBoardCommon.WBPoint();
        // X and Y come from two separate native reads.
        point.x = _getViewScrollPointX(mHandle);
        point.y = _getViewScrollPointY(mHandle);
        return point;
    }

    /**
     * @brief 视图滑动范围
     * @return 播放器当前范围
     */
    public WhiteBoardCommon.WBPoint getViewScrollRange() {
        // Here WBPoint carries the maximum scroll extent on each axis, not a position.
        WhiteBoardCommon.WBPoint range = new WhiteBoardCommon.WBPoint();
        range.x = _getViewScrollRangeX(mHandle);
        range.y = _getViewScrollRangeY(mHandle);
        return range;
    }

    /**
     * @brief 设置图形类型
     * @param type 图形类型
     * @return 设置结果
     */
    public int setEntityType(WhiteBoardCommon.EntityType type) {
        // Sends the ordinal, so WB_ENTITY_RECT goes out as 1.
        return  _setEntityType(mHandle, type.ordinal());
    }

    /**
     * @brief 设置图案颜色
     * @param color 图案颜色
     * @return 设置结果
     */
    public int setEntityColor(long color) {
        return _setEntityColor(mHandle, color);
    }

    /**
     * @brief 设置图案填充方式
     * @param paint 图案填充方式
     * @return 设置结果
     */
    public int setEntityFillType(WhiteBoardCommon.PaintStyle paint) {
        return _setEntityFillType(mHandle, paint.ordinal());
    }

    /**
     * @brief 设置图案线条宽度
     * @param width 图案线条宽度
     * @return 设置结果
     */
    public int setEntityLineThickness(float width) {
        return _setEntityLineThickness(mHandle, width);
    }

    /**
     * @brief 设置图案手势
     * @param motion 图案手势
     * @return 设置结果
     */
    public int setMotionType(WhiteBoardCommon.MotionType motion) {
        return _setMotionType(mHandle, motion.ordinal());
    }

    /**
     * @brief 设置视图滑动
     * @param point 滑动点
     * @param enable_animation 是否开启动画
     * @return 设置结果
     */
    public int setViewScrollPoint(WhiteBoardCommon.WBPoint point, boolean enable_animation) {
        // The boolean becomes a native int flag: true is 1, false is 0.
        return _setViewScrollPoint(mHandle, point.x, point.y, enable_animation ? 1 : 0);
    }

    /**
     * @brief 视图缩放
     * @param aimscale 缩放系数
     * @param enable_animation 是否开启动画
     */
    public int setViewScale(float aimscale, boolean enable_animation) {
        // Same flag mapping as setViewScrollPoint: true is 1, false is 0.
        return _setViewScale(mHandle, aimscale, enable_animation ? 1 : 0);
    }

    public int setViewScaleCenterPoint(WhiteBoardCommon.WBPoint point) {
        return _setViewScaleCenterPoint(mHandle, point.x, point.y);
    }

    /**
     * @brief 获取视图缩放系数
     * @return 缩放系数
     */
    public float getViewScale() {
        return _getViewScale(mHandle);
    }

    /**
     * @brief 设置字体文件
     * @param name 字库uid
     * @param path 字库path
     * @return 设置结果
     */
    public int setFont(String name, String path) {
        return _setFont(mHandle, name, path);
    }

    /**
     * @brief 设置字体大小
     * @param textID 字体唯一标识符
     * @param size 字体大小
     */
    public int setFontSize(long textID, int size) {
        // The int size is widened to float for the native call, e.g. 24 becomes 24.0f.
        return _setFontSize(mHandle, textID, size);
    }

    /**
     * @brief 设置字体风格
     * @param textID 字体唯一标识符
     * @param style 字体风格
     * @return 设置结果
     */
    public int setFontStyle(long textID, int style) {
        return _setFontStyle(mHandle, textID, style);
    }

    /**
     * @brief 设置字体颜色
     * @param textID 字体唯一标识符
     * @param color 字体颜色
     * @return 设置结果
     */
    public int setFontColor(long textID, long color) {
        return _setFontColor(mHandle, textID, color);
    }

    /**
     * @brief 设置文本操作
     * @param textID 字体唯一标识符
     * @param action 操作类型
     * @return 设置结果
     */
    public int setFontAction(long textID, WhiteBoardCommon.TextAction action) {
        // Sends the ordinal, so WB_TEXT_RETURN goes out as 2.
        return _setTextAction(mHandle, textID, action.ordinal());
    }
    /**
     * @brief 设置字体输入框文本
     * @param textID 字体唯一标识符
     * @param text 文本文本
     * @return 设置结果
     */
    public int setText(long textID, String text) {
        return _setText(textID, text);
    }

    /**
     * @brief 添加远程线图片
     * @param index 本地索引
     * @param url 图片链接
     */
    public int createImage(String index, String url) {
        return _createImage(mHandle, index, url);
    }

    /**
     * @brief 插入白板图片
     * @param uid 图片所属用户
     * @param index 图片索引
     * @return 插入结果
     */
    public int insertImage(long uid, String index) {
        return _insertImage(mHandle, uid, index);
    }

    /**
     * @brief 获取图片地址
     * @param uid 图片标识
     * @return 图片远程链接
     */
    public String getImageUrl(long uid) {
        return _getImageUrl(mHandle);
    }

    /**
     * @brief 开始绘制
     */
    public void draw() {
        _draw(mHandle);
    }

    /**
     * @brief 添加播放器回调监听
     * @param listener 回调监听
     */
    public void setWhiteBoardListener(WhiteBoardListener listener) {
        wbListener = listener;
    }

    /**
     * @brief 绑定播放器模式
     * @param viewMode 播放模式
     */
    public void setPlayerMode(WhiteBoardCommon.WBPlayerMode viewMode) {
        // LIVING goes out as 0 and VOD as 1, by ordinal.
        _setPlayerMode(mHandle, viewMode.ordinal());
    }

    /**
     * @brief 白板二次数据重绘
     * @param data 外界数据
     * @param size 数据大小
     */
    public int insertWhiteboardDataFromPlayer(byte[] data, int size) {
        return _insertWhiteboardDataFromPlayer(mHandle, data, size);
    }

    /**
     * @brief 向白板内装载数据
     * @param data 外界数据是字节数据
     * @param size 数据大小
     */
    public int insertWhiteboardDataFromHttp(byte[] data, int size) {
        return _insertWhiteboardDataFromHttp(mHandle, data, size);
    }

    /**
     * @brief 从本地加载数据
     * @param path 白板点路径
     * @param uid 白板点归属
     */
    public int insertWhiteboardDataFromFile(String path, int uid) {
        return _insertWhiteboardDataFromFile(mHandle, path, uid);
    }

    public int insertWhiteboardDataFromFileWithHandle(String path, int uid, long handle) {
        // Two handles are passed: this view's mHandle first, and the caller's handle as the last
        // argument.
        return _insertWhiteboardDataFromFileWithHandle(mHandle, path, uid, handle);
    }

    /**
     * @brief 白板重绘操作
     */
    public void redraw() {
        _redraw(mHandle);
    }



    /**
     * @brief 清理画板
     * @return 清屏结果
     */
    public int clearCanvas() {
        return _clearCanvas(mHandle);
    }

    public int deleteCanvas() {
        return _deleteCanvas(mHandle);
    }

    /**
     * @brief 转往首张白板
     * @return 转往结果
     */
    public int headCanvas() {
        return _headCanvas(mHandle);
    }

    /**
     * @brief 转往上张白板
     * @return 转往结果
     */
    public int prevCanvas() {
        return _prevCanvas(mHandle);
    }

    /**
     * @brief 转往下张白板
     * @return 转往结果
     */
    public int nextCanvas() {
        return _nextCanvas(mHandle);
    }

    /**
     * @brief 转往尾张白板
     * @return 转往结果
     */
    public int tailCanvas() {
        return _tailCanvas(mHandle);
    }

    /**
     * @brief 手势开始
     * @param pos_x 触摸坐标x
     * @param pos_y 触摸坐标y
     * @return 是否绘制
     */
    public int motionStart(int pos_x, int pos_y) {
        return _motionStart(mHandle, pos_x, pos_y);
    }

    /**
     * @brief 手势移动
     * @param pos_x 触摸坐标x
     * @param pos_y 触摸坐标y
     * @return 是否绘制
     */
    public int motionMove(int pos_x, int pos_y) {
        return _motionMove(mHandle, pos_x, pos_y);
    }

    /**
     * @brief 手势结束
     * @param pos_x 触摸坐标x
     * @param pos_y 触摸坐标y
     * @return 是否绘制
     */
    public int motionStop(int pos_x, int pos_y) {
        return _motionStop(mHandle, pos_x, pos_y);
    }

    /**
     * @brief 关闭指定页码
     * @param pageId 关闭页码
     */
    public void closePrePage(long pageId) {
        _closePrePage(mHandle, pageId);
    }

    /**
     * @brief 获取白板快照图
     * @return 图片
     */
    public Bitmap getWhiteboardSnapshot() {
        // Null from native means no snapshot and is returned as null. Any non-null object is cast
        // to Bitmap and throws ClassCastException if it is not one.
        Object snapshot = _getWhiteboardSnapshot(mHandle);
        if (null != snapshot) {
            return (Bitmap)snapshot;
        }
        return null;
    }

    /**
     * @brief 释放
     */
    public void destroy_whiteboard() {
        // mHandle is not cleared here, and every other method keeps passing it. Call this last.
        _destroy_whiteboard(mHandle);
    }

    /**
     * @brief 清理画板
     */
    public void clearWhiteboardData() {
        _clearWhiteboardData(mHandle);
    }







    ///<播放器回调函数>
    public int wbEventCallback(int eventType, long arg1, long arg2, long arg3) {
        // With no listener set, every event reports 0 back to the caller.
        if (null != wbListener) {
            // The raw int goes through EventType.valueOf(int), so codes outside the table arrive
            // as WB_EVENT_BEG.
            return  wbListener.wbEventTypeCallback(WhiteBoardCommon.EventType.valueOf(eventType), arg1, arg2, arg3);
        }
        return 0;
    }
    //缺图请求回调 arg1 pageId, arg2 uid
    public int wbEventLostIndex(long pageId, int uid) {
        if (null != wbListener) {
            // The listener's return value is discarded. This method always returns 0.
            wbListener.wbLostIndex(pageId,uid);
        }
        return 0;
    }
    //缺页请求回调
    public int wbEventLostPage(long version, int ptype, String pageIdname) {
        if (null != wbListener) {
            String msgInfo = new StringBuilder("pelvavex whiteboard wbEventLostPage version:")
                    .append(ptype)
                    .append("pageid:")
                    .append(pageIdname)
                    .toString();
            // The lost-page request is forwarded before the log line. Both happen only when a
            // listener is set, and 0 is returned either way.
            wbListener.wbLostPage(version, ptype, pageIdname);
            wbListener.wbLogOutput(msgInfo);
        }
        return 0;
    }


    public void wbStateCallback(int state, long arg1, long arg2) {
        if (null != wbListener) {
            // Only states 1, 2 and 3 reach wbOnError. Other states, and arg1 and arg2 in every
            // case, are dropped.
            if (state == 1 || state == 2 || state == 3) {
                wbListener.wbOnError(state);
            }
        }
    }

    public int wbInsertImageUrl(long uid, String url) {
        if (null != wbListener) {
            // The url is passed as the listener's index argument. The listener's result is
            // ignored, and 0 is always returned.
            wbListener.wbInsertImage(uid, url);
        }
        return 0;
    }

    ///<日志输出节点>
    public void wbLogOutput(String msg) {
        // With no listener set, log messages are silently dropped.
        if (null != wbListener) {
            wbListener.wbLogOutput(msg);
        }
    }


}
