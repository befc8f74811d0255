/*
 * String keys for learn pages, such as the practice page's first-open flag.
 */
package app.constants2;

public interface LearnPageKeys {

    //判断第一次打开学习练习页面
    String LEARN_PRACTICE_PAGE_FIRST_OPEN = "learn_practice_page_first_open";

    String LEARN_PACKAGE_DETAIL = "learn_package_detail";
}
