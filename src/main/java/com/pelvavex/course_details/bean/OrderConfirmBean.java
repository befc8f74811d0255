package com.pelvavex.course_details.bean;

/** What the order page is handed (as JSON) to confirm buying a course. */
public class OrderConfirmBean {
    public String courseId;
    public String courseName;
    public String courseImageUrl;
    public String coursePrice;
    public String courseHour;
    public String courseEndTime;
    public String courseMonthly;
    public String complimentaryBook;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseHour(String courseHour) {
        this.courseHour = courseHour;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public void setCourseMonthly(String courseMonthly) {
        this.courseMonthly = courseMonthly;
    }

    public void setComplimentaryBook(String complimentaryBook) {
        this.complimentaryBook = complimentaryBook;
    }
}
