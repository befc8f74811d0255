package app.route2;

/**
 * 模式标志定义
 */
public interface ModeFlags {

    //开启
    int ENABLED = 1;
    //关闭
    int DISABLED = 0;
    //无
    int NONE = 0;
    //默认
    int DEFAULT = 1;

}
