package com.dalrotia.practice.bean;

import java.util.List;

/**
 * A paper's cover as the server sends it: title, download, timing, the user's record and the
 * blocks (modules) with their question counts.
 */
public class PagerModuleResponseBean {
    private String title;
    private String content;
    private String difficulty;
    private String cdn_download_url;
    private String pdf_size;
    private int paper_pattern;
    private int duration;
    private int consumetime;
    private int currentTime;
    private String paperId;
    private String recordId;
    private String record_sub_id;
    private String mock_title;
    private String mock_sub_title;
    private String mock_subject_title;
    private String mock_subject_id;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public int getDuration() {
        return duration;
    }

    public int getConsumetime() {
        return consumetime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public String getMock_title() {
        return mock_title;
    }

    public String getMock_sub_title() {
        return mock_sub_title;
    }

    public String getMock_subject_title() {
        return mock_subject_title;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One block of the paper and how many of its questions the user has answered. */
    public static class ListBean {
        private String blockId;
        private String name;
        private int totalCount;
        private int doneCount;

        public String getBlockId() {
            return blockId;
        }

        public String getName() {
            return name;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getDoneCount() {
            return doneCount;
        }
    }
}
