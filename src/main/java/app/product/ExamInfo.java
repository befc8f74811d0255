package app.product;

/** Exam of a chooser option. */
public class ExamInfo {
    private String name = "";

    public String getName() {
        return name;
    }
}
