/*
 * Describes one entry in a search result list. The int type decides how content is to be read, but
 * the class does no checking, so callers must branch on getType before using content or words.
 * question_source is reached through getSource and setSource.
 */
package com.dalrotia.tikulib.beans.searchresult;

import java.util.List;

/**
 * 题目链表的封装信息
 */
public class SearchResultListBean {
    private String content;// 如果类型为 1 则 content 为 question_id ， 类型为2 则 为 material_id
    /**
     * Kept as a raw String, unlike the list-based QuestionMessage type in the same package.
     */
    private String question_message;
    private List<String> question_source; // 试题来源 ID


    /*
     地区跟其他的区别类型
     */
    private int type;//1(文字作答题目类型)  2(地区题()目 / 更多题目)  4(手动选题&答题)

    // 手动选题不需要 words 对象，其他的是需要的。
    private List<String> words; // 紫色字体显示列表

    public String getContent() {
        return content;
    }

    public String getQuestion_message() {
        return question_message;
    }

    /**
     * Returns the question_source list itself, with no copy.
     */
    public List<String> getSource() {
        return question_source;
    }

    public int getType() {
        return type;
    }

    /**
     * Can be null for entries that do not carry words, so callers should check before iterating.
     */
    public List<String> getWords() {
        return words;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuestion_message(String question_message) {
        this.question_message = question_message;
    }

    public void setSource(List<String> source) {
        this.question_source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
