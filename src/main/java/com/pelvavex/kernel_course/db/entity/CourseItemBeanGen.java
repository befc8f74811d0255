package com.pelvavex.kernel_course.db.entity;

/** A course with downloaded lessons, as the offline cache lists it. */
public class CourseItemBeanGen {
    public String id;
    public String title;
    public String image;
    public String price;
    public String size;
    public int down_num;
    public long down_size;
    public String courseStaue;
    public String checked;
    public boolean first;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public int getDown_num() { return down_num; }
    public void setDown_num(int down_num) { this.down_num = down_num; }
    public long getDown_size() { return down_size; }
    public void setDown_size(long down_size) { this.down_size = down_size; }
    public String getCourseStaue() { return courseStaue; }
    public void setCourseStaue(String courseStaue) { this.courseStaue = courseStaue; }
    public String getChecked() { return checked; }
    public void setChecked(String checked) { this.checked = checked; }
    public boolean isFirst() { return first; }
    public void setFirst(boolean first) { this.first = first; }
}
